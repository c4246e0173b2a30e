/*
 * Binds one live-stream list item from four inputs: a Live, the following and liked flags, and a
 * LiveAdapter. Each setter ORs a dirty bit under the lock and requests a rebind. executeBindings
 * later takes and clears those bits. It derives texts and visibilities from the live's first host
 * and first product, then writes only the views whose inputs changed. Card clicks reach onClick
 * through mCallback2, which hands the current live to the adapter. The constructor ends with
 * invalidateAll, so the first pass binds every view.
 */
package app.databinding;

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

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.talverex.simsale.data.model.DscnIdct;
import com.talverex.simsale.data.model.Product;
import com.talverex.simsale.data.model.live.Host;
import com.talverex.simsale.data.model.live.Live;
import com.talverex.simsale.extension.DataBinding;
import com.talverex.simsale.ui.adapter.commerce.LiveAdapter;
import com.talverex.simsale.ui.view.RoundedImageView;

import java.util.List;

import app.ui.holder.PriceBindings;
import app.generated.callback.ClickListener;
import app.util.StringUtils;
import app.utils.ViewUtils;

public class LiveItemBinding2 extends LiveItemBinding implements ClickListener.ClickHandler {

    /**
     * Maps these view ids to slots 14 to 19 of the 20-slot array that mapBindings fills. The
     * constructor casts those slots to the title, tag image, card, player, error text and replay
     * button that the superclass receives.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Pending-change bits. The value starts as all ones, but the constructor's invalidateAll
     * replaces it with the full-rebind bit 0x10. Every read and write happens inside synchronized
     * (this), so a setter and executeBindings cannot lose each other's bits.
     */
    public long mDirtyFlags = -1L;
    /**
     * Views with no superclass field. Slot 3 shows the introduce words, slot 5 is visible only
     * while following, slot 7 only when the play condition holds, and slot 9 shows the goods
     * count.
     */
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final TextView mboundView9;
    /**
     * Created once with id 1, which comes back as the flag in onClick, and attached to the card
     * only on a full rebind.
     */
    public final View.OnClickListener mCallback2;
    /**
     * Each of these is set from a superclass field in the constructor (itemLayout, cardView and so
     * on) and refers to the same view.
     */
    public final ConstraintLayout likedLayout;
    public final MaterialCardView itemCard;
    public final RoundedImageView thumbnailImage;
    public final RoundedImageView productImage;
    public final RoundedImageView profileImage;
    public final TextView nickNameText;
    public final TextView productNameText;
    public final TextView discountRateText;
    public final TextView salePriceText;
    public final TextView priceUnitText;

    static {
        sViewsWithIds.put(com.talverex.simsale.R.id.tvTitle, 14);
        sViewsWithIds.put(com.talverex.simsale.R.id.ivTagLive, 15);
        sViewsWithIds.put(com.talverex.simsale.R.id.cvLive, 16);
        sViewsWithIds.put(com.talverex.simsale.R.id.pvLive, 17);
        sViewsWithIds.put(com.talverex.simsale.R.id.tvError, 18);
        sViewsWithIds.put(com.talverex.simsale.R.id.btErrorReplay, 19);
    }

