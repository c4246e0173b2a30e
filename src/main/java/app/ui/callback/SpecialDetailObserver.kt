/*
 * Reacts to each emitted Boolean on the special detail screen without reading its value. A
 * logged-in member triggers posting the special index to the coupon view model. Anyone else gets a
 * confirm dialog asking them to log in first.
 */
package app.ui.callback

import com.talverex.simsale.R
import com.talverex.simsale.ui.fragment.home.SpecialDetailFragment
import com.talverex.simsale.ui.fragment.home.SpecialDetailFragmentInitClickObserve1
import androidx.lifecycle.Observer
import app.prefs.AppPrefs
import app.dialog.DialogUtil

class SpecialDetailObserver<T>(val fragment: SpecialDetailFragment): Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        val loggedIn = AppPrefs.isMemberLoggedIn(fragment.requireActivity())

        if (loggedIn) {
            // A missing index posts 0, and a non-numeric one makes toInt throw.
            fragment.couponViewModel.specialIdx.postValue(fragment.specialIdx?.toInt() ?: 0)
        } else {
            DialogUtil.showConfirmDialogWithListener(
                fragment.requireContext(),
                fragment.requireContext().getString(R.string.msg_login_after_coupon),
                null,
                SpecialDetailFragmentInitClickObserve1(this)
            )
        }
    }
}
