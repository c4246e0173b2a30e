package app.ui.inquiry.callbacks

import app.dialog.SharedHolder
import androidx.lifecycle.Observer

object SelectedItemLogObserver : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val value = t as Pair<*, *>
        // The second value of the pair must be a Number; any other type throws.
        SharedHolder.log("selectedItem position ${(value.second as Number).toInt()}")
    }
}
