/*
 * Binds a banner header. setVariable stores a TopBanner and marks bit 1, and executeBindings fills
 * three text views from it; bit 4 stands for a full invalidation. The scroll host, RecyclerView
 * and pager indicator are only located through the id map and receive no bound values here. The
 * adapter variable is accepted but not stored.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.talverex.simsale.R;
import com.talverex.simsale.data.model.live.TopBanner;
import com.talverex.simsale.ui.adapter.commerce.LiveAdapter;
import com.talverex.simsale.ui.view.NestedScrollableHost;
import app.utils.ViewUtils;

import app.ui.holder.PriceBindings;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class LiveBannerBinding2 extends TopBannerBinding {


    /**
     * Views with ids but no binding expressions get binding indices 4, 5 and 6, so mapBindings
     * returns them alongside the root and the three bound text views in seven slots.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsPick, 4);
        sViewsWithIds.put(R.id.rvPick, 5);
        sViewsWithIds.put(R.id.piPick, 6);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 4.
     */
    public long mDirtyFlags = -1L;

    public LiveBannerBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // The bindings are mapped once and then shared by the super call and the field assignments.
    private LiveBannerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 1 to 3 are the bound text views and 4 to 6 the id-mapped views; zero observable
        // slots are reserved because nothing on the banner is observed.
        super(bindingComponent, root, 0, (NestedScrollableHost) bindings[4], (ScrollingPagerIndicator) bindings[6], (RecyclerView) bindings[5], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        this.subtitle.setTag(null);
        this.counter.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        TopBanner banner = this.banner;
        String subTitle = null;
        boolean titleVisible = false;
        String title = null;
        Integer counter = null;
        String bannerTitle = null;
        // Mask 5 covers a new banner (bit 1) and a full invalidation (bit 4).
        if ((dirtyFlags & 5) != 0) {

            if (banner != null) {
                title = banner.getBnnrTitl();
                counter = banner.getBannerGodsCnt();
                bannerTitle = banner.getBnnrSbtl();
            }
            // banner.BannerGodsCnt
            titleVisible = ViewDataBinding.safeUnbox(counter) > 1;

            subTitle = "1 / " + counter;
        }
        if ((dirtyFlags & 5) != 0) {

            // As assigned here, the view named title gets the "1 / N" position string, subtitle
            // gets the banner's subtitle and counter gets the banner's title.
            TextViewBindingAdapter.setText(this.title, subTitle);
            PriceBindings.setVisibleOrGone(this.title, titleVisible);
            TextViewBindingAdapter.setText(this.subtitle, bannerTitle);
            TextViewBindingAdapter.setText(this.counter, title);
        }
        // Bit 4 is set only by invalidateAll, so the limits of 15 and 13 are applied once, after
        // that pass has set the texts, and are not reapplied on later banner changes.
        if ((dirtyFlags & 4) != 0) {

            ViewUtils.truncateText(this.subtitle, 15);
            ViewUtils.truncateText(this.counter, 13);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone still matches mask 5, so the texts are rebound together with the
            // truncation.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variable, Object value) {
        boolean variableSet = true;
        // Id 6 is the banner; it is stored and marked with bit 1 here directly, without a separate
        // setter.
        if (6 == variable) {
            this.banner = (TopBanner) value;
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(6);
            requestRebind();
        } else if (1 == variable) {
            // the adapter is accepted but not bound to any view
            LiveAdapter adapter = (LiveAdapter) value;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    /**
     * Inflates view_live_pick into root, attaching it only when attachToRoot is true.
     */
    public static LiveBannerBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_live_pick, root, attachToRoot);
    }
}
