/*
 * Abstract base binding for a three-panel layout. A subclass constructor hands in the root
 * ConstraintLayout, the left, center and right LinearLayout panels, a divider and an empty view,
 * which are kept as final references. The class also holds a mutable view model slot.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.support.viewmodel.CsMainViewModel;

public abstract class AbstractLayoutBinding extends ViewDataBinding {
    /**
     * The constructor never sets this, so it stays null until something assigns it.
     */
    public CsMainViewModel mViewModel;
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;
    public final android.widget.LinearLayout leftPanel;
    public final android.widget.LinearLayout centerPanel;
    public final android.widget.LinearLayout rightPanel;
    public final android.view.View divider;
    public final android.view.View emptyView;


    public AbstractLayoutBinding(Object bindingComponent, View root, int localFieldCount
            , androidx.constraintlayout.widget.ConstraintLayout mainLayout
            , android.widget.LinearLayout leftPanel
            , android.widget.LinearLayout centerPanel
            , android.widget.LinearLayout rightPanel
            , android.widget.TextView close
            , android.view.View divider
            , android.view.View emptyView
    ) {
        // localFieldCount is the number of observable slots the subclass will register, and
        // ViewDataBinding sizes its listener table from it.
        super(bindingComponent, root, localFieldCount
        );

        this.mainLayout = mainLayout;
        this.leftPanel = leftPanel;
        this.centerPanel = centerPanel;
        this.rightPanel = rightPanel;
        this.divider = divider;
        this.emptyView = emptyView;
    }

    /**
     * A zero-based page index constant shared by subclasses and callers.
     */
    public static final int DEFAULT_PAGE = 0;

}
