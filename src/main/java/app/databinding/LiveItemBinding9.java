/*
 * Binds a home-screen live broadcast card. A listener object supplies the Live and an expanded
 * flag, and executeBindings derives the thumbnail, host profile and nickname, banner color, goods
 * count and the first product's subject, image, sale price and discount rate, then writes them to
 * the views. Two Boolean variables control whether the status view and the container are visible,
 * and the adapter receives the two click targets. Setters record dirty bits and request a rebind.
 * During a pass, executeBindings adds helper bits that record whether there are goods and whether
 * a first product exists, and these decide which product values are computed.
 */
package app.databinding;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.generated.callback.ClickListener;
import app.ui.holder.PriceBindings;
import app.util.StringUtils;
import app.utils.ViewUtils;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.talverex.simsale.R;
import com.talverex.simsale.data.model.DscnIdct;
import com.talverex.simsale.data.model.Product;
import com.talverex.simsale.data.model.live.Host;
import com.talverex.simsale.data.model.live.Live;
import com.talverex.simsale.extension.DataBinding;
import com.talverex.simsale.ui.adapter.commerce.HomeAdapter;
import com.talverex.simsale.ui.view.RoundedImageView;

import java.util.List;

public class LiveItemBinding9 extends HomeCardBinding
  implements ClickListener.ClickHandler {

  /**
   * Slots 19 to 24 hold views that have ids but no expressions, so they are passed to the
   * superclass uncleared.
   */
  public static final SparseIntArray sViewsWithIds;

  // views
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView countView;

  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView offlineView;

  /**
   * The item listener reports id 1 to onClick and the secondary listener reports id 2.
   */
  public final View.OnClickListener itemClickListener;

  public final View.OnClickListener secondaryClickListener;

  /**
   * Bits: 0x1 pinned, 0x2 listener, 0x4 adapter, 0x8 selected, 0x10 full rebind. 0x20 to 0x40000
   * are per-pass helpers chosen from whether there are goods and whether a product exists.
   */
  public long mDirtyFlags = -1L;
  /**
   * Holds the view in slot 14, the same view also passed to the superclass constructor.
   */
  public final TextView subtitle;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvTitle, 19);
    sViewsWithIds.put(R.id.ivTagLive, 20);
    sViewsWithIds.put(R.id.cvLive, 21);
    sViewsWithIds.put(R.id.pvLive, 22);
    sViewsWithIds.put(R.id.tvError, 23);
    sViewsWithIds.put(R.id.ivTagLiveBanner, 24);
  }

  public LiveItemBinding9(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 25 is the size of the bindings array, slots 0 to 24.
    this(bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
  }

  private LiveItemBinding9(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
      (MaterialButton) bindings[8],
      (MaterialButton) bindings[16],
      (ConstraintLayout) bindings[7],
      /* cvLive */(CardView) bindings[21],
      (MaterialCardView) bindings[0],
      (RoundedImageView) bindings[5],
      (RoundedImageView) bindings[10],
      (RoundedImageView) bindings[2],
      /* ivTagLive */(ImageView) bindings[20],
      /* ivTagLiveBanner */(ImageView) bindings[24],
      /* pvLive */(PlayerView) bindings[22],
      (TextView) bindings[18],
      /* tvError */(TextView) bindings[23],
      (TextView) bindings[3],
      (TextView) bindings[4],
      (TextView) bindings[12],
      (TextView) bindings[15],
      (TextView) bindings[13],
      (TextView) bindings[14],
      /* tvTitle */(TextView) bindings[19]);
    this.subtitle = (TextView) bindings[14];

    // Tags are cleared on each view that mapBindings located, leaving the tag slot free once
    // mapping is done.
    this.primaryButton.setTag(null);
    this.secondaryButton.setTag(null);
    this.container.setTag(null);
    this.cardView.setTag(null);
    this.image1.setTag(null);
    this.image2.setTag(null);
    this.image3.setTag(null);
    this.itemLayout = (ConstraintLayout) bindings[1];
    this.itemLayout.setTag(null);
    this.countView = (TextView) bindings[11];
    this.countView.setTag(null);
    this.bannerLayout = (ConstraintLayout) bindings[17];
    this.bannerLayout.setTag(null);
    this.statusView = (TextView) bindings[6];
    this.statusView.setTag(null);
    this.offlineView = (TextView) bindings[9];
    this.offlineView.setTag(null);
    this.title.setTag(null);
    this.subtitle.setTag(null);
    this.price.setTag(null);
    this.label1.setTag(null);
    this.label2.setTag(null);
    this.label3.setTag(null);
    this.label4.setTag(null);
    // Tags the root so a binding lookup from the view returns this instance.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);

    // set listeners to member field
    this.itemClickListener = new ClickListener(this, 1);
    this.secondaryClickListener = new ClickListener(this, 2);

    // Sets only 0x10, which lies inside the 0x10, 0x11, 0x12 and 0x18 masks, so the first pass
    // binds every view.
    this.invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 61, 89, 1 and 62 are accepted. The adapter under id 1 sets 0x4, but no block reads that
    // bit; the adapter is read only when a click happens.
    if (61 == variableId) {
      this.setSelected((Boolean) variable);
    } else if (89 == variableId) {
      this.listener = (HomeAdapter.OnAirLive) variable;
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      this.notifyPropertyChanged(89);
      this.requestRebind();
    } else if (1 == variableId) {
      this.adapter = (HomeAdapter) variable;
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      this.notifyPropertyChanged(1);
      this.requestRebind();
    } else if (62 == variableId) {
      // Id 62 writes the selected field, which drives the container, while id 61 goes through
      // setSelected and writes pinned.
      this.selected = (Boolean) variable;
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      this.notifyPropertyChanged(62);
      this.requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces rather than ORs the flags. Pending variable bits are not needed because every
      // pass reads the fields directly.
      this.mDirtyFlags = 0x10L;
    }
    this.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void setSelected(Boolean value) {
    // setSelected stores into pinned, and pinned decides whether the status view is shown.
    this.pinned = value;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    this.notifyPropertyChanged(61);
    this.requestRebind();
  }

  @Override
  public final void onClick(final int viewId, final View view) {
    final HomeAdapter viewModel;
    HomeAdapter.OnAirLive viewModelListener;
    // Id 1, the card, needs both the adapter and the listener to be non-null. Id 2, the secondary
    // button, needs only the adapter and passes a null listener. Any other id is ignored.
    switch (viewId) {
      case 1: {
        // adapter != null
        viewModel = this.adapter;
        boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
          // listener
          viewModelListener = this.listener;
          // listener != null
          boolean hasViewModelListener = viewModelListener != null;
          if (hasViewModelListener) {
            // adapter.onItemClick(view, listener)
            viewModel.onItemClick(view, viewModelListener);
          }
        }
        break;
      }
      case 2: {
        // adapter != null
        viewModel = this.adapter;
        boolean hasViewModel = viewModel != null;
        if (hasViewModel) {
          // adapter.onItemClick(view, null)
          viewModel.onItemClick(view, null);
        }
        break;
      }
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    /* execute bindings */
    synchronized (this) {
      // Flags are copied and cleared under the lock so a concurrent setter's bit survives for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    Boolean pinned = this.pinned;
    HomeAdapter.OnAirLive viewModel = this.listener;
    Boolean selected = this.selected;

    boolean localPinned;
    // 0x11 means pinned changed or a full rebind; otherwise the value is unused and false is a
    // placeholder.
    if ((dirtyFlags & 0x11L) != 0) {
      localPinned = ViewDataBinding.safeUnbox(pinned);
    } else {
      localPinned = false;
    }

    String transitionName;
    int color;
    Live live;
    boolean viewModelIsExpanded;
    String viewModelLiveHostProfile;
    Product goods0;
    String viewModelLiveIntroduceWords;
    String goodsCountText;
    String viewModelLiveHostNickName;
    boolean showOffline;
    boolean hasGoods;
    boolean hasProduct;
    String viewModelLiveThumbnail;
    boolean hasMoreGoods;
    boolean showBanner;
    // Everything derived from the listener and its Live is recomputed when the listener changed or
    // on a full rebind. A null listener or a null Live leaves every source value null.
    if ((dirtyFlags & 0x12L) != 0) {
      if (viewModel != null) {
        viewModelIsExpanded = viewModel.isExpand();
        live = viewModel.live;
      } else {
        live = null;
        viewModelIsExpanded = false;
      }
      // The expanded layout and the banner are mutually exclusive: one is shown and the other
      // hidden.
      showBanner = !viewModelIsExpanded;

      Integer viewModelLiveSno;
      String viewModelLiveBannerColor;
      Boolean viewModelLiveAutoPlay;
      Integer viewModelLiveGoodsCount;
      List<Product> viewModelLiveGoods;
      List<Host> viewModelLiveHost;
      if (live != null) {
        viewModelLiveThumbnail = live.getThumbnail();
        viewModelLiveGoods = live.getGoods();
        viewModelLiveSno = live.getSno();
        viewModelLiveBannerColor = live.getMainLineBannerColor();
        viewModelLiveAutoPlay = live.getAutoPlay();
        viewModelLiveHost = live.getHost();
        viewModelLiveIntroduceWords = live.getIntroduceWords();
        viewModelLiveGoodsCount = live.getGoodsCount();
      } else {
        viewModelLiveGoods = null;
        viewModelLiveSno = null;
        viewModelLiveHost = null;
        viewModelLiveIntroduceWords = null;
        viewModelLiveThumbnail = null;
        viewModelLiveBannerColor = null;
        viewModelLiveAutoPlay = null;
        viewModelLiveGoodsCount = null;
      }
      // The transition name is built from the broadcast's sno, so each card's thumbnail gets its
      // own shared-element name.
      transitionName = this.image1.getResources()
        .getString(R.string.live_item_transition_name, viewModelLiveSno);
      // fall back to the default banner color when none is set
      if (!TextUtils.isEmpty(viewModelLiveBannerColor)) {
        color = Color.parseColor(viewModelLiveBannerColor);
      } else {
        color = Color.parseColor("#7b23aa");
      }
      // Null autoplay and null goods count unbox to false and 0.
      boolean autoPlay = ViewDataBinding.safeUnbox(viewModelLiveAutoPlay);
      int liveGoodsCount = ViewDataBinding.safeUnbox(viewModelLiveGoodsCount);
      if (viewModelLiveGoods != null) {
        // getFromList yields null for a null or empty list, so hasProduct becomes false rather
        // than the lookup failing.
        goods0 = ViewDataBinding.getFromList(viewModelLiveGoods, 0);
      } else {
        goods0 = null;
      }
      Host host;
      if (viewModelLiveHost != null) {
        host = ViewDataBinding.getFromList(viewModelLiveHost, 0);
      } else {
        host = null;
      }
      showOffline = !autoPlay;
      // Example: a goods count of 3 gives hasGoods true and hasMoreGoods true, so the count view
      // shows formatCount(3). A count of 1 shows the goods but hides the count. A count of 0 or
      // null hides both.
      hasMoreGoods = liveGoodsCount > 1;
      goodsCountText = DataBinding.formatCount(liveGoodsCount);
      hasGoods = liveGoodsCount > 0;
      hasProduct = goods0 != null;
      if ((dirtyFlags & 0x12L) != 0) {
        // Records hasGoods as bit 0x10000 or 0x8000, and the discount decision below reads that
        // bit.
        dirtyFlags |= hasGoods ? 0x10000L : 0x8000L;
      }
      if ((dirtyFlags & 0x12L) != 0) {
        if (hasProduct) {
          // With a product, the bits that enable the subject, price unit, sale price, rate text
          // and image are set. Without one, their counterparts are set, those lookups are skipped,
          // and the labels are blanked further down.
          dirtyFlags = dirtyFlags | 0x40L | 0x100L | 0x400L | 0x4000L | 0x40000L;
        } else {
          dirtyFlags = dirtyFlags | 0x20L | 0x80L | 0x200L | 0x2000L | 0x20000L;
        }
      }
      if (host != null) {
        viewModelLiveHostProfile = host.getProfile();
        viewModelLiveHostNickName = host.getNickName();
      } else {
        viewModelLiveHostProfile = null;
        viewModelLiveHostNickName = null;
      }
    } else {
      transitionName = null;
      color = 0;
      live = null;
      viewModelIsExpanded = false;
      viewModelLiveHostProfile = null;
      goods0 = null;
      viewModelLiveIntroduceWords = null;
      goodsCountText = null;
      viewModelLiveHostNickName = null;
      showOffline = false;
      hasGoods = false;
      hasProduct = false;
      viewModelLiveThumbnail = null;
      hasMoreGoods = false;
      showBanner = false;
    }

    boolean localSelected;
    if ((dirtyFlags & 0x18L) != 0) {
      localSelected = ViewDataBinding.safeUnbox(selected);
    } else {
      localSelected = false;
    }

    String goodsSubject = (dirtyFlags & 0x40L) != 0 && goods0 != null ? goods0.getSubject() : null;

    boolean hasDiscount;
    String salePriceText;
    String rateText;
    // 0x14400 combines sale price (0x400), rate text (0x4000) and has-goods (0x10000), the three
    // uses of the discount object.
    if ((dirtyFlags & 0x14400L) != 0) {
      DscnIdct dscnIdct;
      if (goods0 != null) {
        dscnIdct = goods0.getDscnIdct();
      } else {
        dscnIdct = null;
      }
      if ((dirtyFlags & 0x14000L) != 0) {
        int rate;
        if (dscnIdct != null) {
          rate = dscnIdct.getRate();
        } else {
          rate = 0;
        }
        if ((dirtyFlags & 0x4000L) != 0) {
          // Example: a rate of 15 gives "15" followed by the percent string resource.
          rateText = rate + this.label2.getResources().getString(R.string.msg_option_percent);
        } else {
          rateText = null;
        }
        // The discount label needs both goods and a positive rate. A product whose count reports 0
        // goods, or whose rate is 0, keeps label2 hidden.
        if ((dirtyFlags & 0x10000L) != 0 && rate > 0) {
          hasDiscount = true;
        } else {
          hasDiscount = false;
        }
      } else {
        rateText = null;
        hasDiscount = false;
      }
      if ((dirtyFlags & 0x400L) != 0) {
        // A missing discount object formats a sale price of 0.
        salePriceText = DataBinding.formatPrice(dscnIdct != null ? dscnIdct.getSalePrice() : 0);
      } else {
        salePriceText = null;
      }
    } else {
      rateText = null;
      salePriceText = null;
      hasDiscount = false;
    }

    String goodsImageSub =
      (dirtyFlags & 0x40000L) != 0 && goods0 != null ? goods0.getImageSub() : null;

    String priceUnitText;
    if ((dirtyFlags & 0x100L) != 0) {
      boolean swungDash;
      if (goods0 != null) {
        swungDash = goods0.getSwungDash();
      } else {
        swungDash = false;
      }
      if ((dirtyFlags & 0x100L) != 0) {
        dirtyFlags |= swungDash ? 4096L : 2048L;
      }
      // When the product's swungDash flag is set, a "~" follows the currency string.
      String swungDashText = swungDash ? "~" : "";
      priceUnitText = this.label4.getResources().getString(R.string.msg_krw) + swungDashText;
    } else {
      priceUnitText = null;
    }

    // The label texts are written only when the Live data is dirty. In that case a missing product
    // replaces each text with an empty string so an earlier card's text does not remain. Otherwise
    // the nulls below are never written.
    long liveDirty = dirtyFlags & 0x12L;
    if (liveDirty != 0) {
      // without a product the goods labels are cleared
      if (!hasProduct) {
        goodsSubject = "";
      }
      if (!hasProduct) {
        priceUnitText = "";
      }
      if (!hasProduct) {
        salePriceText = "";
      }
      if (!hasProduct) {
        rateText = "";
      }
      if (!hasGoods) {
        hasDiscount = false;
      }
      if (!hasProduct) {
        goodsImageSub = "";
      }
    } else {
      rateText = null;
      salePriceText = null;
      goodsImageSub = null;
      goodsSubject = null;
      hasDiscount = false;
      priceUnitText = null;
    }

    // Only a full rebind sets the button tint and attaches the two throttled listeners, so they
    // are installed once per invalidateAll.
    if ((dirtyFlags & 0x10L) != 0) {
      MaterialButton primaryButton = this.primaryButton;
      ViewUtils.setBackgroundTint(primaryButton,
        ViewDataBinding.getColorFromResource(primaryButton, R.color.transparent_100));
      // set the secondary button listener
      ViewUtils.setThrottledClickListener(this.secondaryButton, this.secondaryClickListener);
      // set the card listener
      ViewUtils.setThrottledClickListener(this.cardView, this.itemClickListener);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      // The container's visibility follows the selected field, which is set through variable id
      // 62.
      PriceBindings.setVisibleOrGone(this.container, localSelected);
    }
    if (liveDirty != 0) {
      // setTransitionName exists only from API 21.
      if (ViewDataBinding.getBuildSdkInt() >= 21) {
        this.image1.setTransitionName(transitionName);
      }
      PriceBindings.loadImage(this.image1, viewModelLiveThumbnail, null);
      PriceBindings.setVisibleOrGone(this.image2, hasGoods);
      PriceBindings.loadImage(this.image2, goodsImageSub, null);
      RoundedImageView profileView = this.image3;
      StringUtils.loadWithPlaceholder(profileView, R.drawable.noimg_pdl_r, profileView,
        viewModelLiveHostProfile);
      // itemLayout is shown when the listener reports expanded, and bannerLayout when it does not.
      PriceBindings.setVisibleOrGone(this.itemLayout, viewModelIsExpanded);
      PriceBindings.setVisibleOrGone(this.countView, hasMoreGoods);
      TextViewBindingAdapter.setText(this.countView, goodsCountText);
      PriceBindings.setVisibleOrGone(this.bannerLayout, showBanner);
      // A new ColorDrawable is created on each Live rebind with the parsed or default color.
      this.bannerLayout.setBackground(new ColorDrawable(color));
      PriceBindings.setVisibleOrGone(this.offlineView, showOffline);
      // The title text is set by a helper from the whole Live object, which may be null.
      ViewUtils.setLiveBannerStatus(this.title, live);
      TextViewBindingAdapter.setText(this.subtitle, viewModelLiveHostNickName);
      TextViewBindingAdapter.setText(this.price, viewModelLiveIntroduceWords);
      PriceBindings.setVisibleOrGone(this.label1, hasGoods);
      TextViewBindingAdapter.setText(this.label1, goodsSubject);
      PriceBindings.setVisibleOrGone(this.label2, hasDiscount);
      TextViewBindingAdapter.setText(this.label2, rateText);
      PriceBindings.setVisibleOrGone(this.label3, hasGoods);
      TextViewBindingAdapter.setText(this.label3, salePriceText);
      PriceBindings.setVisibleOrGone(this.label4, hasGoods);
      TextViewBindingAdapter.setText(this.label4, priceUnitText);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      // The status view is shown only when pinned unboxes to true; null counts as false.
      PriceBindings.setVisibleOrGone(this.statusView, localPinned);
    }
  }

    public static LiveItemBinding9 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates through DataBindingUtil, which creates the binding for this layout.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_header_live_onair, root, attachToRoot);
    }
}
