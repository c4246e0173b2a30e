/*
 * Handles clicks on the sign-up terms screen, where the clicked View arrives as the observed
 * value. The arrow checkbox shows or hides the terms text. Each of the four link labels hides the
 * keyboard and opens a themed page. That page gets the matching URL from AppPrefs, a title string
 * and the white theme.
 */
package app.ui.signup.terms

import android.view.View
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.talverex.simsale.R
import com.talverex.simsale.ui.fragment.auth.signup.SignUpTermsFragment
import com.talverex.simsale.util.Util
import app.prefs.AppPrefs
import app.ui.base.ThemeNavigationHelper

class TermsClickListener<T>(private val fragment: SignUpTermsFragment) :
    Observer<Any?> {

    override fun onChanged(data: Any?) {
        // A value that is not a View throws a ClassCastException.
        val v = data as View
        when (v.id) {
            // When the arrow is checked, the contents are shown, and when it is unchecked they are
            // removed from layout with GONE.
            R.id.cbTermsArrow    -> (v as CheckBox).let { checkBox ->
                fragment.binding.terms.clTermsContents.visibility = if (checkBox.isChecked) View.VISIBLE else View.GONE
            }
            R.id.tvTermsAgreePages        -> {
                // The cast throws if the host activity is not an AppCompatActivity.
                Util.hideKeyboard(fragment.requireActivity() as AppCompatActivity)
                // Opens termsUrl with the terms-agree title. A null URL is passed on as an empty
                // string.
                fragment.findNavController().navigate(ThemeNavigationHelper.toDirections(AppPrefs.getLink(fragment.requireActivity()).termsUrl.orEmpty(),
                    fragment.getString(R.string.title_terms_agree), fragment.getString(R.string.theme_white)))
            }
            R.id.tvTermsPersonalPages     -> {
                Util.hideKeyboard(fragment.requireActivity() as AppCompatActivity)
                // Opens collectInfoUrl with the personal-information title.
                fragment.findNavController().navigate(ThemeNavigationHelper.toDirections(AppPrefs.getLink(fragment.requireActivity()).collectInfoUrl.orEmpty(),
                    fragment.getString(R.string.title_terms_personal_agree), fragment.getString(R.string.theme_white)))
            }
            // Opens privacy3rdUrl with the third-party title.
            R.id.tvThirdTermsPersonalPages-> {
                Util.hideKeyboard(fragment.requireActivity() as AppCompatActivity)
                fragment.findNavController().navigate(ThemeNavigationHelper.toDirections(AppPrefs.getLink(fragment.requireActivity()).privacy3rdUrl.orEmpty(),
                    fragment.getString(R.string.title_third_terms_personal), fragment.getString(R.string.theme_white)))
            }
            R.id.tvTermsMarketingPages    -> {
                Util.hideKeyboard(fragment.requireActivity() as AppCompatActivity)
                // Opens adAgreeUrl with the marketing title. Clicks on any other id are ignored.
                fragment.findNavController().navigate(ThemeNavigationHelper.toDirections(AppPrefs.getLink(fragment.requireActivity()).adAgreeUrl.orEmpty(),
                    fragment.getString(R.string.title_terms_marketing), fragment.getString(R.string.theme_white)))
            }
            else                                    -> {
            }
        }
    }

}
