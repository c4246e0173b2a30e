/*
 * Binds one banner row: the thumbnail shows the image of the current BannerContent, and a
 * throttled click on it is passed to the BannerAdapter's onItemClick together with that banner.
 * Setters record each change as a bit in mDirtyFlags (0x1 banner, 0x2 adapter, 0x4 full refresh)
 * and request a rebind. executeBindings later consumes those bits and updates only the views they
 * affect. The adapter is never pushed into a view; onClick reads it at click time, so changing it
 * needs no view update.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.talverex.simsale.R;

public class BannerItemBinding4 extends BannerListBinding3 implements app.generated.callback.ClickListener.ClickHandler {

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to the full-refresh
     * bit 0x4 before any binding runs.
     */
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ImageView thumbnail;
    // listeners
    public final android.view.View.OnClickListener mCallback1;

    public BannerItemBinding4(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects two views with no includes or id lookups: index 0 is the root
        // layout, index 1 the thumbnail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private BannerItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbnail = (android.widget.ImageView) bindings[1];
        this.thumbnail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.generated.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Variable id 6 is the banner and 1 the adapter; any other id leaves everything
            // unchanged and returns false.
            if (6 == variableId) {
                this.mBannerContent = (com.talverex.simsale.data.model.BannerContent) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(6);
                super.requestRebind();
            }
            else if (1 == variableId) {
                this.mListFragment = (com.talverex.simsale.ui.fragment.home.BannerListFragment.BannerAdapter) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(1);
                super.requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listFragment != null
        boolean listFragmentJavaLangObjectNull = false;
        // bannerContent
        com.talverex.simsale.data.model.BannerContent bannerContent = mBannerContent;
        // listFragment
        com.talverex.simsale.ui.fragment.home.BannerListFragment.BannerAdapter listFragment = mListFragment;



        // With no adapter set the click is dropped; a null banner is passed through as it is.
        listFragmentJavaLangObjectNull = (listFragment) != (null);
        if (listFragmentJavaLangObjectNull) {


            listFragment.onItemClick(callbackArg_0, bannerContent);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits and requests another rebind, so its change is not lost.
            mDirtyFlags = 0;
        }
        com.talverex.simsale.data.model.BannerContent bannerContent = mBannerContent;
        java.lang.String bannerContentGetImage = null;


        // Mask 0x5 means banner changed (0x1) or full refresh (0x4); a null banner leaves the URL
        // null, and that null is still passed to loadImage with the noimg_pdl_r placeholder.
        if ((dirtyFlags & 0x5L) != 0) {


                if (bannerContent != null) {
                    // read bannerContent.getImage()
                    bannerContentGetImage = bannerContent.getImage();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener only needs attaching once, so it depends on the full-refresh bit alone.
            app.utils.ViewUtils.setThrottledClickListener(this.thumbnail, mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            app.ui.holder.PriceBindings.loadImage(this.thumbnail, bannerContentGetImage, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.thumbnail.getContext(), R.drawable.noimg_pdl_r));
        }
    }

    public static BannerItemBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates view_banner through DataBindingUtil, which returns the binding generated for
        // that layout.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_banner, root, attachToRoot);
    }
}
