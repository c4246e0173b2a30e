/*
 * Binds a my-page layout to a MyPageViewModel. Five order-step counts come from the model's
 * LiveData and are shown as text, coloured by whether they are above zero; a user id string is
 * shown as plain text; six layouts send taps back to the model. setVariable and the onChange
 * handlers OR bits into mDirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits under the lock and writes only the views whose bits are set. Bit 1 is the model, 2 to
 * 32 are the counts, 128 is the user id and 256 is a full rebind that every mask also tests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import app.generated.callback.ClickListener;
import com.talverex.simsale.R;
import com.talverex.simsale.data.livemodel.my.MyPageViewModel;
import app.utils.ViewUtils;

/**
 * Extends MyPageBinding4 and uses its view fields under new names. It is also the ClickHandler for
 * its six ClickListener callbacks, each of which calls back into onClick with its own source id.
 */
public class MyPageBinding5 extends MyPageBinding4 implements ClickListener.ClickHandler {
    /**
     * Maps the ids of views that have no binding expression to their slots, 13 to 24, in the array
     * that mapBindings fills.
     */
    public static final SparseIntArray idToIndex;
    /**
     * Pending-change bits, whose layout is given in executeBindings; the setters, handlers and
     * executeBindings change them inside synchronized (this).
     */
    public long mDirtyFlags;
    /**
     * Each callback holds the source id that onClick switches on: 1 posts a trigger with the
     * tapped view's id, and 2 to 6 open the order-state detail for 1R, 2R, 1C, 1D and 1S.
     */
    public final View.OnClickListener clickCallback4;
    public final View.OnClickListener clickCallback5;
    public final View.OnClickListener clickCallback1;
    public final View.OnClickListener clickCallback6;
    public final View.OnClickListener clickCallback2;
    public final View.OnClickListener clickCallback3;
    /**
     * These fields and the ones below point at the same views as the superclass fields assigned to
     * them in the constructor; for example, rootLayout is profileLayout and cartCountText is
     * reviewCountText.
     */
    public final ConstraintLayout rootLayout;
    public final ConstraintLayout state1DLayout;
    public final ConstraintLayout triggerLayout;
    public final ConstraintLayout state1SLayout;
    public final ConstraintLayout state2RLayout;
    public final ConstraintLayout state1CLayout;
    public final ConstraintLayout state1RLayout;
    public final TextView writtenReviewCountText;
    public final TextView couponCountText;
    public final TextView inquiryReplyCountText;
    public final TextView userUuidText;
    public final TextView cartCountText;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.clProduct, 13);
        idToIndex.put(R.id.tvSubTitle, 14);
        idToIndex.put(R.id.tvShowRecentAll, 15);
        idToIndex.put(R.id.ivArrow, 16);
        idToIndex.put(R.id.clOrderState, 17);
        idToIndex.put(R.id.tvWaitingTitle, 18);
        idToIndex.put(R.id.ivWaitingArrow, 19);
        idToIndex.put(R.id.ivPayArrow, 20);
        idToIndex.put(R.id.ivReadyArrow, 21);
        idToIndex.put(R.id.ivDeliveryArrow, 22);
        idToIndex.put(R.id.vLine, 23);
        idToIndex.put(R.id.vEmpty, 24);
    }

    public MyPageBinding5(DataBindingComponent dataBindingComponent, View view) {
        // 25 is the length of the bindings array, covering slots 0 to 24; idToIndex supplies the
        // slots that are found by id.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 25, null, idToIndex));
    }

    private MyPageBinding5(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // 6 is the number of observed slots: the model at 0 and the five count LiveData at 1 to 5,
        // the same numbering that onFieldChange and executeBindings use.
        super(dataBindingComponent, view, 6, (ConstraintLayout) bindings[0], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[2], (ConstraintLayout) bindings[11], (ConstraintLayout) bindings[17], (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[13], (ConstraintLayout) bindings[7], (ConstraintLayout) bindings[3], (ImageView) bindings[16], (ImageView) bindings[22], (ImageView) bindings[20], (ImageView) bindings[21], (ImageView) bindings[19], (TextView) bindings[10], (TextView) bindings[12], (TextView) bindings[6], (TextView) bindings[8], (TextView) bindings[15], (TextView) bindings[14], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[18], (View) bindings[24], (View) bindings[23]);
        this.rootLayout = profileLayout;
        this.state1DLayout = orderLayout;
        this.triggerLayout = couponLayout;
        this.state1SLayout = wishLayout;
        this.state2RLayout = reviewLayout;
        this.state1CLayout = inquiryLayout;
        this.state1RLayout = settingLayout;
        this.writtenReviewCountText = nameText;
        this.couponCountText = pointText;
        this.inquiryReplyCountText = wishCountText;
        this.userUuidText = orderCountText;
        this.cartCountText = reviewCountText;
        // -1 sets every bit to start with; invalidateAll below then replaces it with 256, the
        // full-rebind bit.
        this.mDirtyFlags = -1;
        // Clears the tags on the views that mapBindings located, now that the bindings array holds
        // them.
        this.rootLayout.setTag(null);
        this.state1DLayout.setTag(null);
        this.triggerLayout.setTag(null);
        this.state1SLayout.setTag(null);
        this.state2RLayout.setTag(null);
        this.state1CLayout.setTag(null);
        this.state1RLayout.setTag(null);
        this.writtenReviewCountText.setTag(null);
        this.couponCountText.setTag(null);
        // deliveryGoodsCountText is the superclass field used directly, without an alias in this
        // class.
        this.deliveryGoodsCountText.setTag(null);
        this.inquiryReplyCountText.setTag(null);
        this.userUuidText.setTag(null);
        this.cartCountText.setTag(null);
        // Stores this binding on the root view under the data-binding tag, so it can be fetched
        // from the view later.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The callbacks must exist before invalidateAll, because the first executeBindings
        // attaches them to the layouts.
        this.clickCallback4 = new ClickListener(this, 4);
        this.clickCallback5 = new ClickListener(this, 5);
        this.clickCallback1 = new ClickListener(this, 1);
        this.clickCallback6 = new ClickListener(this, 6);
        this.clickCallback2 = new ClickListener(this, 2);
        this.clickCallback3 = new ClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 256 on its own makes every branch in executeBindings run,
            // since every mask it tests includes 256.
            this.mDirtyFlags = 256;
        }
        // Schedules executeBindings instead of running it here, so several changes can be applied
        // in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including from construction until the first
            // executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids: 41 is the fragment, 151 the view model and 139 the user id; any other id
        // returns false, which tells the caller the variable was not taken.
        if (41 == variableId) {
            // The fragment variable is accepted but not bound to any view.
            Fragment fragment = (Fragment) variable;
        } else if (151 == variableId) {
            MyPageViewModel model = (MyPageViewModel) variable;
            // Observes the new model in slot 0 in place of whatever was observed there, so the
            // model's own change notifications reach onFieldChange.
            updateRegistration(0, model);
            viewModel = model;
            synchronized (this) {
                // Bit 1 makes all five count blocks in executeBindings fetch their LiveData again
                // from the new model.
                this.mDirtyFlags |= 1;
            }
            notifyPropertyChanged(151);
            requestRebind();
        } else if (139 != variableId) {
            variableSet = false;
        } else {
            // A null user id is later bound as an empty string.
            userUuid = (String) variable;
            synchronized (this) {
                // Bit 128 affects only the user id text; the count section skips it because 319
                // does not include 128.
                this.mDirtyFlags |= 128;
            }
            notifyPropertyChanged(139);
            requestRebind();
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the updateRegistration and updateLiveDataRegistration slots: 0 is
        // the model and 1 to 5 are the step counts, in the order 1R, 1C, 1D, 2R, 1S (held under
        // the names cart, inquiry, review, delivery, coupon).
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((MyPageViewModel) object, fieldId);
            case 1:
                return onChangeCartCountLive((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeInquiryReplyCountLive((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onChangeWrittenReviewCountLive((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4:
                return onChangeDeliveryGoodsCountLive((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5:
                return onChangeCouponCountLive((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModel(MyPageViewModel myPageViewModel, int fieldId) {
        // Only fieldId 0, which stands for a change of the whole object, marks the model dirty;
        // returning true is what lets the base class schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeCartCountLive(androidx.lifecycle.MutableLiveData mutableLiveData, int fieldId) {
        // Same pattern for each count handler: fieldId 0 sets that slot's bit (2 here, then 4, 8,
        // 16 and 32 in the next four) and returns true, and any other field id is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeInquiryReplyCountLive(androidx.lifecycle.MutableLiveData mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 re-runs only the Step1C block and the inquiryReplyCountText update.
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeWrittenReviewCountLive(androidx.lifecycle.MutableLiveData mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 8 re-runs only the Step1D block and the writtenReviewCountText update.
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeDeliveryGoodsCountLive(androidx.lifecycle.MutableLiveData mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 16 re-runs only the Step2R block and the deliveryGoodsCountText update.
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeCouponCountLive(androidx.lifecycle.MutableLiveData mutableLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 32 re-runs only the Step1S block and the couponCountText update.
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    @Override
    public void setFragment(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String cartCountRemoveZeroStr;
        boolean cartCountValueZero;
        int cartCountColor;
        String inquiryReplyCountRemoveZeroStr;
        boolean inquiryReplyCountValueZero;
        int inquiryReplyCountColor;
        String writtenReviewCountRemoveZeroStr;
        boolean writtenReviewCountValueZero;
        int writtenReviewCountColor;
        String deliveryGoodsCountRemoveZeroStr;
        boolean deliveryGoodsCountValueZero;
        int deliveryGoodsCountColor;
        String couponCountRemoveZeroStr;
        boolean couponCountValueZero;
        int couponCountColor;
        synchronized (this) {
            // Takes and clears the pending bits in one locked step. A change that arrives while
            // the views are being written then sets a bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MyPageViewModel model = this.viewModel;
        String cartNor_userUuid = this.userUuid;
        // Worked out from the bits as they were taken, before the blocks below OR in their own;
        // true only when the user id is due for an update and is null.
        final boolean isEmptyUserUuid = (dirtyFlags & 384) != 0 && cartNor_userUuid == null;
        // Bit 0 is the view model, bits 1-5 are the count LiveData fields.
        if ((319 & dirtyFlags) != 0) {
            // 259 is 256 + 2 + 1, so this runs on a full rebind, a new model or a change to the
            // Step1R count.
            if ((dirtyFlags & 259) != 0) {
                LiveData cartCountLive;
                if (model != null) {
                    // The LiveData is fetched from the current model on each pass, so after a
                    // model swap the observation follows the new model's field.
                    cartCountLive = model.getStep1RCnt();
                } else {
                    cartCountLive = null;
                }
                // Re-points slot 1 at this LiveData, or at nothing when the model is null, so
                // later posts to it reach onChangeCartCountLive.
                updateLiveDataRegistration(1, cartCountLive);
                // A null model, or a LiveData with no value, gives null here; safeUnbox turns that
                // into 0 for the colour test.
                Integer cartCountValue = cartCountLive != null ? (Integer) cartCountLive.getValue() : null;
                int cartCount = ViewDataBinding.safeUnbox(cartCountValue);
                if (cartCountValue != null) {
                    cartCountRemoveZeroStr = cartCountValue.toString();
                } else {
                    cartCountRemoveZeroStr = null;
                }
                // Colour rule: only a count above 0 uses main_color, and 0, negative or missing
                // counts use black. For example, 3 shows "3" in main_color and 0 shows "0" in
                // black.
                boolean cartCountPositive = cartCount > 0;
                // A null string means there is no value; it is replaced by "0" further down, so a
                // missing count shows 0 instead of blank text.
                cartCountValueZero = (cartCountRemoveZeroStr == null);
                if ((dirtyFlags & 259) != 0) {
                    if (cartCountPositive) {
                        dirtyFlags |= 16384;
                    } else {
                        dirtyFlags |= 8192;
                    }
                }
                if ((dirtyFlags & 259) != 0) {
                    if (cartCountValueZero) {
                        dirtyFlags |= 4194304;
                    } else {
                        dirtyFlags |= 2097152;
                    }
                }
                if (cartCountPositive) {
                    cartCountColor = ViewDataBinding.getColorFromResource(this.cartCountText, R.color.main_color);
                } else {
                    cartCountColor = ViewDataBinding.getColorFromResource(this.cartCountText, R.color.black);
                }
            } else {
                cartCountRemoveZeroStr = null;
                cartCountColor = 0;
                cartCountValueZero = false;
            }
            // Same steps as the Step1R block, here for Step1C on slot 2 with mask 261 (256 + 4 +
            // 1), shown in inquiryReplyCountText.
            if ((dirtyFlags & 261) != 0) {
                LiveData inquiryReplyCountLive;
                if (model != null) {
                    inquiryReplyCountLive = model.getStep1CCnt();
                } else {
                    inquiryReplyCountLive = null;
                }
                updateLiveDataRegistration(2, inquiryReplyCountLive);
                Integer inquiryReplyCountValue = inquiryReplyCountLive != null ? (Integer) inquiryReplyCountLive.getValue() : null;
                int inquiryReplyCount = ViewDataBinding.safeUnbox(inquiryReplyCountValue);
                if (inquiryReplyCountValue != null) {
                    inquiryReplyCountRemoveZeroStr = inquiryReplyCountValue.toString();
                } else {
                    inquiryReplyCountRemoveZeroStr = null;
                }
                boolean inquiryReplyCountPositive = inquiryReplyCount > 0;
                inquiryReplyCountValueZero = (inquiryReplyCountRemoveZeroStr == null);
                if ((dirtyFlags & 261) != 0) {
                    if (inquiryReplyCountPositive) {
                        dirtyFlags |= 262144;
                    } else {
                        dirtyFlags |= 131072;
                    }
                }
                if ((dirtyFlags & 261) != 0) {
                    if (inquiryReplyCountValueZero) {
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }
                if (inquiryReplyCountPositive) {
                    inquiryReplyCountColor = ViewDataBinding.getColorFromResource(this.inquiryReplyCountText, R.color.main_color);
                } else {
                    inquiryReplyCountColor = ViewDataBinding.getColorFromResource(this.inquiryReplyCountText, R.color.black);
                }
            } else {
                inquiryReplyCountRemoveZeroStr = null;
                inquiryReplyCountColor = 0;
                inquiryReplyCountValueZero = false;
            }
            // Same steps for Step1D on slot 3 with mask 265 (256 + 8 + 1), shown in
            // writtenReviewCountText.
            if ((dirtyFlags & 265) != 0) {
                LiveData writtenReviewCountLive;
                if (model != null) {
                    writtenReviewCountLive = model.getStep1DCnt();
                } else {
                    writtenReviewCountLive = null;
                }
                updateLiveDataRegistration(3, writtenReviewCountLive);
                Integer writtenReviewCountValue = writtenReviewCountLive != null ? (Integer) writtenReviewCountLive.getValue() : null;
                int writtenReviewCount = ViewDataBinding.safeUnbox(writtenReviewCountValue);
                if (writtenReviewCountValue != null) {
                    writtenReviewCountRemoveZeroStr = writtenReviewCountValue.toString();
                } else {
                    writtenReviewCountRemoveZeroStr = null;
                }
                boolean writtenReviewCountPositive = writtenReviewCount > 0;
                writtenReviewCountValueZero = (writtenReviewCountRemoveZeroStr == null);
                if ((dirtyFlags & 265) != 0) {
                    if (writtenReviewCountPositive) {
                        dirtyFlags |= 65536;
                    } else {
                        dirtyFlags |= 32768;
                    }
                }
                if ((dirtyFlags & 265) != 0) {
                    if (writtenReviewCountValueZero) {
                        dirtyFlags |= 4096;
                    } else {
                        dirtyFlags |= 2048;
                    }
                }
                if (writtenReviewCountPositive) {
                    writtenReviewCountColor = ViewDataBinding.getColorFromResource(this.writtenReviewCountText, R.color.main_color);
                } else {
                    writtenReviewCountColor = ViewDataBinding.getColorFromResource(this.writtenReviewCountText, R.color.black);
                }
            } else {
                writtenReviewCountRemoveZeroStr = null;
                writtenReviewCountColor = 0;
                writtenReviewCountValueZero = false;
            }
            // Same steps for Step2R on slot 4 with mask 273 (256 + 16 + 1), shown in the
            // superclass's deliveryGoodsCountText.
            if ((dirtyFlags & 273) != 0) {
                LiveData deliveryGoodsCountLive;
                if (model != null) {
                    deliveryGoodsCountLive = model.getStep2RCnt();
                } else {
                    deliveryGoodsCountLive = null;
                }
                updateLiveDataRegistration(4, deliveryGoodsCountLive);
                Integer deliveryGoodsCountValue = deliveryGoodsCountLive != null ? (Integer) deliveryGoodsCountLive.getValue() : null;
                int deliveryGoodsCount = ViewDataBinding.safeUnbox(deliveryGoodsCountValue);
                if (deliveryGoodsCountValue != null) {
                    deliveryGoodsCountRemoveZeroStr = deliveryGoodsCountValue.toString();
                } else {
                    deliveryGoodsCountRemoveZeroStr = null;
                }
                boolean deliveryGoodsCountPositive = deliveryGoodsCount > 0;
                deliveryGoodsCountValueZero = (deliveryGoodsCountRemoveZeroStr == null);
                if ((dirtyFlags & 273) != 0) {
                    if (deliveryGoodsCountPositive) {
                        dirtyFlags |= 268435456;
                    } else {
                        dirtyFlags |= 134217728;
                    }
                }
                if ((dirtyFlags & 273) != 0) {
                    if (deliveryGoodsCountValueZero) {
                        dirtyFlags |= 67108864;
                    } else {
                        dirtyFlags |= 33554432;
                    }
                }
                if (deliveryGoodsCountPositive) {
                    deliveryGoodsCountColor = ViewDataBinding.getColorFromResource(this.deliveryGoodsCountText, R.color.main_color);
                } else {
                    deliveryGoodsCountColor = ViewDataBinding.getColorFromResource(this.deliveryGoodsCountText, R.color.black);
                }
            } else {
                deliveryGoodsCountRemoveZeroStr = null;
                deliveryGoodsCountColor = 0;
                deliveryGoodsCountValueZero = false;
            }
            // Same steps for Step1S on slot 5 with mask 289 (256 + 32 + 1), shown in
            // couponCountText; only the order of the steps differs.
            if ((dirtyFlags & 289) != 0) {
                LiveData couponCountLive;
                if (model != null) {
                    couponCountLive = model.getStep1SCnt();
                } else {
                    couponCountLive = null;
                }
                updateLiveDataRegistration(5, couponCountLive);
                Integer couponCountValue = couponCountLive != null ? (Integer) couponCountLive.getValue() : null;
                if (couponCountValue != null) {
                    couponCountRemoveZeroStr = couponCountValue.toString();
                } else {
                    couponCountRemoveZeroStr = null;
                }
                int couponCountCount = ViewDataBinding.safeUnbox(couponCountValue);
                couponCountValueZero = couponCountRemoveZeroStr == null;
                boolean couponCountPositive = couponCountCount > 0;
                if ((dirtyFlags & 289) != 0) {
                    if (couponCountValueZero) {
                        dirtyFlags |= 1073741824;
                    } else {
                        dirtyFlags |= 536870912;
                    }
                }
                if ((dirtyFlags & 289) != 0) {
                    if (couponCountPositive) {
                        dirtyFlags |= 1048576;
                    } else {
                        dirtyFlags |= 524288;
                    }
                }
                if (couponCountPositive) {
                    couponCountColor = ViewDataBinding.getColorFromResource(this.couponCountText, R.color.main_color);
                } else {
                    couponCountColor = ViewDataBinding.getColorFromResource(this.couponCountText, R.color.black);
                }
            } else {
                couponCountRemoveZeroStr = null;
                couponCountColor = 0;
                couponCountValueZero = false;
            }
        } else {
            // None of these defaults ever reach a view, because each count's setText below is
            // guarded by a mask that lies inside 319.
            couponCountRemoveZeroStr = null;
            inquiryReplyCountRemoveZeroStr = null;
            writtenReviewCountRemoveZeroStr = null;
            cartCountRemoveZeroStr = null;
            deliveryGoodsCountRemoveZeroStr = null;
            couponCountColor = 0;
            deliveryGoodsCountColor = 0;
            cartCountColor = 0;
            writtenReviewCountColor = 0;
            inquiryReplyCountColor = 0;
            couponCountValueZero = false;
            writtenReviewCountValueZero = false;
            cartCountValueZero = false;
            inquiryReplyCountValueZero = false;
            deliveryGoodsCountValueZero = false;
        }
        if ((dirtyFlags & 384) != 0) {
            if (isEmptyUserUuid) {
                dirtyFlags |= 16777216;
            } else {
                dirtyFlags |= 8388608;
            }
        }
        // Second pass over each count: a null value becomes "0" when its mask is set, and the
        // string is nulled when the mask is clear, in which case that view is not written.
        if ((dirtyFlags & 261) != 0) {
            if (inquiryReplyCountValueZero) {
                inquiryReplyCountRemoveZeroStr = "0";
            }
        } else {
            inquiryReplyCountRemoveZeroStr = null;
        }
        if ((dirtyFlags & 265) != 0) {
            if (writtenReviewCountValueZero) {
                writtenReviewCountRemoveZeroStr = "0";
            }
        } else {
            writtenReviewCountRemoveZeroStr = null;
        }
        if ((dirtyFlags & 259) != 0) {
            if (cartCountValueZero) {
                cartCountRemoveZeroStr = "0";
            }
        } else {
            cartCountRemoveZeroStr = null;
        }
        // A null user id is bound as "", so a cleared id shows empty text.
        if ((dirtyFlags & 384) != 0) {
            if (isEmptyUserUuid) {
                cartNor_userUuid = "";
            }
        } else {
            cartNor_userUuid = null;
        }
        if ((dirtyFlags & 273) != 0) {
            if (deliveryGoodsCountValueZero) {
                deliveryGoodsCountRemoveZeroStr = "0";
            }
        } else {
            deliveryGoodsCountRemoveZeroStr = null;
        }
        if ((dirtyFlags & 289) != 0) {
            if (couponCountValueZero) {
                couponCountRemoveZeroStr = "0";
            }
        } else {
            couponCountRemoveZeroStr = null;
        }
        // Click listeners are attached only on a full rebind. A new model needs no re-attach,
        // because onClick reads this.viewModel at the time of the tap.
        if ((dirtyFlags & 256) != 0) {
            // The 1D layout takes callback 5, the trigger layout 1, 1S 6, 2R 3, 1C 4 and 1R 2,
            // matching the codes that onClick sends for each source id.
            ViewUtils.setThrottledClickListener(this.state1DLayout, this.clickCallback5);
            ViewUtils.setThrottledClickListener(this.triggerLayout, this.clickCallback1);
            ViewUtils.setThrottledClickListener(this.state1SLayout, this.clickCallback6);
            ViewUtils.setThrottledClickListener(this.state2RLayout, this.clickCallback3);
            ViewUtils.setThrottledClickListener(this.state1CLayout, this.clickCallback4);
            ViewUtils.setThrottledClickListener(this.state1RLayout, this.clickCallback2);
        }
        // Each text view is written only when its own mask matches, so a change to one count
        // leaves the other views untouched; text and colour are always set together.
        if ((dirtyFlags & 265) != 0) {
            TextViewBindingAdapter.setText(this.writtenReviewCountText, writtenReviewCountRemoveZeroStr);
            this.writtenReviewCountText.setTextColor(writtenReviewCountColor);
        }
        if ((dirtyFlags & 289) != 0) {
            TextViewBindingAdapter.setText(this.couponCountText, couponCountRemoveZeroStr);
            this.couponCountText.setTextColor(couponCountColor);
        }
        if ((dirtyFlags & 273) != 0) {
            TextViewBindingAdapter.setText(this.deliveryGoodsCountText, deliveryGoodsCountRemoveZeroStr);
            this.deliveryGoodsCountText.setTextColor(deliveryGoodsCountColor);
        }
        if ((dirtyFlags & 261) != 0) {
            TextViewBindingAdapter.setText(this.inquiryReplyCountText, inquiryReplyCountRemoveZeroStr);
            this.inquiryReplyCountText.setTextColor(inquiryReplyCountColor);
        }
        // 384 is 256 + 128; the user id text has no colour rule.
        if ((dirtyFlags & 384) != 0) {
            TextViewBindingAdapter.setText(this.userUuidText, cartNor_userUuid);
        }
        if ((dirtyFlags & 259) != 0) {
            TextViewBindingAdapter.setText(this.cartCountText, cartCountRemoveZeroStr);
            this.cartCountText.setTextColor(cartCountColor);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        MyPageViewModel myPageViewModel;
        boolean z = true;
        boolean trigger;
        switch (sourceId) {
            case 1:
                myPageViewModel = this.viewModel;
                trigger = myPageViewModel == null;
                if (trigger) {
                    z = false;
                }
                // Case 1 also needs the tapped view, because it passes that view's id to
                // postTrigger.
                if (z && callbackArg_0 != null) {
                    myPageViewModel.postTrigger(callbackArg_0.getId());
                    return;
                }
                return;
            case 2:
                myPageViewModel = this.viewModel;
                trigger = myPageViewModel == null;
                if (trigger) {
                    z = false;
                }
                if (z) {
                    // Cases 2 to 6 differ only in the step code they pass to goOrderStateDetail.
                    myPageViewModel.goOrderStateDetail("1R");
                    return;
                }
                return;
            case 3:
                myPageViewModel = this.viewModel;
                trigger = myPageViewModel == null;
                if (trigger) {
                    z = false;
                }
                if (z) {
                    myPageViewModel.goOrderStateDetail("2R");
                    return;
                }
                return;
            case 4:
                myPageViewModel = this.viewModel;
                trigger = myPageViewModel == null;
                if (trigger) {
                    z = false;
                }
                if (z) {
                    myPageViewModel.goOrderStateDetail("1C");
                    return;
                }
                return;
            case 5:
                myPageViewModel = this.viewModel;
                trigger = myPageViewModel == null;
                if (trigger) {
                    z = false;
                }
                if (z) {
                    myPageViewModel.goOrderStateDetail("1D");
                    return;
                }
                return;
            case 6:
                myPageViewModel = this.viewModel;
                trigger = myPageViewModel == null;
                if (trigger) {
                    z = false;
                }
                if (z) {
                    myPageViewModel.goOrderStateDetail("1S");
                    return;
                }
                return;
            default:
                return;
        }
    }

    /** The fragment as the adapter hands it. */
    public Fragment fragment;

    /**
     * Returns what setFragment stored; setVariable with id 41 does not change this field.
     */
    public Fragment getFragment() {
        return fragment;
    }

    /** The section as a whole (the root), which the adapter collapses when there is no order. */
    public View getClContainer() {
        return getRoot();
    }
}
