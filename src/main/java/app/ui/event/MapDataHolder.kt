package app.ui.event

/**
 * It holds a map of string keys to values of any type.
 */
class MapDataHolder: t.e.a.b.k.b<Map<String, Any>>()
