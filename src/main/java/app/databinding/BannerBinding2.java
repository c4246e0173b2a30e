/*
 * Binds a BannerContent and a Fragment onto a banner row made of a LinearLayout root, an image and
 * an included placeholder layout. setVariable stores a value, sets its dirty bit (1 for content, 2
 * for fragment) under the instance lock and requests a rebind. executeBindings later takes and
 * clears all bits at once and redraws only the views whose mask matches. invalidateAll sets bit 3,
 * which every view update here checks, so the constructor's call forces a full first pass. The
 * fragment is never drawn; onClick reads it together with the content when the image is tapped.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import app.ui.holder.PriceBindings;
import app.generated.callback.ClickListener;
import app.utils.ViewUtils;
import com.talverex.simsale.R;
import com.talverex.simsale.data.model.BannerContent;
import com.talverex.simsale.extension.DataBinding;

public class BannerBinding2 extends BannerContentBinding implements ClickListener.ClickHandler{

    /**
     * Three binding slots: slot 0 (the root) contains the include of view_divider_7, whose binding
     * goes into slot 2 and is cast to PlaceholderBinding in the constructor.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    static {
        INCLUDES = new ViewDataBinding.IncludedLayouts(3);
        INCLUDES.setIncludes(0, new String[]{"view_divider_7"},
                new int[]{2}, new int[]{R.layout.view_divider_7});
    }
    public long mDirtyFlags = -1L;

    public BannerBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns the 3-slot array: 0 root, 1 image, 2
        // the included binding.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, null));
    }

    private BannerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[0]
                , (AppCompatImageView) bindings[1]
                , (PlaceholderBinding) bindings[2]
        );
        // Drops the layout's binding tags now that the views are mapped.
        this.root.setTag(null);
        this.image.setTag(null);
        // Registers the include as a child binding so it is rebound along with this one.
        setContainedBinding(this.includedBanner);
        // listeners
        mCallback = new ClickListener(this, 1);
        // Storing the binding under the dataBinding id lets DataBindingUtil find it again from the
        // root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Must stay last: it touches includedBanner and schedules the first full bind, which uses
        // mCallback, so every field above has to be set first.
        invalidateAll();
    }
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding follows the same lifecycle owner.
        this.includedBanner.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 6 and 41 are the only variables of this layout; any other id returns false so the
        // caller knows it doesn't belong here.
        if (6 == variableId) {
            this.mContent = (BannerContent) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L << 1;
            }
            notifyPropertyChanged(6);
            requestRebind();
        } else if (41 == variableId) {
            // Bit 2 is set, but no view update in executeBindings checks it; the fragment only
            // matters when onClick reads it.
            this.mFragment = (Fragment) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L << 2;
            }
            notifyPropertyChanged(41);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // 리스너 콜백
    public final View.OnClickListener mCallback;

    /**
     * Forwards to DataBinding.onClickBanner only when the content and its type are non-null and
     * the type is not exactly "none" (case-sensitive equals). For example, type "None" is
     * forwarded and "none" is ignored. The fragment is passed even when it is null.
     */
    @Override
    public final void onClick(int sourceId, View view) {;
        final BannerContent content = this.mContent;
        final Fragment fragment = this.mFragment;
        boolean contentNotNull = (content != null) ? true : false;
        if (contentNotNull) {
            final String tp = content.getType();
            final boolean typePinkish_greyNotNull = (tp == null ? false : true);
            if (typePinkish_greyNotNull) {
                final boolean typePinkish_greyEqualsNone = tp.equals("none");
                if ((typePinkish_greyNotNull) && (!typePinkish_greyEqualsNone)) {
                    DataBinding.onClickBanner(fragment, content);
                }
            }
        }
    }
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int i_0Visibility = 0;
        BannerContent content = this.mContent;
        String imgUrl = null;
        // Bits 1 (content) and 3 (full invalidate); when neither is set, the image and root
        // visibility keep their last values.
        final long mask_1 = (dirtyFlags & 0xaL);

        final boolean typePinkish_gray;
        if (mask_1 != 0) {
            if (content != null) {
                imgUrl = content.getImage();
            }
            // True only for an image string that is non-null and empty; a null image gives false
            // here.
            typePinkish_gray = (imgUrl != null) ? imgUrl.isEmpty() : false;
            if (mask_1 != 0) {
                if (typePinkish_gray) {
                    dirtyFlags |= 1L << 5;
                } else {
                    dirtyFlags |= 1L << 4;
                }
            }
        }
        else {
            typePinkish_gray = false;
        }

        // Within a content pass, bit 4 was just set on the local copy whenever the image isn't
        // empty, so this reduces to "content is null". Worked cases: content null gives true and
        // the banner is hidden. Content with a "" image gives true in the first flag, so it is
        // hidden. Content with a null or non-empty image leaves both flags false, so it is
        // visible.
        final boolean typePinkish_grayNullOrempty = (((dirtyFlags & (1L << 4)) != 0) && (content == null));

        if (mask_1 != 0) {
            final boolean typePinkish_grayNullOrImgemptyAndNone = ((typePinkish_gray) || (typePinkish_grayNullOrempty));

            if (mask_1 != 0) {
                if (typePinkish_grayNullOrImgemptyAndNone) {
                    dirtyFlags |= 1L << 7;
                } else {
                    dirtyFlags |= 1L << 6;
                }
            }
            // 8 is View.GONE and 0 is View.VISIBLE, applied to the whole root, so a hidden banner
            // collapses its row.
            i_0Visibility = (typePinkish_grayNullOrImgemptyAndNone) ? 8 : 0;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            this.root.setVisibility(i_0Visibility);
            PriceBindings.loadImage(this.image, imgUrl, null);
        }

        // Bit 3 is set only by invalidateAll, so the throttled listener is attached once per full
        // invalidate, not on every content change.
        if ((dirtyFlags & (1L << 3)) != 0) {
            ViewUtils.setThrottledClickListener(this.image, this.mCallback);
        }

        // executeBindingsOn included
        executeBindingsOn(includedBanner);
    }

    /**
     * Reports pending work while any local bit is set or the include still has its own.
     */
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll()
    {
        synchronized (this) {
            mDirtyFlags = (1L << 3);
        }
        // Invalidates the include too, since its bindings run from this binding's executeBindings.
        this.includedBanner.invalidateAll();
        requestRebind();
    }

    /**
     * Local field 0 is treated as the included PlaceholderBinding. Field id 0 sets bit 0 and
     * returns true; any other id or local field returns false.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        switch(localFieldId)
        {
            case 0:
            {
                PlaceholderBinding variabel = (PlaceholderBinding)object;
                if (fieldId == 0)
                {
                    synchronized (this) {
                        this.mDirtyFlags |= (1L << 0L);
                    }
                    return true;
                }
            }
        }
        return false;
    }
}
