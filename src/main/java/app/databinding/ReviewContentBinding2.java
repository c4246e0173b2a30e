/*
 * Abstract binding for a review layout built from six included sub-bindings, one per row from
 * header to footer, with a review and a handler as nullable variables set through abstract
 * setters. Each row is itself a MediaContentBinding, so a row's views are reached through that
 * nested binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ReviewPositionViewModel;

import com.talverex.simsale.data.model.review.CmContent;

public abstract class ReviewContentBinding2 extends ViewDataBinding {
    // UI components
    @NonNull
    public final MediaContentBinding headerRow;
    @NonNull
    public final MediaContentBinding nameRow;
    @NonNull
    public final MediaContentBinding contentRow;
    @NonNull
    public final MediaContentBinding ratingRow;
    @NonNull
    public final MediaContentBinding photoRow;
    @NonNull
    public final MediaContentBinding footerRow;
    // variables
    @Nullable
    public CmContent mReview;
    @Nullable
    public ReviewPositionViewModel mHandler;


    /**
     * Each MediaContentBinding argument is stored under the field of the same name, so the
     * argument order decides which included layout becomes which row.
     */
    public ReviewContentBinding2(Object bindingComponent, View root, int localFieldCount
            , MediaContentBinding headerRow, MediaContentBinding nameRow, MediaContentBinding contentRow, MediaContentBinding ratingRow, MediaContentBinding photoRow, MediaContentBinding footerRow) {
        super(bindingComponent, root, localFieldCount);
        this.headerRow = headerRow;
        this.nameRow = nameRow;
        this.contentRow = contentRow;
        this.ratingRow = ratingRow;
        this.photoRow = photoRow;
        this.footerRow = footerRow;
    }

    public abstract void setReview(@Nullable CmContent review);

    public abstract void setHandler(@Nullable ReviewPositionViewModel handler);
}
