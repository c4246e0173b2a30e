/*
 * Abstract data-binding base for a screen with an included toolbar binding, a divider and two text
 * views; a subclass supplies setText. The constructor receives more views than it keeps: the
 * layout, image, scroll view and the first and fourth text views are passed in but not stored in
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.ui.fragment.auth.login.ChangePwCompleteFragment;

public abstract class ChangePwCompleteFragmentBinding extends ViewDataBinding {

    public static final int defaultId;
    public ChangePwCompleteFragment fragment;
    public final ToolbarHomeBinding includedLayout;
    public final View divider;
    public final TextView titleView;
    public final TextView descriptionView;
    public String text;

    public ChangePwCompleteFragmentBinding(Object obj, View view, int localFieldCount, ConstraintLayout constraintLayout, ToolbarHomeBinding toolbarHomeBinding,
                                           View view2, ImageView imageView, ScrollView scrollView, TextView textView, TextView textView2, TextView textView3,
                                           TextView textView4) {
        // Tag object, root view and observed-field count go to ViewDataBinding before any field is
        // assigned, as Java requires the super call first.
        super(obj, view, localFieldCount);
        this.includedLayout = toolbarHomeBinding;
        this.divider = view2;
        this.titleView = textView2;
        this.descriptionView = textView3;
    }

    public abstract void setText(String str);

    static {
        defaultId = 0;
    }
}
