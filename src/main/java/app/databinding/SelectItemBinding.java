/*
 * Abstract binding for a selectable row. It keeps a content ConstraintLayout, a label and a
 * divider, and a nullable MyInfoViewModel2 item set through the abstract setItem.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SelectItemBinding extends ViewDataBinding {

    public abstract void setItem(@Nullable app.account.viewmodel.MyInfoViewModel2 item);

    @Nullable
    public app.account.viewmodel.MyInfoViewModel2 item;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout content;
    @NonNull
    public final android.widget.TextView label;
    @NonNull
    public final android.view.View divider;

    /**
     * Six views follow the base arguments; content, label and divider are stored under their
     * parameter names.
     */
    public SelectItemBinding(Object localFieldobject, android.view.View root, 
        int localFieldIndex, @NonNull androidx.constraintlayout.widget.ConstraintLayout root1, 
        @NonNull androidx.constraintlayout.widget.ConstraintLayout content, 
        @NonNull android.widget.TextView selectedText, 
        @NonNull android.widget.TextView spareText2, 
        @NonNull android.widget.TextView label, 
        @NonNull android.view.View divider) {
        super(localFieldobject, root, localFieldIndex);
        this.content = content;
        this.label = label;
        this.divider = divider;
    }
}
