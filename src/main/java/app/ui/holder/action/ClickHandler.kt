/*
 * Forwards a click to the callback's listener with its item and the tapped view; a null callback
 * ignores taps.
 */
package app.ui.holder.action

import android.view.View
import app.ui.listener.ClickListener

class ClickHandler(val callback: ClickListener<Action>?) : View.OnClickListener {

    override fun onClick(v: View) {
        callback?.apply {
            listener.onItemClick(item, v)
        }
    }


}
