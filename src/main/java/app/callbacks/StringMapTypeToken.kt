/*
 * Jackson TypeReference for HashMap<String, String>, so the generic key and value types survive
 * erasure.
 */
package app.callbacks

import java.util.HashMap
import com.fasterxml.jackson.core.type.TypeReference

class StringMapTypeToken : TypeReference<HashMap<String, String>>()
