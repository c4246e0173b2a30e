/*
 * Abstract binding for one Material Chip with a nullable SelectItem listener. Its static inflate
 * builds the view_select_chip_price layout.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ThemeChipBinding3 extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    @Nullable
    public com.talverex.simsale.ui.adapter.SelectThemeAdapter.SelectItem listener;
    @NonNull
    public final com.google.android.material.chip.Chip chip;

    public ThemeChipBinding3(Object localFieldobject, android.view.View root, 
        int localFieldIndex, @NonNull com.google.android.material.chip.Chip chip) {
        super(localFieldobject, root, localFieldIndex);
        this.chip = chip;
    }

    /**
     * DataBindingUtil.inflate returns a type inferred from this method's return, so if that
     * layout's binding is not this class or a subclass, the implicit cast throws
     * ClassCastException here.
     */
    public static ThemeChipBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_select_chip_price, root, attachToRoot);
    }
}
