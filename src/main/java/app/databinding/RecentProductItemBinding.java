/*
 * Binds one recently viewed product row. The adapter Item supplies the product title, image and
 * selection state, and the view model's edit-mode LiveData controls the checkbox and the selected
 * icon. Setters mark dirty bits and request a rebind. executeBindings reads a snapshot of the
 * bits, registers the edit-mode LiveData as local fields 0 and 1 so its changes come back through
 * onFieldChange, and writes only the views whose masks match. Bit 16 is the full refresh and is
 * part of every mask tested on the stored flags.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.data.model.recent.RecentProduct;
import app.ui.holder.PriceBindings;
import com.talverex.simsale.R;
import com.talverex.simsale.data.livemodel.commerce.RecentProductViewModel;
import com.talverex.simsale.ui.adapter.RecentProductAdapter;
import com.talverex.simsale.ui.view.RoundedImageView;
import app.util.StringUtils;

public class RecentProductItemBinding extends RecentProductBinding2 {

    public long mDirtyFlags;

    public RecentProductItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Five tagged views fill slots 0 to 4, so no id lookup or includes are needed.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    private RecentProductItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] os) {
        // The 2 covers the two LiveData fields registered in executeBindings.
        super(bindingComponent, view, 2, (AppCompatCheckBox) os[4], (ConstraintLayout) os[0], (ImageView) os[2], (RoundedImageView) os[1], (TextView) os[3]);
        this.mDirtyFlags = -1L;
        this.checkBox.setTag(null);
        this.itemLayout.setTag(null);
        this.imageView.setTag(null);
        this.productImage.setTag(null);
        this.nameText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Listener id 83 sets bit 4 and view model id 151 sets bit 8; other ids return false.
        if (83 == variableId) {
            this.listener = (RecentProductAdapter.Item) variable;
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            this.notifyPropertyChanged(83);
            this.requestRebind();
        } else {
            if (151 != variableId) {
                return false;
            }

            this.viewModel = (RecentProductViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            this.notifyPropertyChanged(151);
            this.requestRebind();
        }

        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        RecentProductAdapter.Item recentItem = listener;
        boolean checkEdit = false;

        String title = null;
        String image = null;

        RecentProduct item = null;
        // Mask 20 is the listener bit 4 plus 16. A null Item or RecentProduct leaves the title and
        // image null and the checkbox unchecked.
        if ((dirtyFlags & 20L)!= 0L) {
            if (recentItem != null) {
                item = recentItem.getItem();
                checkEdit = recentItem.isSelect();
            }

            if (item != null) {
                title = item.getTitle();
                image = item.getImageUrl();
            }
        }

        RecentProductViewModel viewModel = this.viewModel;
        boolean isEdit = false;
        boolean editMode = false;
        // Mask 31 covers every input bit; the inner masks decide which LiveData slot is read.
        if ((dirtyFlags & 31L) != 0L) {

            if ((dirtyFlags & 29L) != 0L) {
                // Both fields track the same getEditMode() LiveData: field 0 feeds the selected
                // icon under mask 29, and field 1 feeds the checkbox under mask 26. Registering
                // null when there is no view model removes the old observer, and the value unboxes
                // to false.
                LiveData<Boolean> editModeData = viewModel != null ? viewModel.getEditMode() : null;
                this.updateLiveDataRegistration(0, editModeData);
                isEdit = ViewDataBinding.safeUnbox(editModeData != null ? editModeData.getValue() : null);
                if ((29L & dirtyFlags) != 0L) {
                    if (isEdit) {
                        // Bit 64 exists only within this pass. When edit mode is on, it makes the
                        // next step re-read isSelect even if only edit mode changed and the
                        // listener block above did not run.
                        dirtyFlags |= 64L;
                    } else {
                        dirtyFlags |= 32L;
                    }
                }
            }

            if ((dirtyFlags & 26L) != 0L) {
                LiveData<Boolean> checkBoxData = viewModel != null ? viewModel.getEditMode() : null;
                this.updateLiveDataRegistration(1, checkBoxData);
                editMode = ViewDataBinding.safeUnbox(checkBoxData != null ? checkBoxData.getValue() : null);
            }
        }

        if ((dirtyFlags & 64L) != 0L && recentItem != null) {
            checkEdit = recentItem.isSelect();
        }

        // the selected icon only shows in edit mode
        boolean checkSelectIcon = false;
        if ((29L & dirtyFlags) != 0L) {
            // Example: with edit mode on and isSelect true, imageView is shown; with edit mode
            // off, it is hidden whatever the selection.
            if (isEdit) {
                checkSelectIcon = checkEdit;
            }
        }

        if ((26L & dirtyFlags) != 0L) {
            PriceBindings.setVisibleOrGone(this.checkBox, editMode);
        }

        if ((20L & dirtyFlags) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, checkEdit);

            RoundedImageView productImage = this.productImage;
            // Loads the image URL into the rounded view, using noimg_pdl_r as the placeholder.
            StringUtils.loadWithPlaceholder(productImage, R.drawable.noimg_pdl_r, productImage, image);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, title);
        }

        if ((29L & dirtyFlags) != 0L) {
            PriceBindings.setVisibleOrGone(this.imageView, checkSelectIcon);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 16 drops pending bits, which is harmless because 16 is in every mask
            // tested on the stored flags.
            this.mDirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int flag) {
        androidx.lifecycle.MutableLiveData liveData;
        // Field 0 sets bit 1 and field 1 sets bit 2, in both cases only for flag 0; either bit
        // leads to a fresh read of edit mode.
        switch(localFieldId) {
            case 0:
                liveData = (androidx.lifecycle.MutableLiveData)object;
                if (flag == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }

                    return true;
                }
                break;
            case 1:
                liveData = (androidx.lifecycle.MutableLiveData)object;
                if (flag == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }

                    return true;
                }
                break;
            default:
                return false;
        }

        return false;
    }
}
