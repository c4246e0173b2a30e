package app.live.detail

class LiveReplayClearObserver<T>(
    private val outer: LiveReplayListener
) : b1.q.t_2<T> {
    override fun d(t: T) {
        with(outer.listener.fragment) {
            // The list is emptied and redrawn before refreshing, so no stale rows stay on screen
            // while the reload runs.
            liveAdapter.items.clear()
            liveAdapter.notifyDataSetChanged()
            viewModel.refresh()
        }
    }
}
