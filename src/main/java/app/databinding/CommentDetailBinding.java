/*
 * Binds one comment entry (a CmContent) to an avatar, name, date and content texts, and to an
 * included secret-comment toggle. setReview, or setVariable with id 83, stores the review, marks
 * it dirty and requests a rebind. executeBindings later reads the dirty bits under the lock. It
 * then derives visibility from whether the comment is the viewer's own and whether it is secret,
 * writes the views, and runs the included toggle's bindings. The setters, invalidateAll and
 * executeBindings all share the dirty-bit word, and every access to it is synchronized on the
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.talverex.simsale.R;
import com.talverex.simsale.data.model.review.CmContent;

import app.ui.holder.PriceBindings;

public class CommentDetailBinding extends ReviewHeaderBinding2 {

    /**
     * There are eight binding slots. Slot 1, the root constraint layout, hosts the included
     * view_secret_comment layout, and that layout's binding lands in slot 6.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(8);
    public static final SparseIntArray SPARSE_IDS;
    /**
     * Dirty bits: 0x1 means the review changed and 0x2 means everything must be rebound.
     * executeBindings also ORs in bits 0x4 to 0x80 to record which branch of its conditions was
     * taken. invalidateAll in the constructor replaces this starting value.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout commentLayout;
    public final ConstraintLayout rootLayout;
    public final ToggleBinding secretComment;

    static {
        INCLUDES.setIncludes(1, new String[]{"view_secret_comment"},
                    new int[]{6},
                    new int[]{R.layout.view_secret_comment});
        SPARSE_IDS = new SparseIntArray();
        // vLine has no binding expression, so it is located through its id and stored in slot 7.
        SPARSE_IDS.put(R.id.vLine, 7);
    }

    public CommentDetailBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the inflated tree and fills the eight-slot array, which the private
        // constructor then casts into fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, SPARSE_IDS));
    }

    private CommentDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (View) bindings[7]
        );
        // The layout sets tags so views can be located; each tag is cleared once its view has been
        // captured.
        this.avatarView.setTag(null);
        this.commentLayout = (LinearLayout) bindings[0];
        this.commentLayout.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.secretComment = (ToggleBinding) bindings[6];
        // Registering the toggle as a contained binding routes its rebind requests through this
        // binding.
        setContainedBinding(this.secretComment);
        this.nameText.setTag(null);
        this.dateText.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // Forces the first full bind by setting 0x2, and also invalidates the toggle.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@androidx.annotation.Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toggle holds its own lifecycle owner, so the owner has to be forwarded to
        // it here.
        this.secretComment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 83 (the review) is recognised. Any other id returns false, so callers know the
        // variable was not taken. A value that is not a CmContent fails the cast.
        if (83 == variableId) {
            setReview((CmContent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setReview(@androidx.annotation.Nullable CmContent Review) {
        this.mReview = Review;
        // The field is written before the bit is set. The lock keeps the OR from racing with
        // executeBindings, which reads and clears the same word.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 83 are notified first. requestRebind then schedules
        // executeBindings instead of running it immediately.
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The bits are snapshotted and cleared in one locked step. A change that arrives during
        // this pass sets bits again and triggers a fresh pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CmContent review = mReview;
        // A new review (0x1) and a full invalidate (0x2) both lead to re-reading the review. A
        // null review behaves like someone else's non-secret comment with null texts, so the
        // toggle is unselected, the avatar is gone and the content is shown.
        long reviewDirty = dirtyFlags & 0x3L;
        String reviewCmDateConvertInquiryDate = null;
        boolean avatarVisible = false;
        boolean reviewIsMyComment;
        String reviewCmName;
        boolean notMyComment;
        String reviewCmTitle;
        if (reviewDirty != 0L) {
            if (review != null) {
                reviewCmDateConvertInquiryDate = review.cmDateConvertInquiryDate();
                reviewIsMyComment = review.isMyComment();
                reviewCmName = review.getCmName();
                reviewCmTitle = review.getCmTitle();
            } else {
                reviewCmName = null;
                reviewCmTitle = null;
                reviewIsMyComment = false;
            }
            if (reviewDirty != 0L) {
                // These branch bits only steer the later checks. 0x20 (own comment) or 0x40
                // (another user's comment) decides whether notSecret gets computed.
                if (reviewIsMyComment) {
                    dirtyFlags = dirtyFlags | 0x20L | 0x80L;
                } else {
                    dirtyFlags = dirtyFlags | 0x10L | 0x40L;
                }
            }
            notMyComment = !reviewIsMyComment;
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= notMyComment ? 0x8L : 0x4L;
            }
        } else {
            reviewCmTitle = null;
            reviewCmName = null;
            notMyComment = false;
            reviewIsMyComment = false;
        }
        boolean reviewIsSecret;
        boolean notSecret;
        // 0x68 covers own comment (0x20), another user's comment (0x40) and the 0x8 bit. So
        // whenever the review was re-read, isSecret is read too, while notSecret is computed only
        // for another user's comment.
        if ((dirtyFlags & 0x68L) != 0L) {
            if (review != null) {
                reviewIsSecret = review.isSecret();
            } else {
                reviewIsSecret = false;
            }
            if ((0x40L & dirtyFlags) != 0L) {
                notSecret = !reviewIsSecret;
            } else {
                notSecret = false;
            }
        } else {
            reviewIsSecret = false;
            notSecret = false;
        }
        // Worked cases: another user's secret comment gives a selected toggle, no avatar and no
        // content. Another user's public comment gives an unselected toggle and visible content.
        // An own secret comment shows the avatar and the content. An own public comment hides the
        // avatar and shows the content.
        long bindDirty = dirtyFlags & 0x3L;
        boolean secretSelected;
        boolean contentVisible;
        if (bindDirty != 0L) {
            secretSelected = notMyComment ? reviewIsSecret : false;
            if (reviewIsMyComment) {
                avatarVisible = reviewIsSecret;
            }
            contentVisible = reviewIsMyComment ? true : notSecret;
        } else {
            contentVisible = false;
            secretSelected = false;
        }
        if (bindDirty != 0L) {
            PriceBindings.setVisibleOrGone(this.avatarView, avatarVisible);
            this.secretComment.setSelected(secretSelected);
            // The texts are set exactly as read: the name goes to nameText and the converted date
            // goes to dateText.
            TextViewBindingAdapter.setText(this.nameText, reviewCmName);
            TextViewBindingAdapter.setText(this.dateText, reviewCmDateConvertInquiryDate);
            TextViewBindingAdapter.setText(this.contentText, reviewCmTitle);
            PriceBindings.setVisibleOrGone(this.contentText, contentVisible);
        }
        // The toggle's pending bindings run after its selected state is set, so the new state is
        // applied in this same pass.
        executeBindingsOn(this.secretComment);
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding is pending if it has dirty bits of its own or if the included toggle still
        // has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.secretComment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x2 alone already forces every
                // view update.
                mDirtyFlags = 0x2L;
        }
        this.secretComment.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor receives zero local fields, so nothing observable is tracked and
        // field changes never trigger a rebind.
        return false;
    }
}
