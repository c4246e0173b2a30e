/*
 * Holds the ConstraintLayout root of a photo picker item and the two adapter objects it binds, an
 * Item and a PhotoPickerListener. Each is set through an abstract setter that accepts null.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.ui.adapter.PhotoPickerDialogAdapter;

public abstract class PhotoPickerItemBinding3 extends ViewDataBinding {

    /**
     * Named photoFolder but typed as the adapter's PhotoPickerListener; setPhotoFolder takes the
     * same type.
     */
    public PhotoPickerDialogAdapter.PhotoPickerListener photoFolder;
    public PhotoPickerDialogAdapter.Item photoItem;

    public final ConstraintLayout root;

    public PhotoPickerItemBinding3(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }
    public abstract void setPhotoItem(@Nullable PhotoPickerDialogAdapter.Item photoItem);
    public abstract void setPhotoFolder(@Nullable PhotoPickerDialogAdapter.PhotoPickerListener photoFolder);
}
