/*
 * Abstract data binding base for a category row, holding an icon and a name view plus nullable
 * listener and viewModel variables that are public fields with no setter here.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CategoryItemBinding8 extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    @Nullable
    public com.talverex.simsale.ui.adapter.category.MyStandardCategoryAdapter.CateMyPageContent listener;
    @Nullable
    public com.talverex.simsale.data.livemodel.category.StandardCategoryViewModel viewModel;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final android.widget.TextView nameText;

    /**
     * Hands the first three arguments to ViewDataBinding and keeps the two views it is given.
     */
    public CategoryItemBinding8(Object localFieldobject, android.view.View root, 
        int localFieldIndex, @NonNull android.widget.ImageView icon, 
        @NonNull android.widget.TextView nameText) {
        super(localFieldobject, root, localFieldIndex);
        this.icon = icon;
        this.nameText = nameText;
    }
}
