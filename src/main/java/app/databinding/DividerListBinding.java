/*
 * Abstract binding for a list framed by top and bottom dividers in a ConstraintLayout, keeping
 * those four views and a nullable count variable set as a public field.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class DividerListBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    @Nullable
    public java.lang.Integer count;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;
    @NonNull
    public final android.view.View topDivider;
    @NonNull
    public final android.view.View bottomDivider;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;

    /**
     * root is the View handed to ViewDataBinding, while root1 is the ConstraintLayout stored in
     * this class's root field; the two names must not be mixed up when passing arguments.
     */
    public DividerListBinding(Object localFieldobject, android.view.View root, 
        int localFieldIndex, @NonNull androidx.constraintlayout.widget.ConstraintLayout root1, 
        @NonNull android.view.View topDivider, 
        @NonNull android.view.View bottomDivider, 
        @NonNull androidx.recyclerview.widget.RecyclerView list) {
        super(localFieldobject, root, localFieldIndex);
        this.root = root1;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.list = list;
    }
}
