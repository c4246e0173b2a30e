/*
 * Base binding for a layout that exposes a single Material chip; the constructor passes the rest
 * of its arguments up and keeps the chip.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

public abstract class ChipBinding2 extends ViewDataBinding {
    public static final int NONE;
    public final Chip chip;

    static {
        NONE = 0;
    }

    public ChipBinding2(Object obj, View view, int i, Chip chip) {
        super(obj, view, i);
        this.chip = chip;
    }
}
