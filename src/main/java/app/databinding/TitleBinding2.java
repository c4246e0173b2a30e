/*
 * Abstract binding with no views of its own, only a nullable title string set as a public field.
 */
package app.databinding;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding2 extends ViewDataBinding {

    @Nullable
    public java.lang.String title;

    public TitleBinding2(Object localFieldobject, android.view.View root, 
        int localFieldIndex) {
        super(localFieldobject, root, localFieldIndex);
    }
}
