/*
 * Handles a tap on an alarm toggle row; only view type 0 is acted on. The alarm is picked by the
 * row's displayed title. When switchOnOff is 1, toggleAlarm is called at once with that alarm's
 * key. Otherwise a confirmation dialog is shown whose confirm action holds a numeric code, this
 * observer and the row. The discount row skips the dialog in both states.
 */
package app.order.callback

import com.talverex.simsale.R
import com.talverex.simsale.data.model.SettingItem
import com.talverex.simsale.ui.fragment.my.AlarmSettingFragment
import app.ui.dialog.AlarmSettingConfirmDialog
import unnamed.AlarmSettingAction

class AlarmToggleObserver(
    val fragment: AlarmSettingFragment
) : LiveDataObserver<Any?>  {

    override fun onChanged(event: Any?) {
        // The event must be a non-null SettingItem, or this cast throws.
        val item = event as SettingItem
        // Other view types, and titles not listed below, fall through with no action.
        when (item.viewType) {
            0 ->{
                when (item.menuName) {
                    fragment.getString(R.string.title_setting_alarm_benefit) -> {
                        if(item.switchOnOff == 1){
                            // switchOnOff is forwarded as is, so toggleAlarm receives 1 on this
                            // path.
                            fragment.toggleAlarm(item.switchOnOff, "push")
                        }else{
                            // The change is deferred: AlarmSettingAction gets code 1, this
                            // observer and the row, and is handed to the dialog as confirmAction.
                            // The tag is shared with the completion dialogs.
                            AlarmSettingConfirmDialog(
                                message = fragment.getString(R.string.msg_alert_alarm_setting_benefit),
                                confirmAction = AlarmSettingAction(1, this, item)
                            ).show(fragment.parentFragmentManager, "AlarmResultDialog")
                        }

                    }

                    fragment.getString(R.string.title_setting_alarm_coupon) -> {
                        if(item.switchOnOff == 1){
                            fragment.toggleAlarm(item.switchOnOff, "coupon")
                        }else{
                            // Same pattern as the benefit row, with code 2 and the coupon message.
                            AlarmSettingConfirmDialog(
                                message = fragment.getString(R.string.msg_alert_alarm_setting_coupon),
                                confirmAction = AlarmSettingAction(2, this, item)
                            ).show(fragment.parentFragmentManager, "AlarmResultDialog")
                        }
                    }

                    fragment.getString(R.string.title_setting_alarm_point)  -> {
                        if(item.switchOnOff == 1){
                            fragment.toggleAlarm(item.switchOnOff, "point")
                        }else{
                            // Same pattern, with code 3 and the point message.
                            AlarmSettingConfirmDialog(
                                message = fragment.getString(R.string.msg_alert_alarm_setting_point),
                                confirmAction = AlarmSettingAction(3, this, item)
                            ).show(fragment.parentFragmentManager, "AlarmResultDialog")
                        }
                    }

                    fragment.getString(R.string.title_setting_alarm_live) ->{
                        if(item.switchOnOff == 1){
                            fragment.toggleAlarm(item.switchOnOff, "live")
                        }else{
                            // Same pattern, with code 4 and the live message.
                            AlarmSettingConfirmDialog(
                                message = fragment.getString(R.string.msg_alert_alarm_setting_live),
                                confirmAction = AlarmSettingAction(4, this, item)
                            ).show(fragment.parentFragmentManager, "AlarmResultDialog")
                        }
                    }

                    fragment.getString(R.string.title_setting_alarm_restock) -> {
                        if(item.switchOnOff == 1){
                            fragment.toggleAlarm(item.switchOnOff, "restock")
                        }else{
                            // Restock uses code 0, so the codes are tied to titles, not to their
                            // order in this list.
                            AlarmSettingConfirmDialog(
                                message = fragment.getString(R.string.msg_alert_alarm_setting_restock),
                                confirmAction = AlarmSettingAction(0, this, item)
                            ).show(fragment.parentFragmentManager, "AlarmResultDialog")
                        }
                    }

                    fragment.getString(R.string.title_setting_alarm_discount) ->{
                        // The discount row never asks for confirmation: toggleAlarm gets the
                        // current switchOnOff in either state, under the key "buy".
                        fragment.toggleAlarm(item.switchOnOff, "buy")
                    }
                }
            }

        }
    }
}
