/*
 * Applies fetched app settings to the alarm-setting screen. It saves them to preferences, sets
 * each submenu row's switch from the matching on/off field, and then pushes the updated rows to
 * the fragment's adapter. Rows are matched by their displayed title, so a row's menuName must
 * equal one of the listed string resources to get a value.
 */
package app.order.callback

import app.prefs.AppPrefs
import com.talverex.simsale.R
import com.talverex.simsale.data.model.SettingAppInfo
import com.talverex.simsale.ui.fragment.my.AlarmSettingFragment

class AlarmSettingObserver(
    private val fragment: AlarmSettingFragment
) : LiveDataObserver<Any?>{
    override fun onChanged(event: Any?) {
        event as SettingAppInfo?
        event?.let {
            AppPrefs.saveSettingAppInfo(fragment.requireActivity(), it)
        }
        fragment.getMenuItem()?.subMenuItems?.forEachIndexed { index, subMenuItem ->
            fragment.getMenuItem()?.subMenuItems?.get(index)?.switchOnOff = when (subMenuItem?.menuName) {
                fragment.getString(R.string.title_setting_alarm_benefit) -> fragment.toSwitchState(event?.pushOnoff)
                fragment.getString(R.string.title_setting_alarm_coupon) -> fragment.toSwitchState(event?.couponOnoff)
                fragment.getString(R.string.title_setting_alarm_point) -> fragment.toSwitchState(event?.pointOnoff)
                fragment.getString(R.string.title_setting_alarm_live) -> fragment.toSwitchState(event?.liveOnoff)
                fragment.getString(R.string.title_setting_alarm_restock) -> fragment.toSwitchState(event?.restockOnoff)
                fragment.getString(R.string.title_setting_alarm_discount) -> fragment.toSwitchState(event?.buyOnoff)
                else -> 1
            }
        }
        // filterNotNull drops null rows before submission. The rows were changed in place, so old
        // and new lists hold the same objects and a diff alone may see no change; the explicit
        // notify redraws them.
        fragment.adapterLiveData.value.submitList(fragment.getMenuItem()?.subMenuItems?.filterNotNull())
        fragment.adapterLiveData.value.notifyDataSetChanged()
    }
}
