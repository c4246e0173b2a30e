/*
 * Drives four badge menus from a view model's four counts and a loggedIn flag. setVariable() and
 * onChangeViewModel() only set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings() later takes and clears those bits in one step, then derives each badge's text,
 * visibility and background. It writes only the views whose masks were hit. The four layout
 * listeners are attached on a full rebind, and all of them reach the view model through onClick(),
 * keyed by the clicked view's id.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.generated.callback.ClickListener;
import com.talverex.simsale.R;
import com.talverex.simsale.data.livemodel.my.MyPageViewModel;

/**
 * Four badge menus for coupon, delivery, cart and review. Bits: 0x1 view model, 0x4 loggedIn,
 * 0x8/0x10/0x20/0x40 the four counts, 0x80 full rebind. The higher bits are set inside executeBindings() to
 * record which branch each badge took.
 */
public class MyPageMenuBindingImpl extends MyPageBinding9 implements ClickListener.ClickHandler {

    /**
     * Maps the ids of views found by id rather than by binding tag to their slots 9 to 14 in the
     * bindings array. The constructor's array size of 15 covers these slots.
     */
    public static final SparseIntArray viewIdKeys = new SparseIntArray();
    // views
    public final ConstraintLayout rootLayout;
    /**
     * Listener ids 1 to 4 are the ids onClick() receives. executeBindings() attaches the listeners
     * only on a full rebind.
     */
    public final View.OnClickListener firstClickListener;
    public final View.OnClickListener secondClickListener;
    public final View.OnClickListener thirdClickListener;
    public final View.OnClickListener fourthClickListener;
    // runtime fields
    public long mDirtyFlags = -1L;
    /**
     * Second names for superclass views: the constructor copies them from the inherited fields
     * after super() returns, so each pair refers to the same view.
     */
    public final ConstraintLayout cartLayout;
    public final ConstraintLayout deliveryLayout;
    public final TextView cartBadge;
    public final TextView couponBadge;
    public final TextView reviewBadge;
    public final TextView deliveryBadge;

    static {
        viewIdKeys.put(R.id.clParent, 9);
        viewIdKeys.put(R.id.tvMyCoupon, 10);
        viewIdKeys.put(R.id.tvOrderDelivery, 11);
        viewIdKeys.put(R.id.tvCart, 12);
        viewIdKeys.put(R.id.tvReview, 13);
        viewIdKeys.put(R.id.vEmpty, 14);
    }

