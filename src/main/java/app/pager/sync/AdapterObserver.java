package app.pager.sync;

import androidx.recyclerview.widget.RecyclerView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Keeps the indicator's dot count and position in step with the adapter.
 */
public class AdapterObserver extends RecyclerView.AdapterDataObserver {

    public final RecyclerPagerAttacher attacher;
    public final ScrollingPagerIndicator indicator;

    public AdapterObserver(RecyclerPagerAttacher attacher, ScrollingPagerIndicator indicator) {
        this.attacher = attacher;
        this.indicator = indicator;
    }

    // Any adapter change refreshes the dot count and the indicator position
    @Override public void onChanged() {
        indicator.setDotCount(attacher.adapter.getItemCount());
        attacher.updateIndicatorPosition();
    }

    /**
     * Range arguments are ignored, and every kind of change runs the same full refresh through
     * onChanged().
     */
    @Override public void onItemRangeChanged(int positionStart, int itemCount) {
        onChanged();
    }

    @Override public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        onChanged();
    }

    @Override public void onItemRangeInserted(int positionStart, int itemCount) {
        onChanged();
    }

    @Override public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        onChanged();
    }

    @Override public void onItemRangeRemoved(int positionStart, int itemCount) {
        onChanged();
    }
}
