/*
 * Binds one special item tile: an image, a transition name on the root, and a click that forwards
 * the special to an adapter. setVariable stores the special under bit 1 and the adapter under bit
 * 2. executeBindings snapshots and clears the flags. When the special bit or the initial-bind bit
 * is set, it reloads the image and the transition name, and it installs the click listener only on
 * the initial pass. The adapter is read only in onClick, so setting it triggers no view update.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.generated.callback.ClickListener;
import com.talverex.simsale.R;
import com.talverex.simsale.data.model.Special;
import com.talverex.simsale.ui.adapter.commerce.ProductAdapter;
import com.talverex.simsale.ui.view.RoundedImageView;
import app.util.StringUtils;
import app.utils.ViewUtils;

public class SpecialItemBinding3 extends SpecialProductBinding implements ClickListener.ClickHandler {

    // dirty bits: 1 special, 2 adapter, 4 initial bind
    public long dirtyFlags = -1L;

    // views
    public final ConstraintLayout rootLayout;

    public final View.OnClickListener clickListener;

    public SpecialItemBinding3(DataBindingComponent bindingComponent, View view) {
        // Two slots: the root at 0 and the RoundedImageView at 1.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private SpecialItemBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (RoundedImageView) bindings[1]);
        this.imageView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 4, which both the special mask and the listener check include.
            dirtyFlags = 0b100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (132 == variableId) {
            this.special = (Special) variable;
            synchronized (this) {
                dirtyFlags |= 0b1L;
            }
            notifyPropertyChanged(132);
            requestRebind();
        }
        else if (1 == variableId) {
            this.adapter = (ProductAdapter) variable;
            synchronized (this) {
                dirtyFlags |= 0b10L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        Special special = this.special;
        // Set by the special bit 1 or the initial-bind bit 4; the adapter bit 2 is in no view
        // mask.
        long specialDirty = dirty & 0b101L;
        // special.image2
        String specialImage2 = null;
        String specialTransitionName;
        if (specialDirty != 0L) {
            int specialIdx;
            if (special != null) {
                specialIdx = special.getSpecialIdx();
                specialImage2 = special.getImage2();
            } else {
                specialImage2 = null;
                specialIdx = 0;
            }
            // The string resource is formatted with specialIdx; a null special formats 0.
            specialTransitionName = this.rootLayout.getResources().getString(R.string.special_item_transition_name, specialIdx);
        } else {
            specialTransitionName = null;
        }
        if (specialDirty != 0L) {
            RoundedImageView imageView = this.imageView;
            StringUtils.loadWithPlaceholder(imageView, R.drawable.noimg_hmb, imageView, specialImage2);
            // setTransitionName exists only from API 21, so older devices skip it.
            if (getBuildSdkInt() >= 21) {
                this.rootLayout.setTransitionName(specialTransitionName);
            }
        }
        if ((dirty & 0b100L) != 0L) {
            ViewUtils.setThrottledClickListener(this.rootLayout, this.clickListener);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The source id is not checked, since only listener 1 exists. Without an adapter the click
        // is dropped, and the special passed on may be null.
        Special special = this.special;
        ProductAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.onItemClick(view, special);
        }
    }

    @Override
    public boolean onFieldChange(int index, Object object, int id) {
        return false;
    }
}
