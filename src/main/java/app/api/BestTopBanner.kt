/*
 * Pairs a type string with one BestTop; BestResponse.top holds lists of these.
 */
package app.api

data class BestTopBanner constructor(
    var list   : BestTop? = null,
    var type   : String? = null
)
