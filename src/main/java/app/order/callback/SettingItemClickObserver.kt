/*
 * Routes taps on settings rows by view type. Type 0 flips the auto-play preference and reports the
 * new state in a dialog. Type 3 navigates to alarm settings, a URL screen or the service terms.
 * Type 4 opens the store page for the version row. Rows are matched by their displayed title, and
 * titles not listed do nothing.
 */
package app.order.callback

import android.content.Context
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.talverex.simsale.R
import com.talverex.simsale.data.model.SettingItem
import com.talverex.simsale.ui.fragment.my.SettingFragment
import com.talverex.simsale.util.Util
import app.dialog.DialogUtil
import app.prefs.AppPrefs

class SettingItemClickObserver(
    val fragment: SettingFragment
) : LiveDataObserver<Any?>{
    override fun onChanged(event: Any?) {
        // The event must be a non-null SettingItem, or this cast throws.
        val item = event as SettingItem
        when (item.viewType) {
            0 -> {
                if (item.menuName == fragment.getString(R.string.title_auto_play_title)) {
                    // The new value is written straight to the "pref" file under
                    // "autoPlaySetting". AppPrefs.isAutoPlayEnabled must read that same file and
                    // key for the next tap to see the change.
                    val currentState = AppPrefs.isAutoPlayEnabled(fragment.requireActivity())
                    val newState = !currentState

                    // 저장
                    fragment.requireActivity().getSharedPreferences("pref", Context.MODE_PRIVATE)
                        .edit()
                        .putBoolean("autoPlaySetting", newState)
                        .apply()

                    // The message follows the new state: if auto-play was on, the off message is
                    // shown.
                    val message =
                        if (currentState) R.string.msg_auto_play_off else R.string.msg_auto_play_on

                    // The confirm listener is SettingFragment.SwitchStateUpdater, built with this
                    // observer.
                    DialogUtil.showUpdateDialog(
                        fragment.requireActivity(),
                        msg = fragment.getString(message),
                        confirmListener = SettingFragment.SwitchStateUpdater(this)
                    )
                }
            }

            3 -> {
                when (item.menuName) {
                    fragment.getString(R.string.title_alarm_setting) -> {
                        fragment.findNavController().navigate(
                            R.id.action_alarmSetting,
                            Bundle().apply {
                                // putParcelable requires SettingItem to be Parcelable, and the
                                // receiver must read the same key.
                                putParcelable("keyAlarmSettingMenu", item)
                            }
                        )
                    }

                    // These four titles share one destination, and each row passes its own title
                    // and url.
                    fragment.getString(R.string.title_youth_guard),
                    fragment.getString(R.string.title_company_information),
                    fragment.getString(R.string.title_terms_personal),
                    fragment.getString(R.string.title_personal_Information_policy) -> {
                        fragment.findNavController().navigate(
                            R.id.action_global_urlFragment,
                            bundleOf(
                                "title" to item.menuName,
                                "url" to item.url
                            )
                        )
                    }

                    fragment.getString(R.string.title_terms_use) -> {
                        // The service terms screen is opened with no arguments.
                        fragment.findNavController().navigate(R.id.action_serviceTerms, null)
                    }
                }
            }

            4 -> {
                when (item.menuName) {
                    fragment.getString(R.string.title_version_information) -> {
                        // Within type 4, only the version row reacts.
                        Util.openPlayStore(fragment.requireActivity())
                    }
                }
            }
        }
    }
}
