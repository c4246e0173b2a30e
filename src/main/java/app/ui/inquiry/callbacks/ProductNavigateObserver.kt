package app.ui.inquiry.callbacks

import android.os.Bundle
import b1.q.t_2
import com.talverex.simsale.R
import com.talverex.simsale.ui.fragment.inquiry.InquiryListFragment

class ProductNavigateObserver(private val fragment: InquiryListFragment) : t_2<Any?> {
    override fun d(t: Any?) {
        val index = t as String
        fragment.let { fragment ->
            b1.a.d.B(fragment).navigate(
                R.id.action_productDetailFragment, Bundle().apply {
                    // The posted string is passed on as the product index argument.
                    putString("productIdx", index)
                }
            )
        }
    }
}
