/*
 * Holds non-null start and end Longs, an Int sno and a date string, all required.
 */
package app.api

data class LiveTime constructor(
    var start : Long,
    var end  : Long,
    var sno : Int,
    var date : String)
