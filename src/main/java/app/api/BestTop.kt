/*
 * Wraps one nullable img string, which stays null unless passed.
 */
package app.api

data class BestTop constructor(
    var img   : String? = null
)
