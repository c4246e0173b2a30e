/*
 * Binds one reply row of a review, showing the reply item's name, date and content texts.
 * setReview stores the review, marks bit 0x1 and requests a rebind, and executeBindings later
 * copies the reply item's fields into the three text views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talverex.simsale.R;
import com.talverex.simsale.data.model.review.CMList;
import com.talverex.simsale.data.model.review.CmContent;

public class ReviewReplyBinding extends ReviewItemBinding3 {
    public static final SparseIntArray sViewsWithIds;

    static {
        // Collects the view with id vLine at index 4, and the parent receives it as a plain View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vLine, 4);
    }

    /**
     * Bits: 0x1 means the review was set and 0x2 a full rebind. All bits stay set until
     * invalidateAll in the constructor narrows them to 0x2.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mboundView0;

    public ReviewReplyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the layout's views, mapped once, from the public constructor
    private ReviewReplyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives bindings 2, 1 and 3 in that order, then the line view. Binding 0 is
        // the root layout kept in this class.
        super(bindingComponent, root,
                0, (AppCompatTextView) bindings[2],
                (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[3],
                (View) bindings[4]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.dateText.setTag(null);
        this.contentText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean androidxDatabindingVariableStoreMGeneratedLocalTrue = true;
        // Only variable id 83 is accepted. It goes through setReview, so both paths share the same
        // flag and notification steps.
        if (83 == variableId) {
            setReview((CMList) variable);
        } else {
            androidxDatabindingVariableStoreMGeneratedLocalTrue = false;
        }
        return androidxDatabindingVariableStoreMGeneratedLocalTrue;
    }


    @Override
    public void setReview(CMList Review) {
        this.review = Review;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        CMList review = this.review;
        String cMListReplyItemCmDate = null;
        String cMListReplyItemCmTitle;
        String cMListReplyItemCmName;

        // Either bit (mask 0x3) recomputes the texts. A null review or a null reply item leaves
        // all three values null, and those nulls are still passed to the text views.
        if ((dirtyFlags & 0x3L) != 0) {
            CmContent replyItem;
            if (review != null) {
                replyItem = review.getReplyItem();
            } else {
                replyItem = null;
            }
            if (replyItem != null) {
                cMListReplyItemCmDate = replyItem.getCmDate();
                cMListReplyItemCmTitle = replyItem.getCmTitle();
                cMListReplyItemCmName = replyItem.getCmName();
            } else {
                cMListReplyItemCmName = null;
                cMListReplyItemCmTitle = null;
            }
        } else {
            cMListReplyItemCmName = null;
            cMListReplyItemCmTitle = null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, cMListReplyItemCmName);
            TextViewBindingAdapter.setText(this.dateText, cMListReplyItemCmDate);
            // The content view shows the reply's cmTitle.
            TextViewBindingAdapter.setText(this.contentText, cMListReplyItemCmTitle);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed here, so this method never triggers a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
