/*
 * Shows the progress layout inside an AlertDialog built on the host activity. Its window is made
 * transparent and undimmed, so only the layout shows over the live screen.
 */
package app.ui.common

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.talverex.simsale.R

/**
 * The progress dialog without the dimmed background behind it.
 */
class NoDimProgressDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated with no parent, so the root's layout params are not applied; setView attaches
        // the view.
        val view = LayoutInflater.from(context).inflate(R.layout.view_dialog_progress, null, false)
        return AlertDialog.Builder(requireActivity())
            .setView(view)
            .create()
            .also {
                // Without the transparent drawable, the AlertDialog's own window background would
                // frame the progress layout.
                it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // Clearing FLAG_DIM_BEHIND leaves the screen under the dialog at full brightness.
                it.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
    }
}
