/*
 * When run, sets the held image view to GONE so it takes no layout space.
 */
package app.live.detail

import android.view.View
import android.widget.ImageView

internal class HideViewRunnable(val view: ImageView) : Runnable {
        override fun run() {
            view.visibility = View.GONE
        }
}
