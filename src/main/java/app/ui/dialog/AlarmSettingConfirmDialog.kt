/*
 * Shows a full-screen confirmation dialog with no title that the user cannot cancel. The layout
 * gets the fragment as its item and the message as its label. Its buttons can read confirmAction
 * and cancelAction as plain Java fields and can close the dialog through dismiss. dismissAction
 * runs on every dismissal, before the superclass handles it.
 */
package app.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import app.databinding.ActionButtonsBinding
import app.ui.common.binding.BindingFragment
import com.talverex.simsale.R

class AlarmSettingConfirmDialog(
    val message: String? = null,
    @JvmField
    val confirmAction: (() -> Unit)? = null,
    @JvmField
    val cancelAction: (() -> Unit)? = null,
    val dismissAction: (() -> Unit)? = null
) : BindingFragment<ActionButtonsBinding>(R.layout.view_dialog_alarm_setting_confirm) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenDialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        dismissAction?.invoke()
        super.onDismiss(dialog)
    }

    /** Closes the dialog; the binding's buttons call this after their action. */
    fun dismiss(allowStateLoss: Boolean, @Suppress("UNUSED_PARAMETER") fromOnDismiss: Boolean) {
        // fromOnDismiss is ignored. With allowStateLoss true the dialog closes even after state
        // was saved, where a plain dismiss throws.
        if (allowStateLoss) dismissAllowingStateLoss() else dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this
        binding.setItem(this)
        // A null message becomes an empty label.
        binding.setLabel(message ?: "")
    }
}
