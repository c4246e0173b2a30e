/*
 * Reads the whole value as a tree, then picks the target type from the tree's shape.
 */
package com.talverex.simsale.data.model.live

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.JsonDeserializer
import com.fasterxml.jackson.databind.JsonNode

/**
 * The live home's schedule: an object of date to that day's lives (which the live list reads as a
 * Map<String, List<Live>>), or an array when the server has no dates to give.
 */
class ScheduleDeserializer : JsonDeserializer<Any?>() {
    override fun deserialize(p: JsonParser, ctxt: DeserializationContext): Any? {
        val node: JsonNode = p.codec.readTree(p)
        val types = ctxt.typeFactory
        // The element type both branches share: a list of Live.
        val lives = types.constructCollectionType(List::class.java, Live::class.java)
        return if (node.isObject) {
            // An object becomes a LinkedHashMap, which keeps the dates in the order the JSON gives
            // them.
            ctxt.readTreeAsValue<Map<String, List<Live>>>(node, types.constructMapType(LinkedHashMap::class.java, types.constructType(String::class.java), lives))
        } else {
            // Every non-object node, not only an array, is read as the list type.
            ctxt.readTreeAsValue<List<Live>>(node, lives)
        }
    }
}
