/*
 * Connects one review of my review list, its position model and the list view model to the five
 * included rows that make up the entry. This binding has no views of its own to fill: the
 * constructor links each included binding as a child. The lifecycle owner, invalidation and
 * pending checks are passed on to all five rows. On every executeBindings, the review's parts go
 * to four of the rows, and then each of the five runs its own bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.viewmodel.ReviewPositionViewModel;
import com.talverex.simsale.R;
import com.talverex.simsale.data.livemodel.review.ReviewListViewModel;
import com.talverex.simsale.data.model.review.CMList;

/**
 * Binds one entry of my review list: the content, evaluation, photos, product and reply rows are
 * included layouts.
 */
public class MyReviewItemBinding extends ReviewListBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Each layout name pairs with the index and resource at the same position, which places
        // the five rows at indexes 1 to 5 under the root at 0.
        sIncludes.setIncludes(0, new String[]{"view_my_review_content", "view_my_review_evaluation", "view_my_review_photo_list", "view_my_review_product", "view_my_review_reply"}, new int[]{1, 2, 3, 4, 5}, new int[]{R.layout.view_my_review_content, R.layout.view_my_review_evaluation, R.layout.view_my_review_photo_list, R.layout.view_my_review_product, R.layout.view_my_review_reply});
    }

    public long mDirtyFlags = -1L;

    public MyReviewItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, null));
    }

    private MyReviewItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CMListBinding) bindings[1],
                (ReviewListBinding5) bindings[2],
                (ReviewContentBinding2) bindings[3],
                (ProductCardBinding2) bindings[4],
                (ReviewItemBinding3) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Each contained row routes its rebind requests through this binding, so a change inside
        // one row is bound in the entry's pass.
        setContainedBinding((ViewDataBinding) bindings[1]);
        setContainedBinding((ViewDataBinding) bindings[2]);
        setContainedBinding((ViewDataBinding) bindings[3]);
        setContainedBinding((ViewDataBinding) bindings[4]);
        setContainedBinding((ViewDataBinding) bindings[5]);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * setTitle keeps no value; the text that reaches loadingBinding's title comes from the
     * review's subject in executeBindings.
     */
    @Override
    public void setTitle(String value) {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(139);
        requestRebind();
    }

    @Override
    public void setReviews(CMList value) {
        this.reviews = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void setModel(ReviewPositionViewModel value) {
        this.model = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(151);
        requestRebind();
    }

    @Override
    public void setViewModel(ReviewListViewModel value) {
        this.viewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids are matched to setters here: 151 is the position model and 8 the list view model, so
        // a value of another type sent under one of these ids fails its cast.
        if (139 == variableId) {
            setTitle((String) variable);
        } else if (7 == variableId) {
            setReviews((CMList) variable);
        } else if (151 == variableId) {
            setModel((ReviewPositionViewModel) variable);
        } else if (8 == variableId) {
            setViewModel((ReviewListViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // All five rows share this owner, so the LiveData they observe follows the entry's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        emptyBinding.setLifecycleOwner(lifecycleOwner);
        loadingBinding.setLifecycleOwner(lifecycleOwner);
        errorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        headerBinding.invalidateAll();
        footerBinding.invalidateAll();
        emptyBinding.invalidateAll();
        loadingBinding.invalidateAll();
        errorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The checks stop at the first row with work pending; errorBinding is checked too, even
        // though executeBindings gives it no values.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        if (errorBinding.hasPendingBindings()) {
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
        synchronized (this) {
            // The flags are cleared without being read, so every pass re-sends all values to the
            // rows, whichever setter triggered it.
            mDirtyFlags = 0;
        }
        // The row's review goes to each included row: its text, its stars and edit/delete buttons, its photos, its product.
        CMList list = reviews;
        headerBinding.setList(list);
        footerBinding.setReviewList(list);
        footerBinding.setReviewListViewModel(viewModel);
        // When reviews is null, the comment and subject passed on are null as well, rather than
        // read from a missing review.
        emptyBinding.setReview(list == null ? null : list.getComment());
        emptyBinding.setHandler(model);
        loadingBinding.setTitle(list == null ? null : list.getSubject());
        executeBindingsOn(headerBinding);
        executeBindingsOn(footerBinding);
        executeBindingsOn(emptyBinding);
        executeBindingsOn(loadingBinding);
        // errorBinding receives no values here, so only its own pending bindings run.
        executeBindingsOn(errorBinding);
    }
}
