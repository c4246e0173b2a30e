/*
 * Binds one product review to a row layout and passes taps on three of its views to the view
 * model. Setting the review or the view model sets a bit in dirtyFlags under a lock and requests a
 * rebind. executeBindings then takes those flags, clears them, works out texts, colors and
 * visibility from the review, and applies them to the views. A full rebind (bit 4, from
 * invalidateAll) also attaches throttled click listeners. Their ids 1–3 come back through onClick,
 * which posts the review's cmIdx to view model state, either alone or paired with a code.
 */
package app.databinding

import android.content.res.ColorStateList
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.viewpager2.widget.ViewPager2
import app.generated.callback.ClickListener
import app.utils.setThrottledClickListener
import app.ui.holder.PriceBindings
import com.google.android.material.button.MaterialButton
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.ProductReviewViewModel
import com.talverex.simsale.data.model.review.CmContent
import com.talverex.simsale.data.model.review.Media
import kotlin.Pair

/**
 * Views inherited from ProductReviewBinding2 are passed to the super constructor by index. The two
 * views declared here are the ones that base does not take.
 */
open class ReviewItemBinding6 : ProductReviewBinding2, ClickListener.ClickHandler {

    /**
     * Bit 1 means the review changed, bit 2 the view model, and bit 4 a full rebind. It starts as
     * -1 (all bits set) until the constructor's invalidateAll replaces it with 4.
     */
    var dirtyFlags: Long = -1L

    val rootLayout: ConstraintLayout
    val versionNoticeText: AppCompatTextView
    /**
     * The second argument is the id onClick receives. 1 comes from titleText, 2 from likeButton
     * and 3 from shareButton, as wired in executeBindings.
     */
    val recommendListener: View.OnClickListener = ClickListener(this, 2)
    val notRecommendListener: View.OnClickListener = ClickListener(this, 3)
    val likeListener: View.OnClickListener = ClickListener(this, 1)

