/*
 * Binds a product review header to a ProductDetail, a ProductReviewResponse and a
 * ProductReviewViewModel. The header holds the review total, two chips, an option button and the
 * filter text, and its clicks are routed back into the view model. Setters and the two LiveData
 * observers set bits in mDirtyFlags (0x1 sortType, 0x2 filterPair, 0x4 review response, 0x8 view
 * model, 0x10 product, 0x20 full invalidation) and request a rebind. executeBindings snapshots
 * those bits and redraws only the views whose mask overlaps them. Clicks arrive through four
 * ClickListener instances whose numbers select a case in onClick, which writes rvewKindType,
 * viewPair or loadingState; the listeners are attached to views only during a full invalidation.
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
import androidx.lifecycle.MutableLiveData
import app.ui.holder.PriceBindings
import app.generated.callback.ClickListener
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.ProductReviewViewModel
import com.talverex.simsale.data.model.OptionInfo
import com.talverex.simsale.data.model.ProductDetail
import com.talverex.simsale.data.model.review.CmContent
import com.talverex.simsale.data.model.review.ProductReviewResponse
import app.utils.setThrottledClickListener

/**
 * Slots 1 and 4 are the two text views, 2 and 3 the chips, 5 the option button, and 6 to 8 the
 * views found through viewIdMap. The 2 passed to the parent is the number of LiveData slots
 * handled in onFieldChange.
 */
class ProductReviewHeaderBinding private constructor(bindingComponent: DataBindingComponent?, view: View, os: Array<Any?>) : ProductReviewBinding(bindingComponent, view, 2, os[7] as ChipGroup?, os[4] as AppCompatTextView?, os[1] as AppCompatTextView?, os[6] as View?, os[8] as View?), ClickListener.ClickHandler {
    /**
     * Overwritten with 0x20 by invalidateAll at the end of init.
     */
    var mDirtyFlags = -1L

    val rootLayout: ConstraintLayout
    val firstChip: Chip
    val secondChip: Chip
    val optionButton: AppCompatButton

    /**
     * The number each listener is built with, not its name, decides which onClick case runs.
     */
    val firstClickListener: View.OnClickListener
    val secondClickListener: View.OnClickListener
    val thirdClickListener: View.OnClickListener
    val fourthClickListener: View.OnClickListener

    init { this.rootLayout = os[0] as ConstraintLayout
        rootLayout.setTag(null)
        firstChip = os[2] as Chip
        firstChip.setTag(null)
        secondChip = os[3] as Chip
        secondChip.setTag(null)
        optionButton = os[5] as AppCompatButton
        optionButton.setTag(null)
        reviewCountText.setTag(null)
        ratingText.setTag(null)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // Mapping of listeners to onClick cases and views: firstClickListener is case 3 and goes
        // on reviewCountText; secondClickListener is case 1 on firstChip; thirdClickListener is
        // case 4 on optionButton; fourthClickListener is case 2 on secondChip.
        this.firstClickListener = ClickListener(this, 3)
        this.secondClickListener = ClickListener(this, 1)
        this.thirdClickListener = ClickListener(this, 4)
        this.fourthClickListener = ClickListener(this, 2)
        invalidateAll()
    }

