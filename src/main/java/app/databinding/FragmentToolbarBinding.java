/*
 * Binds a toolbar layout from four variables: fragment, back flag, menu flag and title. Each
 * arrives through setVariable or a typed setter, which sets its bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock, derives button
 * visibilities from the two Boolean flags, and touches only views whose inputs changed. Both
 * buttons route clicks through ClickListener ids 1 and 2 to onClick, which navigates with whatever
 * fragment is set at click time. invalidateAll runs last in the constructor so that the first pass
 * also installs the click listeners.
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

import com.talverex.simsale.extension.DataBinding;

public class FragmentToolbarBinding extends ToolbarHomeBinding implements ClickListener.ClickHandler {

    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 16. Bits 1,
     * 2, 4 and 8 mark fragment, menu, title and back changes, and 16 marks a full rebind; higher
     * bits are only ORed in inside executeBindings.
     */
    public long mDirtyFlags = -1L;
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener navigateClickListener;
    public final ConstraintLayout root;

    public FragmentToolbarBinding(DataBindingComponent component, View v) {
        // mapBindings walks the view tree into five slots: 0 is the root ConstraintLayout, 1 the
        // toolbar, 2 and 3 the back and menu buttons, and 4 the title text.
        this(component, v, ViewDataBinding.mapBindings(component, v, 5, null, null));
    }

    // Mapped views have to exist before the super constructor can receive them.
    private FragmentToolbarBinding(DataBindingComponent component, View v, Object[] bindings) {
        super(component, v, 0, ((ConstraintLayout) bindings[0]), ((ImageButton) bindings[2]), ((ImageButton) bindings[3]), ((Toolbar) bindings[1]), ((TextView) bindings[4]));
        this.root = rootLayout;
        // The layout's mapping tags are cleared once the views have been found.
        this.root.setTag(null);
        this.backButton.setTag(null);
        this.menuButton.setTag(null);
        this.toolbar.setTag(null);
        this.titleText.setTag(null);
        // Registers this binding on the root view so that binding lookups on that view return it.
        v.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ids are what onClick switches on: 1 navigates back and 2 calls navigate.
        this.backClickListener = new ClickListener(this, 1);
        this.navigateClickListener = new ClickListener(this, 2);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // An unknown id returns false; a value of the wrong type fails its cast with
        // ClassCastException.
        switch (variableId) {
            case 41: {
                this.setFragment(((Fragment) variable));
                return handled;
            }
            case 44: {
                this.setBack(((Boolean) variable));
                return handled;
            }
            case 55: {
                this.setMenu(((Boolean) variable));
                return handled;
            }
            case 139: {
                this.setTitle(((String) variable));
                return handled;
            }
        }

        return false;
    }

    @Override
    public void setFragment(Fragment Fragment) {
        this.fragment = Fragment;
        // The lock guards mDirtyFlags against executeBindings, which reads and clears it under the
        // same monitor.
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }

        this.notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setBack(Boolean HasBack) {
        this.hasBack = HasBack;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }

        this.notifyPropertyChanged(44);
        super.requestRebind();
    }

    @Override
    public void setMenu(Boolean HasMenu) {
        this.hasMenu = HasMenu;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }

        this.notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public final void onClick(int index, View v) {
        switch (index) {
            case 1: {
                DataBinding.navigateBack(this.fragment);
                return;
            }
            case 2: {
                Fragment fragment = this.fragment;
                DataBinding.Companion.navigate(fragment);
                return;
            }
        }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            // Copy and clear under the lock, so a setter called during binding marks a new pass
            // instead of being lost.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        Boolean hasMenu = this.hasMenu;
        String str5 = this.title;
        Boolean hasBack = this.hasBack;
        // Mask 18 is menu bit 2 plus full-rebind bit 16, so the menu-derived value is recomputed
        // when either is set.
        long menuFlags = flags & 18;
        boolean hasBackNull = true;
        int navigateVisibility = 0;
        boolean hasMenuNull;
        if (menuFlags != 0) {
            hasMenuNull = hasMenu == null;
            if (menuFlags != 0) {
                flags |= hasMenuNull ? 256 : 128;
            }
        } else {
            hasMenuNull = false;
        }

        long backFlags = flags & 24;
        if (backFlags != 0) {
            if (hasBack != null) {
                hasBackNull = false;
            }
            if (backFlags != 0) {
                flags |= hasBackNull ? 1024 : 512;
            }
        } else {
            hasBackNull = false;
        }

        long menuBindFlags = flags & 18;
        int backVisibility;
        if (menuBindFlags != 0) {
            boolean showMenu;
            // A null hasMenu counts as false.
            if (hasMenuNull) {
                showMenu = false;
            } else {
                showMenu = hasMenu;
            }
            if (menuBindFlags != 0) {
                flags |= showMenu ? 64 : 32;
            }
            if (!showMenu) {
                // Driven by hasMenu: true gives 0 (View.VISIBLE) and false or null gives 8
                // (View.GONE). The value is applied to backButton below.
                backVisibility = 8;
            } else {
                backVisibility = 0;
            }
        } else {
            backVisibility = 0;
        }

        long backBindFlags = flags & 24;
        if (backBindFlags != 0) {
            boolean showBack;
            if (hasBackNull) {
                showBack = false;
            } else {
                showBack = hasBack;
            }
            if (backBindFlags != 0) {
                flags |= showBack ? 4096 : 2048;
            }
            // A true hasBack gives GONE for menuButton; false or null leaves navigateVisibility at
            // 0, which is visible.
            if (showBack) {
                navigateVisibility = 8;
            }
        }

        if ((flags & 18) != 0) {
            this.backButton.setVisibility(backVisibility);
        }

        // Bit 16 comes only from invalidateAll, so the listeners and the cleared navigation icon
        // are applied once per full rebind rather than on each variable change.
        if ((flags & 16) != 0) {
            app.utils.ViewUtils.setThrottledClickListener(this.backButton, this.backClickListener);
            app.utils.ViewUtils.setThrottledClickListener(this.menuButton, this.navigateClickListener);
            this.toolbar.setNavigationIcon(null);
        }

        if ((flags & 24) != 0) {
            this.menuButton.setVisibility(navigateVisibility);
        }

        // Mask 20 is title bit 4 plus the full-rebind bit; a null title is handed to the adapter
        // as is.
        if ((flags & 20) != 0) {
            TextViewBindingAdapter.setText(this.titleText, str5);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0 ? true : false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: pending partial bits are replaced by 16. Every mask in
            // executeBindings includes 16, so the next pass recomputes every view.
            this.mDirtyFlags = 16;
        }
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so every field change is
        // reported unhandled.
        boolean handled = true;
        switch (localFieldId) {
            default: {
                handled = false;
            }
        }
        return handled;
    }
}
