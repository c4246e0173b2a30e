/*
 * Shows or hides a view when run. Mode 0 sets View.VISIBLE (0), and mode 1 sets View.GONE (8),
 * which also removes the view from layout.
 */
package unnamed;

import android.view.View;

public final class ViewVisibilityRunnable implements Runnable {

    public final int mode;

    public final Object view;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                ((View) view).setVisibility(0);
                return;
            case 1:
                ((View) view).setVisibility(8);
                return;
            default:
                throw null;
        }
    }

    public ViewVisibilityRunnable(int mode, Object view) {
        this.mode = mode;
        this.view = view;
    }
}
