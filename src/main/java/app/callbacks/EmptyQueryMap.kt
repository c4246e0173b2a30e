package app.callbacks

import com.fasterxml.jackson.core.type.TypeReference

/**
 * Type token for a query sent as a plain string map.
 */
class EmptyQueryMap : TypeReference<Map<String, String>>()
