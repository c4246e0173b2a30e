package app.callbacks

import com.fasterxml.jackson.core.type.TypeReference

/**
 * Type token for the extension list query as a string map.
 */
class ExtensionMapTypeToken : TypeReference<Map<String, String>>()
