/*
 * Click listener that asks for confirmation and only then requests the alarm through the
 * fragment's live repository. It observes the result with a LiveAlarmObserver that is given this
 * handler.
 */
package app.live.detail

import android.view.View
import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.ui.fragment.commerce.MyLiveScheduleFragment

/**
 * The schedule tab's "turn on live alarms" button: after the member confirms, the alarm is asked
 * for and LiveAlarmObserver shows the answer.
 */
class AlarmClickHandler(val fragment: MyLiveScheduleFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        DialogUtil.showConfirmDialogWithListener(fragment.requireActivity(), fragment.getString(R.string.msg_live_alarm_confirm)) {
            // Observing with viewLifecycleOwner removes the observer when the fragment's view is
            // destroyed.
            fragment.liveRepository.checkAlarm(true).observe(fragment.viewLifecycleOwner, LiveAlarmObserver(this))
        }
    }
}
