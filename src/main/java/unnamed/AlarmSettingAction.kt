/*
 * Sends one alarm toggle to AlarmSettingFragment.updateSetting. The constructor's classId picks
 * which setting key is sent, owner is cast to AlarmToggleObserver to reach its fragment, and item
 * is cast to SettingItem for the new switch state. Each instance is a zero-argument function, so
 * the caller can build it once per setting and invoke it later.
 */
package unnamed

import app.order.callback.AlarmToggleObserver
import com.talverex.simsale.data.model.SettingItem
import com.talverex.simsale.ui.fragment.my.AlarmSettingFragment

class AlarmSettingAction(
    val classId: Int,
    val owner: Any,
    val item: Any
) : () -> Unit {
    override fun invoke() {
        // Ids 0 to 4 map to restock, push, coupon, point and live in that order; any other id
        // throws NullPointerException.
        when (classId) {
            0 -> AlarmSettingFragment.updateSetting(
                (owner as AlarmToggleObserver).fragment,
                (item as SettingItem).switchOnOff,
                "restock"
            )

            1 -> AlarmSettingFragment.updateSetting(
                (owner as AlarmToggleObserver).fragment,
                (item as SettingItem).switchOnOff,
                "push"
            )

            2 -> AlarmSettingFragment.updateSetting(
                (owner as AlarmToggleObserver).fragment,
                (item as SettingItem).switchOnOff,
                "coupon"
            )

            3 -> AlarmSettingFragment.updateSetting(
                (owner as AlarmToggleObserver).fragment,
                (item as SettingItem).switchOnOff,
                "point"
            )

            4 -> AlarmSettingFragment.updateSetting(
                (owner as AlarmToggleObserver).fragment,
                (item as SettingItem).switchOnOff,
                "live"
            )

            else -> throw NullPointerException()
        }
    }
}
