/*
 * Whenever the observed flag emits, this posts a ResetScrollRunnable to the result list, whatever
 * the value is.
 */
package app.search

import androidx.lifecycle.Observer
import com.talverex.simsale.ui.fragment.search.SearchResultFragment

class GridModeObserver(
    private val fragment: SearchResultFragment,
) : Observer<Boolean> {
    /**
     * Only the emission matters here, not t; true and false both reset the scroll.
     */
    override fun onChanged(t: Boolean) {
        fragment.apply {
            binding.apply {
                recyclerView.post(
                    ResetScrollRunnable(
                        fragment = this@GridModeObserver.fragment,
                    )
                )
            }
        }
    }
}
