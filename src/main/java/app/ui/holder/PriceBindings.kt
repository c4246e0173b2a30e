/*
 * Data binding adapters that render product prices, counts, images and visibility into views. Each
 * price adapter formats a price with toPrice, appends the currency suffix sized by the bound
 * textSize, and sets or clears strike-through. The list variants read a Product, and the detail
 * variants read a ProductDetail's contents.
 */
package app.ui.holder

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.talverex.simsale.data.Constant
import com.talverex.simsale.data.model.Product
import com.talverex.simsale.data.model.ProductDetail
import kotlin.jvm.JvmStatic
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.utils.toPrice

object PriceBindings {
    /**
     * Both attributes must be set for this adapter to run, since requireAll defaults to true;
     * strike-through applies only when timeSaleGodsYn is Y.
     */
    @JvmStatic
    @BindingAdapter("app:bindTimesaleBasePrice", "android:textSize")
    fun bindTimesaleBasePrice(tv: TextView, product: Product?, textSize: Float) {
        // Without a timesale base price the view is cleared of its previous text and strike-through.
        if (product?.dscnIdct?.timesaleBasePrice == null) {
            tv.text = ""
            tv.paintFlags = tv.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            return
        }

        val builder = SpannableStringBuilder(product.dscnIdct?.timesaleBasePrice?.let { it.toPrice() })
        val start = builder.length

        builder.append("원")
        // The span runs from start to the end, so it covers only the appended suffix; false means
        // the size is in pixels, not dip.
        builder.setSpan(AbsoluteSizeSpan(textSize.toInt(), false), start, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv.text = builder
        tv.paintFlags = if (product.timeSaleGodsYn == "Y") tv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG else tv.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }

    @JvmStatic
    @BindingAdapter("app:bindDetailTimesaleBasePrice", "android:textSize")
    fun bindDetailTimesaleBasePrice(tv: TextView, productDetail: ProductDetail?, textSize: Float) {
        // Without a timesale base price, the view keeps whatever text and flags it already had.
        if (productDetail?.contents?.dscnIdct?.timesaleBasePrice == null) return

        val builder = SpannableStringBuilder(productDetail.contents?.dscnIdct?.timesaleBasePrice?.let { it.toPrice() })
        val start = builder.length

        builder.append("원")
        builder.setSpan(AbsoluteSizeSpan(textSize.toInt(), false), start, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        tv.text = builder
        // Strike-through is set only when both the timesale start and end times are non-empty.
        tv.paintFlags = if (productDetail.contents?.timesaleStartDtm.isNullOrEmpty().not() && productDetail.contents?.timesaleEndDtm.isNullOrEmpty().not())
            tv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG else tv.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }

    @JvmStatic
    @BindingAdapter("app:bindCompetitorPrice")
    fun bindCompetitorPrice(tv: TextView, product: Product?) {
        // Shown only for the competitor and base-label codes; any other code, or a null product,
        // hides the view and empties its text.
        tv.visibility = if (product?.dscnIdctCd == Constant.DSCN_IDCT_CD_COMPETITOR || product?.dscnIdctCd == Constant.DSCN_IDCT_CD_BASE_LABEL) View.VISIBLE else View.GONE
        tv.text = when (product?.dscnIdctCd) {
            Constant.DSCN_IDCT_CD_COMPETITOR -> "경쟁사 최저가"
            // For the base-label code, basePrice is shown as stored, without toPrice formatting.
            Constant.DSCN_IDCT_CD_BASE_LABEL -> product?.dscnIdct?.basePrice
            else -> ""
        }
    }

    @JvmStatic
    @BindingAdapter("app:bindBasePrice", "android:textSize")
    fun bindBasePrice(tv: TextView, product: Product?, textSize: Float) {
        // Only the competitor, sale and special codes get a price; other codes get empty text.
        tv.text = when (product?.dscnIdctCd) {
            Constant.DSCN_IDCT_CD_COMPETITOR, Constant.DSCN_IDCT_CD_SALE, Constant.DSCN_IDCT_CD_SPECIAL -> {
                val builder = SpannableStringBuilder(product?.dscnIdct?.basePrice?.let { it.toPrice() })
                val start = builder.length

                builder.append("원")
                builder.setSpan(AbsoluteSizeSpan(textSize.toInt(), false), start, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder
            }
            else -> ""
        }
        // Strike-through is set in every case, including when the text is empty.
        tv.paintFlags = tv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    @JvmStatic
    @BindingAdapter("app:bindDetailBasePrice", "android:textSize")
    fun bindDetailBasePrice(tv: TextView, productDetail: ProductDetail?, textSize: Float) {
        // Mirrors bindBasePrice but reads the code and price from productDetail.contents;
        // strike-through is again always set.
        tv.text = when (productDetail?.contents?.dscnIdctCd) {
            Constant.DSCN_IDCT_CD_COMPETITOR, Constant.DSCN_IDCT_CD_SALE, Constant.DSCN_IDCT_CD_SPECIAL -> {
                val builder = SpannableStringBuilder(productDetail?.contents?.dscnIdct?.basePrice?.let { it.toPrice() })
                val start = builder.length

                builder.append("원")
                builder.setSpan(AbsoluteSizeSpan(textSize.toInt(), false), start, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder
            }
            else -> ""
        }
        tv.paintFlags = tv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    }

    @JvmStatic
    @BindingAdapter("app:bindSalePrice")
    fun bindSalePrice(tv: TextView, product: Product?) {
        // A null product or discount leaves the text null, which clears the view.
        tv.text = product?.dscnIdct?.let { it.salePrice.toPrice() }
    }

    @JvmStatic
    @BindingAdapter("app:bindDetailSalePrice")
    fun bindDetailSalePrice(tv: TextView, productDetail: ProductDetail?) {
        tv.text = productDetail?.contents?.dscnIdct?.let { it.salePrice.toPrice() }
    }

    @JvmStatic
    @BindingAdapter("app:bindCount")
    fun bindCount(tv: TextView, data: Any?) {
        // Ints below 1, such as 0 or negative counts, show empty text; any other non-null value
        // shows its toString; null leaves the view unchanged.
        when (data) {
            is Int -> {
                if (data < 1) {
                    tv.text = ""
                } else {
                    tv.text = "${data}"
                }
            }
            else -> data?.run { tv.text = this.toString() }
        }
    }

    @JvmStatic
    @BindingAdapter("app:imageUrl", "app:placeHolder")
    fun loadImage(iv: ImageView, imageUrl: String?, placeHolder: Drawable?) {
        // An empty or null URL skips the Glide load and shows the placeholder directly; otherwise
        // the placeholder shows until the image loads.
        if (!TextUtils.isEmpty(imageUrl)) {
            // Glide: load imageUrl into iv
            Glide.with(iv)
                .asDrawable()
                .load(imageUrl)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .placeholder(placeHolder)
                .into(iv)
        } else {
            iv.setImageDrawable(placeHolder)
        }
    }

    @JvmStatic
    @BindingAdapter("app:visibility")
    fun setVisibleOrGone(v: View, visibility: Boolean) {
        // False hides the view with GONE, so it takes no layout space.
        v.visibility = if (visibility) View.VISIBLE else View.GONE
    }
}
