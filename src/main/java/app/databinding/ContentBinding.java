/*
 * Abstract base that holds view references for a layout with top and bottom sections and several
 * dividers, plus a CsMainViewModel field. The constructor passes the binding component, root and
 * local field count to ViewDataBinding and stores the layout and divider views in final fields for
 * subclasses to use.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.support.viewmodel.CsMainViewModel;

public abstract class ContentBinding extends ViewDataBinding {
    public static final int NONE;
    public final ConstraintLayout bottomLayout;
    public final View bottomDivider;
    public final ConstraintLayout topLayout;
    public final View topDivider;
    public final View sideDivider;
    public final View dividerView;

    /**
     * Public and not final; the constructor leaves it null.
     */
    public CsMainViewModel mViewModel;

    static {
        NONE = 0;
    }

    /**
     * The arguments follow a fixed order, and a subclass must pass views in the same order or the
     * fields will refer to the wrong views.
     */
    public ContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          ConstraintLayout bottomLayout, ConstraintLayout topLayout,
                          ImageView contentImage1, ImageView contentImage2,
                          TextView contentText1, TextView contentText2,
                          View bottomDivider, View topDivider, View sideDivider, View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.bottomDivider = bottomDivider;
        this.topLayout = topLayout;
        this.topDivider = topDivider;
        this.sideDivider = sideDivider;
        this.dividerView = dividerView;
    }
}
