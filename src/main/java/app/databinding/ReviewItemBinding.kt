/*
 * Binds one review row to a CMList entry and a ReviewListViewModel. It shows the entry's comment
 * text, text color, rating and two action buttons, and turns button clicks into events posted on
 * the view model. Setters mark dirty bits and request a rebind. executeBindings clears the bits
 * under the lock and re-reads the list only when the list or a full invalidation is pending. No
 * observables are registered, so the views refresh only after a setter or invalidateAll.
 */
package app.databinding

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.generated.callback.ClickListener
import app.ui.holder.PriceBindings
import app.utils.setThrottledClickListener
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.review.ReviewListViewModel
import com.talverex.simsale.data.model.review.CMList
import com.talverex.simsale.data.model.review.CmContent

class ReviewItemBinding private constructor(bindingComponent: DataBindingComponent, view: View, os: Array<Any?>) : ReviewListBinding5(bindingComponent, view, 0, os[3] as AppCompatButton, os[4] as AppCompatButton, os[1] as AppCompatRatingBar), ClickListener.ClickHandler {
    // Bit set of bindings that still have to be executed
    var dirtyFlags: Long = -1
    val rootLayout: ConstraintLayout
    val textView: AppCompatTextView
    val commentClickListener: View.OnClickListener
    val praiseClickListener: View.OnClickListener
    /**
     * Source id 1 (writeButton) posts the comment to deleteEvent. Source id 2 (sortButton) stores
     * it as pendingContent before posting modifyEvent, so an observer of modifyEvent finds
     * pendingContent already set. Nothing is posted unless both a view model and a list are
     * present.
     */
    override fun onClick(sourceId: Int, view: View) {
        if (sourceId != 1) {
            if (sourceId == 2) {
                val model: ReviewListViewModel? = reviewListViewModel
                val list: CMList? = reviewList
                if (model != null && list != null) {
                    val comment: CmContent? = list.comment
                    if (comment != null) {
                        model.pendingContent = comment
                        model.modifyEvent.postValue(comment)
                    }
                }
            }
        } else {
            val model: ReviewListViewModel? = reviewListViewModel
            val list: CMList? = reviewList
            if (model != null && list != null) {
                val content: CmContent? = list.comment
                model.deleteEvent.postValue(content!!)
            }
        }
    }

    /**
     * Id 83 sets the list and 151 the view model. Other ids return false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var handled = true
        if (83 == variableId) {
            setReviewList(value as CMList?)
        } else if (151 == variableId) {
            setReviewListViewModel(value as ReviewListViewModel?)
        } else {
            handled = false
        }
        return handled
    }

    override fun setReviewList(list: CMList?) {
        reviewList = list
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1
        }
        notifyPropertyChanged(83)
        requestRebind()
    }

    override fun setReviewListViewModel(model: ReviewListViewModel?) {
        reviewListViewModel = model
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2
        }
        notifyPropertyChanged(151)
        requestRebind()
    }

    /**
     * Bits: 1 list, 2 view model, 4 full invalidation. The view model bit alone changes no view,
     * because the click handlers read the model at click time. Bits 8 to 64 are added during the
     * pass: 16 and 64 for a new-version comment, 8 and 32 otherwise.
     */
    override fun executeBindings() {
        var dirty: Long
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0L
        }
        val list: CMList? = reviewList
        val listDirty: Long = dirty and 5L
        var newVersion = false
        var text: String? = null
        val comment: CmContent?
        val textColor: Int
        val modified: Boolean
        val deleted: Boolean
        val rating: Int
        if (listDirty != 0L) {
            val contents: List<CmContent?>?
            if (list != null) {
                contents = list.cmContents
                comment = list.comment
            } else {
                comment = null
                contents = null
            }
            // Only the first content entry gives the rating, and an empty list gives none. A null
            // list skips the read and the rating becomes 0.
            val content: CmContent? = contents?.getOrNull(0)
            val mod: Boolean?
            val del: Boolean?
            if (comment != null) {
                // A null comment counts as an old version. The row then shows the fixed message in
                // gray, and both visibility flags become false.
                newVersion = comment.isNewVersionComment()
                mod = comment.isMod
                del = comment.isDel
            } else {
                mod = null
                del = null
            }
            if (listDirty != 0L) {
                dirty = if (newVersion) {
                    dirty or 16 or 64
                } else {
                    dirty or 8 or 32
                }
            }
            val ratingValue: Int? = if (content != null) content.rTngToInt() else null
            textColor = ViewDataBinding.getColorFromResource(textView, if (newVersion) R.color.main_black_color else R.color.text_gray_color)
            modified = ViewDataBinding.safeUnbox(mod)
            deleted = ViewDataBinding.safeUnbox(del)
            rating = ViewDataBinding.safeUnbox(ratingValue)
        } else {
            comment = null
            rating = 0
            textColor = 0
            modified = false
            deleted = false
        }
        // Bit 16 is added above only for a new-version comment, so ratingText runs only when its
        // result is shown.
        val ratingText: String? = if (dirty and 16L != 0L && comment != null) comment.ratingText() else null
        val bindDirty: Long = dirty and 5L
        if (bindDirty != 0L) {
            // Example: an old-version comment shows the msg_before_version_review string, and a
            // new-version one shows its ratingText.
            text = if (!newVersion) textView.resources.getString(R.string.msg_before_version_review) else ratingText
        }
        if (bindDirty != 0L) {
            // writeButton follows isDel and sortButton follows isMod. Null flags unbox to false.
            PriceBindings.setVisibleOrGone(writeButton, deleted)
            PriceBindings.setVisibleOrGone(sortButton, modified)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(textView, text)
            textView.setTextColor(textColor)
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(ratingBar, rating.toFloat())
        }
        // Bit 4 comes only from invalidateAll, so the listeners are attached on that pass alone.
        if (dirty and 4L != 0L) {
            setThrottledClickListener(writeButton, commentClickListener)
            setThrottledClickListener(sortButton, praiseClickListener)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Bit 4 alone still passes the 5 mask, so the next pass refreshes every view and reattaches
     * the listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4
        }
        requestRebind()
    }

    /**
     * Nothing is registered for observation, so no change is handled.
     */
    override fun onFieldChange(localFieldId: Int, any: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * mapBindings fills five slots with no include or id table. The primary constructor casts them
     * by index.
     */
    constructor(bindingComponent: DataBindingComponent, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null))

    /**
     * invalidateAll runs after both listeners exist, so the first pass can attach them. The root
     * view is tagged with this binding.
     */
    init {
        writeButton.setTag(null)
        sortButton.setTag(null)
        rootLayout = os[0] as ConstraintLayout
        rootLayout.setTag(null)
        textView = os[2] as AppCompatTextView
        textView.setTag(null)
        ratingBar.setTag(null)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        commentClickListener = ClickListener(this, 1)
        praiseClickListener = ClickListener(this, 2)
        invalidateAll()
    }
}
