/*
 * Abstract data-binding base for one page row: the constructor receives the inflated container,
 * divider, icon and title views from a subclass and exposes them as final fields, while mCsPage
 * and mPageIndex hold the bound page model and its position for the subclass's bindings to read.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.model.CsPageModel;

public abstract class CsPageBinding extends ViewDataBinding {
    public static final int DEFAULT_FLAG = 0;

    public final View divider;

    public final ConstraintLayout layoutContainer;

    public final ImageView ivIcon;

    public final TextView tvTitle;

    public CsPageModel mCsPage;

    public Integer mPageIndex;

    public CsPageBinding(Object bindingComponent, View view, int i, ConstraintLayout constraintLayout, View view2, ImageView imageView, ImageView imageView2, TextView textView) {
        super(bindingComponent, view, i);
        this.layoutContainer = constraintLayout;
        this.divider = view2;
        this.ivIcon = imageView2;
        this.tvTitle = textView;
    }
}
