/*
 * Binds a toolbar layout whose three tappable views all lead to DataBinding.goSearch with the
 * current fragment. The public constructor maps the seven views of the layout once. The private
 * one hands them to FragmentItemBinding, clears their tags and builds three ClickListener
 * callbacks that report ids 1 to 3 back to onClick. setVariable or setFragment stores the fragment
 * and marks bit 1, invalidateAll marks bit 2, and executeBindings attaches the throttled listeners
 * only when bit 2 is present; the flags are read and written under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.generated.callback.ClickListener;

import com.talverex.simsale.R;
import com.talverex.simsale.extension.DataBinding;

public class HomeToolbarBinding extends FragmentItemBinding implements ClickListener.ClickHandler {

    /**
     * Maps views without binding tags to their slots in the array from mapBindings: ivLogo to 4,
     * ivSearch to 5, vLine to 6; slots 0 to 3 are the views found by their tags.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    public final Toolbar toolbar;
    public final ConstraintLayout rootLayout;

    public final View.OnClickListener mCallback199;
    public final View.OnClickListener mCallback198;
    public final View.OnClickListener mCallback200;

    /**
     * Starts with every bit set, but invalidateAll at the end of the constructor replaces it with
     * 0x2.
     */
    public long dirtyFlags = -1L;


    static {
        viewsWithIds.put(R.id.ivLogo, 4);
        viewsWithIds.put(R.id.ivSearch, 5);
        viewsWithIds.put(R.id.vLine, 6);
    }

    public HomeToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewsWithIds));
    }

    // Takes the views that were mapped once by the public constructor.
    private HomeToolbarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ImageView) bindings[4],
                (AppCompatImageView) bindings[5],
                (AppCompatImageView) bindings[2],
                (AppCompatTextView) bindings[3],
                (View) bindings[6]);

        // Clearing each tag removes the binding marker the layout used so mapBindings could find
        // that view.
        this.badgeView.setTag(null);

        toolbar = (Toolbar) bindings[0];
        toolbar.setTag(null);
        rootLayout = (ConstraintLayout) bindings[1];
        rootLayout.setTag(null);

        this.titleText.setTag(null);
        // Registers this binding on the root view so the data-binding library can look it up from
        // the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        // The id given to each ClickListener is what onClick receives as sourceId: rootLayout gets
        // 1, badgeView 2 and titleText 3.
        mCallback199 = new ClickListener(this, 3);
        mCallback198 = new ClickListener(this, 1);
        mCallback200 = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean result = false;
        // 41 is the fragment variable id; any other id returns false so the caller knows it was
        // not handled here.
        if (41 == variableId) {
            setFragment((Fragment) variable);
            result = true;
        }

        return result;
    }

    @Override
    public void setFragment(Fragment fragment) {
        this.mFragment = fragment;

        synchronized (this) {
            dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // All three source ids share one branch, so which view was tapped makes no difference; an
        // unknown id does nothing.
        switch (sourceId) {

            case 1:
            case 2:
            case 3:
                DataBinding.goSearch(mFragment);
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
             this.dirtyFlags = 0L;
        }

        // Bit 2 is set only by invalidateAll(), so listeners are attached once per full rebind; setting the
        // fragment (bit 1) causes no view work.
        if ((dirtyFlags & 0x2L) != 0) {
            app.utils.ViewUtils.setThrottledClickListener(badgeView, mCallback200);
            app.utils.ViewUtils.setThrottledClickListener(rootLayout, mCallback198);
            app.utils.ViewUtils.setThrottledClickListener(titleText, mCallback199);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    /**
     * No objects are registered for observation, so there is never a field change to report.
     */
    @Override
    public boolean onFieldChange(int i, Object object, int i2) {
        return false;
    }
}
