/*
 * Holds a list of idx values together with type, mode and uid for a list request.
 */
package app.alarm.request

import app.api.BaseRequest
import retrofit2.http.Field

data class SetMyListArrayRequest(
    @Field("idx[]") val idx: List<Int>,
    private var type: String,
    private var mode: Int,
    private var uid: String,
) : BaseRequest() {
    override fun toQueryMap(): HashMap<String, Any> {
        // Only type, mode and uid go into this map; idx is left out of it.
        return hashMapOf(
            "type" to type,
            "mode" to mode,
            "uid" to uid
        )
    }
}
