/*
 * Binds a banner item layout: a BannerContent decides whether three banner views are shown, which
 * image they load and what a tap on the image does. Setters and observer callbacks only OR bits
 * into dirtyFlags and request a rebind, and executeBindings later takes and clears those bits
 * under the same lock. Bit 2 marks a new banner, 8 a new fragment, 1 a view-model field change and
 * 16 a full refresh. The click listener is created once in the constructor and reads the current
 * banner and fragment at tap time.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.talverex.simsale.R;
import com.talverex.simsale.data.livemodel.my.MyPageViewModel;
import com.talverex.simsale.data.model.BannerContent;
import com.talverex.simsale.extension.DataBinding;
import com.talverex.simsale.ui.adapter.my.MyAdditionalMenuAdapter;
import com.talverex.simsale.ui.view.RoundedImageView;

import app.generated.callback.ClickListener;
import app.util.StringUtils;
import app.utils.ViewUtils;

public class BannerItemBinding extends BannerBinding9 implements ClickListener.ClickHandler {

    /**
     * Starts with every bit set so the first rebind refreshes everything; invalidateAll() then narrows it to
     * 16, the full-refresh bit.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener clickListener;

    /**
     * Collects the layout's four views into slots 0 to 3 by their binding tags, with no id table,
     * and hands the array to the private constructor.
     */
    public BannerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private BannerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slot 2, slot 3 and slot 1 in that order; slot 0 is kept here as
        // rootLayout.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[2], (RoundedImageView) bindings[3],
                (View) bindings[1]);
        // The tags were only needed to find the views during mapBindings, so they are cleared once
        // each view sits in its field.
        this.root.setTag(null);
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.overlay.setTag(null);
        // Storing this binding on the root view under the dataBinding id lets bind(view) find this
        // same instance later instead of building another.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The 1 comes back to onClick as its label; onClick does not branch on it.
        this.clickListener = new ClickListener(this, 1);
        // Runs last, after every view field is set, because it schedules executeBindings, which
        // touches those fields.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means bits set by another thread during this pass
            // stay for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final BannerContent banner = this.banner;
        boolean imageEmpty = false;
        String image = null;
        // 18 is 2 | 16, so visibility and image change only for a new banner or a full refresh; a
        // fragment change (bit 8) alone leaves the views as they are.
        long dirtyImage = dirtyFlags & 18L;
        if (dirtyImage != 0L) {
            if (banner != null) {
                image = banner.getImage();
            }

            // A null image leaves imageEmpty false, so a banner with no image string is still
            // shown; only an empty string counts as empty.
            if (image != null) {
                imageEmpty = image.isEmpty();
            }

            if (dirtyImage != 0L) {
                if (imageEmpty) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
        }

        boolean emptyBanner = false;
        // Bit 32 is set whenever imageEmpty is false. Example: banner null gives image null,
        // imageEmpty false and bit 32, so emptyBanner is true and the views are hidden.
        if ((dirtyFlags & 32L) != 0L && banner == null) {
            emptyBanner = true;
        }

        int gone = 0;
        if ((dirtyFlags & 18L) != 0L) {
            // the banner views are hidden when there is no image or no banner
            boolean dirtyValue = imageEmpty ? true : emptyBanner;
            if ((dirtyFlags & 18L) != 0L) {
                if (dirtyValue) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }
            if (dirtyValue) {
                // 8 is View.GONE; otherwise gone stays 0, View.VISIBLE. Example: image "" gives
                // imageEmpty true and so 8.
                gone = 8;
            }
        }

        if ((18L & dirtyFlags) != 0L) {
            this.root.setVisibility(gone);
            this.image.setVisibility(gone);
            RoundedImageView imageView = this.image;
            // Runs on every banner change or full refresh, even when gone is 8, and image may be
            // null or empty here.
            StringUtils.loadWithPlaceholder(imageView, R.drawable.noimg_pdb, imageView, image);
            this.overlay.setVisibility(gone);
        }

        if ((dirtyFlags & 16L) != 0L) {
            // Attached only on a full refresh (bit 16), which happens in the constructor and on
            // later invalidateAll calls, not on each banner change.
            ViewUtils.setThrottledClickListener(this.image, this.clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, when every bit is set, until the first executeBindings, and
            // again after any setter or field change.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, replacing pending bits with 16; every view update
            // executeBindings can make is gated by a mask containing 16, so the refresh covers
            // them.
            this.dirtyFlags = 16L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 6 is the banner: stored, marked with bit 2, announced to property observers, then a
        // rebind is scheduled.
        if (6 == variableId) {
            this.banner = (BannerContent)variable;
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            this.notifyPropertyChanged(6);
            this.requestRebind();
        } else if (83 == variableId) {
            MyAdditionalMenuAdapter.MenuItem menuItem = (MyAdditionalMenuAdapter.MenuItem)variable;
        } else if (41 == variableId) {
            this.setFragment((Fragment)variable);
        } else {
            // Ids 6, 83, 41 and 151 report true; any other id reports false so the caller knows
            // this layout has no such variable.
            if (151 != variableId) {
                return false;
            }

            MyPageViewModel vm = (MyPageViewModel)variable;
        }

        return true;
    }

    @Override
    public void setFragment(Fragment fragment) {
        // Marked with bit 8, which no view update in executeBindings tests; the fragment matters
        // only when onClick reads it.
        this.fragment = fragment;
        synchronized(this) {
            this.dirtyFlags |= 8L;
        }

        this.notifyPropertyChanged(41);
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed slot; field id 0 is the whole-object change id, and
        // returning true makes the base class schedule a rebind.
        if (localFieldId != 0) {
            return false;
        }
        MyPageViewModel localMyPageViewModel = (MyPageViewModel) object;
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onClick(int label, View view) {
        // Read at tap time, so the latest banner and fragment set are the ones acted on.
        BannerContent banner = this.banner;
        Fragment fragment = this.fragment;
        boolean nonEmptyBanner = false;
        if (banner != null) {
            nonEmptyBanner = true;
        }

        if (nonEmptyBanner) {
            String type = banner.getType();
            boolean nonEmptyType = false;
            if (type != null) {
                nonEmptyType = true;
            }

            // A null type or exactly "none" makes the tap do nothing; a null fragment is still
            // passed through to onClickBanner.
            if (nonEmptyType && !type.equals("none")) {
                DataBinding.onClickBanner(fragment, banner);
            }
        }
    }

    public static BannerItemBinding bind(View view) {
        // Returns the binding already stored on the view if there is one, otherwise builds one for
        // the layout the view was inflated from.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
