/*
 * Declares the two nullable variables of a photo picker item, a
 * PhotoPickerDialogAdapter.PhotoPickerListener and a selected flag, each with an abstract setter
 * that a subclass implements. The class keeps no view references.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.ui.adapter.PhotoPickerDialogAdapter;

public abstract class PhotoPickerBinding extends ViewDataBinding {

    @Nullable
    public PhotoPickerDialogAdapter.PhotoPickerListener listener;

    @Nullable
    public Boolean selected;

    public PhotoPickerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setListener(@Nullable PhotoPickerDialogAdapter.PhotoPickerListener listener);

    public abstract void setSelected(@Nullable Boolean Selected);
}
