/*
 * Shows a full-screen dialog with no title that the user cannot cancel. It binds an alarm-setting
 * response and a loading flag into its layout, and calls dismissAction each time the dialog is
 * dismissed.
 */
package app.ui.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import app.databinding.AlarmSettingBinding
import app.ui.common.binding.BindingFragment
import com.talverex.simsale.R
import com.talverex.simsale.data.model.AlarmSettingResponse

class AlarmSettingCompleteDialog(val response: AlarmSettingResponse? = null, val enabled: Boolean = false, val dismissAction: (() -> Unit)? = null) :
    BindingFragment<AlarmSettingBinding>(R.layout.view_dialog_alarm_setting_complete) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press and outside touch do nothing, so only a dismiss call from code or from the
        // layout closes it.
        isCancelable = false
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenDialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs before the superclass handles the dismissal, so the caller hears first; a null
        // action is skipped.
        dismissAction?.invoke()
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this
        // The layout gets the fragment itself as viewModel, so its expressions can call this
        // dialog's members.
        binding.viewModel = this
        binding.alarmSetting = response
        binding.loading = enabled
    }
}
