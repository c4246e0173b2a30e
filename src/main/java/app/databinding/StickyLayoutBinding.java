/*
 * Binds a container that holds a RecyclerView and gives that list equal top and bottom padding
 * from the sticky_default_padding dimension. The public constructor maps the two tagged views. The
 * private one clears their tags and calls invalidateAll, which sets bit 2 and requests a rebind;
 * executeBindings then applies the padding. Setting a variable or a field change leads to no other
 * view work.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.search.SearchResultViewModel;

import com.talverex.simsale.R;

public class StickyLayoutBinding extends RecyclerContainerBinding {

    public long dirtyFlags;

    public StickyLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: index 0 holds the container and index 1 the recycler view; null means no
        // untagged views are looked up by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }

    // Takes the views that were mapped once by the public constructor.
    private StickyLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (ConstraintLayout) bindings[0]);

        // Set after the super call, then straight away replaced by 2 in invalidateAll.
        this.dirtyFlags = -1L;

        recyclerView.setTag(null);
        container.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flag;

        synchronized (this) {
            flag = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Bit 2 is set only by invalidateAll(), so the padding is applied once per full rebind, not on
        // view-model changes.
        if ((flag & 2L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(recyclerView, recyclerView.getResources().getDimension(R.dimen.sticky_default_padding));
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(recyclerView, recyclerView.getResources().getDimension(R.dimen.sticky_default_padding));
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
            this.dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for id 151 after checking its type by cast, which throws ClassCastException
        // for any other type; every other id returns false.
        if (151 != variableId) {
            return false;
        }

        SearchResultViewModel viewModel = (SearchResultViewModel) variable;
        return true;
    }

    @Override
    public void setViewModel(SearchResultViewModel viewModel) { }

}
