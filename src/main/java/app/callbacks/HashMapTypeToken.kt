package app.callbacks

import java.util.HashMap

/**
 * A type token that keeps the generic HashMap<String, String> type available at runtime.
 */
class HashMapTypeToken : t.e.a.b.k.b<HashMap<String, String>>()
