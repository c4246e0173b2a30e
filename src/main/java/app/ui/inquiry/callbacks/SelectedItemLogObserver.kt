/*
 * Logs, at debug level, the position carried as the second element of an observed Pair, and
 * ignores the first element.
 */
package app.ui.inquiry.callbacks

import com.talverex.simsale.util.Logger
import androidx.lifecycle.Observer

object SelectedItemLogObserver : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val value = t as Pair<*, *>
        Logger.debug("selectedItem position ${(value.second as Number).toInt()}")
    }
}
