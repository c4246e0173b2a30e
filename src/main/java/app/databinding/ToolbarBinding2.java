/*
 * Binds a toolbar layout: a title text, a back button shown only when flagB is true, a menu button
 * hidden when flagA is true, and a throttled menu click that calls goCart with the current
 * fragment. Each setter stores its value, sets a dirty bit under the lock, notifies and requests a
 * rebind. executeBindings takes and clears the bits and updates only the affected views. Bits: 0x1
 * fragment, 0x2 flagB, 0x4 screenTitle, 0x8 flagA, 0x10 full rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.Fragment;

import app.generated.callback.ClickListener;
import app.utils.ViewUtils;

import com.talverex.simsale.extension.DataBinding;

public class ToolbarBinding2 extends ToolbarScreenBinding implements ClickListener.ClickHandler {

    public final View.OnClickListener mCallback2;
    public long mDirtyFlags;

    public ToolbarBinding2(DataBindingComponent bindingComponent, View root) {
        // Five binding slots, all found by tag, since no id map is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private ToolbarBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // No observed local fields, so onFieldChange has nothing to handle. The two ImageButtons
        // share a type, so swapping slots 2 and 3 would still compile.
        super(bindingComponent, root, 0, (ConstraintLayout)array[0], (ImageButton)array[2], (ImageButton)array[3], (Toolbar)array[1], (TextView)array[4]);
        mDirtyFlags = -1L;
        rootLayout.setTag(null);
        backButton.setTag(null);
        menuButton.setTag(null);
        toolbar.setTag(null);
        titleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 1; onClick ignores the id because this is the only callback.
        this.mCallback2 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean handled;
        // Each known id goes through its typed setter so the dirty bit and notification happen. A
        // wrong value type throws ClassCastException, and other ids return false.
        if (55 == variableId) {
            setFlagB((Boolean)variable);
            handled = true;
        }
        else if (139 == variableId) {
            setScreenTitle((String)variable);
            handled = true;
        }
        else if (44 == variableId) {
            setFlagA((Boolean)variable);
            handled = true;
        }
        else if (41 == variableId) {
            setFragment((Fragment)variable);
            handled = true;
        }
        else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setFragment(final Fragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // The fragment is read only at click time, so bit 0x1 is in none of the masks
            // executeBindings tests and changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override
    public void setFlagA(final Boolean flagA) {
        this.flagA = flagA;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(44);
        requestRebind();
    }

    @Override
    public void setFlagB(final Boolean flagB) {
        this.flagB = flagB;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        requestRebind();
    }

    @Override
    public void setScreenTitle(final String screenTitle) {
        this.screenTitle = screenTitle;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(139);
        requestRebind();
    }

    @Override
    public final void onClick(final int sourceId, final View view) {
        final Fragment fragment = this.fragment;
        // Reads the fragment when the click happens, so one set after binding is still the one
        // used.
        DataBinding.Companion.goCart(fragment);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0x0L;
        }
        final Boolean flagB = this.flagB;
        final String screenTitle = this.screenTitle;
        final Boolean flagA = this.flagA;
        // 0x12 matches flagB's bit 0x2 or the full-rebind bit 0x10.
        final long flagBFlags = dirtyFlags & 0x12L;
        boolean flagANull = true;
        int menuVisibility = 0;
        boolean flagBNull;
        if (flagBFlags != 0L) {
            flagBNull = flagB == null;
            if (flagBFlags != 0L) {
                // Records the branch in the local copy with bit 256 or 128, above the five input
                // bits, so no mask below is affected.
                dirtyFlags |= flagBNull ? 256L : 128L;
            }
        }
        else {
            flagBNull = false;
        }
        // 0x18 matches flagA's bit 0x8 or the full-rebind bit 0x10.
        final long flagAFlags = dirtyFlags & 0x18L;
        if (flagAFlags != 0L) {
            if (flagA != null) {
                flagANull = false;
            }
            if (flagAFlags != 0L) {
                dirtyFlags |= flagANull ? 1024L : 512L;
            }
        }
        else {
            // When neither bit is set the flag is forced false; it is then read by no later step,
            // because the menu block is skipped too.
            flagANull = false;
        }
        final long backFlags = dirtyFlags & 0x12L;
        int backVisibility;
        if (backFlags != 0L) {
            boolean showBack;
            // Unboxing only after the null test avoids a NullPointerException, and null counts as
            // false.
            if (flagBNull) {
                showBack = false;
            }
            else {
                showBack = flagB;
            }
            if (backFlags != 0L) {
                dirtyFlags |= showBack ? 64L : 32L;
            }
            // Example: flagB true gives 0 (VISIBLE); false or null gives 8 (GONE), so the back
            // button appears only on an explicit true.
            if (!showBack) {
                backVisibility = 8;
            }
            else {
                backVisibility = 0;
            }
        }
        else {
            backVisibility = 0;
        }
        final long menuFlags = dirtyFlags & 0x18L;
        if (menuFlags != 0L) {
            boolean hideMenu;
            if (flagANull) {
                hideMenu = false;
            }
            else {
                hideMenu = flagA;
            }
            if (menuFlags != 0L) {
                dirtyFlags |= hideMenu ? 4096L : 2048L;
            }
            // The menu works the other way: flagA true gives 8 (GONE), and false or null leaves 0,
            // so it shows unless flagA is explicitly true.
            if (hideMenu) {
                menuVisibility = 8;
            }
        }
        if ((dirtyFlags & 0x12L) != 0x0L) {
            this.backButton.setVisibility(backVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0x0L) {
            this.menuButton.setVisibility(menuVisibility);
        }
        // Only on a full rebind: the click listener and the cleared toolbar navigation icon depend
        // on no variable, so they run once per invalidateAll.
        if ((dirtyFlags & 0x10L) != 0x0L) {
            ViewUtils.setThrottledClickListener(this.menuButton, this.mCallback2);
            this.toolbar.setNavigationIcon(null);
        }
        // 0x14 matches screenTitle's bit 0x4 or the full-rebind bit 0x10.
        if ((dirtyFlags & 0x14L) != 0x0L) {
            TextViewBindingAdapter.setText(this.titleText, screenTitle);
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
            // Sets rather than ORs, since the full-rebind bit already covers every other bit.
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
