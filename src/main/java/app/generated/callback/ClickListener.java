/*
 * Adapts View.OnClickListener to a shared ClickHandler. Each listener carries the int source id it
 * was built with, so one handler can serve several views and tell them apart when onClick forwards
 * the click.
 */
package app.generated.callback;

import android.view.View;

/**
 * A click on a bound view, handed back to the binding with the source id it was created with.
 */
public final class ClickListener implements View.OnClickListener {
    final ClickHandler mListener;
    final int mSourceId;

    public ClickListener(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener.onClick(mSourceId, callbackArg_0);
    }

    public interface ClickHandler {
        void onClick(int sourceId, View callbackArg_0);
    }
}
