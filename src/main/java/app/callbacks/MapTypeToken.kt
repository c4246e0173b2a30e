/*
 * Jackson type token for a map from String to String.
 */
package app.callbacks
import com.fasterxml.jackson.core.type.TypeReference

class MapTypeToken : TypeReference<Map<String, String>>()
