/*
 * Connects the liked products screen's layout to its fragment, title and view model, and drives
 * the included home toolbar from them. The constructor maps thirteen views, including the toolbar
 * binding and a progress bar found only by id. It hands the first eleven to the superclass and
 * gives several of them second names here. Setters set bit 0x1 and request a rebind;
 * executeBindings then passes the title and fragment to the toolbar, with its back flag on, and
 * runs the toolbar's own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.viewmodel.MyFavoriteViewModel;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.talverex.simsale.R;
import com.talverex.simsale.ui.fragment.commerce.MyFavoriteFragment;

/**
 * Binds the liked products screen: toolbar, empty view, select-all check box and the list.
 */
public class MyFavoriteFragmentBinding extends MyFavoriteBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The toolbar is included at index 2, under the root at index 0, so bindings[2] below
        // holds its binding rather than a View.
        sIncludes.setIncludes(0, new String[]{"view_toolbar_home"}, new int[]{2}, new int[]{R.layout.view_toolbar_home});
    }

    public long mDirtyFlags = -1L;

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // The progress bar has no binding expression, so mapBindings finds it by this id and puts
        // it at index 12, the slot after the eleven views handed to the superclass.
        sViewsWithIds.put(R.id.progressView, 12);
    }

    /** The top row: the category name and its number of liked products. */
    public final ConstraintLayout clTopContainer;
    /** The select row: select-all box and delete. */
    public final ConstraintLayout clSelect;
    public final TextView tvFavoriteCount;
    public final TextView tvSortName;
    public final TextView tvDelete;
    public final androidx.core.widget.ContentLoadingProgressBar progressView;

    public MyFavoriteFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private MyFavoriteFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[1],
                (ToolbarHomeBinding) bindings[2],
                (ConstraintLayout) bindings[3],
                (View) bindings[4],
                (View) bindings[5],
                (ImageView) bindings[6],
                (RecyclerView) bindings[7],
                (TextView) bindings[8],
                (TextView) bindings[9],
                (MaterialCheckBox) bindings[10],
                (TextView) bindings[11]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        ((View) bindings[10]).setTag(null);
        ((View) bindings[11]).setTag(null);
        // These fields hold the same view objects as the superclass fields filled by super(...),
        // so a view changed through either name changes for both; they must be assigned after
        // super so those fields are already set.
        clTopContainer = rootLayout;
        clSelect = contentLayout;
        tvFavoriteCount = countText;
        tvSortName = titleText;
        tvDelete = emptyText;
        progressView = (androidx.core.widget.ContentLoadingProgressBar) bindings[12];
        // bindings[2] is the toolbar's binding, not a View, which is why its tag is skipped above;
        // containing it routes the toolbar's rebind requests through this binding.
        setContainedBinding((ViewDataBinding) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setFragment(MyFavoriteFragment value) {
        this.fragment = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        requestRebind();
    }

    @Override
    public void setTitle(String value) {
        this.title = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        requestRebind();
    }

    @Override
    public void setViewModel(MyFavoriteViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(151);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (41 == variableId) {
            setFragment((MyFavoriteFragment) variable);
        } else if (139 == variableId) {
            setTitle((String) variable);
        } else if (151 == variableId) {
            setViewModel((MyFavoriteViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner, so any LiveData it observes follows this
        // screen's lifecycle.
        includedHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        includedHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Any dirty bit, whether from a setter or from invalidateAll, re-sends all three values,
        // so the toolbar never keeps a stale title or fragment; back is always TRUE here.
        if (dirty != 0) {
            includedHeader.setTitle(title);
            includedHeader.setFragment(fragment);
            includedHeader.setBack(Boolean.TRUE);
        }
        // Runs after the values are set, so the toolbar binds them in this same pass rather than
        // waiting for its own scheduled rebind.
        executeBindingsOn(includedHeader);
    }
}
