/*
 * Binding base that receives a ChipGroup but keeps no field for it, adding nothing to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;

public abstract class ChipGroupBinding extends ViewDataBinding {
    public ChipGroupBinding(Object obj, View view, int i, ChipGroup chipGroup) {
        super(obj, view, i);
    }
}
