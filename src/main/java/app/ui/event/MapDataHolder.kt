/*
 * A Jackson type reference that keeps Map<String, Any> type arguments for deserialization.
 */
package app.ui.event
import com.fasterxml.jackson.core.type.TypeReference

class MapDataHolder: TypeReference<Map<String, Any>>()
