/*
 * Binds a Boolean selected flag and an EventCouponViewModel to a coupon tab screen whose only
 * bound view is a MaterialButton; the title image, pager and tab indicator are mapped by id only.
 * The setters store the value, set a dirty bit (0 selected, 1 view model) under the lock and
 * request a rebind. executeBindings redraws the button's text, enabled state and tint from
 * selected, and attaches the click listener on a full invalidate (bit 2). A tap runs onClick,
 * which posts false to the view model's downloading value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.data.viewmodel.EventCouponViewModel;
import app.generated.callback.ClickListener;
import app.utils.ViewUtils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.talverex.simsale.R;

public class CouponTabBinding extends TabPagerBinding2 implements ClickListener.ClickHandler{

    /**
     * Views that have ids but no binding expressions, with their slot numbers; slots 0 and 1 (root
     * and button) are found through their layout tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivTitle, 2);
        sViewsWithIds.put(R.id.vp, 3);
        sViewsWithIds.put(R.id.tabIndicator, 4);
    }
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public CouponTabBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root, the button and the three views listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private CouponTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (TabLayout) bindings[4]
                , (ViewPager2) bindings[3]
        );
        this.button.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // listeners
        mCallback = new ClickListener(this, 1);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Both ids go through the public setters, so calls from the variable map and from code
        // mark the same bits.
        if (34 == variableId) {
            setSelected((Boolean) variable);
        } else if (151 == variableId) {
            setViewModel((EventCouponViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelected(Boolean selected) {
        this.mSelected = selected;
        synchronized (this) {
            this.mDirtyFlags |= 1L << 0;
        }
        notifyPropertyChanged(34);
        requestRebind();
    }

    @Override
    public void setViewModel(EventCouponViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 is outside both masks in executeBindings; the view model is only read when
            // onClick runs.
            this.mDirtyFlags |= 1L << 1;
        }
        notifyPropertyChanged(151);
        requestRebind();
    }

    // 리스너 콜백
    public final View.OnClickListener mCallback;

    @Override
    public final void onClick(int sourceId, View view) {
        final EventCouponViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelPinkish_greyNull = viewModel != null;
        // With a null view model the tap does nothing.
        if (viewModelPinkish_greyNull) {
            viewModel.downloading.postValue(false);
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        boolean selected = false;
        String buttonText = null;
        Boolean selectedObj = this.mSelected;
        int picked_2 = 0;

        // Bits 0 (selected) and 2 (full invalidate).
        final long mask_0 = (dirtyFlags & 0x5L);

        final boolean selectedObjPinkish_gray;

        if (mask_0 != 0) {


                // safeUnbox turns a null Boolean into false, so an unset flag renders the
                // unselected state.
                selectedObjPinkish_gray = ViewDataBinding.safeUnbox(selectedObj);
            selected = selectedObjPinkish_gray;

            if (mask_0 != 0) {
                if (selectedObjPinkish_gray) {
                    dirtyFlags |= 1L << 4;
                    dirtyFlags |= 1L << 6;
                } else {
                    dirtyFlags |= 1L << 3;
                    dirtyFlags |= 1L << 5;
                }
            }

            // True gives the literal label and main_color. False or null gives
            // msg_coupon_receive_complete_all and main_disable_pinkish_grey_color.
            buttonText = (selectedObjPinkish_gray) ? "쿠폰 전체 다운 받기" : this.button.getResources().getString(R.string.msg_coupon_receive_complete_all);
            picked_2 = (selectedObjPinkish_gray) ? ViewDataBinding.getColorFromResource(this.button, R.color.main_color) : ViewDataBinding.getColorFromResource(this.button, R.color.main_disable_pinkish_grey_color);
        }

        // Only invalidateAll sets bit 2, so the throttled listener is attached on the first bind
        // and after later full invalidates.
        if ((dirtyFlags & (1L << 2)) != 0) {

                ViewUtils.setThrottledClickListener(this.button, this.mCallback);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                TextViewBindingAdapter.setText(this.button, buttonText);
            // Enabled follows selected, so the button only takes taps while selected is true.
            this.button.setEnabled(selected);
            ViewUtils.setBackgroundTint(this.button, picked_2);
        }
    }

    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll()
    {
        synchronized (this) {
            // Overwrites rather than ORs the flags; bit 2 alone is enough because both view
            // updates check it.
            mDirtyFlags = (1L << 2);
        }
        requestRebind();
    }

    /**
     * Always false: localFieldCount is 0, so no field of this binding is observed.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }
}
