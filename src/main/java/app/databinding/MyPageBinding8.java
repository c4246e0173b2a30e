/*
 * Binds a section that shows a member name as its title, a clickable view and an included
 * placeholder layout. setVariable stores the view model, the member name or the fragment.
 * executeBindings writes the name, or an empty string when it is null, and on a full pass attaches
 * a throttled click listener. That listener's onClick posts the member name to the view model. The
 * included binding is kept in step: the lifecycle owner, invalidation, pending checks and
 * execution are all forwarded to it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.generated.callback.ClickListener;
import app.utils.ViewUtils;

import com.talverex.simsale.R;
import com.talverex.simsale.data.livemodel.my.MyPageViewModel;

public class MyPageBinding8 extends MyPageBinding7 implements ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    /**
     * Bits: 0x1 view model, 0x2 included binding changed, 0x8 memberName and 0x10 a full rebind.
     * No mask in executeBindings tests 0x1, because only onClick reads the view model.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout showAllView;
    public final TextView titleView;
    public final PlaceholderBinding includedBinding;

    static {
        // Declares one include inside the root (index 0) using the view_divider_7 layout; its
        // binding lands at index 3 of six.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"view_divider_7"}, new int[]{3}, new int[]{R.layout.view_divider_7});
        sViewsWithIds = new SparseIntArray();
        // Views with these ids are collected at indices 4 and 5 even though no expression uses
        // them.
        sViewsWithIds.put(R.id.tvShowAll, 4);
        sViewsWithIds.put(R.id.rvProduct, 5);
    }

    public final View.OnClickListener mCallback;

    public MyPageBinding8(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // Receives the layout's views, mapped once, from the public constructor
    private MyPageBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[2],
                (RecyclerView) bindings[5],
                (TextView) bindings[4],
                (TextView) bindings[1],
                (PlaceholderBinding) bindings[3]);
        // These fields refer to the same views as the parent's fields, so a tag or listener set
        // through either name affects the same view.
        this.rootLayout = headerLayout;
        this.showAllView = contentLayout;
        this.titleView = emptyText;
        this.includedBinding = placeholder;
        this.rootLayout.setTag(null);
        this.showAllView.setTag(null);
        this.titleView.setTag(null);
        // Makes the included binding a child of this one.
        setContainedBinding(this.includedBinding);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // This is the only listener here, and it uses id 1; onClick ignores the id.
        mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included binding as well.
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (41 == variableId) {
            // setFragment stores the fragment without setting a dirty bit or requesting a rebind,
            // since no expression here reads it.
            setFragment((Fragment) variable);
        } else if (151 == variableId) {
            MyPageViewModel viewModel = (MyPageViewModel) variable;
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(151);
            requestRebind();
        } else if (139 == variableId) {
            this.memberName = (String) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(139);
            requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setFragment(Fragment Fragment) {
        this.fragment = Fragment;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((MyPageViewModel) object, fieldId);
            case 1:
                return onChangeIncludedBinding((PlaceholderBinding) object, fieldId);
            default:
                return false;
        }
    }


    private boolean onChangeIncludedBinding(PlaceholderBinding IncludedBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }


    private boolean onChangeViewModel(MyPageViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so a full rebind covers it.
        this.includedBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending work here.
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String memberNameMemberNameEmpty = null;
        String memberName = this.memberName;
        boolean memberNameNull = false;

        // 0x18 covers memberName or a full rebind. Example: a null memberName shows as "" in
        // titleView, while "abc" shows as "abc".
        if ((dirtyFlags & 0x18L) != 0) {
            if (memberName == null) {
                memberNameNull = true;
            }
            if ((dirtyFlags & 0x18L) != 0) {
                dirtyFlags |= memberNameNull ? 0x40L : 0x20L;
            }
        }

        if ((dirtyFlags & 0x18L) != 0) {
            if (memberNameNull) {
                memberNameMemberNameEmpty = "";
            } else {
                memberNameMemberNameEmpty = memberName;
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {
            ViewUtils.setThrottledClickListener(this.showAllView, mCallback);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, memberNameMemberNameEmpty);
        }
        // Runs the included binding's updates on every pass, whatever bits are set here.
        executeBindingsOn(this.includedBinding);
    }

    @Override
    public final void onClick(int beforeElderlyId, View noticeList) {
        // The view model and the name are read at click time, so the latest values from
        // setVariable are used. A null view model makes the click do nothing, while a null
        // memberName is passed on as null.
        MyPageViewModel viewModel = this.viewModel;
        String memberName = this.memberName;
        boolean androidxModelViewBasesViewModelNull = viewModel != null;
        if (androidxModelViewBasesViewModelNull) {
            viewModel.postTrigger(memberName);
        }
    }

    /** The fragment as the adapter hands it. */
    public Fragment fragment;

    public Fragment getFragment() {
        return fragment;
    }

    /** The section as a whole (the root), which the adapter collapses when there is nothing to review. */
    public View getClContainer() {
        return getRoot();
    }

    public androidx.recyclerview.widget.RecyclerView getRvProduct() {
        return recyclerView;
    }
}
