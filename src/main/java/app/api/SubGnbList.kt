/*
 * Entry of six nullable strings, none with a default, so each must be passed on construction.
 */
package app.api

data class SubGnbList(
        var menuId : String?,
        var menuDsplNm : String?,
        var cnctLinkInfm : String?,
        var imgUrl : String?,
        var idx : String?,
        var type : String?
)
