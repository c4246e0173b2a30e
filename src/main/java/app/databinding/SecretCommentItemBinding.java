/*
 * Binds one comment row from a CmContent and a helpful flag. It sets the name, date and title
 * texts, shows the title only for the user's own comments or non-secret ones, and marks the
 * included view_secret_comment binding as selected for other users' secret comments. A separate
 * separator view is hidden when helpful is true. Setters record the changed input as a dirty bit,
 * and executeBindings recomputes only the groups whose masks match. The included binding is
 * invalidated, checked for pending work and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.R;
import com.talverex.simsale.data.model.review.CmContent;

import app.ui.holder.PriceBindings;

/**
 * Binds one comment row. mDirtyFlags bits: 0x1 cmContent, 0x2 helpful, 0x4 full rebind. Bits 0x8
 * to 0x40 are set only on the local copy inside executeBindings(), to record which branch was taken.
 */
public class SecretCommentItemBinding extends ReviewItemBinding2 {

    /**
     * Declares that slot 1, the container, includes view_secret_comment, whose binding is placed
     * in slot 6 of the 8-slot array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot 7 for the vLine id, passed to the parent as its last view.
     */
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout layoutRoot;
    public final ToggleBinding mboundView0;
    public final ConstraintLayout containerLayout;
    public final View separatorView;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"view_secret_comment"}, new int[]{6}, new int[]{R.layout.view_secret_comment});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vLine, 7);
    }

    public long mDirtyFlags;

    public SecretCommentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private SecretCommentItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0,
                (AppCompatTextView) views[3],
                (AppCompatTextView) views[2],
                (AppCompatTextView) views[4],
                (View) views[7]);
        // All bits are set here, but invalidateAll() at the end of this constructor replaces them with 0x4.
        mDirtyFlags = -1L;
        layoutRoot = (LinearLayout) views[0];
        layoutRoot.setTag(null);
        containerLayout = (ConstraintLayout) views[1];
        containerLayout.setTag(null);
        // Slot 6 holds the binding of the included layout, not a view. It is registered as
        // contained so it follows this binding's lifecycle.
        mboundView0 = (ToggleBinding) views[6];
        if (mboundView0 != null) {
            setContainedBinding(mboundView0);
        }
        // Slot 5 is the separator whose visibility follows helpful. It is distinct from the vLine
        // view in slot 7.
        separatorView = (View) views[5];
        separatorView.setTag(null);
        nameText.setTag(null);
        dateText.setTag(null);
        contentText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes with the same lifecycle as this row.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // The value is cast without a check, so passing the wrong type for id 83 or 70 throws
        // ClassCastException. Unknown ids return false.
        switch (variableId) {
            case 83:
                setCmContent((CmContent) value); break;
            case 70:
                setHelpful((Boolean) value);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public void setHelpful(Boolean helpful) {
        this.helpful = helpful;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(70);
        requestRebind();
    }

    @Override
    public void setCmContent(CmContent cmContent) {
        this.cmContent = cmContent;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String cmName = null;
        String cmTitle = null;
        String cmDate = null;
        boolean meCommentRaw = false;
        boolean recSecretCommentRaw = false;
        boolean recMeSecretComment = false;
        boolean lineVisible = false;
        boolean secret = false;
        boolean notSecret = false;
        boolean contentVisible = false;
        Boolean helpful = this.helpful;
        CmContent cmContent = this.cmContent;
        // flag 0x1: cmContent, 0x2: helpful, 0x4: full rebind
        if ((dirtyFlags & 0x5L) != 0L) {
            if (cmContent != null) {
                // A null cmContent leaves the texts null and meCommentRaw false, so the row is
                // treated as another user's non-secret comment: selected false and title visible.
                cmDate = cmContent.cmDateConvertInquiryDate();
                meCommentRaw = cmContent.isMyComment();
                cmName = cmContent.getCmName();
                cmTitle = cmContent.getCmTitle();
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                if (meCommentRaw) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            recSecretCommentRaw = !meCommentRaw;
            if ((dirtyFlags & 0x5L) != 0L) {
                if (recSecretCommentRaw) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            // Mask 0x6 covers the helpful bit and the full rebind. safeUnbox maps a null helpful
            // to false, so null or false shows the separator and true hides it.
            lineVisible = ViewDataBinding.safeUnbox(!ViewDataBinding.safeUnbox(helpful));
        }
        // 0x10 and 0x20 are both set exactly when the comment is not the user's own. So isSecret
        // is read only for other users' comments, and secret stays false for the user's own.
        if ((dirtyFlags & 0x30L) != 0L) {
            secret = (cmContent != null) ? cmContent.isSecret() : false;
            if ((dirtyFlags & 0x20L) != 0L) {
                notSecret = !secret;
            }
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            // Example: another user's secret comment gives recSecretCommentRaw true and secret
            // true. The included view is selected, notSecret is false, and the title is hidden.
            // For the user's own comment, both selected is false and the title is shown.
            recMeSecretComment = (recSecretCommentRaw) ? secret : false;
            // the title is shown for own comments and for comments that are not secret
            contentVisible = (meCommentRaw) ? true : notSecret;
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            mboundView0.setSelected(recMeSecretComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, cmName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(dateText, cmDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(contentText, cmTitle);
            PriceBindings.setVisibleOrGone(contentText, contentVisible);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            PriceBindings.setVisibleOrGone(separatorView, lineVisible);
        }
        // Runs the included binding's pending work in the same pass, after setSelected has been
        // applied to it above.
        executeBindingsOn(mboundView0);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending while the included binding still has work, even when this
        // binding's own flags are zero.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so a full rebind of the row also refreshes
        // view_secret_comment.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
