package app.callbacks

/**
 * Type token subclass so the mapper can keep the String-to-String map type.
 */
class MapTypeToken : t.e.a.b.k.b<Map<String, String>>()
