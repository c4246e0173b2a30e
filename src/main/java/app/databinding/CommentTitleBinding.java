/*
 * Shows the title of a review comment. setList stores a CMList and marks bit 1, and
 * executeBindings copies list.comment.cmTitle into the single label view. Bit 2 is the
 * full-invalidation bit. Nothing is observed, so a title changed inside the same list only appears
 * after another setList or invalidateAll.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talverex.simsale.data.model.review.CMList;
import com.talverex.simsale.data.model.review.CmContent;

public class CommentTitleBinding extends CMListBinding {

    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 2.
     */
    public long mDirtyFlags = -1L;

    public CommentTitleBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one bound view, the label at index 0, and zero observable slots are
        // reserved.
        super(bindingComponent, root, 0, (AppCompatTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.label.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setList(@Nullable CMList list) {
        this.list = list;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CMList list = this.list;


        String mediaComment = null;
        // Mask 3 covers a new list (bit 1) and a full invalidation (bit 2); a null list or null
        // comment leaves the title null, so the label shows no text.
        if ((dirtyFlags & 3) != 0) {


            // list.Comment
            CmContent mediaComment1 = list != null ? list.getComment() : null;
            // list.Comment.CmTitle
            mediaComment = mediaComment1 != null ? mediaComment1.getCmTitle() : null;
        }

        if ((dirtyFlags & 3) != 0) {


            TextViewBindingAdapter.setText(this.label, mediaComment);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone still passes mask 3, so the label is rebound on the next pass.
            this.mDirtyFlags = 2;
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
        // Id 83 is the list; any other id returns false.
        if (83 == variable) {
            setList((CMList) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so no field change ever needs a rebind.
        return false;
    }

}
