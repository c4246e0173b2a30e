/*
 * Binds a my-page item layout to a MyPageViewModel and turns taps on its three text views into
 * view-model triggers. The constructor maps the layout's views into the base binding's fields,
 * creates three ClickListener callbacks numbered 1 to 3 and marks only the listener bit dirty. The
 * first executeBindings pass then attaches those callbacks to followText, nameText and countText.
 * From then on, onClick posts the tapped view's id to the view model. setVariable stores and
 * observes the view model, and a dirty-flag long, guarded by synchronized(this), decides what the
 * next executeBindings pass does.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.Fragment;

import app.generated.callback.ClickListener;
import app.utils.ViewUtils;

import com.talverex.simsale.R;
import com.talverex.simsale.data.livemodel.my.MyPageViewModel;

public class MyPageItemBinding extends MyPageBinding13 implements app.generated.callback.ClickListener.ClickHandler {

    /**
     * Maps view ids to the slots of the bindings array where mapBindings places those views; for
     * example R.id.tvDescription goes to slot 5, which the constructor hands on as a TextView.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clContainer, 4);
        sViewsWithIds.put(R.id.tvDescription, 5);
        sViewsWithIds.put(R.id.ivNew, 6);
        sViewsWithIds.put(R.id.vEmpty, 7);
    }
    // dirty flags: 0x1 = viewModel, 0x4 = listeners not yet bound
    public long mDirtyFlags = -1L;
    /**
     * Each callback wraps this binding with a fixed source id that onClick switches on (mCallback1
     * is 1, mCallback2 is 2, mCallback3 is 3). They are created once and attached only when the
     * listener bit is set.
     */
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;

    public MyPageItemBinding(DataBindingComponent bindingComponent, View root) {
        // Eight slots, 0 to 7, cover every view the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private MyPageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
              , (ConstraintLayout) bindings[4]
              , (ConstraintLayout) bindings[0]
              , (ImageView) bindings[6]
              , (TextView) bindings[5]
              , (TextView) bindings[2]
              , (TextView) bindings[1]
              , (TextView) bindings[3]
              , (View) bindings[7]
        );
        // rootLayout is the slot-0 view passed to the super constructor. The tags cleared below
        // are the ones mapBindings used to find these views.
        this.mboundView0 = rootLayout;
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.followText.setTag(null);
        this.countText.setTag(null);
        // Registers this binding on the root view under the data-binding tag, so it can be fetched
        // back from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 2);
        // Replaces the initial -1 with just the listener bit 0x4 and schedules a rebind, so the
        // first executeBindings attaches the click listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (41 == variableId) {
            Fragment fragment = (Fragment) variable;
        } else if (151 == variableId) {
            MyPageViewModel viewModel = (MyPageViewModel) variable;
            // Registering the view model as local field 0 routes its change notifications to
            // onFieldChange, which sets bit 0x1 again.
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(151);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only the view model registered as local field 0 is observed. A change with fieldId 0
        // marks bit 0x1 and returns true so a rebind follows; other property ids return false.
        if (localFieldId != 0) {
            return false;
        }
        MyPageViewModel viewModel = (MyPageViewModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // All three source ids do the same thing: with a view model and a view present, the view's
        // id is posted, so the receiver tells the views apart by view id rather than by source id.
        // For example, a tap on countText goes through callback 3 and posts countText's id.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    MyPageViewModel viewModel = this.viewModel;
                    if (viewModel != null && callbackArg_0 != null) {
                        viewModel.postTrigger(callbackArg_0.getId());
                    }
                }
            } else {
                MyPageViewModel viewModel = this.viewModel;
                if (viewModel != null && callbackArg_0 != null) {
                    viewModel.postTrigger(callbackArg_0.getId());
                }
            }
        } else {
            MyPageViewModel viewModel = this.viewModel;
            if (viewModel != null && callbackArg_0 != null) {
                viewModel.postTrigger(callbackArg_0.getId());
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock, so changes made while this pass runs
            // start a new dirty set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Only the listener bit leads to work here; bit 0x1 from view-model changes is cleared
        // without touching any view.
        if ((dirtyFlags & 0x4L) != 0L) {
            ViewUtils.setThrottledClickListener(this.followText, mCallback1);
            ViewUtils.setThrottledClickListener(this.countText, mCallback3);
            ViewUtils.setThrottledClickListener(this.nameText, mCallback2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so a pending 0x1 is dropped; executeBindings does
            // nothing with that bit anyway.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /** The fragment as the adapter hands it; the layout binds nothing to it. */
    public Fragment fragment;

    public Fragment getFragment() {
        return fragment;
    }

    /** The new-notice mark (R.id.ivNew, slot 6). */
    public ImageView getIvNew() {
        return avatarImage;
    }
}
