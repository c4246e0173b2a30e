/*
 * Opens the share dialog for the special being viewed, using the header held by the coupon view
 * model. Until that header is set, a click does nothing.
 */
package app.ui.callback

import android.view.View
import com.talverex.simsale.ui.fragment.home.SpecialDetailFragment
import app.prefs.AppPrefs
import app.dialog.DialogUtil

class SpecialShareClickListener(val fragment: SpecialDetailFragment): View.OnClickListener {
    override fun onClick(v: View) {
        fragment.couponViewModel.header?.let{
            val landUrl = AppPrefs.getLink(fragment.requireContext()).landUrl.toString()
            // Both URLs come from the stored landing link. The plain one goes into the share text,
            // and this one adds the special index as a special_idx query parameter, which reads
            // "null" when the index is unset.
            val specialDetailUrl = "${AppPrefs.getLink(fragment.requireContext()).landUrl}?special_idx=${fragment.specialIdx}"

            DialogUtil.showBasicShareDialog(
                fragment.requireContext(),
                "${it.specialTitle}",
                "",
                "${it.specialTitle}\n${landUrl}",
                "${it.specialDetailImage}",
                landUrl,
                specialDetailUrl,
                "기획전 바로가기",
                mapOf("special_idx" to (fragment.specialIdx ?: "")),
                null,
            )
        }
    }
}
