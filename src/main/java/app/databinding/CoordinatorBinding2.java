/*
 * Holds the root CoordinatorLayout of a layout for a concrete binding, plus two variables: a
 * MainViewModel in adapter and a HomeBannerSheet in presenter, neither with a setter here.
 */
package app.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.MainViewModel;
import app.ui.callback.HomeBannerSheet;

public abstract class CoordinatorBinding2 extends ViewDataBinding {
    public MainViewModel adapter;
    public final CoordinatorLayout rootLayout;
    public HomeBannerSheet presenter;

    public CoordinatorBinding2(Object obj, View view, int i, CoordinatorLayout coordinatorLayout) {
        super(obj, view, i);
        this.rootLayout = coordinatorLayout;
    }
}
