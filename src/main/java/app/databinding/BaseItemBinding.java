/*
 * Declares an abstract data binding that holds five views of an item layout (two buttons, an
 * image, a container and a title text) plus two nullable bound variables. A concrete subclass
 * passes the views in through the constructor and implements the two setters, which are how
 * callers change the variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.api.review.ApiResponse;
import app.ui.dialog.ReviewCompleteDialog;

public abstract class BaseItemBinding extends ViewDataBinding {
    // UI components
    @NonNull
    public final AppCompatButton secondaryButton;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final ConstraintLayout containerLayout;
    @NonNull
    public final AppCompatButton primaryButton;
    @NonNull
    public final AppCompatTextView titleText;
    // variables
    @Nullable
    public ReviewCompleteDialog mItemModel;
    @Nullable
    public ApiResponse mPresenter;

    /**
     * The root, binding component and observed-field count go unchanged to ViewDataBinding.
     * containerLayout is taken from the first ConstraintLayout argument, and each other view is
     * stored under the field named like its parameter.
     */
    public BaseItemBinding(Object bindingComponent, View root, int localFieldCount
            , ConstraintLayout constraintLayout, ConstraintLayout constraintLayout1, AppCompatImageView imageView, AppCompatTextView titleText, AppCompatButton primaryButton, AppCompatButton secondaryButton) {
        super(bindingComponent, root, localFieldCount);
        this.secondaryButton = secondaryButton;
        this.imageView = imageView;
        this.containerLayout = constraintLayout;
        this.primaryButton = primaryButton;
        this.titleText = titleText;
    }

    public abstract void setItemModel(@Nullable ReviewCompleteDialog itemModel);

    public abstract void setPresenter(@Nullable ApiResponse presenter);

}
