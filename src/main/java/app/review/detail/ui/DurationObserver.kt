/*
 * Writes each emitted duration string, null included, into the text of the fragment's tvDuration
 * value.
 */
package app.review.detail.ui

import androidx.lifecycle.Observer
import com.talverex.simsale.ui.fragment.review.MultiMediaContentFragment

class DurationObserver(private val fragment: MultiMediaContentFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        (fragment.tvDuration.value).text = t as String?
    }
}
