/*
 * Maps a menu selection from a category screen to a navigation or helper call. The value is either
 * a string resource id naming a menu entry or a data object. A Category or String opens the
 * category detail screen, and a Live opens the live detail page. Values that match no branch are
 * ignored.
 */
package app.category.observers

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.live.detail.LiveDetailDirections
import com.talverex.simsale.R
import com.talverex.simsale.data.Constant
import com.talverex.simsale.data.model.entity.Category
import com.talverex.simsale.data.model.live.Live
import com.talverex.simsale.extension.DataBinding
import com.talverex.simsale.ui.fragment.category.StandardCategoryFragment

class CategoryMenuObserver(private val fragment: StandardCategoryFragment) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        // Resource ids are plain Ints matched by equality, so they are tried before the type
        // checks below. An Int that is not one of the listed ids falls through every branch.
        when (value) {
            // The first five entries reuse the fragment's category opener with a fixed key, the
            // same five keys CategoryResultObserver checks when a result is empty.
            R.string.title_ca_tv -> fragment.openCategory("live")
            R.string.title_ca_best -> fragment.openCategory("best")
            R.string.title_ca_today -> fragment.openCategory("shiptoday")
            R.string.title_ca_free -> fragment.openCategory("freeship")
            R.string.title_ca_gift -> fragment.openCategory("gift_list")
            R.string.title_point -> fragment.navigateTo(R.id.action_global_myPointListFragment)
            R.string.title_get_order -> fragment.navigateTo(R.id.action_orderDeliveryListFragment)
            R.string.title_coupon -> fragment.navigateTo(R.id.action_global_couponFragment)
            R.string.title_restock_notification -> {
                fragment.findNavController().navigate(R.id.action_global_restockListFragment, null)
            }
            R.string.title_my_live_list -> fragment.navigateTo(R.id.action_myLiveFragment)
            R.string.title_my_pick_product -> fragment.navigateTo(R.id.action_myFavoriteFragment)
            R.string.title_product_comment -> fragment.navigateTo(R.id.action_reviewListFragment)
            R.string.title_product_question -> fragment.navigateTo(R.id.action_inquiry_list_fragment)
            R.string.title_kakao_add_ch -> DataBinding.openKakaoChannel(fragment)
            R.string.title_kakao_question -> DataBinding.openKakaoInquiry(fragment)
            R.string.title_customer_center -> {
                fragment.findNavController().navigate(R.id.action_customerCenter, null)
            }
            R.string.title_setting -> {
                fragment.findNavController().navigate(R.id.action_setting, null)
            }
            is Category, is String -> {
                // The Category object or String itself is stored under "categoryCode"; bundleOf
                // picks the bundle entry type from the runtime value.
                val bin = bundleOf("categoryCode" to value)
                fragment.findNavController()
                    .navigate(R.id.action_standardCategoryDetail, bin)
            }
            is Live -> {
                // The detail URL is the base live URL constant with the live's sno appended.
                fragment.findNavController().navigate(
                    LiveDetailDirections.toLiveDetail(Constant.LIVE_LIVES_URL + value.sno)
                )
            }
        }

    }

}
