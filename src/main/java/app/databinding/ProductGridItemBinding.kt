/*
 * Fills one product grid cell from a Product. setVariable stores the product and sets dirty bit 1,
 * invalidateAll sets bit 2, and executeBindings redraws all bound views when either bit is set.
 * The getters alias the base class's views, so each grid view can be reached under a second name.
 * executeBindings first copies product fields into locals, adds bit 8 or bit 4 depending on
 * shippingToday, and then sets visibility, text, prices, image and tag badges through
 * PriceBindings and helpers. Two click listeners, attached only under bit 2, go through onClick to
 * tooltips for the xprice and discount badges.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.generated.callback.ClickListener
import app.ui.holder.PriceBindings
import com.talverex.simsale.R
import com.talverex.simsale.data.model.DscnIdct
import com.talverex.simsale.data.model.Product
import com.talverex.simsale.extension.DataBinding
import com.talverex.simsale.ui.view.RoundedImageView
import app.util.loadWithPlaceholder
import app.utils.setThrottledClickListener

class ProductGridItemBinding private constructor(bindingComponent: DataBindingComponent?, view: View, os: Array<Any>) : ProductItemBinding(bindingComponent, view, 0, os[20] as ImageView, os[17] as ImageView, os[7] as ImageView, os[19] as ImageView, os[18] as ImageView, os[12] as ImageView, os[1] as RoundedImageView, os[2] as ImageView, os[3] as LinearLayout, os[14] as TextView, os[13] as TextView, os[9] as TextView, os[10] as TextView, os[6] as TextView, os[5] as TextView, os[11] as TextView, os[8] as TextView, os[21] as TextView, os[4] as TextView, os[22] as View, os[15] as View, os[16] as View), ClickListener.ClickHandler {
  /**
   * Starts with every bit set until the invalidateAll call in init sets it to 2.
   */
  var dirtyFlags: Long = -1L

  public val rootLayout: RelativeLayout

  val firstClickListener: View.OnClickListener

  val secondClickListener: View.OnClickListener

  /** The product, kept in the base binding's field. */
  var product: Product?
    get() = mProduct
    set(value) { mProduct = value }

  // The grid cell's views under the names this binding reads; the base holds them under the list
  // cell's names, in the order the constructor passes them.
  val xpriceBadge: ImageView get() = soldOutIcon
  val discountBadge: ImageView get() = badgeIcon
  val shippingTomorrowBadge: ImageView get() = wishIcon
  val llTag: LinearLayout get() = optionLayout
  val saleCountText: TextView get() = nameText
  val saleCountLabel: TextView get() = brandText
  val dashView: TextView get() = priceText
  val discountRateText: TextView get() = discountText
  val discountRateBadge: TextView get() = originalPriceText
  val basePriceText: TextView get() = ratingText
  val competitorPriceText: TextView get() = reviewCountText
  val salePriceText: TextView get() = shippingText
  val subjectText: TextView get() = salesText

  override fun setVariable(variableId: Int, value: Any?): Boolean {
    var handled: Boolean = false
    // 110 is the product's variable id; the flag is set under the same lock that executeBindings
    // uses to read and clear it.
    if (110 == variableId) {
      this.product = value as Product?
      synchronized(this) {
        this.dirtyFlags = dirtyFlags or 1L
      }
      notifyPropertyChanged(110)
      requestRebind()
      handled = true
    }
    return handled
  }

  public override fun onClick(sourceId: Int, view: View?) {
    when (sourceId) {
      // Source 1 comes from xpriceBadge and source 2 from discountBadge, according to the ids in
      // init; the second tooltip also receives the current product.
      1 -> {
        DataBinding.showXpriceTooltip(view!!)
      }
      2 -> {
        DataBinding.showTimesaleTooltip(view!!, product)
      }
    }
  }

  override fun executeBindings() {
    var dirty: Long = 0L
    // These defaults apply when the product or its dscnIdct is null: rate 0, xprice badge off, no
    // shipping, no subject, no sale count and no discount.
    var rate: Int = 0
    var xpriceOnoff: Boolean = false
    var subject: String? = null
    var swungDash: Boolean = false
    var saleCount: String? = null
    var shippingToday: Boolean = false
    var imageSub: String? = null
    var hasSaleCount: Boolean = false
    var hasDiscount: Boolean = false
    synchronized(this) {
      dirty = this.dirtyFlags
      this.dirtyFlags = 0L
    }
    val product: Product? = this.product
    // Mask 3 means a new product (bit 1) or a full invalidation (bit 2).
    if ((dirty and 3L)!=0L) {
      var dscnIdct: DscnIdct? = null
      var totalSaleCount: Int? = null
      if (product != null) {
        dscnIdct = product.dscnIdct
        shippingToday = product.shippingToday
        subject = product.subject
        swungDash = product.swungDash
        totalSaleCount = product.totalSaleCount
        imageSub = product.imageSub
      }
      if ((dirty and 3L)!=0L) {
        // Chooses a branch bit, 8 when the product ships today and 4 otherwise; only the bit 4
        // branch reads shippingTomorrow below.
        dirty = if (shippingToday) dirty or 8L else dirty or 4L
      }
      if (dscnIdct != null) {
        rate = dscnIdct.rate
        xpriceOnoff = dscnIdct.xpriceOnoff
      }
      saleCount = DataBinding.toStringValue(totalSaleCount)
      // safeUnbox turns a null total into 0, so a total of null or 0 hides the sale count and its
      // label, while 12 shows both.
      hasSaleCount = ViewDataBinding.safeUnbox(totalSaleCount) > 0
      // For example, a rate of 15 shows the discount badges, and a rate of 0 hides them.
      hasDiscount = rate > 0
    }
    // the shipping badge shows for same-day as well as next-day shipping
    var showShipping: Boolean = false
    // Example: with shippingToday false and shippingTomorrow true, bit 4 is set and the badge
    // shows; with shippingToday true, bit 8 is set, this read is skipped, and the next step shows
    // the badge anyway.
    if ((dirty and 4L)!=0L) {
      if (product!=null) {
        showShipping = product.shippingTomorrow
      }
    }
    if ((dirty and 3L)!=0L) {
      showShipping = if (shippingToday) true else showShipping
    } else {
      showShipping = false
    }
    if ((dirty and 3L)!=0L) {
      PriceBindings.setVisibleOrGone(this.xpriceBadge, xpriceOnoff)
      PriceBindings.setVisibleOrGone(this.discountBadge, hasDiscount)
      // Passes imageSub, productImage and the noimg_pdl_r drawable to loadWithPlaceholder.
      loadWithPlaceholder(this.productImage, R.drawable.noimg_pdl_r, this.productImage, imageSub)
        PriceBindings.setVisibleOrGone(this.shippingTomorrowBadge, showShipping)
        // Hides every ImageView child first, so badges from a product bound earlier to this same
        // view do not stay visible; children that are not images are left alone.
        this.llTag.children.forEach{(it as? ImageView)?.visibility = View.GONE}
        llTag.visibility = View.VISIBLE
        // Each badge title is matched against four fixed strings, and each match shows one of
        // ivNew, ivMoo, ivDelivery or ivCoupon; null or unmatched titles show nothing, and a null
        // badge list leaves all four hidden.
        product?.badges?.forEach {
          val view = when (it?.title) {
            "New" -> llTag.findViewById<ImageView>(R.id.ivNew)
            "\ubb34\uc774\uc790" -> llTag.findViewById<ImageView>(R.id.ivMoo)
            "\ubb34\ub8cc\ubc30\uc1a1" -> llTag.findViewById<ImageView>(R.id.ivDelivery)
            "\ucfe0\ud3f0\ud560\uc77c" -> llTag.findViewById<ImageView>(R.id.ivCoupon)
            else -> null
          }
          view?.visibility = View.VISIBLE
        }
      PriceBindings.setVisibleOrGone(this.saleCountText, hasSaleCount)
      PriceBindings.bindCount(this.saleCountText, saleCount)
      PriceBindings.setVisibleOrGone(this.saleCountLabel, hasSaleCount)
      PriceBindings.setVisibleOrGone(this.dashView, swungDash)
      PriceBindings.bindCount(this.discountRateText, rate)
      val view = basePriceText
        // Passes the product_grid_won_text_size dimension, read from resources in pixels when
        // binding, along with the product.
        PriceBindings.bindBasePrice(view, product, view.resources.getDimension(R.dimen.product_grid_won_text_size))
        PriceBindings.bindCompetitorPrice(this.competitorPriceText, product)
      PriceBindings.setVisibleOrGone(this.discountRateBadge, hasDiscount)
      PriceBindings.bindSalePrice(this.salePriceText, product)
        TextViewBindingAdapter.setText(this.subjectText, subject)
    }
    // Only a full invalidation attaches these; onClick reads the product at the moment of the
    // click.
    if ((dirty and 2L)!=0L) {
      setThrottledClickListener(this.xpriceBadge, firstClickListener)
      setThrottledClickListener(this.discountBadge, secondClickListener)
    }
  }

  override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      if (this.dirtyFlags != 0L)
      return true
    }
    return false
  }

  override fun invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 2L
    }
    requestRebind()
  }

  /**
   * The base receives a count of 0 observable fields, so this binding has no field changes to
   * handle.
   */
  override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
    return false
  }

  /**
   * mapBindings gathers 23 views; sViewsWithIds places the eight views from viewLeft to
   * vDiverBottom at slots 15 through 22.
   */
  public constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent,
      view, ViewDataBinding.mapBindings(bindingComponent, view, 23, null,
      ProductGridItemBinding.sViewsWithIds))

  init {
    this.xpriceBadge.setTag(null)
    this.discountBadge.setTag(null)
    this.productImage.setTag(null)
    this.shippingTomorrowBadge.setTag(null)
    this.llTag.setTag(null)
    this.rootLayout = os[0] as RelativeLayout
    this.rootLayout.setTag(null)
    this.saleCountText.setTag(null)
    this.saleCountLabel.setTag(null)
    this.dashView.setTag(null)
    this.discountRateText.setTag(null)
    this.basePriceText.setTag(null)
    this.competitorPriceText.setTag(null)
    this.discountRateBadge.setTag(null)
    this.salePriceText.setTag(null)
    this.subjectText.setTag(null)
    view.setTag(androidx.databinding.library.R.id.dataBinding, this)
    this.firstClickListener = ClickListener(this, 1)
    this.secondClickListener = ClickListener(this, 2)
    // Comes last so that both listeners exist before the rebind that attaches them.
    invalidateAll()
  }

  companion object {
    val sViewsWithIds: SparseIntArray = SparseIntArray()
    init {
      sViewsWithIds.put(R.id.viewLeft, 15)
      sViewsWithIds.put(R.id.viewRight, 16)
      sViewsWithIds.put(R.id.ivDelivery, 17)
      sViewsWithIds.put(R.id.ivNew, 18)
      sViewsWithIds.put(R.id.ivMoo, 19)
      sViewsWithIds.put(R.id.ivCoupon, 20)
      sViewsWithIds.put(R.id.tvPriceWon, 21)
      sViewsWithIds.put(R.id.vDiverBottom, 22)
    }
  }
}
