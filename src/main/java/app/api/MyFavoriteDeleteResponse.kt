/*
 * Delete response whose fields all default to null, so it can be built with no arguments.
 */
package app.api

data class MyFavoriteDeleteResponse (
        var resultCode : Int? = null,
        var resultMsg : String? = null,
        var idxList : List<Int>? = null
)
