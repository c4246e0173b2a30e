/*
 * Opens the customer service centre with the emitted CsInfo, which is passed on even when null.
 */
package app.review.writable

import androidx.lifecycle.Observer
import com.talverex.simsale.data.model.CsInfo
import com.talverex.simsale.ui.fragment.review.list.MyReviewFragment
import com.talverex.simsale.util.Util

class CsInfoObserver<T>(val fragment: MyReviewFragment) : Observer<T> {
    override fun onChanged(value: T) {
        val info = value as CsInfo?
        Util.openCsCenter(fragment.requireContext(), info)
    }
}