    public LiveItemBinding2(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 20, null, sViewsWithIds));
    }

    private LiveItemBinding2(DataBindingComponent component, View root, Object[] bindings) {
        // The slot indexes decide which view each superclass field receives. Reordering the
        // layout's bound views means changing these casts.
        super(component, root, 0, (MaterialButton) bindings[19], (ConstraintLayout) bindings[6], (CardView) bindings[16], (MaterialCardView) bindings[0], (RoundedImageView) bindings[4], (RoundedImageView) bindings[8], (RoundedImageView) bindings[1], (ImageView) bindings[15], (PlayerView) bindings[17], (TextView) bindings[18], (TextView) bindings[2], (TextView) bindings[10], (TextView) bindings[13], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[14]);
        this.likedLayout = itemLayout;
        this.itemCard = cardView;
        this.thumbnailImage = thumbnailView;
        this.productImage = avatarView;
        this.profileImage = badgeView;
        this.nickNameText = titleText;
        this.productNameText = timeText;
        this.discountRateText = countText;
        this.salePriceText = priceText;
        this.priceUnitText = statusText;
        this.likedLayout.setTag(null);
        this.itemCard.setTag(null);
        this.thumbnailImage.setTag(null);
        this.productImage.setTag(null);
        this.profileImage.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.nickNameText.setTag(null);
        this.productNameText.setTag(null);
        this.discountRateText.setTag(null);
        this.salePriceText.setTag(null);
        this.priceUnitText.setTag(null);
        // Stores this binding on the root under the library's dataBinding id, where the library
        // looks it up for that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created before invalidateAll, so the pass it schedules attaches a non-null listener to
        // the card.
        this.mCallback2 = new ClickListener(this, 1);
        invalidateAll();
    }


    /**
     * Routes a variable by its numeric id: 61 following, 89 live, 1 adapter, 62 liked. Each branch
     * stores the value, marks its bit, notifies observers of that id and schedules a rebind. A
     * value of the wrong type throws ClassCastException, and an unknown id returns false with
     * nothing changed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (61 == variableId) {
            setFollowing((Boolean) variable);
        } else if (89 == variableId) {
            this.live = (Live) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(89);
            requestRebind();
        } else if (1 == variableId) {
            this.adapter = (LiveAdapter) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else if (62 == variableId) {
            this.liked = (Boolean) variable;
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(62);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    /**
     * Marks bit 0x1. The next pass re-derives mboundView5's visibility and, through the play
     * condition, mboundView7's.
     */
    @Override
    public void setFollowing(@Nullable Boolean following) {
        this.following = following;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        requestRebind();
    }

    /**
     * Reads adapter and live at click time, so a later setVariable takes effect without
     * reattaching the listener. With no adapter the click is dropped. A null live is passed on
     * unchanged, and the flag is ignored because only one callback exists.
     */
    @Override
    public final void onClick(int flag, View view) {

        final LiveAdapter adapter = this.adapter;

        final Live item = this.live;


        boolean adapterNotNull = false;

        adapterNotNull = (adapter) != (null);
        if (adapterNotNull) {


            adapter.onClick(view, item);
        }
    }

    // Dirty bits: 0x1 following, 0x2 live, 0x4 adapter, 0x8 liked, 0x10 full rebind.
    @Override
    public void executeBindings() {
        // Takes and clears the bits in one locked step; a setter that runs during this pass sets
        // fresh bits for another pass. Bits above 0x10 are internal: each branch ORs a bit naming
        // the outcome it chose, and later blocks test those bits to compute only what that outcome
        // needs.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean following = this.following;
        Live live = this.live;
        Boolean liked = this.liked;
        // safeUnbox turns a null Boolean into false, so an unset following hides mboundView5.
        boolean followingValue = (dirtyFlags & 0x11L) != 0L ? ViewDataBinding.safeUnbox(following) : false;
        Product firstProduct;
        boolean hasGoods;
        String thumbnail;
        String introduceWords;
        boolean hasMoreGoods;
        boolean hasProduct;
        List<Product> goods;
        String nickName;
        String transitionName;
        String goodsCountText;
        boolean notAutoPlay;
        String profile;
        // 0x1b covers following, live, liked and full rebind, but not the adapter bit 0x4. A
        // change of the adapter alone updates no view, because onClick reads the adapter when
        // clicked.
        if ((dirtyFlags & 0x1bL) != 0L) {
            // Host, product, thumbnail, introduce text and transition name depend only on the
            // live, so only bit 0x2 or 0x10 recomputes them.
            long itemDirtyFlags = dirtyFlags & 0x12L;
            if (itemDirtyFlags != 0L) {
                List<Host> hosts;
                Integer sno;
                if (live != null) {
                    hosts = live.getHost();
                    goods = live.getGoods();
                    thumbnail = live.getThumbnail();
                    sno = live.getSno();
                    introduceWords = live.getIntroduceWords();
                } else {
                    goods = null;
                    hosts = null;
                    thumbnail = null;
                    sno = null;
                    introduceWords = null;
                }
                Host firstHost;
                if (hosts != null) {
                    // getFromList returns null for an empty list, so a live without hosts leaves
                    // the nickname and profile null.
                    firstHost = ViewDataBinding.getFromList(hosts, 0);
                } else {
                    firstHost = null;
                }
                if (goods != null) {
                    firstProduct = ViewDataBinding.getFromList(goods, 0);
                } else {
                    firstProduct = null;
                }
                // Formats a string resource with the live's sno, giving each thumbnail its own
                // transition name.
                transitionName = this.thumbnailImage.getResources().getString(com.talverex.simsale.R.string.live_item_transition_name, sno);
                if (firstHost != null) {
                    nickName = firstHost.getNickName();
                    profile = firstHost.getProfile();
                } else {
                    nickName = null;
                    profile = null;
                }
                hasProduct = firstProduct != null;
                if (itemDirtyFlags != 0L) {
                    if (hasProduct) {
                        // With a first product, bits 0x400, 0x1000, 0x10000, 0x100000 and
                        // 0x4000000 enable the sale price, product image, subject, unit suffix and
                        // rate text. Without one, 0x200, 0x800, 0x8000, 0x80000 and 0x2000000 are
                        // set instead.
                        dirtyFlags = dirtyFlags | 0x400L | 0x1000L | 0x10000L | 0x100000L | 67108864L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x200L | 0x800L | 0x8000L | 0x80000L | 33554432L;
                    }
                }
            } else {
                transitionName = null;
                nickName = null;
                goods = null;
                profile = null;
                hasProduct = false;
                thumbnail = null;
                introduceWords = null;
                firstProduct = null;
            }
            // A null autoPlay unboxes to false, so such a live counts as not auto-playing. Bit
            // 0x400000 records that case and 0x200000 the other.
            notAutoPlay = !ViewDataBinding.safeUnbox(live != null ? live.getAutoPlay() : null);
            if ((dirtyFlags & 0x1bL) != 0L) {
                dirtyFlags |= notAutoPlay ? 4194304L : 2097152L;
            }
            long countDirtyFlags = dirtyFlags & 0x1aL;
            if (countDirtyFlags != 0L) {
                // A null count becomes 0. With 3 goods both hasGoods and hasMoreGoods are true;
                // with 1 only hasGoods; with 0 neither. The outcome bits set here feed the
                // visibility checks below.
                int goodsCount = ViewDataBinding.safeUnbox(live != null ? live.getGoodsCount() : null);
                hasGoods = goodsCount > 0;
                hasMoreGoods = goodsCount > 1;
                if (countDirtyFlags != 0L) {
                    if (hasGoods) {
                        dirtyFlags = dirtyFlags | 0x100L | 0x40000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80L | 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x1aL) != 0L) {
                    dirtyFlags |= hasMoreGoods ? 16777216L : 8388608L;
                }
                // Produced only for a live or full-rebind change, the only case that writes
                // mboundView9; a change of liked alone leaves it unused.
                goodsCountText = (dirtyFlags & 0x12L) != 0L ? DataBinding.formatCount(goodsCount) : null;
            } else {
                hasGoods = false;
                hasMoreGoods = false;
                goodsCountText = null;
            }
        } else {
            goods = null;
            profile = null;
            notAutoPlay = false;
            hasGoods = false;
            hasMoreGoods = false;
            firstProduct = null;
            nickName = null;
            thumbnail = null;
            introduceWords = null;
            transitionName = null;
            goodsCountText = null;
            hasProduct = false;
        }
        boolean likedValue;
        if ((dirtyFlags & 0x18L) != 0L) {
            likedValue = ViewDataBinding.safeUnbox(liked);
        } else {
            likedValue = false;
        }
        String rateText;
        String imageSub;
        String subject;
        boolean hasRate;
        String salePriceValue;
        String unitValue;
        // 0x4151400 joins the has-product bits with the has-goods bit 0x40000, so product details
        // are read only when one of them will be used. Goods and the first product are read again
        // because the earlier branch left them null when only liked or following changed.
        if ((dirtyFlags & 0x4151400L) != 0L) {
            if (live != null) {
                goods = live.getGoods();
            }
            if (goods != null) {
                firstProduct = ViewDataBinding.getFromList(goods, 0);
            }
            if ((0x4040400L & dirtyFlags) != 0L) {
                DscnIdct dscnIdct;
                if (firstProduct != null) {
                    dscnIdct = firstProduct.getDscnIdct();
                } else {
                    dscnIdct = null;
                }
                if ((0x4040000L & dirtyFlags) != 0L) {
                    int rate;
                    if (dscnIdct != null) {
                        rate = dscnIdct.getRate();
                    } else {
                        rate = 0;
                    }
                    // Rate text is built only when a product exists. A rate of 15 gives "15"
                    // followed by the percent string.
                    rateText = (dirtyFlags & 0x4000000L) != 0L
                            ? rate + discountRateText.getResources().getString(com.talverex.simsale.R.string.msg_option_percent) : null;
                    // hasRate needs both the has-goods outcome and a positive rate. A rate of 0,
                    // also used when discount info is missing, keeps discountRateText hidden.
                    hasRate = (0x40000L & dirtyFlags) != 0L && rate > 0;
                } else {
                    rateText = null;
                    hasRate = false;
                }
                if ((dirtyFlags & 0x400L) != 0L) {
                    // Without discount info, the price formatted is 0.
                    salePriceValue = DataBinding.formatPrice(dscnIdct != null ? dscnIdct.getSalePrice() : 0);
                } else {
                    salePriceValue = null;
                }
            } else {
                rateText = null;
                salePriceValue = null;
                hasRate = false;
            }
            imageSub = (dirtyFlags & 0x1000L) != 0L && firstProduct != null ? firstProduct.getImageSub() : null;
            long swungDashDirtyFlags = dirtyFlags & 0x100000L;
            if (swungDashDirtyFlags != 0L) {
                boolean swungDash;
                if (firstProduct != null) {
                    swungDash = firstProduct.getSwungDash();
                } else {
                    swungDash = false;
                }
                if (swungDashDirtyFlags != 0L) {
                    dirtyFlags |= swungDash ? 16384L : 8192L;
                }
                // A product with swungDash true gets the currency string followed by "~";
                // otherwise the currency string stands alone.
                String suffix = swungDash ? "~" : "";
                unitValue = priceUnitText.getResources().getString(com.talverex.simsale.R.string.msg_krw) + suffix;
            } else {
                unitValue = null;
            }
            subject = (dirtyFlags & 0x10000L) != 0L && firstProduct != null ? firstProduct.getSubject() : null;
        } else {
            rateText = null;
            salePriceValue = null;
            imageSub = null;
            unitValue = null;
            subject = null;
            hasRate = false;
        }
        boolean notLiked;
        // 0x1400100 holds the more-goods, not-auto-play and has-goods outcome bits. Only those
        // cases depend on not being liked, so notLiked is computed only then.
        if ((dirtyFlags & 0x1400100L) != 0L) {
            likedValue = ViewDataBinding.safeUnbox(liked);
            notLiked = !likedValue;
        } else {
            notLiked = false;
        }
        long goodsDirtyFlags = dirtyFlags & 0x1aL;
        boolean showProduct;
        boolean showMoreGoods;
        if (goodsDirtyFlags != 0L) {
            // Product views show only when the live has goods and the item is not liked. With no
            // goods, the rate is forced off as well.
            showProduct = hasGoods ? notLiked : false;
            if (!hasGoods) {
                hasRate = false;
            }
            showMoreGoods = hasMoreGoods ? notLiked : false;
            if (goodsDirtyFlags != 0L) {
                if (hasRate) {
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
        } else {
            hasRate = false;
            showMoreGoods = false;
            showProduct = false;
        }
        String priceText;
        String unitText;
        // Without a first product, price, image, subject, unit and rate become empty strings. This
        // clears values left in these views by an earlier live.
        if ((dirtyFlags & 0x12L) != 0L) {
            priceText = hasProduct ? salePriceValue : "";
            if (!hasProduct) {
                imageSub = "";
            }
            if (!hasProduct) {
                subject = "";
            }
            unitText = hasProduct ? unitValue : "";
            if (!hasProduct) {
                rateText = "";
            }
        } else {
            priceText = null;
            imageSub = null;
            unitText = null;
            subject = null;
            rateText = null;
        }
        long autoPlayDirtyFlags = dirtyFlags & 0x1bL;
        boolean canShowPlay;
        if (autoPlayDirtyFlags != 0L) {
            // The play condition needs not auto-playing and not liked. Only its true outcome, bit
            // 0x40, makes the following state worth reading.
            if (notAutoPlay) {
                canShowPlay = notLiked;
            } else {
                canShowPlay = false;
            }
            if (autoPlayDirtyFlags != 0L) {
                if (canShowPlay) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            canShowPlay = false;
        }
        boolean notFollowing;
        if ((dirtyFlags & 0x40L) != 0L) {
            followingValue = ViewDataBinding.safeUnbox(following);
            notFollowing = !followingValue;
        } else {
            notFollowing = false;
        }
        if ((dirtyFlags & 0x10000000L) != 0L) {
            likedValue = ViewDataBinding.safeUnbox(liked);
            notLiked = !likedValue;
        }
        long playDirtyFlags = dirtyFlags & 0x1bL;
        boolean showPlay;
        if (playDirtyFlags != 0L) {
            // Example: autoPlay false, liked false and following false make mboundView7 visible.
            // Setting following to true hides it and shows mboundView5.
            showPlay = !canShowPlay ? false : notFollowing;
        } else {
            showPlay = false;
        }
        long visibilityDirtyFlags = dirtyFlags & 0x1aL;
        boolean showRate;
        if (visibilityDirtyFlags != 0L) {
            // Example: goodsCount 2, rate 10, not liked gives showRate true. Liking the item hides
            // the rate and the other product views and shows likedLayout.
            showRate = !hasRate ? false : notLiked;
        } else {
            showRate = false;
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            PriceBindings.setVisibleOrGone(likedLayout, likedValue);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            // The callback never changes, so it is attached only on a full rebind.
            ViewUtils.setThrottledClickListener(itemCard, mCallback2);
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            // setTransitionName exists only from API 21, so older devices skip it.
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                this.thumbnailImage.setTransitionName(transitionName);
            }
            PriceBindings.loadImage(this.thumbnailImage, thumbnail, null);
            PriceBindings.loadImage(this.productImage, imageSub, null);
            RoundedImageView profileView = profileImage;
            StringUtils.loadWithPlaceholder(profileView, com.talverex.simsale.R.drawable.noimg_pdl_r, profileView, profile);
            TextViewBindingAdapter.setText(mboundView3, introduceWords);
            TextViewBindingAdapter.setText(mboundView9, goodsCountText);
            TextViewBindingAdapter.setText(nickNameText, nickName);
            TextViewBindingAdapter.setText(productNameText, subject);
            TextViewBindingAdapter.setText(discountRateText, rateText);
            TextViewBindingAdapter.setText(salePriceText, priceText);
            TextViewBindingAdapter.setText(priceUnitText, unitText);
        }
        if (visibilityDirtyFlags != 0L) {
            // These visibilities share mask 0x1a, so any live, liked or full-rebind change
            // reapplies them.
            PriceBindings.setVisibleOrGone(this.productImage, showProduct);
            PriceBindings.setVisibleOrGone(mboundView9, showMoreGoods);
            PriceBindings.setVisibleOrGone(productNameText, showProduct);
            PriceBindings.setVisibleOrGone(discountRateText, showRate);
            PriceBindings.setVisibleOrGone(salePriceText, showProduct);
            PriceBindings.setVisibleOrGone(priceUnitText, showProduct);
        }
        if ((dirtyFlags & 0x11L) != 0L) {
            PriceBindings.setVisibleOrGone(mboundView5, followingValue);
        }
        if (playDirtyFlags != 0L) {
            PriceBindings.setVisibleOrGone(mboundView7, showPlay);
        }
    }
            
    /**
     * True while any bit awaits executeBindings. The check takes the same lock as the setters.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Overwrites rather than ORs. 0x10 alone suffices because every mask tested on the incoming
     * bits in executeBindings includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * This binding observes no fields, so it has nothing to mark dirty and requests no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
