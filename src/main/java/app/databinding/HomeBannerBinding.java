/*
 * Binds a home banner layout to a MainViewModel. executeBindings reads bannerContent to load the
 * banner image, and reads otherBannerShown to show or hide the root layout. Two click listeners
 * route banner and close taps into onClick, which navigates or hides the banner. Setters and
 * onFieldChange OR bits into mDirtyFlags under the lock and request a rebind. executeBindings
 * snapshots and clears those bits, then touches only the views whose mask matches. The fragment
 * and picker launcher are read only in onClick.
 */
package app.databinding;

import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.talverex.simsale.R;
import com.talverex.simsale.data.model.BannerContent;
import com.talverex.simsale.extension.DataBinding;
import com.talverex.simsale.ui.view.RoundedImageView;

import app.ui.holder.PriceBindings;
import app.generated.callback.ClickListener;
import app.viewmodel.MainViewModel;

public class HomeBannerBinding extends ImageUploadBinding implements ClickListener.ClickHandler {

    /**
     * Gives the LinearLayout, which has no bound expression, slot 3 so that mapBindings still
     * returns it for the superclass constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout mboundView0;
    public final RoundedImageView ivBanner;
    public final ImageView tvOff;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llHomeMainBandBanner, 3);
    }
    // listeners
    public final View.OnClickListener bannerClickListener;
    public final View.OnClickListener closeClickListener;

    public HomeBannerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private HomeBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3,
                (ConstraintLayout) bindings[0], (RoundedImageView) bindings[1], (ImageView) bindings[2],
                (LinearLayout) bindings[3]);
        // These three fields alias the superclass's rootLayout, profileImage and uploadIcon under
        // the names the binding code uses.
        this.mboundView0 = rootLayout;
        this.ivBanner = profileImage;
        this.tvOff = uploadIcon;
        // Clears the layout tags that were used only to locate these views during mapping.
        this.mboundView0.setTag(null);
        this.ivBanner.setTag(null);
        this.tvOff.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        bannerClickListener = new ClickListener(this, 1);
        // Source id 2 marks the close view and id 1 marks the banner; onClick branches on these
        // ids.
        closeClickListener = new ClickListener(this, 2);
        // Ends with a full invalidation so the first executeBindings binds every view and attaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone satisfies every mask tested in
                // executeBindings (0x27, 0x23, 0x26 and 0x20), so the whole layout is rebound.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 41, 119 and 151 go to the fragment, picker launcher and view model. Any other id
        // returns false so the caller knows it was not consumed.
        if (41 == variableId) {
            setFragment((Fragment) variable);
        }
        else if (119 == variableId) {
            setPickerLauncher((ActivityResultLauncher<Intent>) variable);
        }
        else {
            if (151 != variableId) {
                return false;
            }
            setCartInfo((MainViewModel) variable);
        }
        return true;
    }

    @Override
    public void setFragment(Fragment Fragment) {
        // The fragment is read only when the banner is tapped, in onClick.
        this.mFragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Override
    public void setPickerLauncher(ActivityResultLauncher<Intent> PickerLauncher) {
        // Like the fragment, the launcher is read only in onClick and passed to the navigation
        // helpers.
        this.mPickerLauncher = PickerLauncher;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setCartInfo(MainViewModel CartInfo) {
        // Registration slot 1 makes the binding observe the view model itself, so its changes
        // arrive in onFieldChange case 1 and set bit 0x2.
        updateRegistration(1, CartInfo);
        this.mCartInfo = CartInfo;
        synchronized(this) {
            // Bit 0x2 is in both the image mask 0x23 and the visibility mask 0x26, so a new view
            // model refreshes both.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot. Slot 0 is bannerContent, slot 1 is the view model
        // and slot 2 is otherBannerShown, matching the registrations in setCartInfo and
        // executeBindings. A true result asks the library for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCartInfoBannerContent((LiveData<BannerContent>) object, fieldId);
            case 1 :
                return onChangeCartInfo((MainViewModel) object, fieldId);
            case 2 :
                return onChangeCartInfoOtherBannerShown((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCartInfoBannerContent(LiveData<BannerContent> CartInfoBannerContent, int fieldId) {
        // Only fieldId 0, a change of the whole object, marks the image dirty; any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCartInfo(MainViewModel CartInfo, int fieldId) {
        // Bit 0x2 means the view model object changed, so both of its LiveData must be re-read and
        // re-registered.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCartInfoOtherBannerShown(LiveData<Boolean> CartInfoOtherBannerShown, int fieldId) {
        // Bit 0x4 feeds only the visibility mask 0x26.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and zeroing them under the lock means a change that arrives during
        // binding sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainViewModel cartInfo = mCartInfo;
        int cartInfoOtherBannerShownVisibility = View.VISIBLE;
        String cartInfoBannerContentValueImage = null;
        Boolean cartInfoOtherBannerShownValue = null;
        boolean cartInfoOtherBannerShownValueIsNull = false;

        // 0x27 is the union of the image and visibility masks. When neither applies, the image
        // stays null and the visibility stays VISIBLE, and both go unused.
        if ((dirtyFlags & 0x27L) != 0) {

            if ((dirtyFlags & 0x23L) != 0) {
                    LiveData<BannerContent> cartInfoBannerContent = null;
                    if (cartInfo != null) {
                        cartInfoBannerContent = cartInfo.bannerContent;
                    }
                    // Re-registering slot 0 on every pass moves observation to whatever LiveData
                    // the current view model holds, and drops it when there is none.
                    updateLiveDataRegistration(0, cartInfoBannerContent);
                    BannerContent cartInfoBannerContentValue = null;
                    if (cartInfoBannerContent != null) {
                        cartInfoBannerContentValue = cartInfoBannerContent.getValue();
                    }
                    if (cartInfoBannerContentValue != null) {
                        // The image stays null if the view model, its LiveData or the value is
                        // null, and loadImage is then called with null.
                        cartInfoBannerContentValueImage = cartInfoBannerContentValue.getImage();
                    }
            }

            if ((dirtyFlags & 0x26L) != 0) {
                        LiveData<Boolean> cartInfoOtherBannerShown = null;
                        if (cartInfo != null) {
                            cartInfoOtherBannerShown = cartInfo.otherBannerShown;
                        }
                    // Slot 2 follows the current otherBannerShown LiveData in the same way that
                    // slot 0 follows bannerContent.
                    updateLiveDataRegistration(2, cartInfoOtherBannerShown);

                        if (cartInfoOtherBannerShown != null) {
                            cartInfoOtherBannerShownValue = cartInfoOtherBannerShown.getValue();
                        }
                        cartInfoOtherBannerShownValueIsNull = cartInfoOtherBannerShownValue == null;

                    if((dirtyFlags & 0x26L) != 0) {
                        if(cartInfoOtherBannerShownValueIsNull) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
            }
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // A null value counts as false. For example, null or false gives GONE, and true gives
            // VISIBLE, so the root stays hidden until the LiveData holds true.
            boolean cartInfoOtherBannerShownIsTrue = cartInfoOtherBannerShownValueIsNull ? false : cartInfoOtherBannerShownValue;
            if ((dirtyFlags & 0x26L) != 0) {
                if (cartInfoOtherBannerShownIsTrue) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if (!cartInfoOtherBannerShownIsTrue) {
                cartInfoOtherBannerShownVisibility = View.GONE;
            }
        }

        if ((dirtyFlags & 0x26L) != 0) {
            // Visibility applies to the whole root layout, not to the banner image alone.
            this.mboundView0.setVisibility(cartInfoOtherBannerShownVisibility);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are attached only on the full-rebind bit 0x20, which means once after
            // construction and again after each invalidateAll.
            app.utils.ViewUtils.setThrottledClickListener(this.ivBanner, bannerClickListener);
            app.utils.ViewUtils.setThrottledClickListener(this.tvOff, closeClickListener);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // The third argument of loadImage is null here.
            PriceBindings.loadImage(this.ivBanner, cartInfoBannerContentValueImage, null);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // A banner tap navigates only when the view model, its bannerContent and that value are
        // all non-null. A type of "login" selects the login route; any other type, including null,
        // takes the generic route. Both routes get request code 1000 and the current launcher.
        if (sourceId == 1) {
            Fragment fragment = mFragment;
            ActivityResultLauncher<Intent> pickerLauncher = mPickerLauncher;
            MainViewModel cartInfo = mCartInfo;
            if (cartInfo != null) {
                LiveData<BannerContent> cartInfoBannerContent = cartInfo.bannerContent;
                if (cartInfoBannerContent != null) {
                    BannerContent cartInfoBannerContentValue = cartInfoBannerContent.getValue();
                    if (cartInfoBannerContentValue != null) {
                        Integer requestCode = 1000;
                        if ("login".equals(cartInfoBannerContentValue.getType())) {
                            DataBinding.Companion.navigateLoginBanner(fragment, requestCode, pickerLauncher);
                        }
                        else {
                            DataBinding.Companion.navigateBanner(fragment, requestCode, pickerLauncher);
                        }
                    }
                }
            }
        }
        else if (sourceId == 2) {
            MainViewModel cartInfo = mCartInfo;
            if (cartInfo != null) {
                // A close tap asks the view model to hide the banner, and does nothing when no
                // view model is set.
                cartInfo.setBannerVisible(false, "home_main_02");
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
