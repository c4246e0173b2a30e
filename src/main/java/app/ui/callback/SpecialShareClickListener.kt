package app.ui.callback

import android.view.View
import com.talverex.simsale.ui.fragment.home.SpecialDetailFragment
import app.prefs.AppPrefs
import app.dialog.DialogUtil

class SpecialShareClickListener(val fragment: SpecialDetailFragment): View.OnClickListener {
    override fun onClick(v: View) {
        // Nothing is shared until that value is non-null.
        fragment.u().e?.let{
            val landUrl = AppPrefs.getLink(fragment.requireContext()).landUrl.toString()
            // The index is interpolated as-is, so a null index appears as the text "null" in the
            // URL.
            val specialDetailUrl = "${AppPrefs.getLink(fragment.requireContext()).landUrl}?special_idx=${SpecialDetailFragment.o(fragment)}"

            DialogUtil.showBasicShareDialog(
                fragment.requireContext(),
                "${fragment.t().g}",
                "",
                "${fragment.t().g}\n${landUrl}",
                "${it.specialDetailImage}",
                landUrl,
                specialDetailUrl,
                "기획전 바로가기",
                mapOf("special_idx" to (SpecialDetailFragment.o(fragment) ?: "")),
                null,
            )
        }
    }
}
