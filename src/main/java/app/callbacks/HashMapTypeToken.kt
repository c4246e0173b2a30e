/*
 * Jackson TypeReference that captures HashMap<String, String>, a generic type that a plain Class
 * would erase.
 */
package app.callbacks

import java.util.HashMap
import com.fasterxml.jackson.core.type.TypeReference

class HashMapTypeToken : TypeReference<HashMap<String, String>>()
