/*
 * Binds a button that carries a count badge. setPosition and setFragment store their values, OR a
 * bit into mDirtyFlags and request a rebind; executeBindings later reads and clears those bits and
 * updates only the views whose inputs changed. Bit 0x1 marks the fragment, 0x2 the position and
 * 0x4 a full refresh, while bits 0x8 to 0x40 are set only inside executeBindings to record which
 * way the count went. The count decides both the badge's visibility and its text, and a button
 * click passes the stored fragment to DataBinding.goCart.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.Fragment;

import app.generated.callback.ClickListener;

import com.talverex.simsale.R;
import com.talverex.simsale.extension.DataBinding;
import app.utils.ViewUtils;

public class BadgeBinding extends ImageButtonBinding implements ClickListener.ClickHandler {

    public final ConstraintLayout rootLayout;
    public final View.OnClickListener mCallback1;
    public final TextView badgeView;

    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 4 before any
     * binding pass runs.
     */
    public long mDirtyFlags = -1;

    public BadgeBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills three slots: 0 is the root layout, 1 the button and 2 the badge text,
        // which match the casts in the private constructor.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, null));
    }

    private BadgeBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0,
                (ImageButton) bindings[1]);
        this.button.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.badgeView = (TextView) bindings[2];
        this.badgeView.setTag(null);
        // Storing this binding as a tag on the root lets the data binding library find the binding
        // again from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The handler id 1 comes back as sourceId in onClick.
        mCallback1 = new ClickListener(this, 1 /* callbackHandlerId */);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 triggers the click listener setup, and because 0x4 also falls inside the
            // 0x6 mask, a full refresh redraws the badge as well.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so the caller learns that this binding does not hold that
        // variable.
        if (41 == variableId) {
            setFragment((Fragment) variable);
        } else if (11 == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer position = mPosition;
        int count = 0;
        boolean countIsGreaterThanNinetyNine = false;
        int countIsGreaterThanZeroValueVisibility = 0;

        if ((dirtyFlags & 0x6L) != 0) {
            // A null position unboxes to 0, so no position set means a hidden badge.
            count = ViewDataBinding.safeUnbox(position);
            boolean countIsGreaterThanZero = count > 0;
            // Example: a count of 5 shows "5", a count of 0 is GONE, and 99 or 120 show the
            // max_badge_count string. The 99 case uses the max string because the test is >=.
            countIsGreaterThanNinetyNine = count >= 99;
            dirtyFlags |= countIsGreaterThanZero ? 0x10L : 0x8L;
            dirtyFlags |= countIsGreaterThanNinetyNine ? 0x40L : 0x20L;
            countIsGreaterThanZeroValueVisibility = countIsGreaterThanZero
                    ? View.VISIBLE : View.GONE;
        }

        // The number text is built only when bit 0x20 (count below 99) was set just above.
        // Otherwise it stays null, because the max string is chosen.
        String countNumber = (dirtyFlags & 0x20L) != 0 ?
                String.valueOf(count) : null;

        String countPositionString = (dirtyFlags & 0x6L) != 0 ? (countIsGreaterThanNinetyNine
                ? badgeView.getResources().getString(R.string.max_badge_count) : countNumber) : null;

        if ((dirtyFlags & 0x4L) != 0) {
            // The listener object never changes after construction, so it is attached only on a
            // full refresh.
            ViewUtils.setThrottledClickListener(this.button, this.mCallback1);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            this.badgeView.setVisibility(countIsGreaterThanZeroValueVisibility);
            TextViewBindingAdapter.setText(this.badgeView, countPositionString);
        }
    }

    @Override
    public final void onClick(int sourceId, View _view) {
        // mFragment is read at click time, so the click uses the latest fragment set even if no
        // rebind has run yet.
        Fragment fragmentViewModel = mFragment;
        DataBinding.goCart(fragmentViewModel);
    }

    @Override
    public void setFragment(Fragment fragment) {
        this.mFragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override
    public void setPosition(Integer position) {
        this.mPosition = position;
        synchronized (this) {
            // Bit 0x2 falls inside the 0x6 mask, which recomputes both the visibility and the text
            // of the badge.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }
}
