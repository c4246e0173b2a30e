/*
 * Abstract base binding for the review option row that holds its single name text view. Subclasses
 * pass in the view found in their layout, and the base class receives the local field count.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the review option row's binding (view_review_option): the option's name text.
 */
public abstract class ReviewOptionItemBinding extends ViewDataBinding {
    public final AppCompatTextView nameText;

    public ReviewOptionItemBinding(Object bindingComponent, View root, int localFieldCount,
                                   AppCompatTextView nameText) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
    }
}
