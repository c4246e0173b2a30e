/*
 * Binding base for one chip, with a Boolean selected state and a SelectThemeAdapter.SelectItem
 * listener field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.talverex.simsale.ui.adapter.SelectThemeAdapter;

public abstract class ThemeChipBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final Chip chip;
    public Boolean mSelected;
    public SelectThemeAdapter.SelectItem mListener;

    public ThemeChipBinding(Object obj, View view, int i, Chip chip2) {
        super(obj, view, i);
        chip = chip2;
    }

    /**
     * Inflates the chip layout. With attachToRoot false, root still supplies the layout parameters
     * but the caller must add the chip.
     */
    public static ThemeChipBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_select_chip, root, attachToRoot);
    }
}
