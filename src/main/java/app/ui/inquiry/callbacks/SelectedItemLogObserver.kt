package app.ui.inquiry.callbacks

import app.dialog.SharedHolder
import b1.q.t_2

object SelectedItemLogObserver : t_2<Any?> {
    override fun d(t: Any?) {
        val value = t as Pair<*, *>
        // The second value of the pair must be a Number; any other type throws.
        SharedHolder.log("selectedItem position ${(value.second as Number).toInt()}")
    }
}
