/*
 * Builds a progress dialog: an AlertDialog that shows the progress layout on a fully transparent
 * window background.
 */
package app.ui.common

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import com.talverex.simsale.R

class ProgressDialogFragment : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The layout is inflated with no parent, and setView then attaches it to the dialog.
        val view = LayoutInflater.from(context).inflate(
            R.layout.view_dialog_progress,
            null,
            false
        )
        return AlertDialog.Builder(requireActivity())
            .setView(view)
            .create()
            .also { it?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) }
    }
}
