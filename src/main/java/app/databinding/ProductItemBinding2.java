/*
 * Binds one product card. executeBindings reads a Product once and derives texts, visibility flags
 * and a top padding from it. It pushes these into about two dozen views through the data binding
 * adapters and helpers such as PriceBindings and ViewUtils. setVariable records a new product (bit
 * 0x1) or adapter (0x2) and schedules a pass. Bits above 0x4 are set only in executeBindings'
 * local copy, to remember which branch each condition took, and never reach mDirtyFlags. The three
 * click ids share onClick: the card forwards the current product to the adapter, and two icons
 * show tooltips. Listeners are attached only on a full rebind.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.generated.callback.ClickListener;
import app.ui.holder.PriceBindings;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.card.MaterialCardView;
import com.talverex.simsale.R;
import com.talverex.simsale.data.model.DscnIdct;
import com.talverex.simsale.data.model.Product;
import com.talverex.simsale.data.model.Vod;
import com.talverex.simsale.extension.DataBinding;
import com.talverex.simsale.ui.adapter.commerce.ProductAdapter;
import com.talverex.simsale.ui.view.RoundedImageView;
import app.util.StringUtils;
import app.utils.ViewUtils;

import java.util.List;

@SuppressWarnings("unchecked")
public class ProductItemBinding2 extends ProductFullBinding implements ClickListener.ClickHandler {

  /**
   * Six views with an id but no expression, in slots 24 to 29 of the 30-slot bindings array; the
   * superclass receives them, but this class never binds them.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  // 0x1: item changed, 0x2: adapter changed, 0x4: full rebind
  public long mDirtyFlags = -1L;
  /**
   * These three views are bound but have no superclass field, so they are kept here.
   */
  public final TextView mboundView18;
  public final TextView mboundView22;
  public final TextView mboundView23;
  /**
   * The three listeners carry onClick ids 1, 2 and 3 and are attached to productCard,
   * prodXpriceOnoff and timesaleInfo respectively.
   */
  public final View.OnClickListener mCallback1;
  public final View.OnClickListener mCallback3;
  public final View.OnClickListener mCallback2;
  /**
   * Each field from here to totalSaleCount is a second reference, set in the constructor, to a
   * view the superclass already holds under another name; both names reach the same view object.
   */
  public final TextView couponTitle;
  public final TextView labelView;
  public final ConstraintLayout bestReviewLayout;
  public final MaterialCardView productCard;
  public final RoundedImageView prod;
  public final ImageView prodXpriceOnoff;
  public final ImageView timesaleInfo;
  public final LinearLayout viewInfo4;
  public final TextView bestRating;
  public final TextView swungDash;
  public final TextView basePrice;
  public final TextView competitorPrice;
  public final TextView discountLayout;
  public final TextView vodDuration;
  public final TextView reserves;
  public final TextView discountRate;
  public final TextView avgRating;
  public final TextView reviewCount;
  public final TextView salePrice;
  public final TextView subject;
  public final TextView totalSaleCount;

  static {
    sViewsWithIds.put(R.id.pvVod, 24);
    sViewsWithIds.put(R.id.llOtherLowPrice, 25);
    sViewsWithIds.put(R.id.llPrice, 26);
    sViewsWithIds.put(R.id.tvPriceWon, 27);
    sViewsWithIds.put(R.id.vDivider, 28);
    sViewsWithIds.put(R.id.tvOrderedLabel, 29);
  }

  public ProductItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
  }

  private ProductItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observed local fields, so onFieldChange never has anything to handle; the bindings
    // array is handed over slot by slot in the superclass parameter order.
    super(bindingComponent, root, 0,
        (TextView) bindings[3]
        , (TextView) bindings[13]
        , (ConstraintLayout) bindings[20]
        , (MaterialCardView) bindings[0]
        , (RoundedImageView) bindings[1]
        , (ImageView) bindings[7]
        , (ImageView) bindings[12]
        , (LinearLayout) bindings[25]
        , (RelativeLayout) bindings[26]
        , (LinearLayout) bindings[15]
        , (PlayerView) bindings[24]
        , (TextView) bindings[21]
        , (TextView) bindings[9]
        , (TextView) bindings[29]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[11]
        , (TextView) bindings[2]
        , (TextView) bindings[14]
        , (TextView) bindings[27]
        , (TextView) bindings[10]
        , (TextView) bindings[16]
        , (TextView) bindings[17]
        , (TextView) bindings[8]
        , (TextView) bindings[4]
        , (TextView) bindings[19]
        , (View) bindings[28]
    );
    // The aliases can be assigned only after super returns, because the superclass fields they
    // copy are set in its constructor.
    this.couponTitle = badgeText;
    this.labelView = brandText;
    this.bestReviewLayout = contentLayout;
    this.productCard = cardView;
    this.prod = productImage;
    this.prodXpriceOnoff = likeIcon;
    this.timesaleInfo = soldOutIcon;
    this.viewInfo4 = priceLayout;
    this.bestRating = couponText;
    this.swungDash = deliveryText;
    this.basePrice = discountText;
    this.competitorPrice = labelText;
    this.discountLayout = liveText;
    this.vodDuration = nameText;
    this.reserves = optionText;
    this.discountRate = originalPriceText;
    this.avgRating = priceText;
    this.reviewCount = rateText;
    this.salePrice = reviewText;
    this.subject = salePriceText;
    this.totalSaleCount = timeText;
    // Clears the layout's binding tags now that the views are mapped.
    this.couponTitle.setTag(null);
    this.labelView.setTag(null);
    this.bestReviewLayout.setTag(null);
    this.productCard.setTag(null);
    this.prod.setTag(null);
    this.prodXpriceOnoff.setTag(null);
    this.timesaleInfo.setTag(null);
    // Unlike every other bound view, viewInfo4 keeps a non-null tag, "marketing".
    this.viewInfo4.setTag("marketing");
    this.mboundView18 = (TextView) bindings[18];
    this.mboundView18.setTag(null);
    this.mboundView22 = (TextView) bindings[22];
    this.mboundView22.setTag(null);
    this.mboundView23 = (TextView) bindings[23];
    this.mboundView23.setTag(null);
    this.bestRating.setTag(null);
    this.swungDash.setTag(null);
    this.basePrice.setTag(null);
    this.competitorPrice.setTag(null);
    this.discountLayout.setTag(null);
    this.vodDuration.setTag(null);
    this.reserves.setTag(null);
    this.discountRate.setTag(null);
    this.avgRating.setTag(null);
    this.reviewCount.setTag(null);
    this.salePrice.setTag(null);
    this.subject.setTag(null);
    this.totalSaleCount.setTag(null);
    // Stores this binding on the root so the library can find it from the view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    this.mCallback1 = new ClickListener(this, 1);
    this.mCallback3 = new ClickListener(this, 3);
    this.mCallback2 = new ClickListener(this, 2);
    // Replaces the initial -1 with the full-rebind bit 0x4 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (110 == variableId) {
      this.mProduct = (Product) variable;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(110);
      requestRebind();
    } else if (1 == variableId) {
      // Bit 0x2 is tested nowhere in executeBindings, so a new adapter repaints nothing; onClick
      // reads the field when a click happens.
      this.adapter = (ProductAdapter) variable;
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(1);
      requestRebind();
    } else {
      // Unknown variable ids return false, so the caller knows this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void onClick(int id, View view) {
    switch (id) {
      case 1: {
        // localize variables for thread safety
        Product item = mProduct;
        ProductAdapter adapter = this.adapter;
        boolean holderJavaLangObjectNull = adapter != null;

        if (holderJavaLangObjectNull) {
          // Sends the product current at click time, which is null if none has been set.
          adapter.onItemClick(view, item);
        }
        break;
      }
      case 2: {
        DataBinding.showXpriceTooltip(view);
        break;
      }
      case 3: {
        Product item = mProduct;

        // Also uses the product current at click time, passed on even when it is null.
        DataBinding.showTimesaleTooltip(view, item);
        break;
      }
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Taking and clearing the bits under the lock lets a change that arrives while views update
    // set new bits for the next pass.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    Product item = mProduct;
    // 0x5 is set by a product change or a full rebind; an adapter-only change leaves it 0, so
    // every value below keeps its default and no view is written.
    long itemDirtyFlags = 0x5L & dirtyFlags;
    Float itemAvgRtng;
    boolean hasDiscount;
    String itemCopnTitle;
    String totalSaleCountText;
    String itemSubject;
    String bestRatingText;
    boolean hasCopnTitle;
    boolean itemSwungDash;
    float subjectPaddingTop;
    boolean itemVodNotNull;
    String bestRatingLabel;
    String reservesText;
    boolean glrDsplYnIsY;
    boolean hasReserves;
    boolean itemDscnIdctXpriceOnoff;
    int itemDscnIdctRate;
    String itemGlrMrktWrdsCntn;
    String itemImage;
    String cmCntText;
    boolean hasBestRvewTitle;
    boolean hasGlrMrktWrdsCntn;
    List<Vod> itemVod;
    String itemBestRvewTitle;
    String avgRtngText;

    if (itemDirtyFlags != 0L) {
      Integer itemCmCnt;
      Integer itemBestRtng;
      DscnIdct itemDscnIdct;
      Integer itemRsmnAmnt;
      String itemGlrDsplYn;
      Integer itemTotalSaleCount;
      // A null product leaves every field null or false, so the card binds with empty texts and
      // hidden optional parts.
      if (item != null) {
        itemCmCnt = item.getCmCnt();
        itemAvgRtng = item.getAvgRtng();
        itemBestRtng = item.getBestRtng();
        itemGlrMrktWrdsCntn = item.getGlrMrktWrdsCntn();
        itemDscnIdct = item.getDscnIdct();
        itemVod = item.getVod();
        itemSubject = item.getSubject();
        itemCopnTitle = item.getCopnTitle();
        itemSwungDash = item.getSwungDash();
        itemImage = item.getImage();
        itemBestRvewTitle = item.getBestRvewTitle();
        itemGlrDsplYn = item.getGlrDsplYn();
        itemTotalSaleCount = item.getTotalSaleCount();
        itemRsmnAmnt = item.getRsmnAmnt();
      } else {
        itemGlrDsplYn = null;
        itemTotalSaleCount = null;
        itemCmCnt = null;
        itemAvgRtng = null;
        itemBestRtng = null;
        itemGlrMrktWrdsCntn = null;
        itemDscnIdct = null;
        itemVod = null;
        itemSubject = null;
        itemCopnTitle = null;
        itemSwungDash = false;
        itemImage = null;
        itemBestRvewTitle = null;
        itemRsmnAmnt = null;
      }

      // Gives "(" followed by the count, e.g. "(12" for a count of 12; concatObject later receives
      // it with ")".
      String cmCntPrefix = "(" + itemCmCnt;
      avgRtngText = DataBinding.toStringValue(itemAvgRtng);
      // safeUnbox turns a null best rating into 0 for the numeric text only; the label below tests
      // the boxed value.
      int itemBestRtngInt = ViewDataBinding.safeUnbox(itemBestRtng);
      // label shown for the best review's rating
      if (itemBestRtng != null && itemBestRtng.intValue() >= 0) {
        // Ratings 1 to 4 each pick their own string, and any other non-negative value picks the
        // last one, so 0 and 5 give the same label. A null or negative rating gives "".
        bestRatingLabel = itemBestRtng.intValue() == 1 ? "\ubcc4\ub85c\uc608\uc694"
            : itemBestRtng.intValue() == 2 ? "\uc544 \uc26c\uc6cc\uc694"
            : itemBestRtng.intValue() == 3 ? "\ubcf4\ud1b5\uc774\uc608\uc694"
            : itemBestRtng.intValue() == 4 ? "\uc88b\uc544\uc694" : "\ucd5c\uace0\uc608\uc694!";
      } else {
        bestRatingLabel = "";
      }
      boolean glrMrktWrdsCntnEmpty = TextUtils.isEmpty(itemGlrMrktWrdsCntn);
      itemVodNotNull = itemVod != null;
      boolean copnTitleEmpty = TextUtils.isEmpty(itemCopnTitle);
      boolean bestRvewTitleEmpty = TextUtils.isEmpty(itemBestRvewTitle);
      // Only the exact string "Y" counts; null, "y" or "N" all give false.
      glrDsplYnIsY = "Y".equals(itemGlrDsplYn);
      totalSaleCountText = DataBinding.toStringValue(itemTotalSaleCount);
      int itemRsmnAmntInt = ViewDataBinding.safeUnbox(itemRsmnAmnt);
      // formatPrice gets the boxed amount, while hasReserves below uses the unboxed value, where
      // null becomes 0.
      String rsmnAmntText = DataBinding.formatPrice(itemRsmnAmnt);
      if (itemDirtyFlags != 0L) {
        // Local bit 0x100 records that a vod list exists and 0x80 that it does not; the duration
        // check below needs 0x100.
        dirtyFlags |= itemVodNotNull ? 0x100L : 0x80L;
      }
      if ((dirtyFlags & 0x5L) != 0L) {
        // 0x10 records glrDsplYn equal to "Y" and 0x8 the opposite; the rating visibility below
        // needs 0x10.
        dirtyFlags |= glrDsplYnIsY ? 0x10L : 0x8L;
      }
      // Without discount info, the x-price icon stays hidden and the discount rate is 0.
      if (itemDscnIdct != null) {
        itemDscnIdctXpriceOnoff = itemDscnIdct.getXpriceOnoff();
        itemDscnIdctRate = itemDscnIdct.getRate();
      } else {
        itemDscnIdctXpriceOnoff = false;
        itemDscnIdctRate = 0;
      }
      cmCntText = StringUtils.concatObject(cmCntPrefix, ")");
      bestRatingText = DataBinding.intToString(itemBestRtngInt);
      hasGlrMrktWrdsCntn = !glrMrktWrdsCntnEmpty;
      hasCopnTitle = !copnTitleEmpty;
      hasBestRvewTitle = !bestRvewTitleEmpty;
      // A null or zero reserves amount hides the reserves row, though its text is still built from
      // msg_product_reserves.
      hasReserves = itemRsmnAmntInt > 0;
      reservesText = reserves.getResources().getString(R.string.msg_product_reserves, rsmnAmntText);
      // The same rate drives timesaleInfo and discountLayout, e.g. rate 15 shows both and rate 0
      // hides both.
      hasDiscount = itemDscnIdctRate > 0;
      if ((dirtyFlags & 0x5L) != 0L) {
        // 0x40 and 0x20 record whether a coupon title exists.
        dirtyFlags |= hasCopnTitle ? 0x40L : 0x20L;
      }
      // The subject's top padding is special_product_coupon_padding when a coupon title is present
      // and special_product_none_coupon_top_padding when it is not.
      if (hasCopnTitle) {
        subjectPaddingTop = subject.getResources().getDimension(R.dimen.special_product_coupon_padding);
      } else {
        subjectPaddingTop = subject.getResources()
            .getDimension(R.dimen.special_product_none_coupon_top_padding);
      }
    } else {
      // These defaults are never written to views, because the view block below also requires 0x5.
      glrDsplYnIsY = false;
      itemDscnIdctRate = 0;
      itemVod = null;
      itemCopnTitle = null;
      itemBestRvewTitle = null;
      avgRtngText = null;
      reservesText = null;
      bestRatingText = null;
      itemSubject = null;
      hasDiscount = false;
      hasBestRvewTitle = false;
      hasCopnTitle = false;
      hasGlrMrktWrdsCntn = false;
      itemVodNotNull = false;
      hasReserves = false;
      itemSwungDash = false;
      totalSaleCountText = null;
      itemAvgRtng = null;
      itemGlrMrktWrdsCntn = null;
      itemImage = null;
      bestRatingLabel = null;
      cmCntText = null;
      itemDscnIdctXpriceOnoff = false;
      subjectPaddingTop = 0.0F;
    }

    // The average rating and the review count show only when glrDsplYn is "Y" and the rating is
    // above 0. For example, "Y" with 4.5 shows them, while "Y" with 0 or "N" with 4.5 hides them;
    // a null rating unboxes to 0.
    boolean showAvgRtng = (dirtyFlags & 0x10L) != 0L && ViewDataBinding.safeUnbox(itemAvgRtng) > 0.0F;
    boolean showVodDuration;
    // The duration needs a non-null, non-empty vod list; an empty list counts as no video.
    if ((dirtyFlags & 0x100L) != 0L && (itemVod != null ? itemVod.size() : 0) > 0) {
      showVodDuration = true;
    } else {
      showVodDuration = false;
    }
    long updateFlags = dirtyFlags & 0x5L;
    if (updateFlags != 0L) {
      if (!glrDsplYnIsY) {
        showAvgRtng = false;
      }
      if (!itemVodNotNull) {
        showVodDuration = false;
      }
      if (updateFlags != 0L) {
        if (showVodDuration) {
          // 0x400 asks for the duration text to be built; 0x200 marks it as not needed.
          dirtyFlags |= 0x400L;
        } else {
          dirtyFlags |= 0x200L;
        }
      }
    } else {
      showAvgRtng = false;
      showVodDuration = false;
    }
    String vodDurationText;
    if ((dirtyFlags & 0x400L) != 0L) {
      Vod itemVodGet0;
      if (itemVod != null) {
        // Reached only under 0x400, which requires size > 0, so get(0) always has an element.
        itemVodGet0 = itemVod.get(0);
      } else {
        itemVodGet0 = null;
      }
      // A null first entry is formatted as a duration of 0.
      vodDurationText = DataBinding.formatMinutesSeconds(itemVodGet0 != null ? itemVodGet0.getDuration() : 0);
    } else {
      vodDurationText = null;
    }
    long bindFlags = dirtyFlags & 0x5L;
    if (bindFlags != 0L) {
      // When the duration is hidden, its text is set to an empty string.
      if (!showVodDuration) {
        vodDurationText = "";
      }
    } else {
      vodDurationText = null;
    }

    // Writes every product-driven view in one place; bindBasePrice, bindCompetitorPrice,
    // bindSalePrice and setProductTags receive the whole product rather than a derived value.
    if (bindFlags != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponTitle, itemCopnTitle);
      PriceBindings.setVisibleOrGone(this.couponTitle, hasCopnTitle);
      PriceBindings.setVisibleOrGone(this.bestReviewLayout, hasBestRvewTitle);
      RoundedImageView prodImage = this.prod;
      StringUtils.loadWithPlaceholder(prodImage, R.drawable.noimg_pdb, prodImage, itemImage);
      PriceBindings.setVisibleOrGone(this.prodXpriceOnoff, itemDscnIdctXpriceOnoff);
      PriceBindings.setVisibleOrGone(this.timesaleInfo, hasDiscount);
      // The product may be null here and is passed on as is.
      ViewUtils.setProductTags(this.viewInfo4, item);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, itemGlrMrktWrdsCntn);
      PriceBindings.setVisibleOrGone(this.mboundView18, hasGlrMrktWrdsCntn);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, bestRatingLabel);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView23, itemBestRvewTitle);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bestRating, bestRatingText);
      PriceBindings.setVisibleOrGone(this.swungDash, itemSwungDash);
      TextView basePriceView = this.basePrice;
      // getDimension returns product_grid_won_text_size in pixels, passed along with the product.
      PriceBindings.bindBasePrice(basePriceView, item,
          basePriceView.getResources().getDimension(R.dimen.product_grid_won_text_size));
      PriceBindings.bindCompetitorPrice(this.competitorPrice, item);
      PriceBindings.setVisibleOrGone(this.discountLayout, hasDiscount);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vodDuration, vodDurationText);
      PriceBindings.setVisibleOrGone(this.vodDuration, showVodDuration);
      PriceBindings.setVisibleOrGone(this.reserves, hasReserves);
      // The reserves text is set as HTML content whether or not the row is visible.
      ViewUtils.setHtmlContent(this.reserves, reservesText);
      PriceBindings.bindCount(this.discountRate, itemDscnIdctRate);
      // The rating and the review count follow the same showAvgRtng switch.
      PriceBindings.setVisibleOrGone(this.avgRating, showAvgRtng);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.avgRating, avgRtngText);
      PriceBindings.setVisibleOrGone(this.reviewCount, showAvgRtng);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewCount, cmCntText);
      PriceBindings.bindSalePrice(this.salePrice, item);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subject, itemSubject);
      androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.subject, subjectPaddingTop);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalSaleCount, totalSaleCountText);
    }
    // Runs only on a full rebind: the listeners read mProduct and adapter at click time, so a
    // change to either needs no rewiring.
    if ((dirtyFlags & 0x4L) != 0L) {
      androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.labelView, null);
      ViewUtils.setThrottledClickListener(this.productCard, this.mCallback1);
      ViewUtils.setThrottledClickListener(this.prodXpriceOnoff, this.mCallback2);
      ViewUtils.setThrottledClickListener(this.timesaleInfo, this.mCallback3);
    }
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
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites instead of ORing; both mask tests, 0x5 and 0x4, include 0x4, so no update is
      // lost.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
}
