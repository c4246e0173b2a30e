/*
 * Binds the password-change completion screen: it holds the views found in its layout, passes a
 * fragment and a title string to an included toolbar binding, and wires two throttled click
 * listeners whose clicks return through onClick to the fragment. Setters and field-change
 * callbacks only set bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose bits are set. The included toolbar binding
 * shares this binding's lifecycle owner, pending state and invalidation, and its own bindings run
 * at the end of every pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.generated.callback.ClickListener;
import app.utils.ViewUtils;

import com.talverex.simsale.R;
import com.talverex.simsale.extension.DataBinding;
import com.talverex.simsale.ui.fragment.auth.login.ChangePwCompleteFragment;

public class ChangePwCompleteBinding extends ChangePwCompleteFragmentBinding implements ClickListener.ClickHandler {

    /**
     * Describes one layout included at root index 0, whose binding is stored in slot 3 of the
     * ten-slot array that mapBindings fills.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(10);

    /**
     * Maps view ids that carry no binding expressions to their slots in that same array, so the
     * constructor can cast each slot to its view type.
     */
    public static final SparseIntArray viewsWithIds;

    /**
     * Starts as all ones so nothing counts as clean before the first pass. Bit 0x1 is a toolbar
     * change, 0x2 the fragment, 0x4 the text and 0x8 a full rebind.
     */
    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;

    public final View.OnClickListener firstClickListener;

    public final View.OnClickListener secondClickListener;

    static {
        includes.setIncludes(0,
            new String[] {"view_toolbar_home"},
            new int[] {3},
            new int[] {R.layout.view_toolbar_home});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.divider, 4);
        viewsWithIds.put(com.kakao.sdk.auth.R.id.scrollView, 5);
        viewsWithIds.put(R.id.clContainer, 6);
        viewsWithIds.put(R.id.ivIcon, 7);
        viewsWithIds.put(R.id.tvCompleteMessage, 8);
        viewsWithIds.put(R.id.tvMessageRtry, 9);
    }

    public ChangePwCompleteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fills all ten slots before the private constructor runs, so every cast there indexes
        // into a complete mapping.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }

    // Receives the views mapped from the layout
    private ChangePwCompleteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[6], (ToolbarHomeBinding) bindings[3],
                (View) bindings[4], (ImageView) bindings[7], (ScrollView) bindings[5], (TextView) bindings[8],
                (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[9]);
        // Registers the toolbar as a child binding so that changes it reports reach onFieldChange
        // in slot 0.
        if (this.includedLayout != null) {
            setContainedBinding(this.includedLayout);
        }
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these views.
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.descriptionView.setTag(null);
        // Tags the root so DataBindingUtil can return this instance for the root view instead of
        // building a second binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each listener carries the source id that onClick switches on: 2 leads to the cart action
        // and 1 to the confirm action.
        this.secondClickListener = new ClickListener(this, 2);
        this.firstClickListener = new ClickListener(this, 1);
        // Runs last so the first pass sees every final field already assigned.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long __dataBindingWorkaround;
        // Taking and clearing the flags under the lock means a setter running during this pass
        // sets fresh bits and schedules another pass, so its change is not lost.
        synchronized (this) {
            __dataBindingWorkaround = dirtyFlags;
            dirtyFlags = 0;
        }
        ChangePwCompleteFragment fragment = this.fragment;
        java.lang.String text = this.text;
        // Mask 0xa matches a fragment change (0x2) or a full rebind (0x8). A text change alone
        // (0x4) leaves the toolbar's fragment as it is.
        if ((0xaL & __dataBindingWorkaround) != 0) {
            this.includedLayout.setFragment(fragment);
        }
        // Only a full rebind reaches this block, so the fixed toolbar flags and the two click
        // listeners are set once per invalidateAll, not on every setter call.
        if ((__dataBindingWorkaround & 0x8L) != 0) {
            this.includedLayout.setBack(true);
            this.includedLayout.setMenu(false);
            ViewUtils.setThrottledClickListener(titleView, secondClickListener);
            ViewUtils.setThrottledClickListener(descriptionView, firstClickListener);

        }
        // Mask 0xc matches a text change (0x4) or a full rebind. For example, setText("Done") sets
        // 0x4, and the next pass passes "Done" to the toolbar title.
        if ((__dataBindingWorkaround & 0xcL) != 0) {
            this.includedLayout.setTitle(text);
        }
        // Runs the toolbar's pending bindings in the same pass, so its views are current when this
        // method returns.
        executeBindingsOn(this.includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here even when this binding's own flags
        // are zero.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because 0x8 alone matches every mask that executeBindings
            // checks.
            dirtyFlags = 0x8L;
        }
        // Invalidates the toolbar as well, so a full rebind refreshes both bindings.
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeIncludedLayout((ToolbarHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedLayout(ToolbarHomeBinding IncludedLayout, int fieldId) {
        // field id 0 stands for any change of the observed object
        if (fieldId == 0) {
            synchronized (this) {
                    // Bit 0x1 marks the binding dirty and triggers a pass, but it matches none of
                    // the masks in executeBindings. Only the toolbar's own executeBindingsOn step
                    // acts on it.
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setText(java.lang.String text) {
        this.text = text;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding under the same id that setVariable routes to setText.
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.includedLayout.setLifecycleOwner(owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (41 == variableId) {
            // Assigns the field directly. Bit 0x2 makes the next pass hand the fragment to the
            // toolbar.
            this.fragment = (ChangePwCompleteFragment) variable;
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(41);
            requestRebind();
        }
        else if (139 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            // Unknown ids return false so the caller can tell the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // The fragment is read at click time, so a click before a fragment is set, or after it is
        // set to null, does nothing.
        switch(sourceId) {
            case 1: {
                    ChangePwCompleteFragment fragment = this.fragment;
                    boolean fragmentJavaLangObjectNull = false;

                    fragmentJavaLangObjectNull = (fragment) != (null);
                    if (fragmentJavaLangObjectNull) {
                        fragment.onConfirmClick();
                    }
                    break;
                }
            case 2: {
                    ChangePwCompleteFragment fragment = this.fragment;
                    boolean fragmentJavaLangObjectNull = false;

                    fragmentJavaLangObjectNull = (fragment) != (null);
                    if (fragmentJavaLangObjectNull) {
                            DataBinding.Companion.goCart(fragment);
                    }
                    break;
                }
        }
    }
}
