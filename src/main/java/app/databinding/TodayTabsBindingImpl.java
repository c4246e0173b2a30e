/*
 * Binds a header with an optional banner image and divider, a title that opens a tooltip when
 * clicked, a tab layout, and an included layout held as a nested DualButtonListBinding.
 * setVariable accepts only the banner. executeBindings shows or hides the image and divider, loads
 * the image path, and on a full rebind resets the nested loading flag and sets the title listener;
 * it always runs the nested binding's bindings last. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are each passed on to the nested binding, so both bindings are invalidated,
 * checked and given the same lifecycle owner together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.talverex.simsale.R;
import com.talverex.simsale.data.model.BannerContent;

import app.ui.holder.PriceBindings;
import app.dialog.DialogUtil;
import app.generated.callback.ClickListener;

public class TodayTabsBindingImpl extends BannerBinding3 implements ClickListener.ClickHandler {
    /**
     * This is the same object as the superclass buttonList, assigned in the constructor.
     */
    public final DualButtonListBinding tabBanner;

    /**
     * The size of 8 matches the 8 slots the constructor passes to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts =
            new ViewDataBinding.IncludedLayouts(8);
    static {
        // The included layout is stored in slot 4 of the bound-view array; the constructor casts
        // objs[4] to DualButtonListBinding, so these indices must stay in step.
        includedLayouts.setIncludes(0, new String[]{"fragment_sticky_category"}, new int[]{4}, new int[]{R.layout.fragment_sticky_category});
    }
    /**
     * Slots 5 to 7 hold the tab layout and the two tabs. Slots 0 to 3 hold the root, divider,
     * banner image and title; slot 4 holds the include.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tlSort, 5);
        viewsWithIds.put(R.id.tiDay, 6);
        viewsWithIds.put(R.id.tiMonth, 7);
    }

    public final ConstraintLayout constraintLayout;
    public final View dividerView;
    public final View.OnClickListener tooltipListener;

    /* flag mapping
        flag 0 (0x1L): tabBanner
        flag 1 (0x2L): banner
        flag 2 (0x4L): rebind all
    flag mapping end*/
    public long dirtyFlags = -1;

    public TodayTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includedLayouts, viewsWithIds));
    }

    private TodayTabsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                 View view,
                                 Object[] objs) {
        // The count of 1 is the single local field, the nested binding, handled as case 0 in
        // onFieldChange().
        super(bindingComponent, view, 1,
                (ImageView) objs[2],
                (DualButtonListBinding) objs[4],
                (TabItem) objs[6],
                (TabItem) objs[7],
                (TabLayout) objs[5],
                (TextView) objs[3]);
        this.tabBanner = buttonList;
        bannerImage.setTag(null);
        this.constraintLayout = (ConstraintLayout) objs[0];
        this.constraintLayout.setTag(null);
        this.dividerView = (View) objs[1];
        this.dividerView.setTag(null);
        ViewDataBinding tabBanner = this.tabBanner;
        if (tabBanner != null) {
            // Links the nested binding to this one as its container.
            setContainedBinding(tabBanner);
        }
        titleText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source id 1 is passed back to onClick(), which ignores it because the title is its only
        // user.
        tooltipListener = new ClickListener(this, 1);
        // Sets the full-rebind bit so that the first executeBindings() binds every view.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on, so the included layout observes the same lifecycle as this header.
        tabBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            // Any object other than a BannerContent under id 6 throws ClassCastException.
            this.mBanner = (BannerContent) variable;
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(6);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String bannerImageImagePath = null;
        com.talverex.simsale.data.model.BannerContent banner = mBanner;
        boolean bannerImageVisible = false;

        // Example: a null banner makes bannerImageVisible false and leaves the path null, which
        // hides the image and divider. A banner with an image path shows both and loads that path.
        if ((dirtyFlags & 0x6L) != 0) {
            // read banner != null
            bannerImageVisible = (banner) != (null);


            if (banner != null) {
                // read banner.image
                bannerImageImagePath = banner.getImage();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            PriceBindings.setVisibleOrGone(this.bannerImage, bannerImageVisible);
            // The third argument is passed as null.
            PriceBindings.loadImage(this.bannerImage, bannerImageImagePath, null);
            PriceBindings.setVisibleOrGone(this.dividerView, bannerImageVisible);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on full rebind, so loading is reset to false once per invalidateAll() call and is not
            // tied to banner changes.
            this.tabBanner.setLoading(Boolean.FALSE);
            app.utils.ViewUtils.setThrottledClickListener(this.titleText, this.tooltipListener);
        }
        // Runs on every pass, even when none of this binding's own bits are set, so pending
        // changes in the nested binding are still applied.
        executeBindingsOn(tabBanner);
    }

    @Override
    public final void onClick(int sourceId , View view) {
        // The tooltip is anchored to the clicked view, which is the title, and uses the
        // msg_today_tooltip string.
        DialogUtil.Companion.showTooltip(view, titleText.getResources().getString(R.string.msg_today_tooltip));
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the nested binding alone also counts as pending for this header.
        if (tabBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x4L;
        }
        // The nested binding is invalidated before the rebind request, so both bind fully in the
        // same pass.
        tabBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTabBanner((DualButtonListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabBanner(DualButtonListBinding ViewModel, int fieldId) {
        // field id 0: the included binding changed as a whole
        if (fieldId == 0) {
            synchronized(this) {
                    // No mask in executeBindings() tests 0x1; the nested binding is brought up to
                    // date by the executeBindingsOn() call on every pass.
                    dirtyFlags |= 0x1L;
            }
            // Returning true tells the framework the change was handled, which leads to a rebind
            // request.
            return true;
        }
        return false;
    }

    public static TodayTabsBindingImpl inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates the view_header_best_extension layout; the inferred return type must match the
        // binding class that layout produces.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_header_best_extension, root, attachToRoot);
    }
}
