package app.pager.sync;

import androidx.recyclerview.widget.RecyclerView;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Keeps the indicator's dot count and position in step with the adapter.
 */
public class AdapterObserver extends RecyclerView.f {

    public final RecyclerPagerAttacher attacher;
    public final ScrollingPagerIndicator indicator;

    public AdapterObserver(RecyclerPagerAttacher attacher, ScrollingPagerIndicator indicator) {
        this.attacher = attacher;
        this.indicator = indicator;
    }

    // Any adapter change refreshes the dot count and the indicator position
    @Override public void a() {
        indicator.setDotCount(attacher.adapter.f());
        attacher.updateIndicatorPosition();
    }

    /**
     * Range arguments are ignored, and every kind of change runs the same full refresh through
     * a().
     */
    @Override public void b(int positionStart, int itemCount) {
        a();
    }

    @Override public void c(int positionStart, int itemCount, Object payload) {
        a();
    }

    @Override public void d(int positionStart, int itemCount) {
        a();
    }

    @Override public void e(int fromPosition, int toPosition, int itemCount) {
        a();
    }

    @Override public void f(int positionStart, int itemCount) {
        a();
    }
}
