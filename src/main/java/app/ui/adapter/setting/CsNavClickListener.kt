package app.ui.adapter.setting

import android.view.View
import b1.a.d
import com.talverex.simsale.R
import com.talverex.simsale.ui.adapter.my.CsPageAdapter

/**
 * Opens the notice screen when the adapter type is 0 and the FAQ screen for any other type.
 */
class CsNavClickListener(private val adapter: CsPageAdapter) : View.OnClickListener {

    override fun onClick(v: View) {
        if (adapter.type == 0) {
            d.B(adapter.fragment)
                    .g(
                            R.id.action_notice_fragment,
                            null
                    )
        } else {
            d.B(adapter.fragment)
                    .g(
                            R.id.action_faq_fragment,
                            null
                    )
        }

    }
}
