/*
 * Opens the media viewer for one review whenever a content and page pair is emitted.
 */
package app.review.writable

import androidx.lifecycle.Observer
import app.review.detail.ui.MultiMediaDetailFragment
import com.talverex.simsale.data.model.review.CmContent
import com.talverex.simsale.ui.fragment.review.list.MyReviewFragment

class MediaDetailObserver<T>(val fragment: MyReviewFragment) : Observer<T> {
    override fun onChanged(value: T) {
        // The value must be a Pair. A null first element opens nothing, and the second element is
        // the page the viewer starts on within its one-item list.
        val data = value as Pair<CmContent?, Int>
        data.first?.let {
            MultiMediaDetailFragment(
                list = listOf(it),
                currentPage = data.second,
                hideControls = false
            ).show(fragment.childFragmentManager, "MultiMediaDetailFragment")
        }
    }
}
