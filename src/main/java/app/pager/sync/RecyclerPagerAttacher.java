/*
 * Links a RecyclerView that uses a LinearLayoutManager to a ScrollingPagerIndicator, by the x
 * positions of its children. attachToPager must run first: it stores the list, adapter and layout
 * manager that every other method reads. It then registers an AdapterObserver and a
 * PageScrollListener, which call back into updateIndicatorPosition and findCenterItemPosition.
 * Both methods use a center frame one child wide in the middle of the list. The child width is
 * measured once and cached until detachFromPager.
 */
package app.pager.sync;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class RecyclerPagerAttacher implements ScrollingPagerIndicator.PagerAttacher<RecyclerView> {

    public RecyclerView recyclerView;
    public RecyclerView.Adapter<?> adapter;
    public LinearLayoutManager layoutManager;

    public RecyclerView.OnScrollListener scrollListener;
    public RecyclerView.AdapterDataObserver dataObserver;

    public ScrollingPagerIndicator indicator;
    /**
     * Zero means not yet measured; getChildWidth fills it from the first child with a nonzero
     * width, and detachFromPager resets it.
     */
    public int cachedChildWidth;

    public final int findCenterItemPosition() {
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View childView = recyclerView.getChildAt(i);
            // A child counts only when it lies wholly inside the center frame. For example, in a
            // list 1000 wide with children 200 wide, the frame runs from 400 to 600. A child at x
            // 400 qualifies; one at x 390 does not.
            if (childView.getX() >= getCenterX() &&
                    childView.getX() + childView.getMeasuredWidth() <= getCenterX() + getChildWidth()) {
                View centerChild = recyclerView.findContainingItemView(childView);
                RecyclerView.ViewHolder holder = centerChild == null ? null : recyclerView.getChildViewHolder(centerChild);
                // Returns the first qualifying child, in child order, whose adapter position is
                // known; otherwise the method falls through to NO_POSITION.
                if (holder != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                    return holder.getAdapterPosition();
                }
            }
        }

        return RecyclerView.NO_POSITION;
    }

    public final float getChildWidth() {
        // While no child has been measured, the scan repeats on each call and 0 is returned.
        if (cachedChildWidth == 0) {
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                View childView = recyclerView.getChildAt(i);
                if (childView.getMeasuredWidth() != 0) {
                    cachedChildWidth = childView.getMeasuredWidth();
                    break;
                }
            }
        }
        return cachedChildWidth;
    }

    public final float getCenterX() {
        // Left edge of the center frame: half of the width left after one child, e.g. (1000 - 200)
        // / 2 = 400.
        return (recyclerView.getMeasuredWidth() - getChildWidth()) / 2.0f;
    }

    public final void updateIndicatorPosition() {
        // Leftmost child whose right edge is still past the center frame start
        View centerView = null;
        int centerDelta = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View view = layoutManager.getChildAt(i);
            int start = (int)view.getX();
            // Example with the frame starting at 400 and children 200 wide at x 100, 300 and 500.
            // The child at 100 ends at 300, not past 400, so it is skipped. The child at 300 ends
            // at 500, past 400, and is picked. The child at 500 ends at 700, which is not below
            // the new delta of 300, so it is skipped.
            if (view.getMeasuredWidth() + start < centerDelta && view.getMeasuredWidth() + start > getCenterX()) {
                centerDelta = start;
                centerView = view;
            }
        }

        if (centerView == null) return;
        int position = recyclerView.getChildAdapterPosition(centerView);
        if (position == RecyclerView.NO_POSITION) return;
        int count = adapter.getItemCount();
        // A position at or past the item count wraps around by modulo, unless the adapter is
        // empty.
        if (position >= count && count != 0) position = position % count;
        // Fraction of the picked child already past the frame start: (400 - 300) / 200 = 0.5 in
        // the example above. Values outside 0 to 1 are dropped by the next check.
        float dl = (getCenterX() - centerView.getX()) / ((float)centerView.getMeasuredWidth());
        if (dl >= 0 && dl <= 1 && position < count) indicator.onPageScrolled(position, dl);
    }

    /**
     * Takes the list's linear layout manager and adapter, sets the dot count and keeps the
     * indicator in step with the adapter's changes and the list's scrolling.
     */
    @Override
    public void attachToPager(ScrollingPagerIndicator indicator, RecyclerView pager) {
        if (!(pager.getLayoutManager() instanceof LinearLayoutManager)) {
            throw new IllegalStateException("Only LinearLayoutManager is supported");
        }
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("RecyclerView has not Adapter attached");
        }
        this.layoutManager = (LinearLayoutManager) pager.getLayoutManager();
        this.recyclerView = pager;
        this.adapter = pager.getAdapter();
        this.indicator = indicator;
        dataObserver = new AdapterObserver(this, indicator);
        adapter.registerAdapterDataObserver(dataObserver);
        indicator.setDotCount(adapter.getItemCount());
        updateIndicatorPosition();
        scrollListener = new PageScrollListener(this, indicator);
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public void detachFromPager() {
        adapter.unregisterAdapterDataObserver(dataObserver);
        recyclerView.removeOnScrollListener(scrollListener);
        // Must follow attachToPager, since it removes the adapter observer and scroll listener
        // stored there. Clearing the width makes the next attach measure it again.
        cachedChildWidth = 0;
    }
}
