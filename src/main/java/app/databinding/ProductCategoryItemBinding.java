/*
 * Binds one product card in a category list: image, tags, review count and title, rating, sale
 * price and name all come from the product variable, and a divider view is visible only at
 * position 0. setVariable ORs a bit into mDirtyFlags and calls requestRebind; executeBindings
 * clears the flags under the lock and updates only the views whose mask overlaps them. The view
 * model is observed in slot 0 but is read only when the card is clicked, which sends the current
 * product to its emitViewId.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.talverex.simsale.R;
import com.talverex.simsale.data.livemodel.category.StandardCategoryViewModel;
import com.talverex.simsale.data.model.Product;
import com.talverex.simsale.extension.DataBinding;
import com.talverex.simsale.ui.view.RoundedImageView;

import app.generated.callback.ClickListener;
import app.ui.holder.PriceBindings;

public class ProductCategoryItemBinding extends CategoryProductItemBinding implements ClickListener.ClickHandler {

    /**
     * Maps ids of layout views with no binding expression to fixed slots 10 to 15, so mapBindings
     * places them in the 16-slot array after the bound views 0 to 9.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    @Nullable
    public final View.OnClickListener mCallback2;
    @NonNull
    public final MaterialCardView mboundView2;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    /**
     * Bits: 1 view model, 2 position, 4 product, 8 full rebind from invalidateAll. No mask in
     * executeBindings tests bit 1; the view model is read in onClick.
     */
    public long mDirtyFlags;
    public final RoundedImageView productImage;
    public final LinearLayout timesaleView;
    public final AppCompatRatingBar ratingBar;
    public final TextView salePriceView;
    public final TextView subjectView;
    public final View bestReviewLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clContent, 10);
        sViewsWithIds.put(R.id.clContainer, 11);
        sViewsWithIds.put(R.id.clDetail, 12);
        sViewsWithIds.put(R.id.llPrice, 13);
        sViewsWithIds.put(R.id.llBuy, 14);
        sViewsWithIds.put(R.id.llBestReview, 15);
    }

    public ProductCategoryItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private ProductCategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local slots, used by the view model. Slots 1, 3 to 7
        // and 10 to 15 fill the base class fields, which the lines below re-expose under other
        // names.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[10], (ConstraintLayout) bindings[12], (RoundedImageView) bindings[3], (LinearLayout) bindings[15], (LinearLayout) bindings[14], (LinearLayout) bindings[13], (LinearLayout) bindings[6], (AppCompatRatingBar) bindings[7], (TextView) bindings[5], (TextView) bindings[4], (View) bindings[1]);
        this.productImage = ivProduct;
        this.timesaleView = llBadgeSoldOut;
        this.ratingBar = ratingBox;
        this.salePriceView = tbPrice;
        this.subjectView = tbUsername;
        this.bestReviewLayout = vDivider;
        this.mDirtyFlags = -1;
        this.productImage.setTag(null);
        this.timesaleView.setTag("smallText");
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (MaterialCardView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[8];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[9];
        this.mboundView5.setTag(null);
        this.ratingBar.setTag(null);
        this.salePriceView.setTag(null);
        this.subjectView.setTag(null);
        this.bestReviewLayout.setTag(null);
        // Tagging the root with this binding lets the data binding library find this instance
        // again for the same view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Id 1 returns as sourceViewId in onClick; there is only this one callback.
        this.mCallback2 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 alone triggers everything, since masks 10, 12 and 8 in executeBindings all contain
            // it.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    private boolean onChangeViewModel(StandardCategoryViewModel standardCategoryViewModel, int fieldId) {
        // Field id 0 means the whole view model changed; other ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((StandardCategoryViewModel) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean bindingVariable = true;
        if (109 == variableId) {
            // A null position unboxes to 0 in executeBindings and so counts as the first row.
            this.position = (Integer) variable;
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            notifyPropertyChanged(109);
            requestRebind();
        } else if (151 == variableId) {
            // Slot 0 is the only observable slot, matching case 0 in onFieldChange.
            updateRegistration(0, (StandardCategoryViewModel) variable);
            this.viewModel = (StandardCategoryViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(151);
            requestRebind();
        } else if (110 != variableId) {
            bindingVariable = false;
        } else {
            this.product = (Product) variable;
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            notifyPropertyChanged(110);
            requestRebind();
        }
        return bindingVariable;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing under the lock means a change made during this pass sets new bits and
            // triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String productImageUrl = null;
        boolean booleanPositionIsFirst = false;
        Integer productRating = null;
        @SuppressWarnings("ConstantConditions")
        Integer position = this.position;
        Product product = this.product;
        int visiblePosition = 0;
        Integer productCommentCount = null;
        String reviewCount = null;
        String productCommentTitle = null;
        String productName = null;
        int ratingBarStars = 0;
        // Mask 10 is position or full rebind. Example: position 0 gives booleanPositionIsFirst
        // true and visiblePosition 0 (View.VISIBLE); position 3 gives 8 (View.GONE).
        if ((10 & dirtyFlags) != 0) {
            booleanPositionIsFirst = ViewDataBinding.safeUnbox(position) == 0;
            if ((10 & dirtyFlags) != 0) {
                if (booleanPositionIsFirst) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            if (booleanPositionIsFirst) {
                visiblePosition = 0;
            } else {
                visiblePosition = 8;
            }
        }
        // A null product leaves the image URL, title, rating, count and name null.
        if ((12 & dirtyFlags) != 0 && product != null) {
            productImageUrl = product.getImage();
            productCommentTitle = product.getCmTitle();
            productRating = product.getRtng();
            productCommentCount = product.getCmCnt();
            productName = product.getSubject();
        }
        // The review text is the converted comment count wrapped in parentheses; safeUnbox turns a
        // null rating or count into 0, so a missing product yields zero stars and the conversion
        // of 0 in parentheses.
        if ((12 & dirtyFlags) != 0) {
            Integer productRating2 = productRating;
            ratingBarStars = ViewDataBinding.safeUnbox(productRating2);
            StringBuilder stringBuilder = new StringBuilder();
            StringBuilder openParen = stringBuilder.append("(");
            String reviewCountText = DataBinding.intToString(ViewDataBinding.safeUnbox(productCommentCount));
            String text = openParen.append(reviewCountText).toString();
            String closeParen = ")";
            reviewCount = text + closeParen;
        }
        if ((12 & dirtyFlags) != 0) {
            // The image loader gets a placeholder drawable plus a URL that may be null, and the
            // tag and price helpers get the whole product, null included.
            app.util.StringUtils.loadWithPlaceholder(this.productImage, R.drawable.noimg_pdl_r, this.productImage, productImageUrl);
            app.utils.ViewUtils.setProductTags(this.timesaleView, product);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, reviewCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, productCommentTitle);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, ratingBarStars);
            PriceBindings.bindSalePrice(this.salePriceView, product);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectView, productName);
        }
        if ((8 & dirtyFlags) != 0) {
            // Installed only on a full rebind; the callback reads the current view model and
            // product when clicked, so it never needs replacing.
            app.utils.ViewUtils.setThrottledClickListener(this.mboundView2, this.mCallback2);
        }
        if ((dirtyFlags & 10) != 0) {
            // bestReviewLayout is the base class's vDivider, shown only for the first row.
            this.bestReviewLayout.setVisibility(visiblePosition);
        }
    }

    @Override
    public final void onClick(int sourceViewId, View view) {
        StandardCategoryViewModel viewModel = this.viewModel;
        Product product = this.product;
        boolean viewModelIsNotNull = viewModel != null;
        // Without a view model the click is dropped; a null product is still passed on.
        if (viewModelIsNotNull) {
            viewModel.emitViewId(product);
        }
    }
}
