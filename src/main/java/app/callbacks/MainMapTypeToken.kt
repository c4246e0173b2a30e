package app.callbacks

import com.fasterxml.jackson.core.type.TypeReference

/**
 * Type token for the home query as a mutable string map.
 */
class MainMapTypeToken : TypeReference<HashMap<String, String>>()
