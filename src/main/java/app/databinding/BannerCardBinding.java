/*
 * Binds a banner card: a root ConstraintLayout holding a MaterialCardView with a RoundedImageView
 * that shows a BannerContent image, and a tap that goes to DataBinding.onClickBanner. setVariable
 * stores the banner or the fragment, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes a snapshot of those bits, clears them and updates only the views
 * whose bits are set. The card's listener is one ClickListener made in the constructor that calls
 * back into onClick, which reads the current banner and fragment at tap time. Every read and write
 * of mDirtyFlags happens under the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.Fragment;

import app.account.viewmodel.AuthViewModel;
import app.generated.callback.ClickListener;
import app.ui.holder.PriceBindings;

import com.google.android.material.card.MaterialCardView;
import com.talverex.simsale.data.model.BannerContent;
import com.talverex.simsale.extension.DataBinding;
import com.talverex.simsale.ui.view.RoundedImageView;

public class BannerCardBinding extends BannerImageBinding implements ClickListener.ClickHandler {

    // dirty flags: 0x1 viewModel, 0x2 bannerContent, 0x4 fragment, 0x8 all
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final MaterialCardView cardView;
    /**
     * Made once in the constructor with callback number 1, which is handed back to onClick;
     * executeBindings installs it on cardView.
     */
    public final View.OnClickListener clickListener;

    public BannerCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private BannerCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1,
                (RoundedImageView) bindings[2]);
        // mapBindings found these views by their layout tags; once the views are held in fields,
        // the tags are cleared.
        this.riv.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (MaterialCardView) bindings[1];
        this.cardView.setTag(null);
        // Storing this binding on the root under the dataBinding id is what lets bind(view) find
        // it again for the same view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		this.clickListener = new ClickListener(this, 1);
        // Replaces the initial -1 with only the all bit 0x8, so the first executeBindings loads
        // the image and installs the click listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 6, 151 and 41 are the variable ids this layout accepts, and any other id returns
        // false; a value of the wrong type throws ClassCastException at the cast.
        if (6 == variableId) {
            this.bannerContent = (BannerContent) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        else if (151 == variableId) {
            // The view model id is accepted after the cast but sets no flag and requests no
            // rebind.
            AuthViewModel viewModel = (AuthViewModel) variable;
        }
        else if (41 == variableId) {
            this.fragment = (Fragment) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(41);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void onClick(int _internalCallbackNum, View callbackArg_0) {
        BannerContent bannerContent = this.bannerContent;
        Fragment fragment = this.fragment;
        if (bannerContent != null) {
            String bannerContentType = bannerContent.getType();
            // A null type or the literal "none" makes the tap do nothing; the fragment is passed
            // as it is, even if it was never set.
            if (bannerContentType != null && !bannerContentType.equals("none")) {
                DataBinding.onClickBanner(fragment, bannerContent);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter called during binding
            // marks its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0 ;
        }
        BannerContent bannerContent = this.bannerContent;
        String imageUrl = null;

        // 0xa is bannerContent (0x2) or all (0x8); a null banner leaves imageUrl null, and
        // loadImage is still called with that null.
        if ((dirtyFlags & 0xaL) != 0) {
                if(bannerContent != null) {
                    imageUrl = bannerContent.getImage();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            PriceBindings.loadImage(this.riv, imageUrl, null);
        }
        // Only a full invalidation installs the listener; because onClick reads the fields at tap
        // time, later variable changes need no reinstall.
        if ((dirtyFlags & 0x8L) != 0) {
            app.utils.ViewUtils.setThrottledClickListener(this.cardView, this.clickListener);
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
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        AuthViewModel viewModel = (AuthViewModel) variable;
        // Property 0 of the view model sets 0x1, but no mask in executeBindings tests 0x1, so such
        // a change updates no view.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    public static BannerCardBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
