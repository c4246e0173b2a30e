/*
 * Binds a product review summary. A Rtng fills the average score, the rating bar and five
 * percentage rows; a ProductReviewResponse controls the repurchase group and its text; an expanded
 * flag shows or hides the thumbs-up image. The five rows are included layouts held as child
 * ProgressBinding objects. This binding sets their count, loading and title values and then runs
 * their bindings in the same pass. Each setter marks its own dirty bit, and executeBindings
 * combines it with the full-refresh bit 256 to decide which views to write. Lifecycle owner,
 * invalidation and pending-binding checks are all passed on to the five children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RatingBar;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.ui.holder.PriceBindings;
import com.talverex.simsale.data.model.review.ProductReviewResponse;
import com.talverex.simsale.data.model.review.Rtng;
import app.util.StringUtils;

public class ProductReviewSummaryBinding extends ReviewSummaryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEW_ID_INDEX;
    public final ConstraintLayout mRoot;
    public final Group mGroup;
    public long mDirtyFlags;
    public final AppCompatImageView ivThumbsUp;
    public final AppCompatTextView tvTotalAvg;
    public final AppCompatTextView tvPct1;
    public final AppCompatTextView tvPct2;
    public final AppCompatTextView tvPct3;
    public final AppCompatTextView tvPct4;
    public final AppCompatTextView tvPct5;
    public final AppCompatTextView tvRepurchaseText;
    public final ProgressBinding rating1;
    public final ProgressBinding rating2;
    public final ProgressBinding rating3;
    public final ProgressBinding rating4;
    public final ProgressBinding rating5;

    public ProductReviewSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // There are 21 slots: 0 to 15 come from binding tags and includes, and 16 to 20 are found
        // by id through VIEW_ID_INDEX.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 21, INCLUDES, VIEW_ID_INDEX));
    }

    private ProductReviewSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] os) {
        // The 5 matches the five cases in onFieldChange, one per child binding.
        super(bindingComponent, view, 5, (ConstraintLayout) os[1], (AppCompatImageView) os[19], (RatingBar) os[3], (AppCompatTextView) os[2], (AppCompatTextView) os[20], (AppCompatTextView) os[18], (AppCompatTextView) os[9], (AppCompatTextView) os[8], (AppCompatTextView) os[7], (AppCompatTextView) os[6], (AppCompatTextView) os[5], (AppCompatTextView) os[4], (View) os[17], (View) os[16], (ProgressBinding) os[15], (ProgressBinding) os[14], (ProgressBinding) os[13], (ProgressBinding) os[12], (ProgressBinding) os[11]);
        this.ivThumbsUp = (AppCompatImageView) os[19];
        this.tvTotalAvg = scoreText;
        this.tvRepurchaseText = ratingCountText;
        this.tvPct1 = ratingLabel;
        this.tvPct2 = label1;
        this.tvPct3 = label2;
        this.tvPct4 = label3;
        this.tvPct5 = label4;
        this.rating1 = bar1;
        this.rating2 = bar2;
        this.rating3 = bar3;
        this.rating4 = bar4;
        this.rating5 = bar5;
        // The value -1 marks every bit dirty until invalidateAll narrows it to 256.
        this.mDirtyFlags = -1L;
        this.ivThumbsUp.setTag(null);
        this.mRoot = (ConstraintLayout) os[0];
        this.mRoot.setTag(null);
        this.mGroup = (Group) os[10];
        this.mGroup.setTag(null);
        this.ratingBar.setTag(null);
        this.tvTotalAvg.setTag(null);
        this.tvRepurchaseText.setTag(null);
        this.tvPct1.setTag(null);
        this.tvPct2.setTag(null);
        this.tvPct3.setTag(null);
        this.tvPct4.setTag(null);
        this.tvPct5.setTag(null);
        // setContainedBinding ties each child to this binding, so the child's rebinds run through
        // this binding's pass.
        if (this.rating1 != null) {
            setContainedBinding(this.rating1);
        }
        if (this.rating2 != null) {
            setContainedBinding(this.rating2);
        }
        if (this.rating3 != null) {
            setContainedBinding(this.rating3);
        }
        if (this.rating4 != null) {
            setContainedBinding(this.rating4);
        }
        if (this.rating5 != null) {
            setContainedBinding(this.rating5);
        }
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each child, so any LiveData the children bind follows this
        // lifecycle too.
        super.setLifecycleOwner(lifecycleOwner);
        this.rating5.setLifecycleOwner(lifecycleOwner);
        this.rating4.setLifecycleOwner(lifecycleOwner);
        this.rating3.setLifecycleOwner(lifecycleOwner);
        this.rating2.setLifecycleOwner(lifecycleOwner);
        this.rating1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable ids map to dirty bits: rating 113 to bit 32, review response 118 to bit 64,
        // expanded 42 to bit 128. Any other id returns false.
        if (113 == variableId) {
            this.setRating((Rtng) variable);
        } else if (118 == variableId) {
            this.setReviewResponse((ProductReviewResponse) variable);
        } else {
            if (42 != variableId) {
                return false;
            }
            this.setExpanded((Boolean) variable);
        }
        return true;
    }

    @Override
    public void setExpanded(@Nullable Boolean expanded) {
        // A null value unboxes to false in executeBindings, which hides the thumbs-up image.
        super.mExpanded = expanded;
        synchronized (this) {
            this.mDirtyFlags |= 128L;
        }
        this.notifyPropertyChanged(42);
        this.requestRebind();
    }

    @Override
    public void setRating(@Nullable Rtng rating) {
        super.mRating = rating;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(113);
        this.requestRebind();
    }

    @Override
    public void setReviewResponse(@Nullable ProductReviewResponse response) {
        super.mReviewResponse = response;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        this.notifyPropertyChanged(118);
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking a snapshot of the flags and clearing them under the lock lets a setter that runs
        // mid-pass schedule another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Rtng rating = mRating;
        ProductReviewResponse response = mReviewResponse;
        Boolean expanded = mExpanded;
        // Mask 288 is the rating bit 32 plus the full-refresh bit 256, so the rating views are
        // written on a rating change or a full refresh.
        long ratingFlags = 288L & dirtyFlags;
        float totalAvgToFloat;
        int pct1;
        String pct1Text;
        String pct2Text;
        String pct3Text;
        String totalAvg;
        int pct4;
        boolean pct1Visible;
        String pct5Text;
        boolean pct2Visible;
        int pct3;
        int pct5;
        boolean pct3Visible;
        int pct2;
        String pct4Text;
        boolean pct5Visible;
        boolean pct4Visible;
        if (ratingFlags != 0L) {
            int bestScoreIndex;
            // Row n uses rtngPctToInt(n) for n from 1 to 5. bestScoreIndex is zero-based, so index
            // 0 belongs to row 1.
            if (rating != null) {
                pct1 = rating.rtngPctToInt(1);
                pct3 = rating.rtngPctToInt(3);
                pct4 = rating.rtngPctToInt(4);
                bestScoreIndex = rating.getBestScoreIndex();
                totalAvgToFloat = rating.totalAvgToFloat();
                totalAvg = rating.getTotalAvg();
                pct2 = rating.rtngPctToInt(2);
                pct5 = rating.rtngPctToInt(5);
            } else {
                pct5 = 0;
                pct1 = 0;
                bestScoreIndex = 0;
                totalAvgToFloat = 0.0F;
                pct3 = 0;
                pct4 = 0;
                totalAvg = null;
                pct2 = 0;
            }
            String pct1Str = String.valueOf(pct1);
            String pct3Str = String.valueOf(pct3);
            String pct4Str = String.valueOf(pct4);
            // only the best-rated score row is highlighted
            pct1Visible = bestScoreIndex == 0;
            pct5Visible = bestScoreIndex == 4;
            pct4Visible = bestScoreIndex == 3;
            // Example: bestScoreIndex 2 sets only pct3Visible, so tvPct3 is shown and rating3 gets
            // loading true. An index outside 0 to 4 leaves every row hidden.
            boolean isBest = true;
            if (bestScoreIndex != 2) {
                isBest = false;
            }

            pct3Visible = isBest;
            isBest = true;
            if (bestScoreIndex != 1) {
                isBest = false;
            }

            pct2Visible = isBest;
            String pct2Str = String.valueOf(pct2);
            String pct5Str = String.valueOf(pct5);
            // Each row label passes its number and a percent sign to StringUtils.concatObject, for
            // example "45" and "%".
            pct1Text = StringUtils.concatObject(pct1Str, "%");
            pct3Text = StringUtils.concatObject(pct3Str, "%");
            pct4Text = StringUtils.concatObject(pct4Str, "%");
            pct2Text = StringUtils.concatObject(pct2Str, "%");
            pct5Text = StringUtils.concatObject(pct5Str, "%");
        } else {
            // Without the rating or full-refresh bits these defaults are never written, because
            // every write below checks the same mask.
            pct3Visible = false;
            pct2Visible = false;
            pct1Visible = false;
            pct5Visible = pct4Visible = false;
            pct1Text = pct2Text = pct3Text = pct4Text = pct5Text = totalAvg = null;
            pct1 = pct2 = pct3 = pct4 = pct5 = 0;
            totalAvgToFloat = 0.0F;
        }

        // Mask 320 is the response bit 64 plus 256. A null response hides the repurchase group and
        // clears its text.
        long responseFlags = dirtyFlags & 320L;
        boolean displayRBuy;
        String rbuyIntnPct;
        if (responseFlags != 0L && response != null) {
            rbuyIntnPct = response.getRbuyIntnPct();
            displayRBuy = response.isDisplayRBuy();
        } else {
            displayRBuy = false;
            rbuyIntnPct = null;
        }

        long expandedFlags = dirtyFlags & 384L;
        // Mask 384 is the expanded bit 128 plus 256. safeUnbox turns a null Boolean into false.
        boolean expandedVisible = expandedFlags != 0L ? ViewDataBinding.safeUnbox(expanded) : false;
        if (expandedFlags != 0L) {
            PriceBindings.setVisibleOrGone(this.ivThumbsUp, expandedVisible);
        }

        if (responseFlags != 0L) {
            PriceBindings.setVisibleOrGone(this.mGroup, displayRBuy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRepurchaseText, rbuyIntnPct);
        }

        if (ratingFlags != 0L) {
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, totalAvgToFloat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalAvg, totalAvg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPct1, pct1Text);
            PriceBindings.setVisibleOrGone(this.tvPct1, pct1Visible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPct2, pct2Text);
            PriceBindings.setVisibleOrGone(this.tvPct2, pct2Visible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPct3, pct3Text);
            PriceBindings.setVisibleOrGone(this.tvPct3, pct3Visible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPct4, pct4Text);
            PriceBindings.setVisibleOrGone(this.tvPct4, pct4Visible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPct5, pct5Text);
            PriceBindings.setVisibleOrGone(this.tvPct5, pct5Visible);
            // The same best-row flag drives both the label's visibility and the child's loading
            // value, so the highlighted row gets both.
            this.rating1.setCount(pct1);
            this.rating1.setLoading(pct1Visible);
            this.rating2.setCount(pct2);
            this.rating2.setLoading(pct2Visible);
            this.rating3.setCount(pct3);
            this.rating3.setLoading(pct3Visible);
            this.rating4.setCount(pct4);
            this.rating4.setLoading(pct4Visible);
            this.rating5.setCount(pct5);
            this.rating5.setLoading(pct5Visible);
        }

        // The row titles are constant, so they are written only on a full refresh.
        if ((256 & dirtyFlags) != 0L) {
            this.rating1.setTitle("1점");
            this.rating2.setTitle("2점");
            this.rating3.setTitle("3점");
            this.rating4.setTitle("4점");
            this.rating5.setTitle("5점");
        }

        // Running each child's pending bindings now applies the count, loading and title values
        // set above within this same pass.
        executeBindingsOn(this.rating5);
        executeBindingsOn(this.rating4);
        executeBindingsOn(this.rating3);
        executeBindingsOn(this.rating2);
        executeBindingsOn(this.rating1);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work in any child also counts. The children are checked from 5 down to 1, and
        // the first one with pending work returns true.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.rating5.hasPendingBindings()) {
            return true;
        } else if (this.rating4.hasPendingBindings()) {
            return true;
        } else if (this.rating3.hasPendingBindings()) {
            return true;
        } else if (this.rating2.hasPendingBindings()) {
            return true;
        } else {
            return this.rating1.hasPendingBindings();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 256 drops pending bits, which is harmless because 256 is in every mask
            // executeBindings tests. Each child is invalidated as well.
            this.mDirtyFlags = 256L;
        }

        this.rating5.invalidateAll();
        this.rating4.invalidateAll();
        this.rating3.invalidateAll();
        this.rating2.invalidateAll();
        this.rating1.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int flag) {
        ProgressBinding progressBinding;
        // Field n is child binding n, and flag 0 sets bit 2 to the power n, so field 3 sets 8. Any
        // other flag falls through to false.
        switch(localFieldId) {
            case 0:
                progressBinding = (ProgressBinding) object;
                if (flag == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                    }

                    return true;
                }
                break;
            case 1:
                progressBinding = (ProgressBinding) object;
                if (flag == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                    }

                    return true;
                }
                break;
            case 2:
                progressBinding = (ProgressBinding) object;
                if (flag == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                    }

                    return true;
                }
                break;
            case 3:
                progressBinding = (ProgressBinding) object;
                if (flag == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                    }

                    return true;
                }
                break;
            case 4:
                progressBinding = (ProgressBinding) object;
                if (flag == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 16L;
                    }

                    return true;
                }
                break;
            default:
                return false;
        }
        return false;
    }

    static {
        // The 21 matches the slot count passed to mapBindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(21);
        // All five entries use the same row layout and attach under slot 1 at slots 11 to 15.
        INCLUDES.setIncludes(1, new String[]{"view_product_detail_review_rating_item", "view_product_detail_review_rating_item", "view_product_detail_review_rating_item", "view_product_detail_review_rating_item", "view_product_detail_review_rating_item"}, new int[]{11, 12, 13, 14, 15}, new int[]{com.talverex.simsale.R.layout.view_product_detail_review_rating_item, com.talverex.simsale.R.layout.view_product_detail_review_rating_item, com.talverex.simsale.R.layout.view_product_detail_review_rating_item, com.talverex.simsale.R.layout.view_product_detail_review_rating_item, com.talverex.simsale.R.layout.view_product_detail_review_rating_item});
        VIEW_ID_INDEX = new SparseIntArray();
        // Views without a binding tag are found by id and placed in slots 16 to 20.
        VIEW_ID_INDEX.put(com.talverex.simsale.R.id.vMiddle, 16);
        VIEW_ID_INDEX.put(com.talverex.simsale.R.id.vLine, 17);
        VIEW_ID_INDEX.put(com.talverex.simsale.R.id.tvRepurchaseFrontTitle, 18);
        VIEW_ID_INDEX.put(com.talverex.simsale.R.id.ivThumbsUp, 19);
        VIEW_ID_INDEX.put(com.talverex.simsale.R.id.tvRepurchaseBackTitle, 20);
    }
}