    /**
     * There are no included layouts, so bindingInfo is null. mapBindings fills a 9-slot array from
     * the binding tags and viewIdMap.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View): this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIdMap)) {

    }

    /**
     * Ids 111, 118 and 151 delegate to the typed setters, so both entry points set the same bits.
     * Any other id returns false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        if (111 == variableId) {
            setProduct(value as ProductDetail?)
        } else if (118 == variableId) {
            setReviewResponse(value as ProductReviewResponse?)
        } else if (151 == variableId) {
            setViewModel(value as ProductReviewViewModel?)
        } else { variableSet = false }
        return variableSet
    }

    /**
     * Product drives only the option button's visibility, through mask 0x30.
     */
    override fun setProduct(value: ProductDetail?) { product = value
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10L }
        notifyPropertyChanged(111)
        super.requestRebind()
    }
    /**
     * Second name for the same variable; it writes product and bit 0x10 exactly as setProduct
     * does.
     */
    override fun setProductDetail(value: ProductDetail?) = setProduct(value)

    /**
     * Bit 0x4 refreshes the media chip and the total count text, through mask 0x24.
     */
    override fun setReviewResponse(value: ProductReviewResponse?) { reviewResponse = value
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        notifyPropertyChanged(118)
        super.requestRebind()
    }
    /**
     * The view model itself is not registered for callbacks. Only its sortType and filterPair
     * LiveData are, inside executeBindings, and bit 0x8 causes that re-registration.
     */
    override fun setViewModel(value: ProductReviewViewModel?) { viewModel = value
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
        notifyPropertyChanged(151)
        super.requestRebind()
    }

    /**
     * Each case reads viewModel into a local once and does nothing when it is null.
     */
    override fun onClick(viewId: Int, callbackVar: View) {
        when(viewId) {
            // Case 1, from firstChip, sets the review kind to all.
            1 -> { // viewModel
                val viewModel = viewModel
                // viewModel.rvewKindType.setValue("all")
                if (viewModel != null) {
                    viewModel.rvewKindType.value = "all"
                }
            }
            // Case 2, from secondChip, sets the review kind to media.
            2 -> { // viewModel
                val viewModel = viewModel
                // viewModel.rvewKindType.setValue("media")
                if (viewModel != null) {
                    viewModel.rvewKindType.value = "media"
                }
            }
            // Case 3, from reviewCountText, publishes the text view together with the current
            // filterPair label to viewPair. Nothing is published when filterPair or its value is
            // null.
            3 -> { // localize variables for thread safety
                // viewModel
                val viewModel = viewModel
                if (viewModel != null) {
                    // viewModel.filterPair
                    val viewModelFilterPair = viewModel.filterPair
                    if (viewModelFilterPair != null) {
                        // viewModel.filterPair.getValue()
                        val viewModelFilterPairValue = viewModelFilterPair.value as Pair<*, *>?
                        // viewModel.viewPair.setValue(Pair(reviewCountText, viewModel.filterPair.getValue().getSecond()))
                        if (viewModelFilterPairValue != null) {
                            viewModel.viewPair.value = Pair(
                                reviewCountText,
                                viewModelFilterPairValue.second as String
                            )
                        }
                    }
                }
            }
            // Case 4, from optionButton, resets loadingState to false.
            4 -> { // viewModel
                val viewModel = viewModel
                // viewModel.loadingState.setValue(false)
                if (viewModel != null) {
                    viewModel.loadingState.value = false
                }
            }
        }
    }

    /**
     * Taking and zeroing mDirtyFlags inside one lock keeps bits set by setters during this pass
     * for the next one.
     */
    override fun executeBindings() {
        var optionsHasGreaterThanViewModelSortTypeGetValueAndroidViewViewVISIBLEViewGONE = false
        var viewModelFilterPairGetValue: Pair<*, *>? = null
        var viewModelFilterPairGetValueSecond: String? = null
        var cmContents: List<CmContent>? = null
        var viewModelFilterPair: MutableLiveData<*>? = null
        var viewModelSortTypeGetValueAndroidViewViewVISIBLEViewGONE = false
        var flags = 0L
        synchronized(this) { flags = mDirtyFlags; mDirtyFlags = 0L }
        val reviewResponse = reviewResponse
        val viewModel = viewModel
        val product = product
        var reviewResponseRvewTotalCnt: Int? = null
        var rvewTotalCntToString: String? = null
        var reviewTotalCountText: String? = null
        var viewModeSortValue: MutableLiveData<String>? = null
        var reviewResponseMediaListIsEmpty = false
        var viewModelSortTypeGetValueAndroidColorMainBlackColorAndroidColorGray7 = 0
        var viewModelSortTypeGetValue: String? = null
        var viewModelSortTypeGetValueAndroidContentResStringSelectReviewOfOption: String? = null
        var productOptionInfo: OptionInfo? = null
        // Mask 0x24 is review response (0x4) or full invalidation. Worked case: a null
        // rvewTotalCnt becomes 0 through safeUnbox, giving the all_review string, a space, "0" and
        // the suffix character. A count of 12 puts "12" in that place.
        if ((flags and 0x24L) != 0L) {
            // read reviewResponse.mediaList
            cmContents = reviewResponse?.mediaList
            // read reviewResponse.rvewTotalCnt
            reviewResponseRvewTotalCnt = reviewResponse?.rvewTotalCnt
            // read reviewResponse.mediaList.isEmpty()
            reviewResponseMediaListIsEmpty = cmContents?.isEmpty() == true
            // read safe_unbox(reviewResponse.rvewTotalCnt).toString()
            rvewTotalCntToString = ViewDataBinding.safeUnbox(reviewResponseRvewTotalCnt).toString()
            // read (context.getResources().getString(R.string.all_review) + " " + count) + "건"
            reviewTotalCountText = ratingText.getResources().getString(R.string.all_review) + " " + rvewTotalCntToString + "\uac74"
        }
        // Mask 0x2b joins the view-model bit with both LiveData bits and full invalidation. The
        // inner masks 0x29 and 0x2a split it, so a sortType change does not re-read filterPair,
        // and the reverse.
        if ((flags and 0x2bL) != 0L) {
            if ((flags and 0x29L) != 0L) {
                if(viewModel != null) {
                    // read viewModel.sortType
                    viewModeSortValue = viewModel.sortType
                }
                // Slot 0 follows the current sortType LiveData. A null view model passes null here
                // and drops the previous registration.
                updateLiveDataRegistration(0, viewModeSortValue)
                if(viewModeSortValue != null) {
                    // read viewModel.sortType.getValue()
                    viewModelSortTypeGetValue = viewModeSortValue.value
                }
                // read viewModel.sortType.getValue() == null
                viewModelSortTypeGetValueAndroidViewViewVISIBLEViewGONE = viewModelSortTypeGetValue == null
                if ((flags and 0x29L) != 0L) {
                    if (viewModelSortTypeGetValueAndroidViewViewVISIBLEViewGONE) {
                        flags = flags or 0x80L or 0x200L
                    }
                    else {
                        flags = flags or 0x40L or 0x100L
                    }
                }
                // read viewModel.sortType.getValue() == null ? context.getResources().getString(R.string.select_review_of_option) : viewModel.sortType.getValue()
                viewModelSortTypeGetValueAndroidContentResStringSelectReviewOfOption = if(viewModelSortTypeGetValueAndroidViewViewVISIBLEViewGONE) optionButton.getResources().getString(R.string.select_review_of_option) else viewModelSortTypeGetValue
                // read viewModel.sortType.getValue() == null ? context.getColorFromResource(R.color.gray_7) : context.getColorFromResource(R.color.mainBlackColor)
                viewModelSortTypeGetValueAndroidColorMainBlackColorAndroidColorGray7 = if(viewModelSortTypeGetValueAndroidViewViewVISIBLEViewGONE) ViewDataBinding.getColorFromResource(optionButton, R.color.gray_7)
                else ViewDataBinding.getColorFromResource(optionButton, R.color.mainBlackColor)
            }
            if ((flags and 0x2aL) != 0L) {
                if(viewModel != null) {
                    // read viewModel.filterPair
                    viewModelFilterPair = viewModel.filterPair
                }
                // Slot 1 follows filterPair the same way. Its value is cast to Pair, and the
                // second element, cast to String, becomes the count text; the text is null when
                // the pair is null.
                updateLiveDataRegistration(1, viewModelFilterPair)
                if(viewModelFilterPair != null) {
                    // read viewModel.filterPair.getValue()
                    viewModelFilterPairGetValue = viewModelFilterPair.value as Pair<*, *>?
                }
                // read viewModel.filterPair.getValue().getSecond()
                viewModelFilterPairGetValueSecond = viewModelFilterPairGetValue?.second as String?
            }
        }
        // Mask 0x30 is product (0x10) or full invalidation. An option list of size 2 or more shows
        // the button. Size 1 hides it, and a null product, optionInfo or option list counts as 0
        // and also hides it.
        if ((flags and 0x30L) != 0L) {
            // read product.optionInfo
            productOptionInfo = product?.optionInfo
            // read product.optionInfo.option.size() > 1
            optionsHasGreaterThanViewModelSortTypeGetValueAndroidViewViewVISIBLEViewGONE =
                (productOptionInfo?.option?.size ?: 0) > 1
        }
        // The listeners never change, so they are attached only when the 0x20 bit of a full
        // invalidation is present.
        if ((flags and 0x20L) != 0L) {
            setThrottledClickListener(this.firstChip, this.secondClickListener)
            setThrottledClickListener(this.secondChip, this.fourthClickListener)
            setThrottledClickListener(this.optionButton, this.thirdClickListener)
            setThrottledClickListener(this.reviewCountText, this.firstClickListener)
        }
        if ((flags and 0x24L) != 0L) {
            // A null mediaList makes the isEmpty test false, because null == true is false, so the
            // media chip stays visible. Only a non-null empty list hides it.
            PriceBindings.setVisibleOrGone(this.secondChip, !reviewResponseMediaListIsEmpty)
            TextViewBindingAdapter.setText(this.ratingText, reviewTotalCountText)
        }
        if ((flags and 0x29L) != 0L) {
            // A null sortType shows the select_review_of_option string in gray_7. Any other value
            // is shown as it is, in mainBlackColor.
            TextViewBindingAdapter.setText(this.optionButton, viewModelSortTypeGetValueAndroidContentResStringSelectReviewOfOption)
            this.optionButton.setTextColor(viewModelSortTypeGetValueAndroidColorMainBlackColorAndroidColorGray7)
        }
        if ((flags and 0x30L) != 0L) {
            PriceBindings.setVisibleOrGone(this.optionButton, optionsHasGreaterThanViewModelSortTypeGetValueAndroidViewViewVISIBLEViewGONE)
        }
        // Runs for filterPair, the view model or full invalidation, so the count text follows each
        // new filterPair value.
        if ((flags and 0x2aL) != 0L) {
            TextViewBindingAdapter.setText(this.reviewCountText, viewModelFilterPairGetValueSecond)
        }
    }
    /**
     * There are no included bindings here, so only the local bits are checked.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (mDirtyFlags != 0L) { return true } }
        return false
    }
    /**
     * 0x20 appears in every mask of executeBindings, so this single bit repaints every view and
     * reattaches the listeners.
     */
    override fun invalidateAll() { synchronized(this) { mDirtyFlags = 0x20L }
        super.requestRebind()
    }
    /**
     * Slot 0 is sortType and slot 1 is filterPair, matching the updateLiveDataRegistration calls
     * in executeBindings. Any other slot returns false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        var variableSet = false
        when (localFieldId) {
            0 -> {
                variableSet = onChangeViewModelSortType(`object` as MutableLiveData<String>?, fieldId)
            }
            1 -> {
                variableSet = onChangeViewModelFilterPair(`object` as MutableLiveData<*>?, fieldId)
            }
        }
        return variableSet
    }
    /**
     * Bit 0x1 lies in 0x29, so the option button's text and color are recomputed.
     */
    private fun onChangeViewModelSortType(viewModelSortType: MutableLiveData<String>?, fieldId: Int): Boolean {
        // field id 0 stands for a change of the whole source
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
            return true
        }
        return false
    }
    /**
     * Bit 0x2 lies in 0x2a, so the count text is recomputed.
     */
    private fun onChangeViewModelFilterPair(viewModelFilterPair: MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
            return true
        }
        return false
    }
    companion object {
        /**
         * Ids of untagged views, mapped to slots 6 to 8.
         */
        @JvmField val viewIdMap = SparseIntArray()
        init {
            viewIdMap.put(R.id.vLineTop, 6)
            viewIdMap.put(R.id.cpGroup, 7)
            viewIdMap.put(R.id.vMiddle, 8)
        }
    }
}
