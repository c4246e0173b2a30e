/*
 * Keeps the pager indicator in step with list scrolling. Each scroll step triggers the attacher's
 * fractional position update, and when scrolling stops the indicator snaps to the fully centered
 * item.
 */
package app.pager.sync;

import androidx.recyclerview.widget.RecyclerView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class PageScrollListener extends RecyclerView.OnScrollListener {

    public final RecyclerPagerAttacher attacher;
    public final ScrollingPagerIndicator indicator;

    public PageScrollListener(final RecyclerPagerAttacher attacher, final ScrollingPagerIndicator indicator) {
        this.attacher = attacher;
        this.indicator = indicator;
    }

    @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // The page is set directly only when the list is idle and a child sits fully centered;
        // during drags and flings, onScrolled alone moves the indicator.
        if (newState == RecyclerView.SCROLL_STATE_IDLE
                && attacher.findCenterItemPosition() != RecyclerView.NO_POSITION) {

            final int position = attacher.findCenterItemPosition();
            if (position != RecyclerView.NO_POSITION) {
                indicator.setDotCount(attacher.adapter.getItemCount());
                // Skips moving the indicator when the centered position is at or past the
                // adapter's current count.
                if (position < attacher.adapter.getItemCount()) {
                    indicator.setCurrentPosition(position);
                }
            }
        }
    }

    @Override public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        attacher.updateIndicatorPosition();
    }
}
