package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/**
 * Binding for the shared home toolbar layout. Parent screens include it and drive it through the
 * four setters.
 */
public abstract class ToolbarHomeBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;

    public final ImageButton backButton;

    public final ImageButton menuButton;

    public final Toolbar toolbar;

    public final TextView titleText;

    @Bindable
    public Fragment fragment;

    /**
     * Back and menu are boxed Booleans. Null must be treated as hidden or false by the
     * expressions, not unboxed directly.
     */
    @Bindable
    public Boolean hasBack;

    @Bindable
    public Boolean hasMenu;

    @Bindable
    public String title;

    /**
     * The toolbar view and its title text are fixed references; only the bound variables change.
     */
    public ToolbarHomeBinding(Object bindingComponent, View root, int localFieldCount,
            ConstraintLayout rootLayout, ImageButton backButton, ImageButton menuButton,
            Toolbar toolbar, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.menuButton = menuButton;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    public abstract void setFragment(@Nullable Fragment fragment);

    /**
     * The search screen always sets back to FALSE and menu to TRUE on its first full bind.
     */
    public abstract void setBack(@Nullable Boolean back);

    public abstract void setMenu(@Nullable Boolean menu);

    /**
     * The screens that include this toolbar call this from their own executeBindings. A contained
     * binding would hand the call back to the screen, which is still executing and so asks for
     * another frame, and again on that frame: run this binding's pending work in place instead.
     */
    @Override
    public void executePendingBindings() {
        executeBindingsOn(this);
    }

    /** Some bindings call the setters under these names. */
    public void setIsBack(@Nullable Boolean back) {
        setBack(back);
    }

    public void setIsMenu(@Nullable Boolean menu) {
        setMenu(menu);
    }

    /** The my-info update binding: back shown or not, and the home button (the menu slot). */
    public void setShowBack(@Nullable Boolean back) {
        setBack(back);
    }

    public void setShowHome(@Nullable Boolean home) {
        setMenu(home);
    }

    /** Kotlin bindings set these as the properties isBack and isMenu. */
    @Nullable
    public Boolean isBack() {
        return hasBack;
    }

    @Nullable
    public Boolean isMenu() {
        return hasMenu;
    }

    /**
     * A null title leaves the toolbar with no title text.
     */
    public abstract void setTitle(@Nullable String title);
}
