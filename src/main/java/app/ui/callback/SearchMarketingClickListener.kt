/*
 * On click, reads the search-marketing setting from the stored version info. With a null or empty
 * action type it navigates with action_searchFragment; otherwise it passes the type and item index
 * to the fragment's onBannerAction.
 */
package app.ui.callback

import android.view.View
import app.prefs.AppPrefs
import com.talverex.simsale.R
import com.talverex.simsale.ui.fragment.home.MainTabFragment
import androidx.navigation.fragment.NavHostFragment

class SearchMarketingClickListener(
    private val fragment: MainTabFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        //跳转到搜索发现页
        val actionType = AppPrefs.Access.getVersion(fragment.requireContext()).srchMrktSet?.type
        val actionValue = AppPrefs.Access.getVersion(fragment.requireContext()).srchMrktSet?.itemIdx
        if (null == actionType || "" == actionType) {
            NavHostFragment.findNavController(fragment).navigate(
                R.id.action_searchFragment,
                null
            )
        } else {
            fragment.onBannerAction(actionType, actionValue)
        }
    }
}
