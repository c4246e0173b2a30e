/*
 * Abstract binding for a review options dialog layout that keeps a RecyclerView, a divider view
 * and a ReviewOptionDialog field filled through the abstract setDialog. The AppCompatTextView
 * argument is not kept, and the style argument becomes divider.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talverex.simsale.ui.view.dialog.ReviewOptionDialog;

public abstract class ReviewOptionBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final View divider;

    public ReviewOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               RecyclerView recyclerView, AppCompatTextView appCompatTextView,
                                  View style) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.divider = style;
    }
    public ReviewOptionDialog dialog;
    public abstract void setDialog(ReviewOptionDialog value);
}
