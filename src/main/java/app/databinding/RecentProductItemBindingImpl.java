/*
 * Binds one MyInfo.RecentProduct and a MyPageViewModel to a row with an image and a title. A tap
 * on the row posts the product through the view model. Setting the view model also registers it as
 * observable slot 0, so its changes reach onFieldChange. Only the product bit 0x2 or the initial
 * bit 0x4 drive the image and title in executeBindings, and the click listener is attached on the
 * initial pass.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.generated.callback.ClickListener;

import com.talverex.simsale.R;
import com.talverex.simsale.data.livemodel.my.MyPageViewModel;
import com.talverex.simsale.data.model.MyInfo;
import com.talverex.simsale.ui.view.RoundedImageView;

public class RecentProductItemBindingImpl extends RecentProductBinding5 implements ClickListener.ClickHandler {

    // 0x1: view model, 0x2: recent product, 0x4: initial binding
    public long mDirtyFlags = -1L;
    /**
     * Uses ClickListener id 1, which forwards the row tap to onClick.
     */
    public final View.OnClickListener mCallback;

    public RecentProductItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root at 0, the image at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private RecentProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots, used by updateRegistration(0, …) in setVariable.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[0]
                , (RoundedImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.root.setTag(null);
        this.image.setTag(null);
        this.title.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (151 == variableId) {
            MyPageViewModel viewModel = (MyPageViewModel) variable;
            // Registers the model under slot 0 so its change notifications arrive in onFieldChange
            // with localFieldId 0. A later model takes over that slot.
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(151);
            requestRebind();
        } else {
            if (83 != variableId) {
                return false;
            }
            // Id 83 stores the product directly and sets bit 0x2.
            this.mRecentProduct = (MyInfo.RecentProduct) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(83);
            requestRebind();
        }
        return true;
    }

    @Override
    public final void onClick(int viewID, View callbackArg_0) {
        MyPageViewModel viewModel = mViewModel;
        MyInfo.RecentProduct recentProduct = mRecentProduct;
        // The tap is ignored until a view model is set. The product is passed as it is, even when
        // null.
        if (viewModel != null) {
            viewModel.postNavigation(recentProduct);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MyInfo.RecentProduct recentProduct = mRecentProduct;
        // 0x6 combines product 0x2 and initial 0x4. A change to the view model alone (0x1) leaves
        // the image and title untouched.
        long productDirty = 0x6L & dirtyFlags;
        String recentProductImageUrl = null;
        String recentProductTitle;
        if (productDirty != 0L && recentProduct != null) {
            // read recentProduct.title
            recentProductTitle = recentProduct.getTitle();
            // read recentProduct.imageUrl
            recentProductImageUrl = recentProduct.getImageUrl();
        } else {
            // The image URL keeps its null initializer in this branch, so both views are cleared
            // when no product is set.
            recentProductTitle = null;
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            // Attached only on the initial pass. onClick reads the current fields, so later
            // changes need no new listener.
            app.utils.ViewUtils.setThrottledClickListener(this.root, mCallback);
        }
        if (productDirty != 0L) {
            RoundedImageView image = this.image;
            // Loads the product's image URL into the image view with noimg_pdl_r as the
            // placeholder resource.
            app.util.StringUtils.loadWithPlaceholder(image, R.drawable.noimg_pdl_r, image, recentProductImageUrl);
            TextViewBindingAdapter.setText(this.title, recentProductTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside the 0x6 mask, so the first pass also fills the image and the title.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        MyPageViewModel viewModel = (MyPageViewModel) object;
        // Only field id 0 on slot 0 sets bit 0x1 and returns true; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    public static RecentProductItemBindingImpl bind(View view) {
        // Returns the binding attached to an already inflated view through DataBindingUtil.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
