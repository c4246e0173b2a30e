/*
 * A clickable text span on the contact form. On tap it navigates to the terms web screen with the
 * privacy link from the saved version info and the personal-terms title.
 */
package app.order.callback

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.talverex.simsale.R
import com.talverex.simsale.ui.fragment.my.ContactUsFragment
import app.prefs.AppPrefs
import app.ui.base.ThemeNavigationHelper
import androidx.navigation.fragment.findNavController

class PrivacyPolicySpan(
    private val fragment: ContactUsFragment
) : ClickableSpan() {
    override fun onClick(widget: View) {
        val version = AppPrefs.getVersion(fragment.requireContext())
        fragment.findNavController().navigate(
            ThemeNavigationHelper.toDirections(
                url = version.links?.privacyUrl ?: "",
                termTitle = fragment.getString(R.string.title_terms_personal),
                termKey = ""
            )
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        // super applies the default link styling first, and then only the color is overwritten
        // with a fixed parsed value.
        super.updateDrawState(ds)
        ds.color = Color.parseColor("#1a75eb")
    }
}
