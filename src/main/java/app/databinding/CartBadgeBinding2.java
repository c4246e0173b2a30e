/*
 * Binds a cart button and its count badge. The view model's badgeCount LiveData is observed, and
 * each rebind turns the cart count into the badge's text and visibility. A click hands the current
 * fragment to DataBinding.goCart. Setters and change callbacks only OR bits into mDirtyFlags and
 * call requestRebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose inputs changed. Bit 1 is the view model, 2 its badge LiveData, 4 the
 * fragment and 16 a full invalidation; bits 32 to 256 are scratch bits chosen during one pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.talverex.simsale.R;
import com.talverex.simsale.data.model.BadgeCount;
import com.talverex.simsale.extension.DataBinding;
import app.utils.ViewUtils;

import app.generated.callback.ClickListener;
import app.viewmodel.MainViewModel;

public class CartBadgeBinding2 extends ImageButtonBinding2 implements ClickListener.ClickHandler {

    public final View.OnClickListener badgeClick;

    @NonNull
    public final ConstraintLayout badgeRoot;
    @NonNull
    public final TextView badgeText;

    /**
     * Starts with every bit set; the constructor's invalidateAll call narrows it to 16, so the
     * first pass both binds the badge and installs the click listener.
     */
    public long mDirtyFlags = -1L;

    public CartBadgeBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views (badge root, button, badge text) are located by binding index, with no
        // included layouts and no extra id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // The bindings are mapped once and then shared by the super call and the field assignments.
    private CartBadgeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: slot 0 for the view model and slot 1 for its
        // badgeCount LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2, (ImageButton) bindings[1]);
        this.button.setTag(null);
        this.badgeRoot = (ConstraintLayout) bindings[0];
        this.badgeRoot.setTag(null);
        this.badgeText = (TextView) bindings[2];
        this.badgeText.setTag(null);
        // Tagging the root with this binding lets the data binding library find it again from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.badgeClick = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int badgeTextVisibility;
        boolean moreThanNub;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MainViewModel viewModel = this.viewModel;
        String badgeTextValue = null;
        int compareStringBadgeCount = 0;
        // Mask 19 is bits 1, 2 and 16: a new view model, a new badge value or a full invalidation
        // recomputes the badge.
        if ((dirtyFlags & 19L) != 0) {


            LiveData<BadgeCount> viewModelBadgeCount = viewModel != null ? viewModel.badgeCount : null;
            // Re-registering on every pass moves the observer to the current view model's
            // LiveData, or drops it when the view model is null.
            updateLiveDataRegistration(1, viewModelBadgeCount);


            BadgeCount viewModelBadgeCountData = viewModelBadgeCount != null ? viewModelBadgeCount.getValue() : null;

            // A null view model, LiveData value or cart count unboxes to 0, which hides the badge.
            compareStringBadgeCount = ViewDataBinding.safeUnbox(viewModelBadgeCountData != null ? viewModelBadgeCountData.getCartCnt() : null);
            // read max count -> 99
            moreThanNub = compareStringBadgeCount >= 99;
            // read min count -> 0
            boolean moreThanZero = compareStringBadgeCount > 0;
            // Bit 64 or 32 records which side of the max-label choice was taken, so the plain
            // count string below is built only when it will be shown.
            if ((dirtyFlags & 19L) != 0) {
                if (moreThanNub) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
            if ((dirtyFlags & 19L) != 0) {
                if (moreThanZero) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }
            // read min count -> 0 ? View.VISIBLE : View.GONE
            badgeTextVisibility = moreThanZero ? View.VISIBLE : View.GONE;
        } else {
            badgeTextVisibility = 0;
            moreThanNub = false;
        }

        // Example: a count of 5 sets bit 32 and gives "5", shown and visible; 120 sets bit 64,
        // leaves this null and the max label is used instead; 0 gives "0" but the badge is GONE.
        String badgeCountText = (dirtyFlags & 32L) != 0 ? String.valueOf(compareStringBadgeCount) : null;
        if ((dirtyFlags & 19L) != 0) {
            // the max label replaces the count from 99 on
            badgeTextValue = moreThanNub ? this.badgeText.getResources().getString(R.string.max_badge_count) : badgeCountText;
        }
        // Bit 16 is set only by invalidateAll, so the throttled listener is attached on the pass
        // after a full invalidation, not on every badge change.
        if ((dirtyFlags & 16L) != 0) {
            ViewUtils.setThrottledClickListener(this.button, this.badgeClick);
        }
        if ((dirtyFlags & 19L) != 0) {
            this.badgeText.setVisibility(badgeTextVisibility);
            TextViewBindingAdapter.setText(this.badgeText, badgeTextValue);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; bit 16 alone still matches mask 19, so the badge
            // is recomputed as well.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variable, Object value) {
        // Ids 46, 41 and 11 are accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        boolean variableSet = true;
        if (46 == variable) {
            setViewModel((MainViewModel) value);
        }
        else if (41 == variable) {
            setFragment((Fragment) value);
        }
        else if (11 == variable) {
            // the button resource is accepted but not bound to any view
            Integer buttonRes = (Integer) value;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(@Nullable Fragment fragment) {
        // Bit 4 set below matches no mask in executeBindings; the fragment is only read when a
        // click arrives.
        this.fragment = fragment;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable MainViewModel viewModel) {
        // Slot 0 starts following property changes on the new view model and stops following the
        // old one.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((MainViewModel) object, fieldId);
            case 1:
                return onChangeViewModelBadgeCount((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(MainViewModel viewModel, int fieldId) {
        // Field id 0 means the whole view model changed, so the next pass must look up its badge
        // LiveData again.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBadgeCount(androidx.lifecycle.MutableLiveData viewModelBadgeCount, int fieldId) {
        // Field id 0 is what a LiveData value change reports; bit 2 makes the next pass re-read
        // the cart count.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The fragment is read at tap time, so the latest setFragment value is used without a
        // rebind; the source id is ignored because only one listener exists.
        Fragment fragment = this.fragment;

        // DataBinding.goCart(fragment)
        DataBinding.goCart(fragment);

    }
}
