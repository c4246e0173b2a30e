/*
 * Fills the review panel from a review object: the writer's nickname, the converted date, the
 * title text and a numeric star rating. Three setters store rating, review and draft, mark the
 * binding dirty and ask for a rebind, and setVariable routes the numeric variable ids to them. The
 * data binding runtime later calls executeBindings, which clears mDirtyFlags and copies the
 * review's values into the base class's views. mDirtyFlags is shared by the setters,
 * invalidateAll, hasPendingBindings and executeBindings, and is only touched under the object's
 * lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.data.scroll.ReviewRecommendViewModel;
import com.talverex.simsale.R;

/**
 * Binds the review panel shown over a media page: rating, review and draft view model.
 */
public class ReviewItemBinding5 extends ReviewEditBinding {
    /**
     * Bit 0x1 means a variable changed and 0x2 means everything must be rebound. It starts at -1
     * (all bits set), and invalidateAll at the end of the constructor replaces that with 0x2.
     */
    public long mDirtyFlags = -1L;

    public ReviewItemBinding5(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects ten views from the inflated layout into an array. Index 0 is the
        // root, and indices 1 to 9 are passed to the base class in the order its constructor takes
        // them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, null));
    }

    private ReviewItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatButton) bindings[1],
                (androidx.appcompat.widget.AppCompatButton) bindings[2],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[3],
                (android.widget.RatingBar) bindings[4],
                (android.widget.ScrollView) bindings[5],
                (android.widget.ToggleButton) bindings[6],
                (androidx.appcompat.widget.AppCompatTextView) bindings[7],
                (androidx.appcompat.widget.AppCompatTextView) bindings[8],
                (androidx.appcompat.widget.AppCompatTextView) bindings[9]);
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        ((View) bindings[2]).setTag(null);
        ((View) bindings[3]).setTag(null);
        ((View) bindings[4]).setTag(null);
        ((View) bindings[5]).setTag(null);
        ((View) bindings[6]).setTag(null);
        ((View) bindings[7]).setTag(null);
        ((View) bindings[8]).setTag(null);
        ((View) bindings[9]).setTag(null);
        // The root is tagged with this binding only after the child tags are cleared.
        // invalidateAll then marks everything dirty and schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setRating(java.lang.Integer value) {
        this.rating = value;
        // The lock keeps this update from interleaving with executeBindings, which clears the same
        // field under the same lock.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that property 51 changed before the rebind is queued.
        // The ids 51, 83 and 7 match the ones setVariable dispatches on.
        notifyPropertyChanged(51);
        requestRebind();
    }

    @Override
    public void setReview(com.talverex.simsale.data.model.review.CmContent value) {
        this.review = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        requestRebind();
    }

    @Override
    public void setDraft(ReviewRecommendViewModel value) {
        this.draft = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for ids 51, 83 and 7, so a caller can tell whether this layout
        // declares the variable; any other id leaves all state untouched. A value of the wrong
        // type throws ClassCastException in the cast.
        if (51 == variableId) {
            setRating((java.lang.Integer) variable);
        } else if (83 == variableId) {
            setReview((com.talverex.simsale.data.model.review.CmContent) variable);
        } else if (7 == variableId) {
            setDraft((ReviewRecommendViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags rather than OR-ing into them, so an earlier 0x1 bit is
            // dropped. The value is still nonzero, so hasPendingBindings reports true until the
            // next executeBindings.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing first means a setter that runs during the bind sets its bit again and
            // queues another pass, instead of being lost.
            mDirtyFlags = 0;
        }
        // the review over its photo: who wrote it, when, its stars and its text
        com.talverex.simsale.data.model.review.CmContent content = review;
        // With no review set, the views keep whatever text and rating they showed before.
        if (content != null) {
            titleText.setText(content.getUserNickName());
            countText.setText(content.cmDateConvertDate());
            hintText.setText(content.getCmTitle());
            String stars = content.getRtng();
            // Only plain decimal text is parsed. For example, "4" gives 4.0 and "3.5" gives 3.5,
            // while null, "", "4." or "-1" leave the bar unchanged, so parseFloat never receives
            // text it would reject.
            if (stars != null && stars.matches("\\d+(\\.\\d+)?")) ratingBar.setRating(Float.parseFloat(stars));
        }
    }
}
