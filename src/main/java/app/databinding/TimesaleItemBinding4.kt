/*
 * Binds one time-sale product card: a Product drives texts, visibility and price layout, an image
 * URL loads a badge, a context feeds the badge check, and an adapter supplies the item click
 * callback. Setters OR bits into dirtyFlags and request a rebind. executeBindings snapshots the
 * bits and derives display values from the product. It records the chosen branches as extra bits
 * in its local copy and uses those bits to gate later values. Three ClickListener objects route
 * taps back to onClick by source id, reading the current product and adapter at tap time. The
 * product type chooses between a sale layout ("ts_list") and a schedule layout ("ts_prgr_list").
 */
package app.databinding

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import app.generated.callback.ClickListener
import app.ui.holder.PriceBindings
import com.google.android.material.card.MaterialCardView
import com.talverex.simsale.R
import com.talverex.simsale.data.model.DscnIdct
import com.talverex.simsale.data.model.Product
import com.talverex.simsale.extension.DataBinding
import com.talverex.simsale.ui.adapter.commerce.TimesaleAdapter
import com.talverex.simsale.ui.view.RoundedImageView
import app.util.concatObject
import app.util.loadWithPlaceholder
import app.utils.setHtmlText
import app.utils.setProductTags
import app.utils.setThrottledClickListener

/**
 * The 0 means no observed local fields, which is why onFieldChange always returns false. Slots not
 * cast here are taken in init.
 */
