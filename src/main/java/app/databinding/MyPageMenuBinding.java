/*
 * Binds one my-page menu row. A MenuItem supplies the title icon and text, an Integer count shows
 * or hides the badge view, and a MyPageViewModel receives the row's clicks. Each setter stores a
 * value, sets its dirty bit and requests a rebind. executeBindings later takes a snapshot of the
 * bits, clears them and updates only the views whose masks match. Both throttled click listeners
 * lead to onClick, which sends the item's titleId to the view model. Bit 32 marks a full refresh
 * and is part of every mask executeBindings tests, so the first pass after construction writes
 * every bound view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.generated.callback.ClickListener;
import app.ui.holder.PriceBindings;
import com.talverex.simsale.R;
import com.talverex.simsale.data.livemodel.my.MyPageViewModel;
import com.talverex.simsale.data.model.BannerContent;
import com.talverex.simsale.ui.adapter.my.MyAdditionalMenuAdapter;
import app.utils.ViewUtils;

public class MyPageMenuBinding extends MyMenuBinding implements ClickListener.ClickHandler {
    /**
     * Maps view ids that carry no binding tag to their slots in the array that mapBindings fills;
     * here the two images land in slots 6 and 7.
     */
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();

    public final View.OnClickListener mArrowClickListener;
    public final View.OnClickListener mBannerClickListener;
    public final ConstraintLayout mRoot;
    public final ConstraintLayout mContainer;
    public long mDirtyFlags;
    public final ConstraintLayout bannerLayout;
    public final TextView countText;
    public final View badgeView;

    static {
        VIEW_ID_INDEX.put(R.id.ivNew, 6);
        VIEW_ID_INDEX.put(R.id.ivArrow, 7);
    }

    public MyPageMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // There are eight slots: 0 to 5 come from the layout's binding tags, and 6 and 7 are found
        // by id through VIEW_ID_INDEX.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, VIEW_ID_INDEX));
    }

    private MyPageMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] os) {
        // The 1 is the number of observable local fields; field 0 is the view model registered in
        // setVariable.
        super(bindingComponent, view, 1, (TextView) os[3], (ConstraintLayout) os[4], (ImageView) os[7], (ImageView) os[6], (TextView) os[5], (View) os[1]);
        this.bannerLayout = itemLayout;
        this.countText = badgeText;
        this.badgeView = divider;
        this.mDirtyFlags = -1L;
        // Clears the binding tags that mapBindings used to find these views.
        this.titleText.setTag(null);
        this.bannerLayout.setTag(null);
        this.mRoot = (ConstraintLayout) os[0];
        this.mRoot.setTag(null);
        this.mContainer = (ConstraintLayout) os[2];
        this.mContainer.setTag(null);
        this.countText.setTag(null);
        this.badgeView.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil return this same instance for
        // the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The numbers 2 and 1 are the source ids that onClick switches on.
        this.mBannerClickListener = new ClickListener(this, 2);
        this.mArrowClickListener = new ClickListener(this, 1);
        // Replaces the -1 placeholder with bit 32 and schedules the first pass.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each stored variable owns one dirty bit: view model 1, listener 4, count 16. Ids 6 and
        // 41 return true without storing anything or setting a bit, and unknown ids return false.
        if (6 == variableId) {
            // accepted but not bound in this layout
            BannerContent bannerContent = (BannerContent) variable;
        } else if (83 == variableId) {
            this.listener = (MyAdditionalMenuAdapter.MenuItem) variable;
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            this.notifyPropertyChanged(83);
            this.requestRebind();
        } else if (41 == variableId) {
            // accepted but not bound in this layout
            Fragment fragment = (Fragment) variable;
        } else if (109 == variableId) {
            this.count = (Integer) variable;
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            this.notifyPropertyChanged(109);
            this.requestRebind();
        } else {
            if (151 != variableId) {
                return false;
            }

            MyPageViewModel model = (MyPageViewModel) variable;
            // Registering the model as local field 0 sends its property changes to onFieldChange.
            this.updateRegistration(0, model);
            this.viewModel = model;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(151);
            this.requestRebind();
        }

        return true;
    }

    @Override
    public void setFragment(@Nullable Fragment fragment) {
    }

    @Override
    public final void onClick(int sourceId, View view) {
        MyAdditionalMenuAdapter.MenuItem item;
        MyPageViewModel viewModel;
        // Source 1 is the arrow listener on mContainer and source 2 is the banner listener on
        // bannerLayout. Both post the same titleId, and nothing happens when either the model or
        // the item is null.
        if (sourceId != 1) {
            if (sourceId == 2) {
                viewModel = this.viewModel;
                item = super.listener;
                if (viewModel != null) {
                    if (item != null) {
                        viewModel.postTrigger(item.titleId);
                    }
                }
            }
        } else {
            viewModel = this.viewModel;
            item = super.listener;
            if (viewModel != null) {
                if (item != null) {
                    viewModel.postTrigger(item.titleId);
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags under the lock means a setter that runs during this pass
        // sets a fresh bit and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        MyAdditionalMenuAdapter.MenuItem item = listener;
        Integer count = this.count;
        boolean isNei = false;
        int textResId = 0;
        int iconResId = 0;

        // Mask 36 is the listener bit 4 plus the full-refresh bit 32. With no item, both resource
        // ids stay 0.
        if ((dirtyFlags & 36L)!= 0L && item != null) {
            textResId = item.titleId;
            iconResId = item.iconId;
        }

        // Mask 48 is count bit 16 plus 32. A null count unboxes to 0, so the badge shows only for
        // a count of 1 or more: a count of 3 makes it visible, and null hides it.
        if ((dirtyFlags & 48L)!= 0L && ViewDataBinding.safeUnbox(count) > 0) {
            isNei = true;
        }

        if ((dirtyFlags & 36L)!= 0L) {
            ViewUtils.setDrawableStart(this.titleText, iconResId);
            this.countText.setText(textResId);
            ViewUtils.setDrawableStart(this.countText, iconResId);
        }

        // Listeners are attached only on a full refresh. onClick reads the view model and item
        // when the click happens, so later changes to either need no reattachment.
        if ((dirtyFlags & 32L)!= 0L) {
            ViewUtils.setThrottledClickListener(this.bannerLayout, this.mBannerClickListener);
            ViewUtils.setThrottledClickListener(this.mContainer, this.mArrowClickListener);
        }

        if ((dirtyFlags & 48L)!= 0L) {
            PriceBindings.setVisibleOrGone(this.badgeView, isNei);
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing drops any pending bits; this is harmless because 32 is
            // in every mask executeBindings tests.
            this.mDirtyFlags = 32L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int flag) {
        // Only field 0, the view model, is observed. Flag 0 marks bit 1, and any other flag is
        // ignored by returning false.
        if (localFieldId != 0) {
            return false;
        } else {
            MyPageViewModel model = (MyPageViewModel)object;
            if (flag == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }

                return true;
            } else {
                return false;
            }
        }
    }

    public static MyPageMenuBinding bind(View view) {
        // Returns the binding already tagged on the view, or creates one for its layout.
        return androidx.databinding.DataBindingUtil.bind(view);
    }

    /** The new-badge mark (R.id.ivNew, slot 6). */
    public ImageView getIvNew() {
        return iconView;
    }
}
