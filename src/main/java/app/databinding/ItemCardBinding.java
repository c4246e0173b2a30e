/*
 * Binds a card with an image, a text and two buttons. A presenter object supplies the image name
 * and the text, while an item model receives the button clicks after it is dismissed. The setters
 * record dirty bits (1 for the presenter, 2 for the item model, 4 for a full invalidate) and
 * request a rebind. executeBindings refreshes the image and text on mask 0x5 and installs the two
 * throttled click listeners only on bit 4. The item model produces no view output, because onClick
 * reads it at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talverex.simsale.R;

import app.api.review.ApiResponse;
import app.generated.callback.ClickListener;
import app.ui.dialog.ReviewCompleteDialog;
import app.ui.holder.PriceBindings;

public class ItemCardBinding extends BaseItemBinding implements ClickListener.ClickHandler {

    /**
     * Maps the view with id clContent to slot 5; unlike the other views, it is found by id and its
     * tag is left as is.
     */
    public static final SparseIntArray sViewsWithIds;
    public final View.OnClickListener onPrimaryClickListener;
    public final View.OnClickListener onSecondaryClickListener;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clContent, 5);
    }

    public ItemCardBinding(DataBindingComponent dataBindingComponentImpl, View viewImpl) {
        // Six slots: 0 is the container, 1 the image, 2 the title, 3 and 4 the buttons, and 5 the
        // view found by id.
        this(dataBindingComponentImpl, viewImpl, ViewDataBinding.mapBindings(dataBindingComponentImpl, viewImpl, 6, null, sViewsWithIds));
    }

    // bindings: views mapped once from the layout
    private ItemCardBinding(DataBindingComponent dataBindingComponentImpl, View viewImpl, Object[] bindings) {
        super(dataBindingComponentImpl, viewImpl, 0, (ConstraintLayout)bindings[0], (ConstraintLayout)bindings[5], (AppCompatImageView)bindings[1], (AppCompatTextView)bindings[2], (AppCompatButton)bindings[3], (AppCompatButton)bindings[4]);
        mDirtyFlags = -1;
        containerLayout.setTag(null);
        imageView.setTag(null);
        titleText.setTag(null);
        primaryButton.setTag(null);
        secondaryButton.setTag(null);
        viewImpl.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Listener ids 1 and 2 tell onClick which button was pressed.
        onPrimaryClickListener = new ClickListener(this, 1);
        onSecondaryClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Variable 118 takes the presenter and variable 41 the item model; any other id returns
        // false.
        if (118 == variableId) {
            setPresenter((ApiResponse)value);
        }
        else {
            if (41 != variableId) {
                return false;
            }
            setItemModel((ReviewCompleteDialog)value);
        }
        return true;
    }

    @Override
    public void setItemModel(ReviewCompleteDialog itemModel) {
        this.mItemModel = itemModel;
        synchronized (this) {
            // Bit 2 lies outside every mask used in executeBindings, so a new item model triggers
            // a rebind that changes no view.
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(41);
        this.requestRebind();
    }

    @Override
    public void setPresenter(ApiResponse presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(118);
        this.requestRebind();
    }

    /**
     * A click does nothing while mItemModel is null. Otherwise dismiss() runs before the
     * click callback.
     */
    @Override
    public final void onClick(int n, View view) {
        boolean b = true;
        // n is the listener id given at construction: 1 for primary, 2 for secondary.
        switch (n) {
            case 2:
                ReviewCompleteDialog mItemModel = this.mItemModel;
                if (mItemModel != null) {
                    b = false;
                }
                if (!b) {
                    mItemModel.dismiss();
                    mItemModel.clickListener.onSecondaryClick();
                }
                break;
            case 1:
                mItemModel = this.mItemModel;
                if (mItemModel != null) {
                    b = false;
                }
                if (!b) {
                    mItemModel.dismiss();
                    mItemModel.clickListener.onPrimaryClick();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        ApiResponse mPresenter;
        String rvlrImgNm;
        String rvlrCntn;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        mPresenter = this.mPresenter;
        rvlrImgNm = null;
        rvlrCntn = null;
        // Mask 0x5 covers a new presenter (1) and a full invalidate (4).
        final long n2 = mDirtyFlags & 0x5;
        // With no presenter, both values stay null: the image loader gets a null name together
        // with the placeholder drawable, and the text is set to null.
        if (n2 != 0x0L && mPresenter != null) {
            rvlrImgNm = mPresenter.getRvlrImgNm();
            rvlrCntn = mPresenter.getRvlrCntn();
        }
        if (n2 != 0x0L) {
            PriceBindings.loadImage(imageView, rvlrImgNm, AppCompatResources.getDrawable(imageView.getContext(), R.drawable.noimg_pdl_r));
            TextViewBindingAdapter.setText(titleText, rvlrCntn);
        }
        // Bit 4 comes only from invalidateAll, so the listeners are set once rather than on every
        // presenter change.
        if ((mDirtyFlags & 0x4) != 0x0L) {
            app.utils.ViewUtils.setThrottledClickListener(primaryButton, onPrimaryClickListener);
            app.utils.ViewUtils.setThrottledClickListener(secondaryButton, onSecondaryClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // For example, 4 & 0x5 and 4 & 0x4 are both nonzero, so the first rebind fills the
            // image, the text and both listeners.
            this.mDirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int n, Object o, int n2) {
        // No fields are observed; updates come only through the setters.
        return false;
    }
}
