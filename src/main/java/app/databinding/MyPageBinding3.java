/*
 * Binds a my-page category layout in which the only bound view is a RoundedImageView banner
 * button: its visibility and image come from a BannerContent, and a tap goes to
 * DataBinding.onClickBanner. sViewsWithIds lets mapBindings find the other views by id, and these
 * reach the superclass in a fixed argument order. setVariable and setFragment set bits in
 * mDirtyFlags and request a rebind. executeBindings takes a snapshot of the bits, clears them,
 * works out the visibility and then updates only the views whose bits are set. The click listener
 * is made once and is installed only on a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.generated.callback.ClickListener;

import com.talverex.simsale.R;
import com.talverex.simsale.data.model.BannerContent;
import com.talverex.simsale.extension.DataBinding;
import com.talverex.simsale.ui.view.RoundedImageView;

public class MyPageBinding3 extends FragmentListBinding implements ClickListener.ClickHandler {

    /**
     * Maps layout ids to slots in the bindings array; slot 0 is the root and slot 1 is the tagged
     * banner view, so 7 slots are requested.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvMyPageTitle, 2);
        sViewsWithIds.put(R.id.dividerMyPage, 3);
        sViewsWithIds.put(R.id.rvMyCategory, 4);
        sViewsWithIds.put(R.id.dividerBottom, 5);
        sViewsWithIds.put(R.id.vEmpty, 6);
    }

    // dirty flags: 0x1 bannerContent, 0x2 fragment, 0x4 all, 0x8/0x10 image not empty/empty, 0x20/0x40 image shown/hidden
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener clickListener;

    public MyPageBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private MyPageBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass constructor: dividerBottom (5), dividerMyPage (3),
        // banner (1), rvMyCategory (4), tvMyPageTitle (2), vEmpty (6); swapping indices would put
        // the wrong view in a field.
        super(bindingComponent, root, 0,
                (View) bindings[5],
                (View) bindings[3],
                (RoundedImageView) bindings[1],
                (RecyclerView) bindings[4],
                (TextView) bindings[2],
                (View) bindings[6]);
        this.rivBtnBanner.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		this.clickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 6 stores the banner, id 41 goes through setFragment and any other id returns false; a
        // wrong type throws ClassCastException.
        if (6 == variableId) {
            this.bannerContent = (BannerContent) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        else if (41 == variableId) {
            setFragment((Fragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(Fragment fragment) {
        // The fragment bit 0x2 is in no executeBindings mask; onClick reads the fragment at tap
        // time, so this rebind updates no view.
        this.fragment = fragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public final void onClick(int _internalCallbackNum, View callbackArg_0) {
        BannerContent bannerContent = this.bannerContent;
        Fragment fragment = this.fragment;
        if (bannerContent != null) {
            String bannerContentType = bannerContent.getType();
            // A null type or "none" makes the tap do nothing, and a null fragment is passed on as
            // it is.
            if (bannerContentType != null && !bannerContentType.equals("none")) {
                DataBinding.onClickBanner(fragment, bannerContent);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0 ;
        }
        BannerContent bannerContent = this.bannerContent;
        String bannerContentImage = null;
        int CONSTANTSCONTENTTYPEEQUALSSETTINGCATEGORYGONEVISIBLEViewVISIBLE = 0;
        boolean bannerContentImageIsEmpty = false;
        boolean bannerContentImageJavaLangObjectNullBoolean = false;
        boolean bannerContentImageIsEmptyViewVISIBLEViewGONEBoolean = true;

        // 0x5 is bannerContent (0x1) or all (0x4); an empty string sets isEmpty, while null,
        // including a null banner, leaves it false.
        if ((dirtyFlags & 0x5L) != 0) {
                if(bannerContent != null) {
                    bannerContentImage = bannerContent.getImage();
                }

                if(bannerContentImage != null) {
                    bannerContentImageIsEmpty = bannerContentImage.isEmpty();
                }
            if((dirtyFlags & 0x5L) != 0) {
            if(bannerContentImageIsEmpty) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
        }
                // True only when the image is null, which includes a null banner. With a banner and
                // a non-empty URL it is false, so the image shows.
                bannerContentImageJavaLangObjectNullBoolean = (dirtyFlags & 0x8L) != 0 && bannerContentImage == null;
        if ((dirtyFlags & 0x5L) != 0) {
            // the image is hidden when it is empty or there is no banner
            if(!bannerContentImageIsEmpty) {
                    bannerContentImageIsEmptyViewVISIBLEViewGONEBoolean = bannerContentImageJavaLangObjectNullBoolean;
                }
            if((dirtyFlags & 0x5L) != 0) {
            if(bannerContentImageIsEmptyViewVISIBLEViewGONEBoolean) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
        }
                // Traced: image "" gives isEmpty true, so the flag stays true and the view is
                // GONE; null gives isEmpty false and the null check true, so GONE; a non-empty URL
                // leaves visibility 0, which is View.VISIBLE.
                if(bannerContentImageIsEmptyViewVISIBLEViewGONEBoolean) {
                        CONSTANTSCONTENTTYPEEQUALSSETTINGCATEGORYGONEVISIBLEViewVISIBLE = View.GONE;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.rivBtnBanner.setVisibility(CONSTANTSCONTENTTYPEEQUALSSETTINGCATEGORYGONEVISIBLEViewVISIBLE);
            // The image string is passed even when null or empty, together with a drawable
            // resource and the banner view twice.
            app.util.StringUtils.loadWithPlaceholder(this.rivBtnBanner, R.drawable.noimg_pdb, this.rivBtnBanner, bannerContentImage);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Set only when 0x4 is present, which invalidateAll sets in the constructor; the
            // listener reads the fields at tap time.
            app.utils.ViewUtils.setThrottledClickListener(this.rivBtnBanner, this.clickListener);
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
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // The local field count is 0, so no observable is registered and every change notification
        // returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    /**
     * Inflates view_standard_my_category through DataBindingUtil, which returns the binding
     * created for that layout.
     */
    public static MyPageBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_standard_my_category, root, attachToRoot);
    }
}
