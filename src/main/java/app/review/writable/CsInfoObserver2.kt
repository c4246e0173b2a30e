/*
 * Casts each emitted value to a nullable CsInfo and passes it to Util.openCsCenter with the
 * fragment's context, so the fragment must be attached.
 */
package app.review.writable

import androidx.lifecycle.Observer
import com.talverex.simsale.data.model.CsInfo
import com.talverex.simsale.ui.fragment.review.list.WriteAbleReviewFragment
import com.talverex.simsale.util.Util

/**
 * CS번호 응답 observer
 */
class CsInfoObserver2<T>(private val fragment: WriteAbleReviewFragment) : Observer<T> {

    override fun onChanged(data: T) {
        data as CsInfo?
        Util.openCsCenter(fragment.requireContext(), data)
    }
}
