package app.ui.callback

import androidx.navigation.NavDirections
import app.startup.AppNavActions

/**
 * 容器首页
 */
class MainTabFragmentFactory {

    companion object {
        /**
         * 跳转优惠券页面
         */
        fun actionGlobalCouponFragment(pushId: String? = ""): NavDirections {
            // The default pushId is "", the same as when CouponFragmentArgs finds no key.
            return AppNavActions.ActionGlobalCouponFragment(pushId)
        }

        /**
         * The coupon box again, as the home screen opens it after the login it asked for.
         */
        fun refreshCoupon(): NavDirections = actionGlobalCouponFragment()
    }
}
