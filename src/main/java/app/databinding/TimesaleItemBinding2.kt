/*
 * Binds one time-sale product card: image, title, prices, coupon label, rating, sale count and
 * reserves, plus ivLike's image loaded from a label string. Variable setters and
 * setTimesaleAdapter OR bits into dirtyFlags under lock and request a rebind. executeBindings
 * copies and clears those bits, derives display values from the product once, then writes only the
 * views whose mask matches. No observables are registered, so new data arrives only through
 * another setVariable call. In onClick, a card click passes the product to the adapter's item
 * listener, and an ivXprice click shows a tooltip.
 */
package app.databinding

import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.card.MaterialCardView
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Product
import com.talverex.simsale.extension.DataBinding
import com.talverex.simsale.ui.adapter.commerce.TimesaleAdapter
import app.ui.holder.PriceBindings
import app.util.concatObject
import app.utils.setHtmlContent
import app.utils.setProductTags
import app.utils.setThrottledClickListener
import app.generated.callback.ClickListener

/**
 * The 0 passed to the parent means no local fields are observed, matching onFieldChange always
 * returning false.
 */
class TimesaleItemBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : TimesaleItemBinding(
    bindingComponent,
    view,
    0,
    bindings[3] as ImageView?,
    bindings[7] as ImageView?,
    bindings[2] as ImageView?,
    bindings[26] as LinearLayout?,
    bindings[25] as LinearLayout?,
    bindings[27] as LinearLayout?,
    bindings[17] as LinearLayout?,
    bindings[22] as LinearLayout?,
    bindings[24] as LinearLayout?,
    bindings[21] as TextView?,
    bindings[8] as TextView?,
    bindings[14] as TextView?,
    bindings[28] as TextView?,
    bindings[11] as TextView?,
    bindings[10] as TextView?,
    bindings[15] as TextView?,
    bindings[16] as TextView?,
    bindings[13] as TextView?,
    bindings[18] as TextView?,
    bindings[19] as TextView?,
    bindings[9] as TextView?,
    bindings[23] as TextView?
), ClickListener.ClickHandler {

    /**
     * mapBindings fills a 29-slot array; slots 22 to 28 come from sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 29, null, sViewsWithIds)
    )

    // 0x1 label, 0x2 product, 0x4 timesaleAdapter, 0x8 context, 0x10 full rebind
    private var dirtyFlags: Long = -1
    /**
     * Views from slots 0, 1, 12, 20, 4, 5 and 6 are held here because the parent constructor takes
     * no slot for them.
     */
    private val rootLayout: ConstraintLayout
    private val cardView: MaterialCardView
    private val priceTextView: TextView
    private val dividerView: View
    private val priceContainer: LinearLayout
    private val basePriceView: TextView
    private val badgeView: ImageView
    val cardClickListener: View.OnClickListener
    val likeClickListener: View.OnClickListener

    /**
     * Clears the binding tags except llBenefit's, which is set to "icon". invalidateAll then
     * leaves only the full-rebind bit 0x10, so the first pass fills all views and attaches the
     * listeners.
     */
    init {
        ivLike.setTag(null)
        ivXprice.setTag(null)
        ivProductImage.setTag(null)
        llBenefit.setTag("icon")
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null)
        cardView = bindings[1] as MaterialCardView
        cardView.setTag(null)
        priceTextView = bindings[12] as TextView
        priceTextView.setTag(null)
        dividerView = bindings[20] as View
        dividerView.setTag(null)
        priceContainer = bindings[4] as LinearLayout
        priceContainer.setTag(null)
        basePriceView = bindings[5] as TextView
        basePriceView.setTag(null)
        badgeView = bindings[6] as ImageView
        badgeView.setTag(null)
        tvBadge.setTag(null)
        tvCouponLabel.setTag(null)
        tvCouponValue.setTag(null)
        tvCouponValueWon.setTag(null)
        tvCouponValueWon2.setTag(null)
        tvFreeDeliveryInfo.setTag(null)
        tvPoint.setTag(null)
        tvPrice.setTag(null)
        tvPriceWon.setTag(null)
        tvPriceWon2.setTag(null)
        tvProductTitle.setTag(null)
        setRootTag(view)
        // Source ids 1 and 2 select the branch taken in onClick.
        cardClickListener = ClickListener(this, 1)
        likeClickListener = ClickListener(this, 2)
        invalidateAll()
    }

    /**
     * Ids 138 label, 110 product and 22 context set fields directly with bits 0x1, 0x2 and 0x8; id
     * 1 goes through setTimesaleAdapter. Unknown ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (138 == variableId) {
            label = variable as String?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            notifyPropertyChanged(138)
            requestRebind()
        } else if (110 == variableId) {
            product = variable as Product?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            notifyPropertyChanged(110)
            requestRebind()
        } else if (1 == variableId) {
            setTimesaleAdapter(variable as TimesaleAdapter?)
        } else if (22 == variableId) {
            context = variable as Context?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            notifyPropertyChanged(22)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 0x4 is in no executeBindings mask, so a new adapter redraws nothing; the adapter is read
     * only when the card is clicked.
     */
    override fun setTimesaleAdapter(timesaleAdapter: TimesaleAdapter?) {
        this.timesaleAdapter = timesaleAdapter
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        notifyPropertyChanged(1)
        requestRebind()
    }

    /**
     * Masks: 0x12 product views, 0x1a badge visibility (context or product), 0x11 label image,
     * 0x10 listeners. Example: setting only the label leaves 0x1, which matches only 0x11, so only
     * ivLike's image reloads.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val label = this.label
        val product = this.product
        val context = this.context
        var productImage: String? = null
        var avgRtngText: String? = null
        var rateText: String? = null
        var rateVisible = false
        var timesaleStartText: String? = null
        var reservesVisible = false
        var glrDsplYnEqualsY = false
        var reservesText: String? = null
        var productAvgRtng: Float? = null
        var isProgressList = false
        var totalSaleCountText: String? = null
        var timeSaleBadgeVisible = false
        var xpriceOnoff = false
        var totalSaleCountVisible = false
        var cmCntText: String? = null
        var copnTitleVisible = false
        var productSubject: String? = null
        var soldOut = false
        var productCopnTitle: String? = null
        if (dirtyFlags and 0x1aL != 0L) {
            // Each product field is read once here. A null product makes every field null, which
            // the unbox and format helpers below turn into 0 or null.
            if (dirtyFlags and 0x12L != 0L) {
                val productDscnIdct = product?.dscnIdct
                val productTimesaleStartDtm = product?.timesaleStartDtm
                val productCmCnt = product?.cmCnt
                productAvgRtng = product?.avgRtng
                productSubject = product?.subject
                productCopnTitle = product?.copnTitle
                productImage = product?.image
                val productSoldout = product?.soldout
                val productGlrDsplYn = product?.glrDsplYn
                val productTotalSaleCount = product?.totalSaleCount
                val productType = product?.type
                val productRsmnAmnt = product?.rsmnAmnt
                // Without discount info the rate stays 0 and xpriceOnoff false, which hides
                // tvFreeDeliveryInfo and ivXprice.
                var dscnIdctRate = 0
                if (productDscnIdct != null) {
                    dscnIdctRate = productDscnIdct.rate
                    xpriceOnoff = productDscnIdct.xpriceOnoff
                }
                timesaleStartText = DataBinding.formatDate(productTimesaleStartDtm, "MM월 dd일 HH:mm")
                // safeUnbox turns a null count into 0, so the count checks below are false.
                val cmCnt = ViewDataBinding.safeUnbox(productCmCnt)
                avgRtngText = DataBinding.toStringValue(productAvgRtng)
                soldOut = DataBinding.isConstantMatch(productSoldout)
                glrDsplYnEqualsY = "Y" == productGlrDsplYn
                totalSaleCountText = DataBinding.toStringValue(productTotalSaleCount)
                val totalSaleCount = ViewDataBinding.safeUnbox(productTotalSaleCount)
                val rsmnAmnt = ViewDataBinding.safeUnbox(productRsmnAmnt)
                val rsmnAmntText = DataBinding.formatPrice(productRsmnAmnt)
                // bit 0x40 gates the rating check below
                dirtyFlags = dirtyFlags or (if (glrDsplYnEqualsY) 64L else 32L)
                // A null coupon title yields false, so copnTitleVisible is true and tvCouponLabel
                // stays shown with null text; only an empty string hides it.
                val copnTitleEmpty = productCopnTitle?.isEmpty() ?: false
                // Only the type "ts_prgr_list" shows priceContainer.
                isProgressList = productType?.equals("ts_prgr_list") ?: false
                rateText = DataBinding.toStringValue(dscnIdctRate)
                rateVisible = dscnIdctRate > 0
                val cmCntCountText = DataBinding.formatCount(cmCnt)
                totalSaleCountVisible = totalSaleCount > 0
                reservesVisible = rsmnAmnt > 0
                // The reserves string is built even when rsmnAmnt is 0; in that case tvPoint is
                // only hidden.
                reservesText = this.tvPoint.resources.getString(R.string.msg_product_reserves, rsmnAmntText)
                copnTitleVisible = !copnTitleEmpty
                // Example: a cmCnt of 12 gives "(" + formatCount(12) + ")"; a null count becomes
                // formatCount(0) in parentheses.
                cmCntText = concatObject(concatObject("(", cmCntCountText), ")")
            }
            // Runs for context-only changes too, since both context and product feed the badge
            // check.
            timeSaleBadgeVisible = DataBinding.isTimeSaleBadgeActive(context, product)
        }
        // Bit 0x40 exists only in this local copy and is set above only when glrDsplYn is "Y".
        // Example: "Y" with avgRtng 4.5 gives true; "N", a null rating or 0 gives false.
        val avgRtngPositive = dirtyFlags and 0x40L != 0L && ViewDataBinding.safeUnbox(productAvgRtng) > 0.0f
        val productDirty = dirtyFlags and 0x12L
        var ratingVisible = false
        if (productDirty != 0L) {
            // ratingVisible controls dividerView, tvPriceWon and tvPriceWon2 together.
            ratingVisible = if (glrDsplYnEqualsY) avgRtngPositive else false
        }
        if (dirtyFlags and 0x1aL != 0L) {
            // ivLike's visibility follows the badge check, while its image follows the label.
            PriceBindings.setVisibleOrGone(this.ivLike, timeSaleBadgeVisible)
        }
        if (dirtyFlags and 0x11L != 0L) {
            // The label is loaded as ivLike's image with no placeholder drawable.
            PriceBindings.loadImage(this.ivLike, label, null)
        }
        if (productDirty != 0L) {
            PriceBindings.setVisibleOrGone(this.ivXprice, xpriceOnoff)
            val ivProductImage: ImageView = this.ivProductImage
            // noimg_pdl_r is passed as the drawable for a missing product image.
            PriceBindings.loadImage(
                ivProductImage,
                productImage,
                AppCompatResources.getDrawable(ivProductImage.context, R.drawable.noimg_pdl_r)
            )
            setProductTags(this.llBenefit, product)
            val priceTextView = this.priceTextView
            PriceBindings.bindTimesaleBasePrice(
                priceTextView,
                product,
                priceTextView.resources.getDimension(R.dimen.product_grid_won_text_size)
            )
            PriceBindings.setVisibleOrGone(this.dividerView, ratingVisible)
            PriceBindings.setVisibleOrGone(this.priceContainer, isProgressList)
            TextViewBindingAdapter.setText(this.basePriceView, timesaleStartText)
            PriceBindings.setVisibleOrGone(this.badgeView, soldOut)
            PriceBindings.setVisibleOrGone(this.tvBadge, totalSaleCountVisible)
            PriceBindings.bindCount(this.tvBadge, totalSaleCountText)
            PriceBindings.setVisibleOrGone(this.tvCouponLabel, copnTitleVisible)
            TextViewBindingAdapter.setText(this.tvCouponLabel, productCopnTitle)
            PriceBindings.bindCount(this.tvCouponValue, rateText)
            val tvCouponValueWon: TextView = this.tvCouponValueWon
            PriceBindings.bindBasePrice(
                tvCouponValueWon,
                product,
                tvCouponValueWon.resources.getDimension(R.dimen.product_grid_won_text_size)
            )
            PriceBindings.bindCompetitorPrice(this.tvCouponValueWon2, product)
            PriceBindings.setVisibleOrGone(this.tvFreeDeliveryInfo, rateVisible)
            PriceBindings.setVisibleOrGone(this.tvPoint, reservesVisible)
            // reservesText is non-null whenever productDirty is set, because getString returns a
            // String.
            setHtmlContent(this.tvPoint, reservesText!!)
            PriceBindings.bindSalePrice(this.tvPrice, product)
            TextViewBindingAdapter.setText(this.tvPriceWon, avgRtngText)
            PriceBindings.setVisibleOrGone(this.tvPriceWon, ratingVisible)
            TextViewBindingAdapter.setText(this.tvPriceWon2, cmCntText)
            PriceBindings.setVisibleOrGone(this.tvPriceWon2, ratingVisible)
            TextViewBindingAdapter.setText(this.tvProductTitle, productSubject)
        }
        // Only on a full rebind: the card gets source id 1 and ivXprice gets likeClickListener
        // with source id 2.
        if (dirtyFlags and 0x10L != 0L) {
            setThrottledClickListener(this.ivXprice, this.likeClickListener)
            setThrottledClickListener(this.cardView, this.cardClickListener)
        }
    }

    /**
     * Source 1 calls the adapter's itemClickListener with the clicked view and product, and does
     * nothing without an adapter; with one, product must be set or the !! throws. Source 2 anchors
     * the tooltip on the clicked view.
     */
    override fun onClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            1 -> {
                val product = this.product
                val adapter = this.timesaleAdapter
                if (adapter != null) {
                    val view = callbackArg_0!!
                    val item = product!!
                    adapter.itemClickListener?.invoke(view, item)
                }
                return
            }
            2 -> {
                DataBinding.showXpriceTooltip(callbackArg_0!!)
                return
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return dirtyFlags != 0L }
    }

    /**
     * Overwrites the flags with 0x10, which all masks in executeBindings contain, so the next pass
     * redraws every view.
     */
    override fun invalidateAll() {
        synchronized(this) { dirtyFlags = 0x10 }
        requestRebind()
    }

    /**
     * Always false, since this binding registers no observed local fields.
     */
    protected override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        return false
    }

    companion object {
        /**
         * Inflates view_product_simple_timesale through DataBindingUtil; the !! asserts that a
         * binding was produced.
         */
        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater, root: android.view.ViewGroup?, attachToRoot: Boolean): TimesaleItemBinding2 =
            androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_product_simple_timesale, root, attachToRoot)!!

        /**
         * Maps id-only views in the layout to slots 22 to 28 of the mapped array.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.llTime, 22)
            sViewsWithIds.put(R.id.tvTimer, 23)
            sViewsWithIds.put(R.id.topContainer, 24)
            sViewsWithIds.put(R.id.llOtherLowPrice, 25)
            sViewsWithIds.put(R.id.llBasePrice, 26)
            sViewsWithIds.put(R.id.llPrice, 27)
            sViewsWithIds.put(R.id.tvOrder, 28)
        }
    }
}
