/*
 * Empties the live-replay list and redraws it, then asks the view model to refresh. It reaches
 * these through the outer listener's fragment.
 */
package app.live.detail
import androidx.lifecycle.Observer

class LiveReplayClearObserver<T>(
    private val outer: LiveReplayListener
) : Observer<T> {
    override fun onChanged(t: T) {
        with(outer.listener.fragment) {
            liveAdapter.items.clear()
            liveAdapter.notifyDataSetChanged()
            viewModel.refresh()
        }
    }
}
