/*
 * Binds a review rating row: a ProgressBar whose progress comes from an Integer count and whose
 * drawable depends on a Boolean loading flag, plus a title text. Each setter stores its value, ORs
 * its own bit into mDirtyFlags, notifies the property and requests a rebind. executeBindings takes
 * a snapshot of the bits, clears them and touches only the views whose bits, or the all bit 0x10,
 * are set. Null Boolean and Integer values unbox to false and 0.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talverex.simsale.R;

public class ReviewRatingBinding extends ProgressBinding  {

    // dirty flags: 0x1 loading, 0x2 ratingTitle, 0x4 title, 0x10 all, 0x20/0x40 loading false/true
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    /**
     * Shows the title; it sits in slot 2 of the bindings array, with the progress bar in slot 1
     * and the root in slot 0.
     */
    public final AppCompatTextView ratingText;

    public ReviewRatingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ReviewRatingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (ProgressBar) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ratingText = (AppCompatTextView) bindings[2];
        this.ratingText.setTag(null);
        this.progressBar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 69, 121 and 123 go to their setters; 122 is accepted after a String cast, without
        // being stored or flagged; any other id returns false.
        if (69 == variableId) {
            setLoading((Boolean) variable);
        }
        else if (121 == variableId) {
            setCount((Integer) variable);
        }
        else if (123 == variableId) {
            setTitle((String) variable);
        }
        else if (122 == variableId) {
            String ratingItem = (String) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(Boolean loading) {
        this.loading = loading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    @Override
    public void setCount(Integer ratingTitle) {
        // The value is stored in the field count and flagged as 0x2, the bit the header comment
        // calls ratingTitle.
        this.count = ratingTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(121);
        super.requestRebind();
    }
    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0 ;
        }
        Boolean loading = this.loading;
        int ratingTitleIntValue = 0;
        Integer ratingTitle = this.count;
        String title = this.title;
        Drawable progressBarAndroidDrawableShapeReviewRatingProgressBestProgressBarAndroidDrawableShapeReviewRatingProgress = null;
        Context progressBarContext = null;
        boolean loadingBoolean = false;

        // 0x11 is loading (0x1) or all (0x10); the 0x20 and 0x40 bits set below only record which
        // branch ran and are not tested later.
        if ((dirtyFlags & 0x11L) != 0) {
            loadingBoolean = safeUnbox(loading);
            if((dirtyFlags & 0x11L) != 0) {
            if(loadingBoolean) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
            progressBarContext = progressBar.getContext();
                // Example: loading true picks shape_review_rating_progress_best, while false or
                // null picks shape_review_rating_progress; the drawable is resolved from the
                // progress bar's own context.
                progressBarAndroidDrawableShapeReviewRatingProgressBestProgressBarAndroidDrawableShapeReviewRatingProgress = AppCompatResources.getDrawable(progressBarContext, loadingBoolean ? R.drawable.shape_review_rating_progress_best : R.drawable.shape_review_rating_progress);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                    // A null count unboxes to 0, so the bar shows no progress instead of throwing.
                    ratingTitleIntValue = safeUnbox(ratingTitle);
        }

        if ((dirtyFlags & 0x14L) != 0) {
            // The title updates on 0x4 or 0x10, and a null title is passed straight to the
            // adapter.
            TextViewBindingAdapter.setText(this.ratingText, title);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Example: after setCount(4) the progress becomes 4, measured against the bar's max,
            // which this class does not set.
            this.progressBar.setProgress(ratingTitleIntValue);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.progressBar.setProgressDrawable(progressBarAndroidDrawableShapeReviewRatingProgressBestProgressBarAndroidDrawableShapeReviewRatingProgress);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // No observable local fields exist, so every change notification returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