class TimesaleItemBinding4 private constructor(bindingComponent: androidx.databinding.DataBindingComponent, view: View, os: Array<out Any?>) : TimesaleItemBinding3(
        bindingComponent, view, 0,
        os[0] as MaterialCardView,
        os[3] as ImageView,
        os[17] as ImageView,
        os[2] as RoundedImageView,
        os[22] as ImageView,
        os[33] as LinearLayout,
        os[32] as LinearLayout,
        os[15] as LinearLayout,
        os[25] as LinearLayout,
        os[7] as LinearLayout,
        os[24] as TextView,
        os[30] as TextView,
        os[8] as TextView,
        os[20] as TextView,
        os[35] as TextView,
        os[11] as TextView,
        os[10] as TextView,
        os[21] as TextView,
        os[23] as TextView,
        os[18] as TextView,
        os[28] as TextView,
        os[9] as TextView,
        os[31] as TextView,
        os[34] as View),
        ClickListener.ClickHandler {


    val clItem: ConstraintLayout

    val tvPriceLabel: TextView

    val tvTimesaleBasePrice: TextView

    val tvSchedulePrice: TextView

    val tvScheduleLabel: TextView

    val tvDiscountLabel: TextView

    val tvMarketingWords: TextView

    val tvRating: TextView

    val vDividerLine: View

    val llSchedule: LinearLayout

    val tvStartDate: TextView

    val ivSoldout: RoundedImageView

    val onXpriceClick: View.OnClickListener

    val onDiscountClick: View.OnClickListener

    val onItemClick: View.OnClickListener

    /**
     * Pending bits: 1 image URL, 2 product, 4 adapter, 8 context, 16 full refresh. Starting at -1
     * marks all of them pending.
     */
    var dirtyFlags: Long = -1

    /**
     * Maps 36 view slots with no includes, using the companion id table for views without binding
     * tags.
     */
    constructor(bindingComponent: androidx.databinding.DataBindingComponent, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 36, null, viewIdIndexes))

    init {

        cardView.tag = null
        ivBadge.tag = null
        ivXpriceInfo.tag = null
        ivProduct.tag = null
        ivDiscountInfo.tag = null
        llPrice.tag = null
        llMarketing.tag = "marketing"
        llTimesaleInfo.tag = null
        clItem = os[1] as ConstraintLayout
        clItem.tag = null
        tvPriceLabel = os[12] as TextView
        tvPriceLabel.tag = null
        tvTimesaleBasePrice = os[13] as TextView
        tvTimesaleBasePrice.tag = null
        tvSchedulePrice = os[14] as TextView
        tvSchedulePrice.tag = null
        tvScheduleLabel = os[16] as TextView
        tvScheduleLabel.tag = null
        tvDiscountLabel = os[19] as TextView
        tvDiscountLabel.tag = null
        tvMarketingWords = os[26] as TextView
        tvMarketingWords.tag = null
        tvRating = os[27] as TextView
        tvRating.tag = null
        vDividerLine = os[29] as View
        vDividerLine.tag = null
        llSchedule = os[4] as LinearLayout
        llSchedule.tag = null
        tvStartDate = os[5] as TextView
        tvStartDate.tag = null
        ivSoldout = os[6] as RoundedImageView
        ivSoldout.tag = null
        tvOnSale.tag = null
        tvSaleCount.tag = null
        tvCoupon.tag = null
        tvDiscountRate.tag = null
        tvBasePrice.tag = null
        tvCompetitorPrice.tag = null
        tvRateSuffix.tag = null
        tvReserves.tag = null
        tvSalePrice.tag = null
        tvReviewCount.tag = null
        tvSubject.tag = null
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // Source ids 2, 3 and 1 select the branches in onClick. The listeners are created once and
        // attached only on a full refresh.
        onXpriceClick = ClickListener(this, 2)
        onDiscountClick = ClickListener(this, 3)
        onItemClick = ClickListener(this, 1)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // 16 is the only bit in the 0x10 mask that attaches click listeners and is part of
            // every other mask, so all views are rebound.
            dirtyFlags = 16L
        }
        requestRebind()
    }

    /**
     * No observable fields are registered, so there is nothing to react to.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * 바인딩 변수 적용
     * @param variableId 바인딩 변수노드 아이디(xml 에 선언시 적용)
     * @param variable 입력 값
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (138 == variableId) {
            imageUrl = variable as String?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            notifyPropertyChanged(138)
            requestRebind()
        } else if (110 == variableId) {
            product = variable as Product?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
            }
            notifyPropertyChanged(110)
            requestRebind()
        } else if (1 == variableId) {
            // Goes through setAdapter so that direct calls and variable id 1 behave the same.
            setAdapter(variable as TimesaleAdapter?)
        } else if (22 == variableId) {
            context = variable as Context?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 8L
            }
            notifyPropertyChanged(22)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Changing the adapter refreshes no views. The adapter is read only in onClick, when a tap
     * happens.
     */
    override fun setAdapter(adapter: TimesaleAdapter?) {
        this.adapter = adapter
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4L
        }
        notifyPropertyChanged(1)
        requestRebind()
    }

    override fun onClick(sourceId: Int, callbackArg: View) {
        var timesaleAdapter: TimesaleAdapter?
        val timesale: Product?
        when (sourceId) {
            // Item tap: calls the adapter's itemClickListener with the tapped view and the current
            // product. Nothing happens when the adapter or its listener is null.
            1 -> {
                timesale = this.product
                timesaleAdapter = this.adapter
                if (timesaleAdapter != null) {
                    timesaleAdapter.itemClickListener?.run {
                        this(callbackArg, timesale!!)
                    }
                }
            }
            2 -> {
                val self = DataBinding
                self.showXpriceTooltip(callbackArg)
            }
            // Discount info tap, handled only with a product. It passes the discount code, the
            // tooltip text and whether timeSaleGodsYn equals "Y".
            3 -> {
                timesale = this.product
                if (timesale != null) {
                    val self = DataBinding
                    self.showTooltip(
                            callbackArg,
                            timesale!!.dscnIdctCd,
                            timesale!!.rdctBefrTooltip, "Y" == timesale!!.timeSaleGodsYn)
                }

            }
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes made during this pass set
            // bits for the next one.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val imageUrl = this.imageUrl
        val product = this.product
        val context = this.context
        var dscnIdct: DscnIdct? = null
        var isSaleType = false
        var rate = 0
        var hasReserves = false
        var priceLabel: String? = null
        var copnTitle: String? = null
        var isSoldout = false
        var isScheduleType = false
        var hasRating = false
        var isBadgeVisible = false
        var subject: String? = null
        var couponText: String? = null
        var reviewCountText: String? = null
        var rateText: String? = null
        var startDateText: String? = null
        var image: String? = null
        var cfMrktWrds: String? = null
        var reservesText: String? = null
        var priceHeight = 0.0f
        var hasSaleCount = false
        var saleCountText: String? = null
        var isRatingVisible = false
        var ratingText: String? = null
        // 0x2: product, 0x8: context, 0x10: invalidate all
        if (dirtyFlags and 0x1aL != 0L) {
            // With a null product every string stays null, counts unbox to 0 and the type stays
            // null.
            if (dirtyFlags and 0x12L != 0L) {
                var timesaleStartDtm: String? = null
                var cmCnt: Int? = null
                var avgRtng: Float? = null
                var soldout: String? = null
                var glrDsplYn: String? = null
                var rsmnAmnt: Int? = null
                var type: String? = null
                var totalSaleCount: Int? = null
                if (product != null) {
                    timesaleStartDtm = product.timesaleStartDtm
                    cmCnt = product.cmCnt
                    avgRtng = product.avgRtng
                    soldout = product.soldout
                    type = product.type
                    dscnIdct = product.dscnIdct
                    subject = product.subject
                    copnTitle = product.copnTitle
                    image = product.image
                    cfMrktWrds = product.cfMrktWrds
                    glrDsplYn = product.glrDsplYn
                    totalSaleCount = product.totalSaleCount
                    rsmnAmnt = product.rsmnAmnt
                }
                startDateText = DataBinding.formatDate(timesaleStartDtm, "MM월 dd일 HH:mm")
                // String concatenation with a count of 12 gives "(12", which is completed with ")"
                // further down.
                val reviewCountPrefix = "(" + cmCnt
                ratingText = DataBinding.toStringValue(avgRtng)
                val avgRating = ViewDataBinding.safeUnbox(avgRtng)
                isSoldout = DataBinding.isSoldOut(soldout)
                couponText = concatObject(copnTitle, " 쿠폰")
                isRatingVisible = "Y" == glrDsplYn
                saleCountText = DataBinding.toStringValue(totalSaleCount)
                val saleCount = ViewDataBinding.safeUnbox(totalSaleCount)
                val reserves = ViewDataBinding.safeUnbox(rsmnAmnt)
                val reservesAmount = DataBinding.formatPrice(rsmnAmnt)
                // From here the chosen branches are ORed into the local copy as extra bits. Later
                // lines test bits 0x40000, 0x100000, 0x400 and 0x1000000, which are set only for
                // the sale type, to gate their values.
                if (dirtyFlags and 0x12L != 0L) {
                    dirtyFlags = dirtyFlags or (if (isSoldout) 256L else 128L)
                }
                if (dirtyFlags and 0x12L != 0L) {
                    dirtyFlags = dirtyFlags or (if (isRatingVisible) 16384L else 8192L)
                }
                if (type != null) {
                    // Any other type, including null, leaves both flags false, so the card shows
                    // neither the schedule rows nor the sale-only views.
                    isScheduleType = type == "ts_prgr_list"
                    isSaleType = type == "ts_list"
                }
                if (dirtyFlags and 0x12L != 0L) {
                    dirtyFlags = dirtyFlags or (if (isScheduleType) 64L else 32L)
                }
                if (dirtyFlags and 0x12L != 0L) {
                    // Example: type "ts_list" adds 0x40000, so a discount rate of 15 makes
                    // showDiscountRate true below. "ts_prgr_list" adds 0x20000 instead, and the
                    // rate flag stays false.
                    dirtyFlags = if (isSaleType) {
                        dirtyFlags or 0x400L or 0x40000L or 0x100000L or 0x1000000L or 67108864L
                    } else {
                        dirtyFlags or 0x200L or 0x20000L or 0x80000L or 0x800000L or 33554432L
                    }
                }
                // A missing discount object gives rate 0, which hides the discount info icon and
                // the rate suffix.
                rate = if (dscnIdct != null) dscnIdct.rate else 0
                reviewCountText = concatObject(reviewCountPrefix, ")")
                hasRating = avgRating > 0.0f
                hasSaleCount = saleCount > 0
                hasReserves = reserves > 0
                reservesText = tvReserves.resources.getString(R.string.msg_product_reserves, reservesAmount)
                // Schedule cards use a different price block height. The float dimension is
                // truncated to whole pixels when applied.
                priceHeight = llPrice.resources.getDimension(
                        if (isScheduleType) R.dimen.timesale_schdule_price_height else R.dimen.timesale_price_height)
                priceLabel = if (isSaleType) "기존 판매가" else "현재 판매가"
                rateText = DataBinding.toStringValue(rate)
                if (dirtyFlags and 0x12L != 0L) {
                    dirtyFlags = dirtyFlags or (if (hasRating) 4194304L else 2097152L)
                }
                if (dirtyFlags and 0x12L != 0L) {
                    dirtyFlags = dirtyFlags or (if (hasReserves) 4096L else 2048L)
                }
            }
            // Recomputed when the product, context or full-refresh bit is set. The context must be
            // non-null whenever this block runs.
            isBadgeVisible = DataBinding.isTimeSaleBadgeActive(context!!, product)
        }
        var showSoldout = false
        var showReserves = false
        var showRating = false
        if (dirtyFlags and 0x12L != 0L) {
            // The sold-out overlay and reserves appear only on sale cards. The rating appears only
            // when display is enabled and the average is above 0.
            showSoldout = if (isSoldout) isSaleType else false
            showReserves = if (hasReserves) isSaleType else false
            showRating = if (isRatingVisible) hasRating else false
            // Without a positive rating the review count is also hidden, even when rating display
            // is enabled.
            if (!hasRating) {
                isRatingVisible = false
            }
            if (dirtyFlags and 0x12L != 0L) {
                // Bit 0x10000 marks the sold-out overlay as shown and gates hasMarketingWords
                // below.
                dirtyFlags = dirtyFlags or (if (showSoldout) 0x10000L else 0x8000L)
            }
        }
        // Each of these reads a branch bit set above, so it is false whenever the product block
        // did not run in this pass.
        var showDiscountRate = dirtyFlags and 0x40000L != 0L && rate > 0
        val xpriceOn = if (dirtyFlags and 0x1000000L != 0L && dscnIdct != null) dscnIdct.xpriceOnoff else false
        val notSoldout = if (dirtyFlags and 0x100000L != 0L) !isSoldout else false
        var showCoupon = if (dirtyFlags and 0x400L != 0L) !TextUtils.isEmpty(copnTitle) else false
        var showXprice = false
        var showOnSale = false
        // Coupon, discount rate, x-price and on-sale flags are limited to sale cards. x-price also
        // needs the discount object's xpriceOnoff, and on-sale needs the item not to be sold out.
        if (dirtyFlags and 0x12L != 0L) {
            if (!isSaleType) {
                showCoupon = false
            }
            if (!isSaleType) {
                showDiscountRate = false
            }
            showXprice = if (!isSaleType) false else xpriceOn
            showOnSale = if (!isSaleType) false else notSoldout
        } else {
            showDiscountRate = false
            showCoupon = false
        }
        val hasMarketingWords = if (dirtyFlags and 0x10000L != 0L) !TextUtils.isEmpty(cfMrktWrds) else false
        var showMarketingWords = false
        if (dirtyFlags and 0x12L != 0L) {
            // Marketing words show only on a sold-out sale card whose words are non-empty.
            showMarketingWords = if (showSoldout) hasMarketingWords else false
        }
        if (dirtyFlags and 0x1aL != 0L) {
            PriceBindings.setVisibleOrGone(ivBadge, isBadgeVisible)
        }
        // The badge image reloads on a URL change or full refresh, independent of the product.
        if (dirtyFlags and 0x11L != 0L) {
            PriceBindings.loadImage(ivBadge, imageUrl, null)
        }
        if (dirtyFlags and 0x12L != 0L) {
            PriceBindings.setVisibleOrGone(ivXpriceInfo, showXprice)
            loadWithPlaceholder(ivProduct, R.drawable.noimg_pdb, ivProduct, image)
            PriceBindings.setVisibleOrGone(ivDiscountInfo, showDiscountRate)
            // Layout params are reassigned so that the new height triggers a layout request.
            val priceLayoutParams = llPrice.layoutParams
            priceLayoutParams.height = priceHeight.toInt()
            llPrice.layoutParams = priceLayoutParams
            setProductTags(llMarketing, product)
            PriceBindings.setVisibleOrGone(llTimesaleInfo, isSaleType)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvPriceLabel, priceLabel)
            PriceBindings.setVisibleOrGone(tvTimesaleBasePrice, isSaleType)
            PriceBindings.bindTimesaleBasePrice(tvTimesaleBasePrice, product,
                    tvTimesaleBasePrice.resources.getDimension(R.dimen.product_grid_won_text_size))
            var salePriceText: String? = null
            if (product != null) {
                val saleDscnIdct = product.dscnIdct
                if (saleDscnIdct != null) {
                    salePriceText = DataBinding.formatPrice(saleDscnIdct.salePrice)
                }
            }
            // Sale price followed by a smaller "원" suffix
            val builder = SpannableStringBuilder(salePriceText ?: "")
            // The span covers only the appended suffix. With a six-character price it runs from 6
            // to 7, shrinking just the "원" to 11 dp. A null price leaves the text as the suffix
            // alone.
            val length = builder.length
            builder.append("원")
            builder.setSpan(AbsoluteSizeSpan(11, true), length, builder.length, 33)
            tvSchedulePrice.text = builder
            PriceBindings.setVisibleOrGone(tvSchedulePrice, isScheduleType)
            PriceBindings.setVisibleOrGone(tvScheduleLabel, isScheduleType)
            PriceBindings.setVisibleOrGone(tvDiscountLabel, isSaleType)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvMarketingWords, cfMrktWrds)
            PriceBindings.setVisibleOrGone(tvMarketingWords, showMarketingWords)
            PriceBindings.setVisibleOrGone(tvRating, showRating)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvRating, ratingText)
            PriceBindings.setVisibleOrGone(vDividerLine, showRating)
            PriceBindings.setVisibleOrGone(llSchedule, isScheduleType)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvStartDate, startDateText)
            PriceBindings.setVisibleOrGone(ivSoldout, showSoldout)
            PriceBindings.setVisibleOrGone(tvOnSale, showOnSale)
            PriceBindings.setVisibleOrGone(tvSaleCount, hasSaleCount)
            PriceBindings.bindCount(tvSaleCount, saleCountText)
            PriceBindings.setVisibleOrGone(tvCoupon, showCoupon)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvCoupon, couponText)
            PriceBindings.setVisibleOrGone(tvDiscountRate, isSaleType)
            PriceBindings.bindCount(tvDiscountRate, rateText)
            PriceBindings.bindBasePrice(tvBasePrice, product,
                    tvBasePrice.resources.getDimension(R.dimen.product_grid_won_text_size))
            PriceBindings.bindCompetitorPrice(tvCompetitorPrice, product)
            PriceBindings.setVisibleOrGone(tvRateSuffix, showDiscountRate)
            PriceBindings.setVisibleOrGone(tvReserves, showReserves)
            tvReserves.setHtmlText(reservesText)
            PriceBindings.setVisibleOrGone(tvSalePrice, isSaleType)
            PriceBindings.bindSalePrice(tvSalePrice, product)
            PriceBindings.setVisibleOrGone(tvReviewCount, isRatingVisible)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvReviewCount, reviewCountText)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvSubject, subject)
        }
        // Listeners are attached only on a full refresh, since the listener objects never change
        // for this binding.
        if (dirtyFlags and 0x10L != 0L) {
            setThrottledClickListener(ivXpriceInfo, onXpriceClick)
            setThrottledClickListener(ivDiscountInfo, onDiscountClick)
            setThrottledClickListener(clItem, onItemClick)
        }
    }

    companion object {
        /**
         * Inflates the view_product_timesale layout and returns its binding, asserting that the
         * result is non-null.
         */
        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater, root: android.view.ViewGroup?, attachToRoot: Boolean): TimesaleItemBinding4 =
            androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_product_timesale, root, attachToRoot)!!


        /**
         * Ids for views mapped without binding tags, at slots 31 to 35.
         */
        val viewIdIndexes = SparseIntArray()

        init {
            viewIdIndexes.put(R.id.tvTimer, 31)
            viewIdIndexes.put(R.id.llOtherLowPrice, 32)
            viewIdIndexes.put(R.id.llBasePrice, 33)
            viewIdIndexes.put(R.id.vDivider, 34)
            viewIdIndexes.put(R.id.tvOrder, 35)
        }
    }
}
