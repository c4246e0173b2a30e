/*
 * Binds one inquiry row by copying a CmContent review into the row's buttons, texts and dividers
 * and into an included photo list, and sends the two button clicks to the ReviewViewModel. Each
 * setter stores its variable, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose inputs
 * changed. Bits 0x1 to 0x20 record inputs, bits from 0x40 up remember which branch a derived value
 * took during a pass, and the included ReviewContentBinding is rebound at the end of every pass.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import app.viewmodel.ReviewPositionViewModel
import app.review.viewmodel.ReviewViewModel
import app.generated.callback.ClickListener
import app.ui.holder.PriceBindings
import com.talverex.simsale.R
import com.talverex.simsale.data.Constant
import com.talverex.simsale.data.model.review.CmContent
import com.talverex.simsale.data.model.review.Media
import app.utils.setInquiryDescription
import app.utils.setThrottledClickListener

/**
 * The os array comes from mapBindings in the secondary constructor and is indexed by binding
 * position. The superclass is told of 1 observed local field, which is the included content
 * binding handled in onFieldChange.
 */
open class InquiryItemBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    os: Array<Any?>
) : ReviewButtonsBinding(
    bindingComponent,
    root,
    1,
    os[2] as AppCompatButton?,
    os[4] as AppCompatButton?,
    os[1] as AppCompatTextView?,
    os[5] as AppCompatTextView?,
    os[7] as View?,
    os[6] as View?,
    os[8] as ReviewContentBinding?
), ClickListener.ClickHandler {
    /**
     * Starts with every bit set, but the init block's invalidateAll replaces it with 0x20 before
     * the first pass. It is read and written only inside synchronized(this).
     */
    var mDirtyFlags: Long = -1
    val rootLayout: ConstraintLayout
    val divider: View
    /**
     * mCallback16 and mCallback15 are ClickListener wrappers that call onClick with source ids 2
     * and 1. They are attached to replyButton and likeButton only in passes that carry the 0x20
     * bit.
     */
    val mCallback16: View.OnClickListener
    val mCallback15: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, SPARSE_INCLUDES)
    )

    /**
     * Clearing each view's tag removes the markers mapBindings used to find it, and tagging root
     * with the dataBinding id lets this binding be looked up from its root view. invalidateAll
     * must come last, after the callbacks exist, because the first pass attaches them.
     */
    init {
        likeButton.setTag(null)
        replyButton.setTag(null)
        rootLayout = os[0] as ConstraintLayout
        rootLayout.setTag(null)
        divider = os[3] as View
        divider.setTag(null)
        likeCount.setTag(null)
        replyCount.setTag(null)
        topDivider.setTag(null)
        bottomDivider.setTag(null)
        setContainedBinding(contentBinding)
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        mCallback16 = ClickListener(this, 2)
        mCallback15 = ClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Passes the same owner on to the included binding, so LiveData observed there follows this
     * row's lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        contentBinding.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Dispatches a generic variable id to its typed setter; the ids are the same ones each setter
     * passes to notifyPropertyChanged. Any other id returns false, so the caller can tell this
     * layout has no such variable.
     */
    override fun setVariable(
        variableId: Int,
        variable: Any?
    ): Boolean {
        var variableSet = true
        if (83 == variableId) {
            setReview(variable as CmContent?)
        } else if (151 == variableId) {
            setReviewModel(variable as ReviewViewModel?)
        } else if (70 == variableId) {
            setExpanded(variable as Boolean?)
        } else if (107 == variableId) {
            setPresenter(variable as ReviewPositionViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * All four setters follow one order: store the value, mark its bit under the lock, notify the
     * property, then schedule a rebind. The bits are expanded 0x8, review 0x2, reviewModel 0x4 and
     * presenter 0x10.
     */
    override fun setExpanded(Expanded: Boolean?) {
        this.expanded = Expanded
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(70)
        super.requestRebind()
    }

    override fun setReview(Review: CmContent?) {
        this.review = Review
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(83)
        super.requestRebind()
    }

    override fun setPresenter(Presenter: ReviewPositionViewModel?) {
        this.presenter = Presenter
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(107)
        super.requestRebind()
    }

    override fun setReviewModel(ReviewModel: ReviewViewModel?) {
        this.reviewModel = ReviewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(151)
        super.requestRebind()
    }

    /**
     * Source id 1 comes from likeButton and publishes the bound review as selectedContent; id 2
     * comes from replyButton and publishes it as selectedComment. Both read reviewModel and review
     * at click time, so a click reports the row's current review, and nothing happens while
     * reviewModel is null.
     */
    final override fun onClick(
        sourceId: Int,
        callbackArg_0: View
    ) {
        when (sourceId) {
            1 -> {
                val viewModel = reviewModel
                val review = review

                if (viewModel != null) {
                    viewModel.selectedContent.value = review
                }
            }

            2 -> {
                val viewModel = reviewModel
                val review = review

                if (viewModel != null) {
                    viewModel.selectedComment.value = review
                }
            }
        }
    }

    /**
     * Tests the snapshot against masks. 0x22 (review or full invalidate) refreshes everything
     * drawn from the review, and 0x2a adds expanded for the two dividers. 0x20 attaches click
     * listeners, and 0x30 passes the presenter on. Derived values start at neutral defaults, so
     * branches that are skipped leave them false, null or zero.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        val review: CmContent?
        var contentExpanded: Float
        val expanded: Boolean?
        var date: String?
        var getMedia: List<Media?>?
        var mediaSize: Int
        var inquiryType: Constant.InquiryType?
        val presenter: ReviewPositionViewModel?
        var cmTitle: String?
        var visibleVisible: Boolean
        var visibleInvisible: Boolean
        var hasMedia: Boolean
        var notHasReply: Boolean
        // Taking and zeroing the bits in one locked step means a setter running during this pass
        // marks a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        review = this.review
        contentExpanded = 0f
        date = null
        expanded = this.expanded
        getMedia = null
        presenter = this.presenter
        mediaSize = 0
        inquiryType = null
        cmTitle = null
        visibleVisible = false
        visibleInvisible = false
        hasMedia = false
        notHasReply = false
        if (dirtyFlags and 0x2aL != 0L) {
            if (dirtyFlags and 0x22L != 0L) {
                var isMod: Boolean? = null
                var isDel: Boolean? = null
                if (review != null) {
                    isMod = review.isMod
                    isDel = review.isDel
                    date = review.cmDateConvertInquiryDate()
                    getMedia = review.media
                    inquiryType = review.inquiryType()
                    cmTitle = review.cmTitle
                }
                visibleVisible = ViewDataBinding.safeUnbox(isMod)
                visibleInvisible = ViewDataBinding.safeUnbox(isDel)
                // A null media list counts as zero items, so hasMedia is false for both a null and
                // an empty list.
                mediaSize = if (getMedia != null) getMedia.size else 0
                hasMedia = mediaSize > 0
            }
            // Computed whenever review or expanded changed, because the divider rules below need
            // it even when only expanded moved.
            val reviewHasReply: Boolean = review?.hasReply() ?: false
            if (dirtyFlags and 0x22L != 0L) {
                if (reviewHasReply) {
                    dirtyFlags = dirtyFlags or 0x80L
                } else {
                    dirtyFlags = dirtyFlags or 0x40L
                }
            }
            notHasReply = !reviewHasReply
            if (dirtyFlags and 0x2aL != 0L) {
                // bits 0x800/0x2000 mark that the expanded and media states are needed
                if (notHasReply) {
                    dirtyFlags = dirtyFlags or 0x800L or 0x2000L
                } else {
                    dirtyFlags = dirtyFlags or 0x400L or 0x1000L
                }
            }
            // A review with a reply gets the type_2 bottom padding for the photo list, and one
            // without gets type_1. The dimension is applied by setPaddingBottom below.
            if (dirtyFlags and 0x22L != 0L) {
                if (reviewHasReply) {
                    contentExpanded =
                        rootLayout.getResources().getDimension(R.dimen.inquiry_list_photo_margin_bottom_type_2)
                } else {
                    contentExpanded =
                        rootLayout.getResources().getDimension(R.dimen.inquiry_list_photo_margin_bottom_type_1)
                }
            }
        }
        // Only evaluated on the no-reply path. With a reply the top divider is hidden whatever
        // expanded holds.
        val notExpanded = if (dirtyFlags and 0x800L != 0L) !ViewDataBinding.safeUnbox(expanded) else false
        var noMedia: Boolean
        // Rereads the media list because an expanded-only pass skipped the review block and left
        // getMedia null. The fallback to mediaSize then covers a null list.
        if (dirtyFlags and 0x2000L != 0L) {
            if (review != null) {
                getMedia = review.media
            }
            hasMedia = (getMedia?.size ?: mediaSize) > 0
            noMedia = !hasMedia
        } else {
            noMedia = false
        }
        val collectPhotoDividerVisible: Boolean
        // Worked case: a review with no reply, no media and expanded false gives notExpanded true
        // and noMedia true, so both topDivider and bottomDivider show; setting expanded to true
        // hides both. A review with a reply forces noMedia false and hides both dividers whatever
        // the other inputs are.
        if (dirtyFlags and 0x2aL != 0L) {
            collectPhotoDividerVisible = if (notHasReply) notExpanded else false
            if (!notHasReply) {
                noMedia = false
            }
            if (noMedia) {
                dirtyFlags = dirtyFlags or 0x200L
            } else {
                dirtyFlags = dirtyFlags or 0x100L
            }
        } else {
            collectPhotoDividerVisible = false
            noMedia = false
        }
        // The 0x200 bit is set only when noMedia held above, so expanded is reread in that case;
        // otherwise the earlier notExpanded value is reused.
        val notExpandedForDivider =
            if (dirtyFlags and 0x200L != 0L) !ViewDataBinding.safeUnbox(expanded) else notExpanded
        val bottomDividerVisible =
            if (dirtyFlags and 0x2aL != 0L) (if (noMedia) notExpandedForDivider else false) else false
        // likeButton's visibility follows isDel, and replyButton's and divider's follow isMod; all
        // are false when review is null. likeCount shows the converted date, and replyCount shows
        // the inquiry description, with a null title passed as an empty string.
        if (dirtyFlags and 0x22L != 0L) {
            PriceBindings.setVisibleOrGone(likeButton, visibleInvisible)
            PriceBindings.setVisibleOrGone(replyButton, visibleVisible)
            PriceBindings.setVisibleOrGone(divider, visibleVisible)
            TextViewBindingAdapter.setText(likeCount, date)
            setInquiryDescription(replyCount, inquiryType, cmTitle ?: "")
            PriceBindings.setVisibleOrGone(contentBinding.root, hasMedia)
            ViewBindingAdapter.setPaddingBottom(contentBinding.root, contentExpanded)
            contentBinding.setContent(review)
        }
        // Listeners are attached only on a full invalidate, which init triggers once; later
        // variable changes do not reattach them.
        if (dirtyFlags and 0x20L != 0L) {
            setThrottledClickListener(likeButton, mCallback15)
            setThrottledClickListener(replyButton, mCallback16)
        }
        if (dirtyFlags and 0x2aL != 0L) {
            PriceBindings.setVisibleOrGone(topDivider, collectPhotoDividerVisible)
            PriceBindings.setVisibleOrGone(bottomDivider, bottomDividerVisible)
        }
        // Sent to the included binding when the presenter changes or on a full invalidate.
        if (dirtyFlags and 0x30L != 0L) {
            contentBinding.setViewModel(presenter)
        }
        // Runs the included binding's own pending pass after its inputs were set above, so the
        // photo list reflects the values just assigned.
        executeBindingsOn(contentBinding)
    }

    /**
     * Reports pending work if this binding has unprocessed bits or the included binding has its
     * own.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (contentBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Sets only the 0x20 bit, but every mask tested in executeBindings contains 0x20, so a full
     * invalidate still reaches every view update.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L
        }
        contentBinding.invalidateAll()
        super.requestRebind()
    }

    /**
     * Local field 0 is the included content binding; any other id is ignored and returns false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeContent(`object` as ReviewContentBinding?, fieldId)
        }
        return false
    }

    /**
     * Only fieldId 0 marks the 0x1 bit and returns true, which makes the framework schedule a
     * rebind. Other field ids are reported as unhandled.
     */
    private fun onChangeContent(
        Content: ReviewContentBinding?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    companion object {
        /**
         * Describes the 9 bound views. The root at index 0 includes the view_inquiry_photo_list
         * layout, whose binding lands at index 8 and is cast to ReviewContentBinding.
         * SPARSE_INCLUDES is null because no views are found by id alone.
         */
        private val INCLUDES: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(9)
        private val SPARSE_INCLUDES: SparseIntArray? = null

        init {
            INCLUDES.setIncludes(0,
                arrayOf("view_inquiry_photo_list"),
                intArrayOf(8),
                intArrayOf(R.layout.view_inquiry_photo_list)
            )
        }
    }
}
