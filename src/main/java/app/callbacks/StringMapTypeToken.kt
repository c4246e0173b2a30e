package app.callbacks

import java.util.HashMap

/**
 * Same generic HashMap<String, String> type token as HashMapTypeToken.
 */
class StringMapTypeToken : t.e.a.b.k.b<HashMap<String, String>>()