    /**
     * Maps 16 views from the inflated layout into an array, so os[0] through os[15] are valid in
     * the private constructor.
     */
    constructor(bindingComponent: androidx.databinding.DataBindingComponent, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, null, sViewIdMap))
    /**
     * Indices 14 and 15 are the views registered in sViewIdMap. The other indices come from tags
     * in the layout.
     */
    private constructor(bindingComponent: androidx.databinding.DataBindingComponent, view: View, os: Array<Any?>) : super(
        bindingComponent,
        view,
        0,
        os[3] as AppCompatTextView,
        os[12] as MaterialButton,
        os[13] as MaterialButton,
        os[14] as AppCompatImageView,
        os[9] as LinearLayout,
        os[4] as RatingBar,
        os[10] as TextView,
        os[2] as AppCompatTextView,
        os[1] as AppCompatTextView,
        os[6] as AppCompatTextView,
        os[11] as TextView,
        os[7] as AppCompatTextView,
        os[15] as View,
        os[8] as ViewPager2
    ) {
        // Clearing the tags that were used to locate views keeps them from being taken for binding
        // tags later.
        this.titleText.setTag(null)
        this.likeButton.setTag(null)
        this.shareButton.setTag(null)
        this.container.setTag(null)
        this.rootLayout = os[0] as ConstraintLayout
        this.rootLayout.setTag(null)
        this.versionNoticeText = os[5] as AppCompatTextView
        this.versionNoticeText.setTag(null)
        this.ratingBar.setTag(null)
        this.countText.setTag(null)
        this.dateText.setTag(null)
        this.userText.setTag(null)
        this.contentText.setTag(null)
        this.replyCount.setTag(null)
        this.moreText.setTag(null)
        this.pager.setTag(null)
        // Stores this binding on the root view, so the binding can be recovered from the view
        // alone.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // Schedules the first full bind. Without it, views would show layout defaults and have no
        // click listeners.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return (this.dirtyFlags != 0L) ?: false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so earlier pending bits are replaced. Bit 4 alone still
            // makes every mask in executeBindings (5L and 4L) match.
            this.dirtyFlags = 4
        }
        requestRebind()
    }

    /**
     * No observable fields are tracked, so views update only through setReview, setViewModel or
     * invalidateAll.
     */
    override fun onFieldChange(i: Int, obj: Any?, i2: Int): Boolean {
        return false
    }

    /**
     * The accepted ids are the same ones these setters pass to notifyPropertyChanged. Any other id
     * returns false so the caller knows the variable is not handled here.
     */
    override fun setVariable(i: Int, obj: Any?): Boolean {
        return when (i) {
            83 -> {
                this.setReview(obj as CmContent?)
                true
            }
            151 -> {
                this.setViewModel(obj as ProductReviewViewModel?)
                true
            }
            else -> false
        }
    }

    override fun setReview(cmContent: CmContent?) {
        this.review = cmContent
        synchronized(this) {
            // Bit 1 is inside mask 5L, so a review change recomputes every derived value on the
            // next executeBindings.
            this.dirtyFlags = this.dirtyFlags or 1
        }
        notifyPropertyChanged(83)
        requestRebind()
    }

    override fun setViewModel(productReviewViewModel: ProductReviewViewModel?) {
        this.viewModel = productReviewViewModel
        synchronized(this) {
            // Bit 2 is outside every mask in executeBindings, so a view model change alone redraws
            // nothing. The view model is read only when a click arrives.
            this.dirtyFlags = this.dirtyFlags or 2
        }
        notifyPropertyChanged(151)
        requestRebind()
    }

    /**
     * Each branch reads the current fields at tap time, not the values at bind time. If either the
     * review or the view model is null, the tap is ignored.
     */
    final override fun onClick(i: Int, view: View?) {
        when (i) {
            1 -> {
                val productReviewViewModel = this.viewModel
                val cmContent = this.review
                if ((productReviewViewModel != null) && (cmContent != null)) {
                    productReviewViewModel.cmIdxState.postValue(cmContent.cmIdx)
                    return
                }
                return
            }
            2 -> {
                val productReviewViewModel2 = this.viewModel
                val cmContent2 = this.review
                if ((productReviewViewModel2 != null) && (cmContent2 != null)) {
                    // A null cmIdx is sent as an empty string. Id 3 differs only in the second
                    // element of the pair.
                    productReviewViewModel2.pendingPair.postValue(Pair(cmContent2.cmIdx ?: "", "01"))
                    return
                }
                return
            }
            3 -> {
                val productReviewViewModel3 = this.viewModel
                val cmContent3 = this.review
                if ((productReviewViewModel3 != null) && (cmContent3 != null)) {
                    productReviewViewModel3.pendingPair.postValue(Pair(cmContent3.cmIdx ?: "", "02"))
                    return
                }
                return
            }
            else -> return
        }
    }

    /**
     * Works in stages. Each stage sets branch bits in dirty that later stages test, so the stages
     * must stay in this order.
     */
    override fun executeBindings() {
        var dirty: Long
        // Taking the flags and clearing them in one locked step means a setter that runs during
        // this pass leaves its bit set for the next pass.
        synchronized(this) {
            dirty = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val cmContent = this.review
        val reviewDirty = dirty and 5L
        val mediaList: List<Media>?
        val isNewVersionComment: Boolean
        val hasMedia: Boolean
        var notMyComment: Boolean
        val hasRecommendCount: Boolean
        val recommendStrokeColor: Int
        val recommendTextColor: Int
        val versionNoticeColor: Int
        val notRecommendTextColor: Int
        val notRecommendStrokeColor: Int
        val hasSeveralMedia: Boolean
        val userNickName: String?
        val cmDateConvertDate: String?
        val cmTitle: String?
        val mediaCount: String?
        val optVal: String?
        val rating: Int
        val notDeleted: Boolean
        if (reviewDirty != 0L) {
            val rTngToInt: Int?
            val isMyComment: Boolean
            val rcmdCntToInt: Int
            val isClckRcmd: Boolean
            val isClckNrcm: Boolean
            val isDeleteComment: Boolean
            // With no review, every input falls back to null, false or 0. The views are then
            // blanked and hidden rather than left stale.
            if (cmContent != null) {
                rTngToInt = cmContent.rTngToInt()
                mediaList = cmContent.media
                optVal = cmContent.optVal
                isMyComment = cmContent.isMyComment
                rcmdCntToInt = cmContent.rcmdCntToInt()
                isClckRcmd = cmContent.clckRcmd
                userNickName = cmContent.userNickName
                cmDateConvertDate = cmContent.cmDateConvertDate()
                isNewVersionComment = cmContent.isNewVersionComment
                isClckNrcm = cmContent.clckNrcm
                isDeleteComment = cmContent.isDeleteComment
                cmTitle = cmContent.cmTitle
            } else {
                rTngToInt = null
                mediaList = null
                optVal = null
                isMyComment = false
                rcmdCntToInt = 0
                isClckRcmd = false
                userNickName = null
                cmDateConvertDate = null
                isNewVersionComment = false
                isClckNrcm = false
                isDeleteComment = false
                cmTitle = null
            }
            // Bits above 0x4 record which branch each conditional binding took
            if (reviewDirty != 0L) {
                dirty = if (isClckRcmd) dirty or 0x100L or 0x10000000L else dirty or 0x80L or 0x8000000L
            }
            if ((dirty and 5L) != 0L) {
                dirty = if (isNewVersionComment) dirty or 0x100000L or 0x1000000L or 0x40000000L or 0x100000000L else dirty or 0x80000L or 0x800000L or 0x20000000L or 0x80000000L
            }
            if ((dirty and 5L) != 0L) {
                dirty = if (isClckNrcm) dirty or 0x10000L or 0x400000L else dirty or 0x8000L or 0x200000L
            }
            // A null rating unboxes to 0, so the rating bar shows zero stars.
            rating = ViewDataBinding.safeUnbox(rTngToInt)
            hasMedia = mediaList != null
            notMyComment = !isMyComment
            hasRecommendCount = rcmdCntToInt > 0
            // A clicked recommend uses mainColor for both stroke and text. Otherwise the stroke
            // uses gray_e5 and the text gray_5. The not-recommend colors below follow the same
            // scheme with isClckNrcm.
            recommendStrokeColor = if (isClckRcmd) ViewDataBinding.getColorFromResource(likeButton, R.color.mainColor) else ViewDataBinding.getColorFromResource(likeButton, R.color.gray_e5)
            recommendTextColor = if (isClckRcmd) ViewDataBinding.getColorFromResource(likeButton, R.color.mainColor) else ViewDataBinding.getColorFromResource(likeButton, R.color.gray_5)
            versionNoticeColor = ViewDataBinding.getColorFromResource(versionNoticeText, if (isNewVersionComment) R.color.main_black_color else R.color.text_gray_color)
            notRecommendTextColor = if (isClckNrcm) ViewDataBinding.getColorFromResource(shareButton, R.color.mainColor) else ViewDataBinding.getColorFromResource(shareButton, R.color.gray_5)
            notRecommendStrokeColor = if (isClckNrcm) ViewDataBinding.getColorFromResource(shareButton, R.color.mainColor) else ViewDataBinding.getColorFromResource(shareButton, R.color.gray_e5)
            notDeleted = !isDeleteComment
            if ((dirty and 5L) != 0L) {
                dirty = dirty or (if (hasMedia) 0x400L else 0x200L)
            }
            if ((dirty and 5L) != 0L) {
                dirty = dirty or (if (notMyComment) 0x10L else 0x8L)
            }
            if ((dirty and 5L) != 0L) {
                dirty = dirty or (if (hasRecommendCount) 0x4000000L else 0x2000000L)
            }
            // Example: three media items give a count text of "3" and make the container visible.
            // One item leaves the container hidden.
            val size = if (mediaList != null) mediaList.size else 0
            hasSeveralMedia = size > 1
            mediaCount = size.toString()
        } else {
            versionNoticeColor = 0
            notRecommendTextColor = 0
            rating = 0
            hasMedia = false
            optVal = null
            notRecommendStrokeColor = 0
            notDeleted = false
            recommendTextColor = 0
            hasSeveralMedia = false
            recommendStrokeColor = 0
            notMyComment = false
            mediaList = null
            hasRecommendCount = false
            mediaCount = null
            isNewVersionComment = false
            userNickName = null
            cmDateConvertDate = null
            cmTitle = null
        }
        val actionDirty = dirty and 5L
        val notMyLiveComment: Boolean
        if (actionDirty != 0L) {
            // True only for another user's comment that is not deleted. This later decides whether
            // titleText is visible.
            notMyLiveComment = if (notMyComment) notDeleted else false
            // From here on only another user's new-version comment counts
            if (!isNewVersionComment) {
                // After this line, notMyComment means another user's new-version comment. For
                // example, another user's old-version comment becomes false here.
                notMyComment = false
            }
            if (actionDirty != 0L) {
                dirty = if (notMyLiveComment) dirty or 0x4000L else dirty or 0x2000L
            }
            if ((dirty and 5L) != 0L) {
                dirty = dirty or (if (notMyComment) 0x1000L else 0x800L)
            }
        } else {
            notMyComment = false
            notMyLiveComment = false
        }
        // Bit 0x100000000 was set only for new-version comments, so ratingText() is called only
        // for them. Old-version comments get a resource string a few lines below.
        var ratingText: String? = if ((dirty and 0x100000000L) != 0L && cmContent != null) cmContent.ratingText() else null
        // Bit 0x40000000 also marks new-version comments, so option text can show only for them.
        var hasOption = (dirty and 0x40000000L) != 0L && optVal != null
        // Bit 0x400 means the media list is non-null. The pager then shows only if that list is
        // also non-empty.
        var showPager = if ((dirty and 0x400L) != 0L) !(if (mediaList != null) mediaList.isEmpty() else false) else false
        var recommendText: String?
        if ((dirty and 0x4000000L) != 0L) {
            // Reached only when the count is above 0, which requires a review. Example: a count of
            // 5 puts 5 between the label prefix and the suffix; a count of 0 falls back to the
            // bare label.
            recommendText = "도움돼요  " + (if (cmContent != null) cmContent.rcmdCnt else null) + " 명"
        } else {
            recommendText = null
        }
        val textDirty = dirty and 5L
        if (textDirty != 0L) {
            if (!hasMedia) {
                showPager = false
            }
            if (!hasRecommendCount) {
                recommendText = "도움돼요"
            }
            if (!isNewVersionComment) {
                hasOption = false
            }
            if (!isNewVersionComment) {
                ratingText = versionNoticeText.getResources().getString(R.string.msg_before_version_review)
            }
            if (textDirty != 0L) {
                dirty = dirty or (if (hasOption) 0x40L else 0x20L)
            }
        } else {
            recommendText = null
            hasOption = false
            ratingText = null
            showPager = false
        }
        val buttonsDirty = dirty and 5L
        val showRecommendButtons: Boolean
        if (buttonsDirty != 0L) {
            // The recommend buttons need another user's new-version comment that is not deleted.
            showRecommendButtons = if (notMyComment) notDeleted else false
            if (buttonsDirty != 0L) {
                dirty = if (showRecommendButtons) dirty or 0x40000L else dirty or 0x20000L
            }
        } else {
            showRecommendButtons = false
        }
        var notRatingWritten: Boolean
        val isWrteRtngYn: Boolean
        // Reads isWrteRtngYn only when titleText could be shown.
        if ((dirty and 0x4000L) != 0L) {
            isWrteRtngYn = if (cmContent != null) cmContent.isWrteRtngYn else false
            notRatingWritten = !isWrteRtngYn
        } else {
            isWrteRtngYn = false
            notRatingWritten = false
        }
        val optionNotEmpty = if ((dirty and 0x40L) != 0L) !(if (optVal != null) optVal.isEmpty() else false) else false
        val viewDirty = dirty and 5L
        val showOption: Boolean
        val showWriteRating: Boolean
        if (viewDirty != 0L) {
            // Example: a new-version comment with an empty optVal hides contentText even though
            // hasOption is true.
            showOption = if (!hasOption) false else optionNotEmpty
            showWriteRating = if (notMyLiveComment) notRatingWritten else false
        } else {
            showWriteRating = false
            showOption = false
        }
        if ((dirty and 0x40000L) != 0L) {
            // Recomputed for the recommend buttons, because the earlier value was set only when
            // bit 0x4000 applied.
            notRatingWritten = !(if (cmContent != null) cmContent.isWrteRtngYn else isWrteRtngYn)
        }
        // Example: another user's undeleted new-version comment shows both buttons only while
        // isWrteRtngYn is false. An old-version comment never shows them.
        val showRecommend = if (viewDirty != 0L) (if (showRecommendButtons) notRatingWritten else false) else false
        // Runs only on a full rebind, so listeners are attached once and not on every review
        // change.
        if ((dirty and 4L) != 0L) {
            setThrottledClickListener(titleText, likeListener)
            setThrottledClickListener(likeButton, recommendListener)
            setThrottledClickListener(shareButton, notRecommendListener)
            // Reads the pager's current page index at that moment. This text is not updated again
            // by the bindings below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(countText, pager.getCurrentItem().toString())
        }
        if (viewDirty != 0L) {
            PriceBindings.setVisibleOrGone(titleText, showWriteRating)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(likeButton, recommendText)
            PriceBindings.setVisibleOrGone(likeButton, showRecommend)
            likeButton.setTextColor(recommendTextColor)
            likeButton.setStrokeColor(ColorStateList.valueOf(recommendStrokeColor))
            likeButton.setIconTint(ColorStateList.valueOf(recommendTextColor))
            PriceBindings.setVisibleOrGone(shareButton, showRecommend)
            shareButton.setTextColor(notRecommendTextColor)
            shareButton.setStrokeColor(ColorStateList.valueOf(notRecommendStrokeColor))
            shareButton.setIconTint(ColorStateList.valueOf(notRecommendTextColor))
            // The container's visibility follows the media count, not the pager's visibility.
            PriceBindings.setVisibleOrGone(container, hasSeveralMedia)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(versionNoticeText, ratingText)
            versionNoticeText.setTextColor(versionNoticeColor)
            // Deleted comments hide both the notice text and the rating bar.
            PriceBindings.setVisibleOrGone(versionNoticeText, notDeleted)
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(ratingBar, rating.toFloat())
            PriceBindings.setVisibleOrGone(ratingBar, notDeleted)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(dateText, cmDateConvertDate)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(userText, userNickName)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(contentText, optVal)
            PriceBindings.setVisibleOrGone(contentText, showOption)
            // replyCount shows the media item count as text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(replyCount, mediaCount)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(moreText, cmTitle)
            PriceBindings.setVisibleOrGone(pager, showPager)
        }
    }

    companion object {
        @JvmField
        val sViewIdMap = SparseIntArray()

        init {
            // These two views have no binding tag, so they are found by id. The values match
            // indices os[14] and os[15] in the constructor.
            sViewIdMap.put(R.id.ivDot, 14)
            sViewIdMap.put(R.id.vLineBottom, 15)
        }
    }
}
