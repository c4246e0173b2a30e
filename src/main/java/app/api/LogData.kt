/*
 * Mutable log record whose string fields and push_visit default to empty or zero, so callers must
 * pass only the four nullable collection fields.
 */
package app.api

data class LogData(
        var category: Map<String, String>?,
        var position: String = "",
        var item_info: Map<String, String>?,
        var logType: String = "",
        var keyword: String = "",
        var browser: String = "",
        var moveinfo: List<String>?,
        var loading: Map<String, Any>?,
        var push_visit: Int = 0,
        var time: String = ""
)
