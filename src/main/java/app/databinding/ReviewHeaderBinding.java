/*
 * Binds a review summary header from a ProductReviewResponse and a ProductDetail. The rating bar
 * and average text take the response's average, and a count text is built from the review total. A
 * divider is driven by whether the response has media. The rating and average text show only when
 * a rating exists, its average is positive and the product's isGdrDsplYn() is true. Setters OR bit
 * 0x1 (response) or 0x2 (detail) into dirtyFlags and request a rebind, and invalidateAll() uses
 * 0x4. Neither input is observed, so changes inside them reach the views only through another
 * setter call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.R;
import com.talverex.simsale.data.model.ProductDetail;
import com.talverex.simsale.data.model.review.CmContent;
import com.talverex.simsale.data.model.review.ProductReviewResponse;
import com.talverex.simsale.data.model.review.Rtng;

import java.util.List;

import app.ui.holder.PriceBindings;

public class ReviewHeaderBinding extends ProductRatingBinding {

    /**
     * Only the vLine view is looked up by id; it lands in slot 5, which the constructor passes to
     * the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.vLine, 5);
    }

    public final ConstraintLayout rootLayout;
    public final View divider;
    /**
     * Starts with all bits set until the constructor's invalidateAll() narrows it to 0x4.
     */
    public long dirtyFlags = -1L;

    public ReviewHeaderBinding(
            androidx.databinding.DataBindingComponent context,
            View view) {
        // Six slots: 0–4 come from the layout's binding tags and 5 from the id table.
        this(context, view, ViewDataBinding.mapBindings(context, view, 6, null, sViewsWithIds));
    }

    private ReviewHeaderBinding(androidx.databinding.DataBindingComponent context, View view, Object[] bindings) {
        // The 0 declares no observed slots, which matches onFieldChange() always returning false.
        super(context, view, 0, (RatingBar) bindings[2], (AppCompatTextView) bindings[3],
                (AppCompatTextView) bindings[1], (View) bindings[5]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // bindings[4] is a different view from the vLine one in slot 5; it is the view driven by
        // the media list.
        this.divider = (View) bindings[4];
        this.divider.setTag(null);
        ratingBar.setTag(null);
        titleText.setTag(null);
        countText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Ids match those passed to notifyPropertyChanged() in the setters; any other id returns
        // false.
        if (118 == variableId) {
            setReviewResponse((ProductReviewResponse) variable);
        } else if (111 == variableId) {
            setDetail((ProductDetail) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setDetail(ProductDetail detail) {
        this.product = detail;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(111);
        requestRebind();
    }

    @Override
    public void setReviewResponse(
            ProductReviewResponse reviewResponse) {
        this.reviewResponse = reviewResponse;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        boolean ratingBarGetVisibilityInt0Boolean1 = false;
        float reviewGetRtngTotalAvgToFloatFloat0 = 0;
        long dirtyFlags;
        boolean ratingBarGetVisibilityGoneA = false;
        float reviewGetRtngTotalAvgToFloatFloat1 = 0;
        // Takes and clears the flags under the lock, so a setter called during the pass keeps its
        // bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProductReviewResponse reviewResponse = this.reviewResponse;
        ProductDetail detail = this.product;
        String reviewGetRtngTotalAvgGetValue = null;
        Rtng reviewGetRtng = null;
        boolean reviewGetRtngNotNullBoolean0 = false;
        boolean productIsGdrDsplYnBoolean1 = false;
        boolean ratingBarGetVisibilityVisibleBoolean0OrProductIsGdrDsplYn = false;
        boolean reviewGetMediaListEmpty = false;
        boolean ratingBarGetVisibilityVisible3 = false;
        String reviewCountText = null;

        // 0x7 covers every input bit, so a detail-only change (0x2) still enters here to recompute
        // visibility. It then fails the 0x5 tests, leaving the text, rating value and count
        // untouched.
        if ((dirtyFlags & 0x7L) != 0) {

            if (reviewResponse != null) {
                reviewGetRtng = reviewResponse.getRtng();
            }
            // The average text and rating value depend only on the response, so they are read
            // under 0x5 (response or full rebind).
            if ((dirtyFlags & 0x5L) != 0) {
                if (reviewGetRtng != null) {


                    reviewGetRtngTotalAvgGetValue = reviewGetRtng.getTotalAvg();

                    reviewGetRtngTotalAvgToFloatFloat0 = reviewGetRtng.totalAvgToFloat();
                }
            }


            // Bits 0x40 and 0x10 set during this pass live only in the local copy and steer the
            // branches below; they are never written back to the field.
            reviewGetRtngNotNullBoolean0 = reviewGetRtng != null;
            if ((dirtyFlags & 0x7L) != 0) {
                if (reviewGetRtngNotNullBoolean0) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                List<CmContent> reviewGetMediaList = null;
                Integer valueReviewGetRvewTotalCnt = null;
                if (reviewResponse != null) {
                    reviewGetMediaList = reviewResponse.getMediaList();
                    valueReviewGetRvewTotalCnt = reviewResponse.getRvewTotalCnt();
                }
                // A null media list counts as size 0, so the divider receives true for both a null
                // and an empty list.
                int mediaCount = reviewGetMediaList != null ? reviewGetMediaList.size() : 0;
                // The count text is the product_review string, a space and the total count,
                // followed by a fixed suffix appended through StringUtils.concatObject().
                String reviewCountPrefix = countText.getResources().getString(R.string.product_review)
                        + " " + valueReviewGetRvewTotalCnt;
                reviewGetMediaListEmpty = mediaCount == 0;
                reviewCountText = app.util.StringUtils.concatObject(reviewCountPrefix, "\uac74");
            }
            if ((dirtyFlags & 0x40L) != 0) {
                if (reviewGetRtng != null) {

                    reviewGetRtngTotalAvgToFloatFloat1 = reviewGetRtng.totalAvgToFloat();
                }

                // For example, an average whose float value is 4.5 gives true, while 0 or any
                // negative value gives false.
                ratingBarGetVisibilityGoneA = (reviewGetRtngTotalAvgToFloatFloat1 > 0.0f);
            }
            if ((dirtyFlags & 0x7L) != 0) {
                // rating is shown only for a positive average on products that allow it
                if (reviewGetRtngNotNullBoolean0) {
                    // With no rating the flag stays false and the product flag is never read.
                    ratingBarGetVisibilityInt0Boolean1 = ratingBarGetVisibilityGoneA;
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    if (ratingBarGetVisibilityInt0Boolean1) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
                // For example, a positive average with a detail whose isGdrDsplYn() is true makes
                // visible3 true. A null detail leaves the product flag false and hides both views.
                if ((dirtyFlags & 0x10L) != 0) {
                    if (detail != null) {

                        productIsGdrDsplYnBoolean1 = detail.isGdrDsplYn();
                    }
                    ratingBarGetVisibilityVisibleBoolean0OrProductIsGdrDsplYn = productIsGdrDsplYnBoolean1;
                }

                ratingBarGetVisibilityVisible3 = ratingBarGetVisibilityInt0Boolean1;

                if ((dirtyFlags & 0x7L) != 0) {
                    if (ratingBarGetVisibilityInt0Boolean1) {
                        ratingBarGetVisibilityVisible3 = ratingBarGetVisibilityVisibleBoolean0OrProductIsGdrDsplYn;
                    }
                }
            } else {
                ratingBarGetVisibilityInt0Boolean1 = false;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // These four views are written only when a response change or a full rebind is
            // pending.
            PriceBindings.setVisibleOrGone(this.divider, reviewGetMediaListEmpty);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, reviewGetRtngTotalAvgToFloatFloat0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, reviewGetRtngTotalAvgGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, reviewCountText);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The rating bar and average text share one visibility result, recomputed for any
            // input bit.
            PriceBindings.setVisibleOrGone(this.ratingBar, ratingBarGetVisibilityVisible3);
            PriceBindings.setVisibleOrGone(this.titleText, ratingBarGetVisibilityVisible3);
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
            // 0x4 passes both the 0x5 and 0x7 masks, so a full rebind refreshes every view.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can trigger a rebind.
        return false;
    }
}