    public MyPageMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps 15 views under root, with viewIdKeys supplying the slots for views located by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIdKeys));
    }

    private MyPageMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which the view model later takes through
        // updateRegistration(0, ...). The array indices fix which view becomes which inherited
        // field.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[7], (TextView) bindings[12], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[4], (TextView) bindings[13], (TextView) bindings[8], (View) bindings[14]);
        this.cartLayout = userInfoLayout;
        this.deliveryLayout = orderLayout;
        this.cartBadge = cartCountText;
        this.couponBadge = couponCountText;
        this.reviewBadge = writtenReviewCountText;
        this.deliveryBadge = nameText;
        // Clears the tags that mapBindings used to locate each bound view.
        cartLayout.setTag(null);
        couponLayout.setTag(null);
        deliveryLayout.setTag(null);
        reviewLayout.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        cartBadge.setTag(null);
        couponBadge.setTag(null);
        deliveryBadge.setTag(null);
        reviewBadge.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each ClickListener calls back onClick() with its own id. They are created before
        // invalidateAll() because the first rebind attaches them.
        firstClickListener = new ClickListener(this, 1);
        secondClickListener = new ClickListener(this, 2);
        thirdClickListener = new ClickListener(this, 3);
        fourthClickListener = new ClickListener(this, 4);
        // Sets only the full-rebind bit. Every mask in executeBindings() includes that bit, so the
        // first pass fills every badge and attaches the listeners.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int id, Object value) {
        // Ids other than 41, 151 and 67 fall through and return false, telling the caller the
        // variable is not part of this layout.
        boolean changed = false;
        // 41 is the fragment variable, 151 the view model, 67 the loggedIn flag
        if (41 == id) {
            // the fragment is only type-checked, this layout does not use it
            Fragment fragment = (Fragment) value;
            return true;
        } else if (151 == id) {
            // A null view model is accepted; executeBindings() then treats every count as 0.
            MyPageViewModel value_ = (MyPageViewModel) value;
            // listen for property changes of the view model
            updateRegistration(0, value_);
            this.viewModel = value_;
            synchronized (this) {
                // OR keeps bits already pending from other changes, so one rebind can cover
                // several of them.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(151);
            requestRebind();
            changed = true;
        } else if (67 == id) {
            // A null loggedIn is stored as is; executeBindings() unboxes it as false.
            this.loggedIn = (Boolean) value;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(67);
            requestRebind();
            changed = true;
        }
        return changed;
    }


    @Override
    public final void onClick(int id, View view) {
        // All four cases do the same thing. The listener id only picks the case, and the view
        // model tells the menus apart by the clicked view's id: a tap on couponLayout posts
        // couponLayout's id. Nothing is posted while the view model is unset.
        switch (id) {
            case 1:
                {
                    MyPageViewModel viewModel = this.viewModel;
                    boolean variableFlag = viewModel != null && view != null;
                    if (variableFlag) {
                        viewModel.postTrigger(view.getId());
                    }
                    break;
                }
            case 2:
                {
                    MyPageViewModel viewModel = this.viewModel;
                    boolean variableFlag = viewModel != null && view != null;
                    if (variableFlag) {
                        viewModel.postTrigger(view.getId());
                    }
                    break;
                }
            case 3:
                {
                    MyPageViewModel viewModel = this.viewModel;
                    boolean variableFlag = viewModel != null && view != null;
                    if (variableFlag) {
                        viewModel.postTrigger(view.getId());
                    }
                    break;
                }
            case 4:
                {
                    MyPageViewModel viewModel = this.viewModel;
                    boolean variableFlag = viewModel != null && view != null;
                    if (variableFlag) {
                        viewModel.postTrigger(view.getId());
                    }
                    break;
                }
        }
    }

    /**
     * Applies the pending bindings to the views.
     */
    @Override
    public void executeBindings() {
        // Dirty Flags
        long dirtyFlags;
        // Copies and clears the pending bits in one locked step. A change flagged while the views
        // are being written sets fresh bits and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // local vars
        MyPageViewModel viewModel = this.viewModel;
        // Reads the variables once into locals so the whole pass works on one snapshot, even if
        // setVariable() replaces them meanwhile.
        Boolean loggedIn = this.loggedIn;
        // Starts true and is cleared only when the cart badge is not visible; the other badges
        // compute their shown flag directly.
        boolean cartShown = true;
        int couponCount;
        boolean couponOverMax;
        int deliveryGoodsCount;
        boolean deliveryOverMax;
        int cartCount;
        boolean cartOverMax;
        int writtenReviewCount;
        boolean reviewOverMax;
        // counts above 99 show the max badge text instead of the number
        if ((dirtyFlags & 0xf9L) != 0) {
            // 0x89 is the coupon count bit, the view model bit and the full-rebind bit; any of
            // them means the coupon count must be read again.
            long couponFlags = dirtyFlags & 0x89L;
            if (couponFlags != 0) {
                // read viewModel.couponCount
                if (viewModel != null) {
                    couponCount = viewModel.getCouponCount();
                } else {
                    couponCount = 0;
                }
                // For example, 100 gives true and 99 gives false, so 99 is the largest number a
                // badge shows.
                couponOverMax = couponCount > 99;
                // The branch bit recorded here (0x2000 over the limit, 0x1000 within it) tells the
                // text step below whether String.valueOf(couponCount) is needed.
                if (couponFlags != 0) {
                    if (couponOverMax) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            } else {
                // Defaults keep the locals assigned when the coupon is not dirty; no coupon view
                // is written in that case.
                couponCount = 0;
                couponOverMax = false;
            }
            // Delivery, cart and review repeat the coupon step, each with its own count bit (0x10,
            // 0x20, 0x40) and its own pair of branch bits.
            long deliveryFlags = dirtyFlags & 0x91L;
            if (deliveryFlags != 0) {
                // read viewModel.deliveryGoodsCount
                if (viewModel != null) {
                    deliveryGoodsCount = viewModel.getDeliveryGoodsCount();
                } else {
                    deliveryGoodsCount = 0;
                }
                deliveryOverMax = deliveryGoodsCount > 99;
                if (deliveryFlags != 0) {
                    if (deliveryOverMax) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
            } else {
                deliveryGoodsCount = 0;
                deliveryOverMax = false;
            }
            long cartFlags = dirtyFlags & 0xa1L;
            if (cartFlags != 0) {
                // read viewModel.cartCount
                if (viewModel != null) {
                    cartCount = viewModel.getCartCount();
                } else {
                    cartCount = 0;
                }
                cartOverMax = cartCount > 99;
                if (cartFlags != 0) {
                    dirtyFlags |= cartOverMax ? 0x80000000L : 0x40000000L;
                }
            } else {
                cartCount = 0;
                cartOverMax = false;
            }
            long reviewFlags = dirtyFlags & 0xc1L;
            if (reviewFlags != 0) {
                // read viewModel.writtenReviewCount
                if (viewModel != null) {
                    writtenReviewCount = viewModel.getWrittenReviewCount();
                } else {
                    writtenReviewCount = 0;
                }
                reviewOverMax = writtenReviewCount > 99;
                if (reviewFlags != 0) {
                    dirtyFlags |= reviewOverMax ? 0x2000000L : 0x1000000L;
                }
            } else {
                writtenReviewCount = 0;
                reviewOverMax = false;
            }
        } else {
            // No count bit, view model bit or full-rebind bit is set, so only loggedIn changed.
            // The counts default to 0 here and are read again below where needed.
            cartCount = 0;
            cartOverMax = false;
            writtenReviewCount = 0;
            reviewOverMax = false;
            couponCount = 0;
            deliveryGoodsCount = 0;
            deliveryOverMax = false;
            couponOverMax = false;
        }
        boolean loggedInValue;
        // 0xfd adds the loggedIn bit to the count masks, because each badge's visibility depends
        // on both its count and loggedIn.
        if ((dirtyFlags & 0xfdL) != 0) {
            // read safeUnbox(loggedIn)
            loggedInValue = ViewDataBinding.safeUnbox(loggedIn);
            // Each inner mask is one badge's count bit plus 0x1, 0x4 and 0x80. The bit it sets
            // records whether loggedIn was true (0x20000 for the coupon) or false (0x10000).
            if ((dirtyFlags & 0x8dL) != 0) {
                if (loggedInValue) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xc5L) != 0) {
                if (loggedInValue) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x95L) != 0) {
                if (loggedInValue) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0xa5L) != 0) {
                dirtyFlags |= loggedInValue ? 0x20000000L : 0x10000000L;
            }
        } else {
            // With no bit of 0xfd set, none of the visibility masks below can be hit, so this
            // default is never applied.
            loggedInValue = false;
        }
        // a badge is hidden when loggedIn is set or its count is zero or less
        String couponText;
        boolean couponHidden;
        String deliveryText;
        boolean deliveryHidden;
        String cartText;
        boolean cartHidden;
        boolean reviewHidden;
        String reviewText;
        // 0x1055411000 is the union of the within-limit text bits and the loggedIn-false bits.
        // Only those cases need the raw count text or a count-based hidden test.
        if ((dirtyFlags & 0x1055411000L) != 0) {
            // The count is read again because the first step leaves it at 0 when only loggedIn
            // changed. For example, with loggedIn false and a coupon count of 0 the badge becomes
            // hidden.
            if ((dirtyFlags & 0x11000L) != 0) {
                if (viewModel != null) {
                    couponCount = viewModel.getCouponCount();
                }
                // A null here is replaced by the max-badge string below when the count is over 99.
                couponText = (dirtyFlags & 0x1000L) != 0 ? String.valueOf(couponCount) : null;
                // Computed from the count only when loggedIn is false; when it is true the badge
                // is forced hidden further down.
                couponHidden = (dirtyFlags & 0x10000L) != 0 && couponCount <= 0;
            } else {
                couponText = null;
                couponHidden = false;
            }
            if ((dirtyFlags & 0x1004000000L) != 0) {
                if (viewModel != null) {
                    deliveryGoodsCount = viewModel.getDeliveryGoodsCount();
                }
                deliveryText = (dirtyFlags & 0x1000000000L) != 0 ? String.valueOf(deliveryGoodsCount) : null;
                deliveryHidden = (dirtyFlags & 0x4000000L) != 0 && deliveryGoodsCount <= 0;
            } else {
                deliveryText = null;
                deliveryHidden = false;
            }
            if ((dirtyFlags & 0x50000000L) != 0) {
                if (viewModel != null) {
                    cartCount = viewModel.getCartCount();
                }
                cartText = (dirtyFlags & 0x40000000L) != 0 ? String.valueOf(cartCount) : null;
                cartHidden = (dirtyFlags & 0x10000000L) != 0 && cartCount <= 0;
            } else {
                cartHidden = false;
                cartText = null;
            }
            if ((dirtyFlags & 0x1400000L) != 0) {
                if (viewModel != null) {
                    writtenReviewCount = viewModel.getWrittenReviewCount();
                }
                if ((dirtyFlags & 0x1000000L) != 0) {
                    reviewText = String.valueOf(writtenReviewCount);
                } else {
                    reviewText = null;
                }
                reviewHidden = (dirtyFlags & 0x400000L) != 0 && writtenReviewCount <= 0;
            } else {
                reviewText = null;
                reviewHidden = false;
            }
        } else {
            reviewText = null;
            couponText = null;
            couponHidden = false;
            cartHidden = false;
            reviewHidden = false;
            deliveryText = null;
            deliveryHidden = false;
            cartText = null;
        }
        // Over 99 the text becomes the max_badge_count resource, so a count of 150 shows that
        // string while a count of 7 keeps "7".
        if ((dirtyFlags & 0x89L) != 0) {
            if (couponOverMax) {
                couponText = couponBadge.getResources().getString(R.string.max_badge_count);
            }
        } else {
            // Cleared because the coupon text setter below runs only under the same 0x89 mask.
            couponText = null;
        }
        long couponBadgeFlags = dirtyFlags & 0x8dL;
        // Defaults to GONE and becomes VISIBLE only when the cart badge is not hidden.
        int cartVisibility = View.GONE;
        int reviewDrawableRes = R.drawable.shape_circle_translate_bg;
        int couponVisibility;
        Drawable couponBackground;
        if (couponBadgeFlags != 0) {
            // A set loggedIn hides the badge whatever its count.
            if (loggedInValue) {
                couponHidden = true;
            }
            if (couponBadgeFlags != 0) {
                // This and the bits set just below only record branches within this pass.
                // dirtyFlags is a local copy, so these bits never reach mDirtyFlags.
                dirtyFlags |= couponHidden ? 0x80000L : 0x40000L;
            }
            if (couponHidden) {
                couponVisibility = View.GONE;
            } else {
                couponVisibility = View.VISIBLE;
            }
            boolean couponShown = couponVisibility == View.VISIBLE;
            if ((dirtyFlags & 0x8dL) != 0) {
                dirtyFlags |= couponShown ? 0x200000L : 0x100000L;
            }
            Context context = couponBadge.getContext();
            // A visible badge gets gnb_wcart_bg and a hidden one shape_circle_translate_bg, each
            // resolved against the badge's own context.
            couponBackground = couponShown ? androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.gnb_wcart_bg)
                    : androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.shape_circle_translate_bg);
        } else {
            couponBackground = null;
            // 0 equals View.VISIBLE, but this value is never applied, since the coupon view setter
            // uses the same 0x8d mask.
            couponVisibility = 0;
        }
        long reviewBadgeFlags = dirtyFlags & 0xc5L;
        int reviewVisibility;
        Drawable reviewBackground;
        if (reviewBadgeFlags != 0) {
            // Review follows the coupon rule. Its drawable id starts at the
            // shape_circle_translate_bg default and switches only when the badge is shown.
            if (loggedInValue) {
                reviewHidden = true;
            }
            if (reviewBadgeFlags != 0) {
                dirtyFlags |= reviewHidden ? 0x800000000L : 0x400000000L;
            }
            if (reviewHidden) {
                reviewVisibility = View.GONE;
            } else {
                reviewVisibility = View.VISIBLE;
            }
            boolean reviewShown = reviewVisibility == View.VISIBLE;
            if ((dirtyFlags & 0xc5L) != 0) {
                dirtyFlags |= reviewShown ? 0x200L : 0x100L;
            }
            Context context;
            if (reviewShown) {
                context = reviewBadge.getContext();
                reviewDrawableRes = R.drawable.gnb_wcart_bg;
            } else {
                context = reviewBadge.getContext();
            }
            reviewBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, reviewDrawableRes);
        } else {
            reviewBackground = null;
            reviewVisibility = 0;
        }
        // Same max-text substitution as the coupon, keyed on the review mask 0xc1.
        if ((dirtyFlags & 0xc1L) != 0) {
            if (reviewOverMax) {
                reviewText = reviewBadge.getResources().getString(R.string.max_badge_count);
            }
        } else {
            reviewText = null;
        }
        long deliveryBadgeFlags = dirtyFlags & 0x95L;
        int deliveryVisibility;
        Drawable deliveryBackground;
        if (deliveryBadgeFlags != 0) {
            // Delivery repeats the coupon visibility rule under mask 0x95.
            if (loggedInValue) {
                deliveryHidden = true;
            }
            if (deliveryBadgeFlags != 0) {
                dirtyFlags |= deliveryHidden ? 0x8000000000L : 0x4000000000L;
            }
            if (deliveryHidden) {
                deliveryVisibility = View.GONE;
            } else {
                deliveryVisibility = View.VISIBLE;
            }
            boolean deliveryShown = deliveryVisibility == View.VISIBLE;
            if ((dirtyFlags & 0x95L) != 0) {
                dirtyFlags |= deliveryShown ? 0x200000000L : 0x100000000L;
            }
            Context context;
            int deliveryDrawableRes;
            if (deliveryShown) {
                context = deliveryBadge.getContext();
                deliveryDrawableRes = R.drawable.gnb_wcart_bg;
            } else {
                context = deliveryBadge.getContext();
                deliveryDrawableRes = R.drawable.shape_circle_translate_bg;
            }
            deliveryBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, deliveryDrawableRes);
        } else {
            deliveryVisibility = 0;
            deliveryBackground = null;
        }
        long cartBadgeFlags = dirtyFlags & 0xa5L;
        Drawable cartBackground;
        if (cartBadgeFlags != 0) {
            // Cart repeats the same rule under mask 0xa5.
            if (loggedInValue) {
                cartHidden = true;
            }
            if (cartBadgeFlags != 0) {
                dirtyFlags |= cartHidden ? 0x8000L : 0x4000L;
            }
            if (!cartHidden) {
                cartVisibility = View.VISIBLE;
            }
            // cartShown mirrors the visibility: VISIBLE keeps the initial true and GONE clears it.
            if (cartVisibility != View.VISIBLE) {
                cartShown = false;
            }
            if ((dirtyFlags & 0xa5L) != 0) {
                dirtyFlags |= cartShown ? 0x800L : 0x400L;
            }
            cartBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(cartBadge.getContext(),
                    cartShown ? R.drawable.gnb_wcart_bg : R.drawable.shape_circle_translate_bg);
        } else {
            cartBackground = null;
            cartVisibility = 0;
        }
        long cartTextFlags = dirtyFlags & 0xa1L;
        // Over 99 this is the max-badge string, otherwise the count text from above. It is null
        // when the cart text is not dirty, and then the setter is skipped.
        String cartBadgeText = cartTextFlags != 0 ? cartOverMax ? cartBadge.getResources().getString(R.string.max_badge_count) : cartText : null;
        long deliveryTextFlags = dirtyFlags & 0x91L;
        if (deliveryTextFlags != 0) {
            if (deliveryOverMax) {
                deliveryText = deliveryBadge.getResources().getString(R.string.max_badge_count);
            }
        } else {
            deliveryText = null;
        }
        // Listeners are attached only on a full rebind. Each layout gets its numbered listener,
        // and the number matches a case in onClick().
        if ((dirtyFlags & 0x80L) != 0) {
            app.utils.ViewUtils.setThrottledClickListener(cartLayout, thirdClickListener);
            app.utils.ViewUtils.setThrottledClickListener(couponLayout, firstClickListener);
            app.utils.ViewUtils.setThrottledClickListener(deliveryLayout, secondClickListener);
            app.utils.ViewUtils.setThrottledClickListener(reviewLayout, fourthClickListener);
        }
        // Each view write is gated by the mask its value was computed under, so a value left at
        // its default is never written.
        if ((dirtyFlags & 0xa5L) != 0) {
            cartBadge.setBackground(cartBackground);
            cartBadge.setVisibility(cartVisibility);
        }
        if (cartTextFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(cartBadge, cartBadgeText);
        }
        if ((dirtyFlags & 0x8dL) != 0) {
            couponBadge.setBackground(couponBackground);
            couponBadge.setVisibility(couponVisibility);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(couponBadge, couponText);
        }
        if ((dirtyFlags & 0x95L) != 0) {
            deliveryBadge.setBackground(deliveryBackground);
            deliveryBadge.setVisibility(deliveryVisibility);
        }
        if (deliveryTextFlags != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(deliveryBadge, deliveryText);
        }
        if ((dirtyFlags & 0xc5L) != 0) {
            reviewBadge.setBackground(reviewBackground);
            reviewBadge.setVisibility(reviewVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(reviewBadge, reviewText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any bit is set, including the full-rebind bit the constructor leaves
        // until the first executeBindings().
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks every binding dirty and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x80 alone is in every mask executeBindings()
            // tests.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the view model registered in setVariable(). No other slot is registered, so
        // any other id returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModel((MyPageViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModel(MyPageViewModel ViewModel, int fieldId) {
        // Maps a view model property id to its count bit. A couponCount change (24), for example,
        // sets 0x8 and later refreshes only the coupon badge. Any other property id returns false
        // and requests no rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Field 0 means the whole view model changed; the masks in executeBindings() containing 0x1
                    // recompute every badge.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // couponCount
            case 24: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            // deliveryGoodsCount
            case 33: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // cartCount
            case 11: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // writtenReviewCount
            case 154: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFragment(Fragment fragment) {
        // Stores the fragment without setting a dirty bit or requesting a rebind. setVariable()
        // with id 41 does not call this.
        this.fragment = fragment;
    }

    /** The fragment as the adapter hands it. */
    public Fragment fragment;

    public Fragment getFragment() {
        return fragment;
    }
}
