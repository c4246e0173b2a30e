/*
 * Writes a fixed marker to the info log on every checked change, ignoring button and state.
 */
package app.ui.event

import android.util.Log
import android.widget.CompoundButton

object CheckedChangeLogListener : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        Log.i("======", "======")
    }
}
