/*
 * Turns counts and loosely typed values into display strings for the replay rows, routing every
 * numeric case through toPrice.
 */
package app.databinding

import app.utils.toPrice

/**
 * The text formats the replay row binding uses, kept apart from com.talverex.simsale.extension.DataBinding
 * (which waits for the main and auth activities) so the replay lists build on their own.
 */
object LiveReplayFormat {
    /** A count as the live pages show it: digits grouped by thousands, 0 when absent. */
    @JvmStatic
    fun toLiveStringFormat(count: Int?): String = (count ?: 0).toPrice()

    /** Ints, numeric strings and longs as prices; floats as they are; anything else empty. */
    @JvmStatic
    fun toStringValue(data: Any?): String = try {
        // A String that is not a whole number, such as "12a", makes toInt throw and comes back as
        // ""; a Float skips toPrice, so 1.5f shows as "1.5".
        when (data) {
            is Int -> data.toPrice()
            is String -> data.toInt().toPrice()
            is Long -> data.toInt().toPrice()
            is Float -> data.toString()
            else -> ""
        }
    } catch (e: Exception) {
        ""
    }
}
