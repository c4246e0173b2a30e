/*
 * Reacts to a coupon pick on the special detail screen. A logged-in member gets a download request
 * posted to the coupon view model. Anyone else gets a confirm dialog asking them to log in first.
 */
package app.ui.callback

import com.talverex.simsale.R
import com.talverex.simsale.data.model.SpecialCoupon
import com.talverex.simsale.ui.fragment.home.SpecialDetailFragment
import com.talverex.simsale.ui.fragment.home.SpecialDetailFragmentInitClickObserve2
import androidx.lifecycle.Observer
import app.prefs.AppPrefs
import app.dialog.DialogUtil
import app.data.viewmodel.EventCouponViewModel

class CouponObserver<T>(val fragment: SpecialDetailFragment): Observer<SpecialCoupon> {
    override fun onChanged(t: SpecialCoupon?) {
        val loggedIn = AppPrefs.isMemberLoggedIn(fragment.requireActivity())

        if (loggedIn) {
            // A missing special index becomes 0 and a missing coupon id becomes an empty string.
            // The serial number goes along only when the issue status code is "01". A null coupon
            // makes t!! throw, and a non-numeric index makes toInt throw.
            fragment.couponViewModel.couponRequest.postValue(
                EventCouponViewModel.RequestCouponDownloadData(
                    fragment.specialIdx?.toInt() ?: 0,
                    t!!.copnId ?: "",
                    if (t.copnIsueStusCd == "01") t.copnSno else null
                )
            )
        } else {
            DialogUtil.showConfirmDialogWithListener(
                fragment.requireContext(),
                fragment.requireContext().getString(R.string.msg_login_after_coupon),
                null,
                SpecialDetailFragmentInitClickObserve2(this)
            )
        }
    }
}
