/*
 * Holds alarm setting values and turns them into request query parameters.
 */
package app.alarm.request

import app.api.BaseRequest

data class AlarmSettingRequest (

    val pid : String,
    val checkAlarm: Int,
    val deviceType: String = "1",
    val mode : String

): BaseRequest() {
    override fun toQueryMap(): HashMap<String, Any> {
        // Wire keys differ from property names: checkAlarm goes out as "onoff" and deviceType as
        // "dv_type".
        return hashMapOf(
            Pair("pid", pid),
            Pair("onoff", checkAlarm),
            Pair("dv_type", deviceType),
            Pair("mode", mode)
        )
    }

}
