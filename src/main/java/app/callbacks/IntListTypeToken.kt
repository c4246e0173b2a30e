/*
 * Jackson type token that keeps the List<Int> generic type at runtime.
 */
package app.callbacks
import com.fasterxml.jackson.core.type.TypeReference

class IntListTypeToken : TypeReference<List<Int>>()
