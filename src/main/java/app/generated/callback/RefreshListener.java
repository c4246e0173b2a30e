/*
 * Adapts SwipeRefreshLayout's refresh callback to a shared RefreshHandler. It passes along the
 * source id fixed at construction, so one handler can tell which layout was pulled.
 */
package app.generated.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A pull-to-refresh on a bound layout, handed back to the binding with the source id it was
 * created with.
 */
public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final RefreshHandler mListener;
    final int mSourceId;

    public RefreshListener(RefreshHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onRefresh() {
        mListener.onRefresh(mSourceId);
    }

    public interface RefreshHandler {
        void onRefresh(int sourceId);
    }
}
