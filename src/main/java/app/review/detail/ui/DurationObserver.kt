package app.review.detail.ui

import b1.q.t_2
import com.talverex.simsale.ui.fragment.review.MultiMediaContentFragment

/**
 * A null emission sets null text on the duration view.
 */
class DurationObserver(private val fragment: MultiMediaContentFragment) : t_2<Any?> {
    override fun d(t: Any?) {
        (fragment.tvDuration.value).text = t as String?
    }
}
