/*
 * Holds result and system status fields plus csrfToken; sysCode, sysMsg and csrfToken have no
 * defaults, so every construction must pass them.
 */
package app.api

data class FindPw constructor(
    var resultCode: Int? = null,
    var resultMsg: String? = null,
    var resultType: String? = null,
    var sysCode: String?,
    var sysMsg: String?,
    var csrfToken: String ?
)
