/*
 * Reacts to a live alarm result. A non-empty message string shows a success dialog, stores the
 * live alarm as on in preferences, and sets the view model's alarm flag to true.
 */
package app.live.detail

import app.dialog.DialogUtil
import app.prefs.AppPrefs
import androidx.lifecycle.Observer
import com.talverex.simsale.R

internal class LiveAlarmObserver (
    private val owner: AlarmClickHandler
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val message = value as? String
        if (!message.isNullOrEmpty()) {
            val activity = owner.fragment.requireActivity()
            DialogUtil.showUpdateDialog(activity,owner.fragment.getString(R.string.msg_live_alarm_success, message)
            )
            val context = owner.fragment.requireContext()
            AppPrefs.Access.setLiveOnOff(context, true)

            owner.fragment.viewModel.isAlarmOn.setValue(true)
            // Applies the changed binding at once instead of waiting for the next frame.
            owner.fragment.binding.executePendingBindings()
        }
    }
}
