package app.ui.callback

import android.view.View

/** Forwards each click to the given function. **/
class ActionClickListener(
        private val action: (View) -> Unit
) : View.OnClickListener {
    /**
     * Every click, with its view, goes straight to the action.
     */
    override fun onClick(view: View) {
        action(view)
    }
}
