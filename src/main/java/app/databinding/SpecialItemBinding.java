/*
 * Binds a card layout to a Special: it loads the Special's second image into the rounded image
 * view with a placeholder and gives the card a transition name built from the Special's index. Bit
 * 1 of mDirtyFlags marks a new Special and bit 2 a full rebind. executeBindings snapshots and
 * clears the bits under the lock and updates both views when either bit is set. Bit 0 is set only
 * through onFieldChange and triggers no view update.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.talverex.simsale.R;
import com.talverex.simsale.data.livemodel.category.StandardCategoryViewModel;
import com.talverex.simsale.data.model.Special;
import com.talverex.simsale.ui.view.RoundedImageView;

import app.util.StringUtils;

public class SpecialItemBinding extends SpecialBinding {

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final MaterialCardView cardView;
    public final RoundedImageView icon;

    public SpecialItemBinding(final DataBindingComponent bindingComponent, final View root) {
        // No view is reached only by id, so no id map is passed; the three bound views fill slots
        // 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private SpecialItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 reserves one observed local field, slot 0, which onFieldChange checks.
        super(bindingComponent, root, 1, (RoundedImageView) bindings[2]);
        this.icon = imageView;
        icon.setTag((Object) null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag((Object) null);
        cardView = (MaterialCardView) bindings[1];
        cardView.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, (Object) this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        StandardCategoryViewModel viewModel = (StandardCategoryViewModel) object;
        // Field id 0 means every property changed; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (132 == variableId) {
            this.special = (Special) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(132);
            this.requestRebind();
        } else if (151 == variableId) {
            StandardCategoryViewModel viewModel = (StandardCategoryViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final Special special = this.special;
        final long specialDirty = mDirtyFlags & 0x6L;
        String image2 = null;
        String transitionName;
        if (specialDirty != 0x0L) {
            int specialIdx;
            if (special != null) {
                specialIdx = special.getSpecialIdx();
                image2 = special.getImage2();
            } else {
                image2 = null;
                specialIdx = 0;
            }
            // The index is formatted into the special_item_transition_name string. A null Special
            // yields index 0, so every such card gets the same transition name.
            transitionName = this.cardView.getResources().getString(R.string.special_item_transition_name, Integer.valueOf(specialIdx));
        } else {
            transitionName = null;
        }
        if (specialDirty != 0x0L) {
            // A null Special or image leaves image2 null; loadWithPlaceholder receives the
            // noimg_pdb drawable as its placeholder either way.
            StringUtils.loadWithPlaceholder(this.icon, R.drawable.noimg_pdb, this.icon, image2);
            // View.setTransitionName exists only from API 21, so older devices skip it and get
            // just the image.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                final MaterialCardView cardView = this.cardView;
                cardView.setTransitionName(transitionName);
            }
        }
    }
}
