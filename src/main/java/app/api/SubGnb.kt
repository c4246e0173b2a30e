/*
 * Pairs a nullable type string with a nullable list of SubGnbList entries.
 */
package app.api

data class SubGnb(
        var type: String?,
        var subGnbList : List<SubGnbList>?
)
