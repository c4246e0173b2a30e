/*
 * Abstract binding for a home section, keeping a LinearLayout container and nullable sectionItem
 * and adapter variables, with setSectionItem left to a concrete subclass.
 */
package app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class HomeSectionBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    public abstract void setSectionItem(@Nullable app.api.SubGnb sectionItem);

    /**
     * The value setSectionItem is declared to bind; adapter has no setter here and is assigned
     * directly.
     */
    @Nullable
    public app.api.SubGnb sectionItem;
    @Nullable
    public com.talverex.simsale.ui.adapter.commerce.HomeAdapter adapter;
    @NonNull
    public final LinearLayout container;

    public HomeSectionBinding(Object localFieldobject, android.view.View root, 
        int localFieldIndex, @NonNull android.widget.LinearLayout container, 
        @NonNull LinearLayout linearLayout) {
        super(localFieldobject, root, localFieldIndex);
        this.container = container;
    }
}
