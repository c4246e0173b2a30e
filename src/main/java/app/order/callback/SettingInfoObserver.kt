/*
 * Stores fetched app settings, copies the member id and version name into the matching settings
 * rows, and hands the rows to the adapter.
 */
package app.order.callback

import com.talverex.simsale.R
import com.talverex.simsale.data.model.SettingAppInfo
import com.talverex.simsale.ui.fragment.my.SettingFragment
import app.prefs.AppPrefs

class SettingInfoObserver(
    private val fragment: SettingFragment
) : LiveDataObserver<Any?>{

    override fun onChanged(event: Any?) {
        event as SettingAppInfo?
        event?.let {
            AppPrefs.saveSettingAppInfo(fragment.requireActivity(), it)
        }

        //setting MMBR_ID
        fragment.menuItems.forEachIndexed { index, settingItem ->
            when(settingItem.menuName){
                fragment.getString(R.string.title_login_id) ->{
                    fragment.menuItems[index].mmbrId =  event?.mmbrId ?: ""
                }

                fragment.getString(R.string.title_version_information) ->{
                    fragment.menuItems[index].latestVersion =  event?.versionName ?: ""
                }
            }
        }
        // The adapter is reattached to the recycler view after every submission, so each event
        // rebinds it.
        fragment.settingAdapter.submitList(fragment.menuItems)
        fragment.binding.recyclerView.adapter = fragment.settingAdapter

    }
}
