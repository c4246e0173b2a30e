/*
 * Binds a picker row made of a root ConstraintLayout and a MaterialButton whose text and icon
 * follow a nullable Boolean selected. When selected is true, the button shows photo_shoot with
 * ico_rw_photo, and a tap on the row calls onVideoClick. When selected is false or null, the
 * button shows video_shoot with ico_rw_video, and a tap calls onCameraClick. setListener and
 * setSelected mark bits and request a rebind. executeBindings then snapshots those bits, resolves
 * the resources and applies them, and it attaches the throttled click listener only on a full
 * invalidation.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.generated.callback.ClickListener;
import com.google.android.material.button.MaterialButton;
import com.talverex.simsale.R;
import com.talverex.simsale.ui.adapter.PhotoPickerDialogAdapter;
import app.utils.ViewUtils;

public class PhotoPickerItemBinding2 extends PhotoPickerBinding implements ClickListener.ClickHandler {

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final MaterialButton captureButton;
    /**
     * ClickListener with id 1 that forwards to onClick. It is set on the root layout, so a tap
     * anywhere on the row triggers it.
     */
    public final android.view.View.OnClickListener clickListener;

    /**
     * Bits: 0x1 is the listener, 0x2 selected and 0x4 a full invalidation. Bits 0x8 to 0x40 are
     * only ever set on the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1;


    public PhotoPickerItemBinding2(DataBindingComponent dataBindingComponent, View root) {
        // No includes and no id-only views: slot 0 is the root layout and slot 1 the button.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 2, null, null));
    }

    private PhotoPickerItemBinding2(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // No local field slots. Neither variable is observed, so changes arrive only through the
        // setters.
        super(dataBindingComponent, root, 0);


        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.captureButton = (MaterialButton) bindings[1];
        this.captureButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (102 == variableId) {
            setListener((PhotoPickerDialogAdapter.PhotoPickerListener) variable);
        } else if (77 == variableId) {
            setSelected((java.lang.Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelected(java.lang.Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public void setListener(PhotoPickerDialogAdapter.PhotoPickerListener listener) {
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(102);
        super.requestRebind();
    }

    /**
     * The unboxing uses safeUnbox, like executeBindings, so a selected that was never set or set
     * to null counts as false.
     */
    @Override
    public final void onClick(int viewId, View view) {
        PhotoPickerDialogAdapter.PhotoPickerListener listener = this.listener;
        java.lang.Boolean sel = this.selected;
        boolean listenerNotNull = false;
        boolean selInnerBool = false;

        selInnerBool = safeUnbox(sel);
        if (selInnerBool) {
            // A null listener turns the tap into a no-op in either branch.
            listenerNotNull = (listener != null);
            if (listenerNotNull) {

                listener.onVideoClick();
            }
        } else {
            listenerNotNull = (listener != null);
            if (listenerNotNull) {

                listener.onCameraClick();
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean sel = this.selected;
        java.lang.String selectedVideoShootPhotoShoot = null;
        Drawable selectedBLicoRwPhotoBLicoRwVideo = null;
        boolean selInnerBool = false;

        // 0x6 matches a selected change (0x2) or a full invalidation (0x4). A listener change
        // alone (0x1) skips all resource lookups.
        if ((dirtyFlags & 0x6L) != 0) {

            selInnerBool = safeUnbox(sel);
            if ((dirtyFlags & 0x6L) != 0) {
                // Bits 0x10 and 0x40 record the true branch, and 0x8 and 0x20 the false branch, on
                // the local copy only.
                if (selInnerBool) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }

            // Example: setSelected(null) sets 0x2, safeUnbox yields false, and the button gets
            // video_shoot here and ico_rw_video below.
            selectedVideoShootPhotoShoot = this.captureButton.getResources().getString(selInnerBool ? R.string.photo_shoot : R.string.video_shoot);


            // AppCompatResources resolves drawables, vector ones included, consistently across
            // platform versions.
            selectedBLicoRwPhotoBLicoRwVideo = AppCompatResources.getDrawable(this.captureButton.getContext(), selInnerBool ? R.drawable.ico_rw_photo : R.drawable.ico_rw_video);
        }
        if ((dirtyFlags & 0x4L) != 0) {


            // Attached only on a full invalidation, because onClick reads listener and selected at
            // tap time rather than at bind time.
            ViewUtils.setThrottledClickListener(this.rootLayout, this.clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {


            TextViewBindingAdapter.setText(this.captureButton, selectedVideoShootPhotoShoot);
            this.captureButton.setIcon(selectedBLicoRwPhotoBLicoRwVideo);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Setting only 0x4 is enough, since both masks that update views include it.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so field changes never mark this binding dirty.
        return false;
    }

}
