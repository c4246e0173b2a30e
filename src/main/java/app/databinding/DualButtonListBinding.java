/*
 * Holds the views of a list screen with a positive and a negative button, a RecyclerView, a
 * content layout and a title, plus the loading flag the layout binds. Subclasses implement
 * setLoading.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.talverex.simsale.ui.view.NestedScrollableHost;

public abstract class DualButtonListBinding extends ViewDataBinding {

    /**
     * Always 0, set once in the static block.
     */
    public static final int ZERO;

    /**
     * Boxed Boolean, so it can be null until a value is stored; setLoading accepts null as well.
     */
    public Boolean loading;

    public final MaterialButton positiveButton;
    public final MaterialButton negativeButton;
    public final RecyclerView recyclerView;
    public final ConstraintLayout contentLayout;

    public final TextView titleView;

    static {
        ZERO = 0;
    }

    public DualButtonListBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton positiveButton, MaterialButton negativeButton, RecyclerView recyclerView, ConstraintLayout contentLayout, NestedScrollableHost layout, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
    }
    public abstract void setLoading(@Nullable Boolean loading);
}
