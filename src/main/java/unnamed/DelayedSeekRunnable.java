/*
 * Jumps a pager to item step × 100 without animation when run, so step 3 lands on item 300. Mode 0
 * targets the pager of a NestedPagerBinding and mode 1 the bannerPager of a CategoryBinding.
 */
package unnamed;

import app.databinding.CategoryBinding;
import app.databinding.NestedPagerBinding;

public final class DelayedSeekRunnable implements Runnable {

    public final int mode;

    public final int step;

    public final Object owner;

    public final Object target;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ((NestedPagerBinding) target).pager.setCurrentItem(step * 100, false);
                return;
            case 1:
                ((CategoryBinding) target).bannerPager.setCurrentItem(step * 100, false);
                return;
            default:
                throw null;
        }
    }

    public DelayedSeekRunnable(int mode, int step, Object owner, Object target) {
        this.mode = mode;
        this.step = step;
        this.owner = owner;
        this.target = target;
    }
}
