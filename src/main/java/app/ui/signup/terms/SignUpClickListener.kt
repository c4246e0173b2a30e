/*
 * Dispatches clicks on the sign-up form by view id. The two clear icons empty a password field and
 * focus it. The terms arrow hides the keyboard and scrolls to the bottom after a short delay. The
 * four terms links hide the keyboard and open a themed page for a URL stored in AppPrefs. Ids not
 * listed are ignored, and the fragment is public so ScrollToBottomObserver reads its binding
 * through it.
 */
package app.ui.signup.terms

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.prefs.AppPrefs
import app.ui.base.ThemeNavigationHelper
import com.talverex.simsale.R
import com.talverex.simsale.ui.fragment.auth.signup.SignUpFormFragment
import com.talverex.simsale.util.Util
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class SignUpClickListener(
        val fragment: SignUpFormFragment
) : Observer<View> {

    /**
     * The clicked View arrives through the LiveData Observer interface, so its id alone selects
     * the action.
     */
    override fun onChanged(view: View) {
        when (view.id) {
            R.id.ivPasswordClear -> {
                fragment.binding.layoutForm.etPassword.requestFocus()
                fragment.viewModel.password.value = ""
            }
            R.id.ivPasswordConfirmClear -> {
                fragment.binding.layoutForm.etPasswordConfirm.requestFocus()
                fragment.viewModel.passwordConfirm.value = ""
            }
            R.id.cbTermsArrow -> {
                Util.hideKeyboard(fragment.requireActivity() as AppCompatActivity)
                // Emits one value after 100 ms. observeOn moves the scroll onto the main thread,
                // where view calls must run, and the wait places the scroll after the
                // keyboard-hide request.
                Observable.just(true)
                        .delay(100, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                ScrollToBottomObserver(this),
                                Functions.ON_ERROR_MISSING,
                                Functions.EMPTY_ACTION,
                                Functions.emptyConsumer()
                        ).also {
                            // Adding the Disposable to the fragment's composite lets the pending
                            // delayed scroll be disposed along with the fragment's other
                            // subscriptions.
                            fragment.compositeDisposable.add(
                                    it
                            )
                        }
            }
            R.id.tvTermsAgreePages -> {
                Util.hideKeyboard(fragment.requireActivity() as AppCompatActivity)
                // A missing termsUrl becomes an empty string through orEmpty, so navigation still
                // proceeds with a blank URL; the same holds for the three links below.
                fragment.findNavController().navigate(
                        ThemeNavigationHelper.toDirections(
                                AppPrefs.getLink(fragment.requireActivity()).termsUrl.orEmpty(),
                                fragment.getString(R.string.title_terms_agree),
                                fragment.getString(R.string.theme_white)
                        )
                )
            }
            R.id.tvTermsMarketingPages -> {
                Util.hideKeyboard(fragment.requireActivity() as AppCompatActivity)
                fragment.findNavController().navigate(
                        ThemeNavigationHelper.toDirections(
                                AppPrefs.getLink(fragment.requireActivity()).adAgreeUrl.orEmpty(),
                                fragment.getString(R.string.title_terms_marketing),
                                fragment.getString(R.string.theme_white)
                        )
                )
            }
            R.id.tvTermsPersonalPages -> {
                Util.hideKeyboard(fragment.requireActivity() as AppCompatActivity)
                fragment.findNavController().navigate(
                        ThemeNavigationHelper.toDirections(
                                AppPrefs.getLink(fragment.requireActivity()).collectInfoUrl.orEmpty(),
                                fragment.getString(R.string.title_terms_personal_agree),
                                fragment.getString(R.string.theme_white)
                        )
                )
            }

            R.id.tvThirdTermsPersonalPages -> {
                Util.hideKeyboard(fragment.requireActivity() as AppCompatActivity)
                fragment.findNavController().navigate(
                        ThemeNavigationHelper.toDirections(
                                AppPrefs.getLink(fragment.requireActivity()).privacy3rdUrl.orEmpty(),
                                fragment.getString(R.string.title_third_terms_personal),
                                fragment.getString(R.string.theme_white)
                        )
                )
            }
        }
    }
}
