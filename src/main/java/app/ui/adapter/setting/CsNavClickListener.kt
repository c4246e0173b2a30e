/*
 * Turns a click into navigation to one of two destinations, using the navigation controller of the
 * adapter's fragment and choosing the destination from the adapter's type at click time.
 */
package app.ui.adapter.setting

import android.view.View
import com.talverex.simsale.R
import com.talverex.simsale.ui.adapter.my.CsPageAdapter
import androidx.navigation.fragment.NavHostFragment

class CsNavClickListener(private val adapter: CsPageAdapter) : View.OnClickListener {

    override fun onClick(v: View) {
        // A type of 0 opens the notice action, and any other value opens the faq action.
        if (adapter.type == 0) {
            NavHostFragment.findNavController(adapter.fragment)
                    .navigate(
                            R.id.action_notice_fragment,
                            null
                    )
        } else {
            NavHostFragment.findNavController(adapter.fragment)
                    .navigate(
                            R.id.action_faq_fragment,
                            null
                    )
        }

    }
}
