/*
 * Abstract binding with no view references that holds a nullable text variable, set through the
 * abstract setText.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TextItemBinding extends ViewDataBinding {
    // variables
    @Nullable
    public String mText;


    public TextItemBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setText(@Nullable String text);
}
