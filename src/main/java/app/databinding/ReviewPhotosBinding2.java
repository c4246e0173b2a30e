/*
 * Binds a horizontal row of six included photo-content layouts and a button to an
 * EditReviewViewModel. executeBindings reads the view model's multimediaContents LiveData and
 * maxImageCount, then puts the size and maximum on the button. It shows the button only while the
 * size is below the maximum, and shows as many slots as there are items, up to six. Each include
 * receives invalidateAll, lifecycle-owner and pending-binding calls and is bound at the end of
 * every pass. Changes to the view model, its LiveData or an include set bits in the shared
 * mDirtyFlags under the object lock.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.ui.holder.PriceBindings;
import app.util.StringUtils;

import com.talverex.simsale.R;
import com.talverex.simsale.data.livemodel.review.EditReviewViewModel;

import java.util.ArrayList;

public class ReviewPhotosBinding2 extends EditReviewBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // There are 9 slots: the scroll view at 0, the button at 2 and the LinearLayout at 1. The
        // LinearLayout includes six copies of view_edit_review_photo_content into slots 3 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, new String[]{"view_edit_review_photo_content", "view_edit_review_photo_content", "view_edit_review_photo_content", "view_edit_review_photo_content", "view_edit_review_photo_content", "view_edit_review_photo_content"}, new int[]{3, 4, 5, 6, 7, 8}, new int[]{R.layout.view_edit_review_photo_content, R.layout.view_edit_review_photo_content, R.layout.view_edit_review_photo_content, R.layout.view_edit_review_photo_content, R.layout.view_edit_review_photo_content, R.layout.view_edit_review_photo_content});
    }
    public final HorizontalScrollView photoScroll;
    public final LinearLayout photoContainer;

    public ReviewPhotosBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, null));
    }
    private ReviewPhotosBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local fields, matching onFieldChange: the first three includes at 0 to 2,
        // multimediaContents at 3, the view model at 4 and the last three includes at 5 to 7.
        super(bindingComponent, root, 8
            , (AppCompatButton) bindings[2]
            , ((ReviewRatingBinding2) bindings[3])
            , ((ReviewRatingBinding2) bindings[4])
            , ((ReviewRatingBinding2) bindings[5])
            , ((ReviewRatingBinding2) bindings[6])
            , ((ReviewRatingBinding2) bindings[7])
            , ((ReviewRatingBinding2) bindings[8])
            );
        this.submitButton.setTag(null);
        this.photoScroll = (HorizontalScrollView) bindings[0];
        this.photoScroll.setTag(null);
        this.photoContainer = (LinearLayout) bindings[1];
        this.photoContainer.setTag(null);
        // Each non-null include is attached as a contained binding of this one.
        if(this.tagOne != null) {
            setContainedBinding(this.tagOne);
        }
        if(this.tagTwo != null) {
            setContainedBinding(this.tagTwo);
        }
        if(this.tagThree != null) {
            setContainedBinding(this.tagThree);
        }
        if(this.tagFour != null) {
            setContainedBinding(this.tagFour);
        }
        if(this.tagFive != null) {
            setContainedBinding(this.tagFive);
        }
        if(this.tagSix != null) {
            setContainedBinding(this.tagSix);
        }
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same lifecycle owner as this binding, so LiveData it observes
        // follows the same lifecycle.
        tagOne.setLifecycleOwner(lifecycleOwner);
        tagTwo.setLifecycleOwner(lifecycleOwner);
        tagThree.setLifecycleOwner(lifecycleOwner);
        tagFour.setLifecycleOwner(lifecycleOwner);
        tagFive.setLifecycleOwner(lifecycleOwner);
        tagSix.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is invalidate-all, which also assigns each slot its index 0 to 5 in executeBindings().
                mDirtyFlags = 0x100L;
        }
        // The includes are invalidated too, so the executeBindingsOn calls at the end of the next
        // pass rebind each of them fully.
        tagOne.invalidateAll();
        tagTwo.invalidateAll();
        tagThree.invalidateAll();
        tagFour.invalidateAll();
        tagFive.invalidateAll();
        tagSix.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work anywhere counts. This binding's own flags are checked first, then each
        // include in order, returning at the first that has some.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tagOne.hasPendingBindings()) {
            return true;
        }
        if (tagTwo.hasPendingBindings()) {
            return true;
        }
        if (tagThree.hasPendingBindings()) {
            return true;
        }
        if (tagFour.hasPendingBindings()) {
            return true;
        }
        if (tagFive.hasPendingBindings()) {
            return true;
        }
        if (tagSix.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 151 is handled, through setViewModel; any other id returns false.
        if (151 == variableId) {
            setViewModel((EditReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(EditReviewViewModel ViewModel) {
        // Observes the new view model as local field 4 in place of the old one. 0x10 lies inside
        // the 0x118 mask, so the count, button and slot visibility are all recomputed.
        updateRegistration(4, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(151);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Fields map one to one onto bits: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8, 4 to 0x10, 5 to
        // 0x20, 6 to 0x40 and 7 to 0x80. Each handler reacts only to field id 0.
        switch (localFieldId) {
            case 0 :
                return onChangeTagOne((ReviewRatingBinding2) object, fieldId);
            case 1 :
                return onChangeTagTwo((ReviewRatingBinding2) object, fieldId);
            case 2 :
                return onChangeTagThree((ReviewRatingBinding2) object, fieldId);
            case 3 :
                return onChangeViewModelMultimediaContents((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModel((EditReviewViewModel) object, fieldId);
            case 5 :
                return onChangeTagFour((ReviewRatingBinding2) object, fieldId);
            case 6 :
                return onChangeTagFive((ReviewRatingBinding2) object, fieldId);
            case 7 :
                return onChangeTagSix((ReviewRatingBinding2) object, fieldId);
        }
        return false;
    }
    /**
     * The include bits 0x1, 0x2, 0x4, 0x20, 0x40 and 0x80 lie outside every mask executeBindings
     * tests, so they only start a pass that ends in executeBindingsOn for the includes.
     */
    private boolean onChangeTagOne(ReviewRatingBinding2 TagOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeTagTwo(ReviewRatingBinding2 TagTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeTagThree(ReviewRatingBinding2 TagThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
                return true;
        }
        return false;
    }
    /**
     * A new value in multimediaContents sets 0x8, which the 0x118 mask picks up to recount the
     * slots.
     */
    private boolean onChangeViewModelMultimediaContents(androidx.lifecycle.MutableLiveData ViewModelMultimediaContents, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeViewModel(EditReviewViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeTagFour(ReviewRatingBinding2 TagFour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeTagFive(ReviewRatingBinding2 TagFive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeTagSix(ReviewRatingBinding2 TagSix, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EditReviewViewModel viewModel = this.viewModel;
        // 0x118 combines multimediaContents (0x8), viewModel (0x10) and invalidate-all (0x100).
        long contentsDirty = 0x118L & dirtyFlags;
        ArrayList contents = null;
        String countText = null;
        boolean sizeGreaterThan3;
        boolean sizeGreaterThan5;
        boolean sizeGreaterThan1;
        boolean sizeGreaterThan4;
        boolean sizeLessThanMaxImageCount;
        boolean sizeGreaterThan2;
        boolean sizeGreaterThan0;

        if (contentsDirty != 0) {
            LiveData viewModelMultimediaContents;
            int viewModelMaxImageCount;
            // With no view model, maxImageCount is taken as 0 and no LiveData is read, so size is
            // 0. The count is built from "0/" and "0", and the button and every slot are set gone.
            if (viewModel != null) {
                viewModelMultimediaContents = viewModel.multimediaContents;
                viewModelMaxImageCount = viewModel.maxImageCount;
            } else {
                viewModelMaxImageCount = 0;
                viewModelMultimediaContents = null;
            }
            // Registering on each such pass moves the observer to whichever LiveData the current
            // view model holds, or drops it when there is none.
            updateLiveDataRegistration(3, viewModelMultimediaContents);
            if (viewModelMultimediaContents != null) {
                contents = (ArrayList) viewModelMultimediaContents.getValue();
            }
            String maxImageCountText = String.valueOf(viewModelMaxImageCount);
            int size;
            if (contents != null) {
                size = contents.size();
            } else {
                size = 0;
            }
            // Slot n, counting from 0, is shown when size > n. For size 3, slots 0 to 2 are shown
            // and 3 to 5 are gone; six or more items show all six.
            sizeGreaterThan3 = size > 3;
            sizeGreaterThan5 = size > 5;
            sizeGreaterThan1 = size > 1;
            sizeGreaterThan4 = size > 4;
            String sizeText = String.valueOf(size);
            // For example, with maxImageCount 5 the button stays visible for sizes 0 to 4 and is
            // set gone at 5 or more.
            sizeLessThanMaxImageCount = size < viewModelMaxImageCount;
            sizeGreaterThan2 = size > 2;
            sizeGreaterThan0 = size > 0;
            // Built from the size plus "/" and then the maximum; for size 2 and maximum 5,
            // concatObject receives "2/" and "5".
            countText = StringUtils.concatObject(sizeText + "/", maxImageCountText);
        } else {
            // These values only satisfy definite assignment; the writes that read them run under
            // the same 0x118 mask.
            sizeLessThanMaxImageCount = false;
            sizeGreaterThan0 = false;
            sizeGreaterThan3 = false;
            sizeGreaterThan4 = false;
            sizeGreaterThan1 = false;
            sizeGreaterThan2 = false;
            sizeGreaterThan5 = false;
        }

        if (contentsDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitButton, countText);
            PriceBindings.setVisibleOrGone(this.submitButton, sizeLessThanMaxImageCount);
            PriceBindings.setVisibleOrGone(this.tagOne.getRoot(), sizeGreaterThan0);
            PriceBindings.setVisibleOrGone(this.tagTwo.getRoot(), sizeGreaterThan1);
            PriceBindings.setVisibleOrGone(this.tagThree.getRoot(), sizeGreaterThan2);
            PriceBindings.setVisibleOrGone(this.tagFour.getRoot(), sizeGreaterThan3);
            PriceBindings.setVisibleOrGone(this.tagFive.getRoot(), sizeGreaterThan4);
            PriceBindings.setVisibleOrGone(this.tagSix.getRoot(), sizeGreaterThan5);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // Runs before the executeBindingsOn calls below, so each include has its id before its
            // own pending work runs.
            tagOne.setId(0);
            tagTwo.setId(1);
            tagThree.setId(2);
            tagFour.setId(3);
            tagFive.setId(4);
            tagSix.setId(5);
        }
        // Every include is bound on every pass, in slot order, after this binding's own writes.
        executeBindingsOn(tagOne);
        executeBindingsOn(tagTwo);
        executeBindingsOn(tagThree);
        executeBindingsOn(tagFour);
        executeBindingsOn(tagFive);
        executeBindingsOn(tagSix);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces them with 0x100.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tagOne
        flag 1 (0x2L): tagTwo
        flag 2 (0x4L): tagThree
        flag 3 (0x8L): viewModel.multimediaContents
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): tagFour
        flag 6 (0x40L): tagFive
        flag 7 (0x80L): tagSix
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
