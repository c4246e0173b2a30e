/*
 * Binds one review row from a content object: rating bar, rating text and its color, texts, a
 * first media thumbnail with a count, a video icon, and a checkbox that expands one text view.
 * setContent and setViewModel store their value, set bits 0x1 and 0x2, and request a rebind.
 * executeBindings snapshots and clears the bits, then derives every display value from the content
 * in one pass. Checkbox clicks toggle that text between 3 and 100 lines, and image clicks post the
 * content to the view model's selectedContent.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.RatingBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import app.common.ext.view.visibleOnCond
import app.generated.callback.ClickListener
import com.google.android.material.checkbox.MaterialCheckBox
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.ProductReviewViewModel
import com.talverex.simsale.data.model.review.CmContent
import com.talverex.simsale.data.model.review.Media
import com.talverex.simsale.ui.view.RoundedImageView
import app.util.loadWithPlaceholder
import app.utils.setThrottledClickListener

/**
 * Slots 11 and 12 passed to the base are the ones sViewsWithIds assigns to ivDot and vLineBottom.
 */
class ItemProductReviewBinding private constructor(component: DataBindingComponent?,
        view: View,
        bindings: Array<Any?>
) : ReviewItemBinding7(component, view, 0
        ,
        bindings[7] as MaterialCheckBox, 
        bindings[11] as AppCompatImageView, 
        bindings[8] as RoundedImageView, 
        bindings[3] as RatingBar, 
        bindings[1] as AppCompatTextView, 
        bindings[5] as AppCompatTextView, 
        bindings[6] as AppCompatTextView, 

        bindings[12] as View
), ClickListener.ClickHandler {

    constructor(component: DataBindingComponent?, view: View) :
            this(component, view, ViewDataBinding.mapBindings(component, view, 13, null, sViewsWithIds))

    // Marks the check state dirty so the checkbox label is rebound.
    var checkBoxCheckedAttrChanged: InverseBindingListener = InverseBindingListener {
        // Locks the binding object, not the listener, so this write shares the lock used by
        // setVariable and executeBindings.
        synchronized(this@ItemProductReviewBinding) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        requestRebind()
    }

    /** The base's views and variables under the names this binding uses. */
    val checkBox: MaterialCheckBox get() = checkSelect
    val image: RoundedImageView get() = ivImg
    val title: AppCompatTextView get() = tvContent
    val subtitle: AppCompatTextView get() = tvOption
    val date: AppCompatTextView get() = tvReviewDate
    var content: CmContent?
        get() = mContent
        @JvmName("storeContent") set(value) { mContent = value }
    var reviewViewModel: ProductReviewViewModel?
        get() = mReviewViewModel
        @JvmName("storeReviewViewModel") set(value) { mReviewViewModel = value }

    /**
     * Routes the base's setter through setViewModel so the dirty bit, notification and rebind
     * still happen.
     */
    override fun setReviewViewModel(reviewViewModel: ProductReviewViewModel?) = setViewModel(reviewViewModel)

    // Dirty flag bits: 0x1 content, 0x2 view model, 0x4 check state, 0x8 invalidate all.
    var mDirtyFlags: Long = -1
    val mRoot: ConstraintLayout
    val mTvMediaCount: AppCompatTextView
    val mTvDate: AppCompatTextView
    val mTvRatingText: AppCompatTextView
    val mIvVideoIcon: AppCompatImageView
    /**
     * Source id 1 is wired to the checkbox and 2 to the image in the full-invalidate pass; onClick
     * branches on it.
     */
    val mCallback1: View.OnClickListener
    val mCallback2: View.OnClickListener


    init {

        this.checkBox.setTag(null)
        this.image.setTag(null)
        mRoot = bindings[0] as ConstraintLayout
        mRoot.setTag(null)
        mTvMediaCount = bindings[10] as AppCompatTextView
        mTvMediaCount.setTag(null)
        mTvDate = bindings[2] as AppCompatTextView
        mTvDate.setTag(null)
        mTvRatingText = bindings[4] as AppCompatTextView
        mTvRatingText.setTag(null)
        mIvVideoIcon = bindings[9] as AppCompatImageView
        mIvVideoIcon.setTag(null)

        this.ratingBar.setTag(null)
        this.title.setTag(null)
        this.subtitle.setTag(null)
        this.date.setTag(null)
        view.setTag(R.id.dataBinding, this)
        mCallback1 = ClickListener(this, 1)
        mCallback2 = ClickListener(this, 2)
        invalidateAll()
    }



    override fun invalidateAll() {
        synchronized(this) {
            // 0x8 falls inside the 0x9, 0x8 and 0xc masks, so a full invalidate runs every block
            // of executeBindings.
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun onFieldChange(localFieldId: Int, instance: Any?, oldValue: Int): Boolean {
        return false
    }

    /**
     * Id 151 routes to setViewModel and 83 to setContent; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            151 -> 
                {
                    setViewModel(variable as ProductReviewViewModel?)
                }
            83 -> {
                setContent(variable as CmContent?)
            } 
            else -> {
                return false
            }
        }
        return true
    }

    override fun setContent(Value: CmContent?) {
        this.content = Value
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(83)
        super.requestRebind()
    }
    fun setViewModel(Value: ProductReviewViewModel?) {
        this.reviewViewModel = Value
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        // Bit 0x2 is in no executeBindings mask; the view model is only read in onClick.
        notifyPropertyChanged(151)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val content = this.content
        var isVersionNew = false
        var ratingTextColor = 0
        var ratingText: String? = null
        var cmDate: String? = null
        var isVideoType = false
        var media: List<Media>? = null
        var mediaSize = 0
        var selected: String? = null
        var ratingInt = 0
        var subTitle: String? = null
        var userName: String? = null
        var img: String? = null
        var desc: String? = null
        var isMoreThanOneMedia = false

        if (dirtyFlags.and(0x9L) != 0L) {

            // With null content every value keeps its default: rating 0, no media, null texts and
            // the not-new-version branch.
            content?.run {
                // safeUnbox turns a null rating into 0.
                ratingInt = ViewDataBinding.safeUnbox(rTngToInt())
                media = this.media

                subTitle = optVal
                userName = userNickName
                cmDate = cmDateConvertDate()
                isVideoType = this.isVideoType

                isVersionNew = isNewVersionComment
                desc = cmTitle

            }

            // New-version comments use main_black_color, others text_gray_color.
            ratingTextColor = ViewDataBinding.getColorFromResource(mTvRatingText,
                    if (isVersionNew) R.color.main_black_color else R.color.text_gray_color)

            mediaSize = media?.size ?: 0
            // Example: three media give mediaSize 3, count text "3" and a visible count; one shows
            // the image but hides the count; zero hides both and leaves img null.
            isMoreThanOneMedia = mediaSize > 1
            selected = mediaSize.toString()

            // Reviews not marked new show a fixed string resource instead of the content's rating
            // text.
            ratingText = if (isVersionNew) content?.ratingText()
            else mTvRatingText.resources.getString(R.string.msg_before_version_review)

            img = if (mediaSize > 0) content?.mediaImagePath(0) else null
        }


        if (dirtyFlags.and(0x9L)  != 0L) {

            image.visibleOnCond(mediaSize>0)
            loadWithPlaceholder(image, R.drawable.noimg_pdl_r, image, img)
            mTvMediaCount.visibleOnCond(isMoreThanOneMedia)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mTvMediaCount, selected)
            // A leading space is prepended; a null date becomes the text " null" through string
            // concatenation.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mTvDate, " " + cmDate)
            mTvRatingText.setTextColor(ratingTextColor)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mTvRatingText, ratingText)
            mIvVideoIcon.visibleOnCond(isVideoType)
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(ratingBar, ratingInt.toFloat())
            androidx.databinding.adapters.TextViewBindingAdapter.setText(title, userName)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitle, subTitle)
            // The cmTitle text goes into the view aliased as date, whose max lines the checkbox
            // click toggles.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(date, desc)

        }

        // Listeners are attached only on a full invalidate; the checked-change side uses the
        // inverse listener that sets bit 0x4.
        if (dirtyFlags.and(0x8L) != 0L) {
            setThrottledClickListener(checkBox, mCallback1)
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(checkBox, null, checkBoxCheckedAttrChanged)
            setThrottledClickListener(image, mCallback2)
        }

        // Reruns on a full invalidate or after a check change, choosing one of two fixed labels by
        // isChecked.
        if (dirtyFlags.and(0xcL) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(checkBox, if (checkBox.isChecked) "\uc811\uae30"
            else "\ub354\ubcf4\uae30")
        }

    }

    override fun onClick(sourceId: Int, callbackArg: View?) {
        when(sourceId) {
            1 -> {
                if (checkBox != null) {
                    val isChecked = checkBox.isChecked
                    // Checked allows up to 100 lines and unchecked limits the text to 3.
                    date.setMaxLines(
                            if (isChecked) 100
                            else 3)
                }
            }
            2 -> {
                val vGrid = reviewViewModel
                val vItem = content

                // Nothing is posted when the view model is null; null content is posted as null.
                vGrid?.selectedContent?.postValue(vItem)
            }

        }
    }

    companion object {
        val sViewsWithIds: SparseIntArray
        init {
            val tempViewsWithIds: SparseIntArray = SparseIntArray()
            // ivDot and vLineBottom get binding slots 11 and 12.
            tempViewsWithIds.put(R.id.ivDot, 11)
            tempViewsWithIds.put(R.id.vLineBottom, 12)
            sViewsWithIds = tempViewsWithIds
        }
    }
}
