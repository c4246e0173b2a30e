/*
 * Abstract binding for a list section. It keeps a more button, a RecyclerView and an empty-state
 * text, plus nullable title and VodRecentAdapter variables.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class VodRecentBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    @Nullable
    public java.lang.String title;
    /**
     * Neither title nor adapter has a setter here; both are plain public fields.
     */
    @Nullable
    public com.talverex.simsale.ui.adapter.commerce.VodRecentAdapter adapter;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton moreButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final android.widget.TextView emptyText;

    /**
     * Arguments follow the three ViewDataBinding ones in a fixed order; moreButton, list and
     * emptyText are stored under their parameter names.
     */
    public VodRecentBinding(Object localFieldobject, android.view.View root, 
        int localFieldIndex, @NonNull androidx.appcompat.widget.AppCompatButton moreButton, 
        @NonNull com.talverex.simsale.ui.view.NestedScrollableHost container, 
        @NonNull androidx.recyclerview.widget.RecyclerView list, 
        @NonNull android.widget.TextView emptyText) {
        super(localFieldobject, root, localFieldIndex);
        this.moreButton = moreButton;
        this.list = list;
        this.emptyText = emptyText;
    }
}
