/*
 * Binds a product detail screen's bottom button bar to a ProductViewModel. Eight observed sources
 * feed a chain of derived flags that decide each button's visibility, text, icon and color, and
 * the bar's background: the view model itself, six Boolean LiveData values and one Integer count.
 * Setters and onFieldChange only OR bits into two dirty words under the object lock and request a
 * rebind. executeBindings later takes and clears those words, recomputes only the expressions
 * whose bits are set, and writes the results to the views. Clicks travel through six ClickListener
 * objects, each carrying its own id, into onClick, which forwards them to the
 * ProductDetailFragment held at click time.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.talverex.simsale.R;
import com.talverex.simsale.ui.adapter.commerce.OptionAdapter;
import com.talverex.simsale.ui.fragment.commerce.ProductDetailFragment;

import app.data.viewmodel.ProductViewModel;
import app.generated.callback.ClickListener;
import app.ui.holder.PriceBindings;
import app.utils.ViewUtils;

/**
 * Implements ClickHandler so that each ClickListener built in the constructor can call back into
 * onClick with its own id.
 */
public class FragmentProductDetailBinding extends OptionsBinding implements ClickListener.ClickHandler {
    /**
     * Maps view ids that carry no binding expression to their slot in the array filled by
     * mapBindings. Only the gift image is listed, and it sits at slot 8.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout containerLayout;
    public final MaterialButton buyButton;
    /**
     * Low word of pending changes. onFieldChange sets bits 0x1, 0x2, 0x4, 0x10, 0x20, 0x40 and
     * 0x80 for local field ids 0, 1, 2, 4, 5, 6 and 7. The view model sets 0x8, setFragment sets
     * 0x100 and invalidateAll sets 0x800. Higher bits are written only inside executeBindings, to
     * record which branch of a derived condition was taken. The field starts at -1, but the
     * constructor's invalidateAll overwrites it with 0x800.
     */
    public long mDirtyFlags = -1L;
    /**
     * Second word for branch markers that do not fit in the first. executeBindings uses 1 and 2
     * for optionsInStock, 4 and 8 for containerCandidate, and 0x10 and 0x20 for countCandidate.
     * hasPendingBindings counts this word as pending too.
     */
    public long mDirtyFlags_1 = -1L;
    public final MaterialButton optionsView;
    public final MaterialButton actionButton;
    public final MaterialButton orderButton;
    public final MaterialButton restockView;
    public final MaterialButton alarmButton;
    /**
     * The LinearLayout whose background executeBindings switches according to optionsSelected.
     */
    public final LinearLayout root;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivGift, 8);
    }

    public FragmentProductDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots are needed: indexes 0 to 7 hold the root layout, the container and the six
        // buttons, and index 8 holds the gift image from sViewsWithIds. The null argument maps no
        // included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragmentProductDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor receives the views from slots 1, 3, 5, 4, 6, 8 and 0, in that
        // order. The 8 passed before them matches the local field ids 0 to 7 that onFieldChange
        // handles.
        super(bindingComponent, root, 8, (MaterialButton) bindings[1], (MaterialButton) bindings[3],
                (MaterialButton) bindings[5], (MaterialButton) bindings[4], (MaterialButton) bindings[6],
                (ImageView) bindings[8], (LinearLayout) bindings[0]);
        this.optionsView = firstButton;
        this.actionButton = secondButton;
        this.orderButton = thirdButton;
        this.restockView = fourthButton;
        this.alarmButton = fifthButton;
        this.root = optionLayout;
        // Tags on the bound views are cleared once mapping has located them.
        this.optionsView.setTag(null);
        this.actionButton.setTag(null);
        this.orderButton.setTag(null);
        this.restockView.setTag(null);
        this.alarmButton.setTag(null);
        this.root.setTag(null);
        // The container and the buy button are taken straight from slots 2 and 7 rather than
        // through the parent.
        this.containerLayout = ((ConstraintLayout) bindings[2]);
        this.containerLayout.setTag(null);
        this.buyButton = ((MaterialButton) bindings[7]);
        this.buyButton.setTag(null);
        // Attaching this binding to the root under the library's dataBinding tag lets the library
        // look the binding up again from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback1 = new ClickListener(this, 1);
        mCallback2 = new ClickListener(this, 5);
        mCallback3 = new ClickListener(this, 2);
        mCallback4 = new ClickListener(this, 6);
        mCallback5 = new ClickListener(this, 3);
        mCallback6 = new ClickListener(this, 4);
        // Replaces the -1 initial flags with only bit 0x800 and schedules the first pass. Every
        // mask in executeBindings includes 0x800, and the views stay unbound until that pass runs.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variableValue) {
        // Ids 149, 41 and 1 route to the typed setters. setViewModel and setFragment announce the
        // same 149 and 41 through notifyPropertyChanged. A value of the wrong type throws
        // ClassCastException at the cast.
        switch (variableId) {
            case 149: {
                setViewModel((ProductViewModel) variableValue);
                return true;
            }
            case 41: {
                setFragment((ProductDetailFragment) variableValue);
                return true;
            }
            case 1: {
                setAdapter((OptionAdapter) variableValue);
                return true;
            }
            case 8: {
                BottomSheetBehavior behavior = (BottomSheetBehavior) variableValue;
                return true;
            }
        }
        // Any other id returns false, telling the caller that this layout has no such variable.
        return false;
    }

    @Override
    public void setFragment(ProductDetailFragment Fragment) {
        // onClick reads this field at click time, so a new fragment takes effect on the next tap.
        // Bit 0x100 lies outside every mask that executeBindings tests, so no view is rewritten
        // for it.
        this.fragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }

    @Override
    public void setViewModel(ProductViewModel ViewModel) {
        // Registers the view model as local field 3, so its change notifications reach
        // onFieldChange case 3. updateRegistration also drops the listener on a previously
        // registered view model.
        updateRegistration(3, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is in every source mask (0x809, 0x80a, 0x818, 0x848, 0x85f, 0x8c9, 0x8f9,
            // 0x8ff), so a new view model makes every LiveData it exposes be fetched,
            // re-registered and read again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    // Each dirty bit marks a changed source or an intermediate expression that has to be evaluated again.
    @Override
    public void executeBindings() {
        long dirtyFlags_1;
        long dirtyFlags;
        // Copies and zeroes both words under the same lock the setters use. A change that arrives
        // while bindings run therefore sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0L;
        }
        // Read once into a local, and every source below is fetched from this copy. A null view
        // model leaves each source null, which safeUnbox turns into false or 0.
        ProductViewModel viewModel = this.viewModel;
        // 0x8ff covers all eight source bits plus 0x800. If none is set, the first stage is
        // skipped and every value keeps its default of null, false or 0.
        long dirtyAny = dirtyFlags & 0x8ffL;
        // These constants equal the true-branch markers for optionsSelected and soldOut, and later
        // ternaries reuse them to set those same bits.
        long optionsSelectedFlag = 2305843009213693952L;
        long soldOutFlag = 34359738368L;
        String alarmButtonText;
        Boolean optionsSelectedValue;
        boolean optionsSelected;
        boolean notBuyMode;
        int alarmButtonColor;
        String orderButtonText;
        Drawable alarmButtonIcon;
        boolean orderButtonEnabled;
        Boolean restockAlarmSetValue;
        boolean restockAlarmSet;
        Boolean soldOutValue;
        boolean orderable;
        LiveData soldOutData;
        LiveData optionsSelectedData;
        boolean buyButtonVisible;
        LiveData restockAlarmSetData;
        Drawable rootBackground;
        if (dirtyAny != 0L) {
            LiveData buyModeData;
            if (viewModel != null) {
                buyModeData = viewModel.getBuyMode();
            } else {
                buyModeData = null;
            }
            // Registering under id 0 observes buyMode and replaces whatever LiveData that id
            // observed before. A null source leaves the id unobserved.
            updateLiveDataRegistration(0, buyModeData);
            boolean buyMode = ViewDataBinding.safeUnbox(buyModeData != null ? (Boolean) buyModeData.getValue() : null);
            // buyButton shows exactly when buyMode is true. safeUnbox maps a null value to false,
            // so the button hides while no value is posted.
            if ((dirtyFlags & 0x809L) != 0L && buyMode) {
                buyButtonVisible = true;
            } else {
                buyButtonVisible = false;
            }
            notBuyMode = !buyMode;
            if (dirtyAny != 0L) {
                long withModeFlags;
                long modeFlag;
                // Markers for the buyMode branch. Later masks test the not-buy markers 0x2000 and
                // the one in modeFlag to decide whether hasOptions and soldOut are read in the
                // second stage.
                if (notBuyMode) {
                    withModeFlags = dirtyFlags | 0x2000L;
                    modeFlag = 137438953472L;
                } else {
                    withModeFlags = dirtyFlags | 0x1000L;
                    modeFlag = 68719476736L;
                }
                dirtyFlags = withModeFlags | modeFlag;
            }
            // With 0x8c9 dirty, the not-buy side marks outOfStock for reading in the second stage,
            // because alarm visibility needs it only outside buy mode.
            if ((0x8c9L & dirtyFlags) != 0L) {
                if (notBuyMode) {
                    dirtyFlags |= 0x8000000000L;
                } else {
                    dirtyFlags |= 0x4000000000L;
                }
            }
            // With 0x8f9 dirty, the not-buy side marks restockAlarmSet for reading, which feeds
            // canOrderNoAlarm.
            if ((dirtyFlags & 0x8f9L) != 0L) {
                dirtyFlags |= notBuyMode ? 8796093022208L : 4398046511104L;
            }
            // With 0x85f dirty, the not-buy side marks hasOptions for reading, which feeds
            // withOptions.
            if ((dirtyFlags & 0x85fL) != 0L) {
                dirtyFlags |= notBuyMode ? 144115188075855872L : 72057594037927936L;
            }
            // soldOut drives the order button's label and enabled state. For example, soldOut true
            // gives the sold-out label and a disabled button, while false or null gives the order
            // label and an enabled button.
            long dirtySoldOut = dirtyFlags & 0x80aL;
            if (dirtySoldOut != 0L) {
                if (viewModel != null) {
                    soldOutData = viewModel.getSoldOut();
                } else {
                    soldOutData = null;
                }
                updateLiveDataRegistration(1, soldOutData);
                if (soldOutData != null) {
                    soldOutValue = (Boolean) soldOutData.getValue();
                } else {
                    soldOutValue = null;
                }
                boolean soldOut = ViewDataBinding.safeUnbox(soldOutValue);
                if (dirtySoldOut != 0L) {
                    dirtyFlags |= soldOut ? 34359738368L : 17179869184L;
                }
                orderable = !soldOut;
                Resources resources;
                int textId;
                if (soldOut) {
                    resources = this.orderButton.getResources();
                    textId = R.string.msg_option_button_sold_out;
                } else {
                    resources = this.orderButton.getResources();
                    textId = R.string.msg_detail_order;
                }
                orderButtonText = resources.getString(textId);
                orderButtonEnabled = ViewDataBinding.safeUnbox(orderable);
            } else {
                orderable = false;
                orderButtonText = null;
                orderButtonEnabled = false;
                soldOutData = null;
                soldOutValue = null;
            }
            // optionsSelected chooses the bar background: shape_white_bg when true, and
            // shape_divider_product_buttons_bg when false or null.
            if ((dirtyFlags & 0x818L) != 0L) {
                if (viewModel != null) {
                    optionsSelectedData = viewModel.getOptionsSelected();
                } else {
                    optionsSelectedData = null;
                }
                updateLiveDataRegistration(4, optionsSelectedData);
                if (optionsSelectedData != null) {
                    optionsSelectedValue = (Boolean) optionsSelectedData.getValue();
                } else {
                    optionsSelectedValue = null;
                }
                optionsSelected = ViewDataBinding.safeUnbox(optionsSelectedValue);
                if ((dirtyFlags & 0x20000000000L) != 0L || (dirtyFlags_1 & 0x20L) != 0L) {
                    if (optionsSelected) {
                        dirtyFlags |= 0x2000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
                if ((dirtyFlags & 0x818L) != 0L) {
                    dirtyFlags |= optionsSelected ? 2305843009213693952L : 1152921504606846976L;
                }
                rootBackground = AppCompatResources.getDrawable(this.root.getContext(),
                        optionsSelected ? R.drawable.shape_white_bg : R.drawable.shape_divider_product_buttons_bg);
            } else {
                rootBackground = null;
                optionsSelectedData = null;
                optionsSelectedValue = null;
                optionsSelected = false;
            }
            // restockAlarmSet picks the alarm button's icon, background color and title together.
            // True gives the done icon, the disabled pinkish grey color and the restocked title.
            // False or null gives the plain icon, main_color and the restock alarm title.
            long dirtyRestock = dirtyFlags & 0x848L;
            if (dirtyRestock != 0L) {
                if (viewModel != null) {
                    restockAlarmSetData = viewModel.getRestockAlarmSet();
                } else {
                    restockAlarmSetData = null;
                }
                updateLiveDataRegistration(6, restockAlarmSetData);
                if (restockAlarmSetData != null) {
                    restockAlarmSetValue = (Boolean) restockAlarmSetData.getValue();
                } else {
                    restockAlarmSetValue = null;
                }
                restockAlarmSet = ViewDataBinding.safeUnbox(restockAlarmSetValue);
                if (dirtyRestock != 0L) {
                    if (restockAlarmSet) {
                        dirtyFlags = dirtyFlags | 0x200000000L | 0x200000000000L | 0x8000000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100000000L | 0x100000000000L | 0x4000000000000L;
                    }
                }
                alarmButtonIcon = AppCompatResources.getDrawable(this.alarmButton.getContext(),
                        restockAlarmSet ? R.drawable.ico_pd_restock_done : R.drawable.ico_pd_restock);
                if (restockAlarmSet) {
                    alarmButtonColor = ViewDataBinding.getColorFromResource(this.alarmButton, R.color.main_disable_pinkish_grey_color);
                } else {
                    alarmButtonColor = ViewDataBinding.getColorFromResource(this.alarmButton, R.color.main_color);
                }
                if (restockAlarmSet) {
                    alarmButtonText = this.alarmButton.getResources().getString(R.string.title_restocked_alarm);
                } else {
                    alarmButtonText = this.alarmButton.getResources().getString(R.string.title_restock_alarm);
                }
            } else {
                alarmButtonColor = 0;
                alarmButtonText = null;
                restockAlarmSetData = null;
                restockAlarmSet = false;
                restockAlarmSetValue = null;
                alarmButtonIcon = null;
            }
        } else {
            alarmButtonIcon = null;
            alarmButtonColor = 0;
            alarmButtonText = null;
            rootBackground = null;
            buyButtonVisible = false;
            restockAlarmSetValue = null;
            optionsSelectedData = null;
            orderable = false;
            orderButtonText = null;
            orderButtonEnabled = false;
            soldOutData = null;
            notBuyMode = false;
            restockAlarmSetData = null;
            soldOutValue = null;
            optionsSelectedValue = null;
            optionsSelected = false;
            restockAlarmSet = false;
        }
        boolean hasOptions;
        boolean restockAlarmOff;
        boolean outOfStock;
        LiveData hasOptionsData;
        boolean noOptions;
        Boolean hasOptionsValue;
        int withOptions;
        LiveData outOfStockData;
        Boolean outOfStockValue;
        // Second stage. It runs only when a not-buy marker asks for soldOut, hasOptions,
        // restockAlarmSet or outOfStock. Each source is fetched again from the view model and
        // registered under its usual id, so each id keeps one observed LiveData.
        if ((dirtyFlags & 0x20008a000002000L) != 0L) {
            if ((dirtyFlags & 0x2000000000L) != 0L) {
                if (viewModel != null) {
                    soldOutData = viewModel.getSoldOut();
                }
                updateLiveDataRegistration(1, soldOutData);
                if (soldOutData != null) {
                    soldOutValue = (Boolean) soldOutData.getValue();
                }
                boolean soldOutNow = ViewDataBinding.safeUnbox(soldOutValue);
                if ((dirtyFlags & 0x80aL) != 0L) {
                    dirtyFlags |= soldOutNow ? 34359738368L : 17179869184L;
                }
                // orderable is "not sold out". The buy-mode gate further down forces it false, so
                // it only counts outside buy mode.
                orderable = !soldOutNow;
            }
            if ((dirtyFlags & 0x200000000002000L) != 0L) {
                if (viewModel != null) {
                    hasOptionsData = viewModel.getHasOptions();
                } else {
                    hasOptionsData = null;
                }
                updateLiveDataRegistration(2, hasOptionsData);
                if (hasOptionsData != null) {
                    hasOptionsValue = (Boolean) hasOptionsData.getValue();
                } else {
                    hasOptionsValue = null;
                }
                hasOptions = ViewDataBinding.safeUnbox(hasOptionsValue);
                if ((dirtyFlags & 0x400000000000L) != 0L) {
                    dirtyFlags |= hasOptions ? 8388608L : 4194304L;
                }
                // withOptions is 1 only when hasOptions is true and the not-buy hasOptions marker
                // was set.
                if ((dirtyFlags & 0x200000000000000L) != 0L && hasOptions) {
                    withOptions = 1;
                } else {
                    withOptions = 0;
                }
                // noOptions is computed only when the not-buy marker 0x2000 is present; otherwise
                // it stays false.
                if ((dirtyFlags & 0x2000L) != 0L) {
                    noOptions = !hasOptions;
                } else {
                    noOptions = false;
                }
            } else {
                hasOptionsData = null;
                hasOptions = false;
                withOptions = 0;
                hasOptionsValue = null;
                noOptions = false;
            }
            // restockAlarmOff is read here only under the not-buy restock marker and becomes the
            // true branch of canOrderNoAlarm.
            if ((dirtyFlags & 0x80000000000L) != 0L) {
                if (viewModel != null) {
                    restockAlarmSetData = viewModel.getRestockAlarmSet();
                }
                updateLiveDataRegistration(6, restockAlarmSetData);
                if (restockAlarmSetData != null) {
                    restockAlarmSetValue = (Boolean) restockAlarmSetData.getValue();
                }
                restockAlarmSet = ViewDataBinding.safeUnbox(restockAlarmSetValue);
                if ((dirtyFlags & 0x848L) != 0L) {
                    if (restockAlarmSet) {
                        dirtyFlags = dirtyFlags | 0x200000000L | 0x200000000000L | 0x8000000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100000000L | 0x100000000000L | 0x4000000000000L;
                    }
                }
                restockAlarmOff = !restockAlarmSet;
            } else {
                restockAlarmOff = false;
            }
            // outOfStock is read only under the not-buy marker from the first stage. Its result is
            // used directly for alarm visibility.
            long dirtyOutOfStock = dirtyFlags & 0x8000000000L;
            if (dirtyOutOfStock != 0L) {
                if (viewModel != null) {
                    outOfStockData = viewModel.getOutOfStock();
                } else {
                    outOfStockData = null;
                }
                updateLiveDataRegistration(7, outOfStockData);
                if (outOfStockData != null) {
                    outOfStockValue = (Boolean) outOfStockData.getValue();
                } else {
                    outOfStockValue = null;
                }
                outOfStock = ViewDataBinding.safeUnbox(outOfStockValue);
                if (dirtyOutOfStock != 0L) {
                    if (outOfStock) {
                        dirtyFlags |= 0x80000000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000000L;
                    }
                }
            } else {
                outOfStockData = null;
                outOfStock = false;
                outOfStockValue = null;
            }
        } else {
            hasOptionsData = null;
            restockAlarmOff = false;
            withOptions = 0;
            hasOptionsValue = null;
            noOptions = false;
            hasOptions = false;
            outOfStockData = null;
            outOfStock = false;
            outOfStockValue = null;
        }
        // Gates the second-stage results by mode: in buy mode, noOptions and orderable are forced
        // false. For example, buyMode false, hasOptions false and soldOut false give noOptions
        // true and orderable true. Their markers then decide whether hasOptions is read in the
        // next stage.
        long noOptionsDirty = dirtyFlags & 0x8ffL;
        if (noOptionsDirty != 0L) {
            if (!notBuyMode) {
                noOptions = false;
            }
            if (!notBuyMode) {
                orderable = false;
            }
            if (noOptionsDirty != 0L) {
                dirtyFlags |= noOptions ? 140737488355328L : 70368744177664L;
            }
            if ((dirtyFlags & 0x8ffL) != 0L) {
                dirtyFlags |= orderable ? 134217728L : 67108864L;
            }
        } else {
            orderable = false;
            noOptions = false;
        }
        // canOrderNoAlarm is !buyMode && !restockAlarmSet. Its true marker is what lets outOfStock
        // be read for inStock.
        long stockCheckDirty = dirtyFlags & 0x8f9L;
        boolean canOrderNoAlarm;
        if (stockCheckDirty != 0L) {
            if (notBuyMode) {
                canOrderNoAlarm = restockAlarmOff;
            } else {
                canOrderNoAlarm = false;
            }
            if (stockCheckDirty != 0L) {
                dirtyFlags |= canOrderNoAlarm ? 576460752303423488L : 288230376151711744L;
            }
        } else {
            canOrderNoAlarm = false;
        }
        // withOptions is zeroed in buy mode. Its true marker asks for optionsSelected in the next
        // stage.
        long withOptionsDirty = dirtyFlags & 0x85fL;
        if (withOptionsDirty != 0L) {
            if (!notBuyMode) {
                withOptions = 0;
            }
            if (withOptionsDirty != 0L) {
                dirtyFlags |= withOptions != 0 ? 131072L : 65536L;
            }
        } else {
            withOptions = 0;
        }
        boolean optionsUnselected;
        boolean inStock;
        // Third stage: it reads hasOptions, optionsSelected and outOfStock only for the branches
        // whose markers the previous gates set.
        if ((dirtyFlags & 0x800400008020000L) != 0L) {
            if ((dirtyFlags & 0x400008000000L) != 0L) {
                if (viewModel != null) {
                    hasOptionsData = viewModel.getHasOptions();
                }
                updateLiveDataRegistration(2, hasOptionsData);
                hasOptions = ViewDataBinding.safeUnbox(hasOptionsData != null ? (Boolean) hasOptionsData.getValue() : hasOptionsValue);
                if ((dirtyFlags & 0x400000000000L) != 0L) {
                    dirtyFlags |= hasOptions ? 8388608L : 4194304L;
                }
            }
            // optionsUnselected is the negation of optionsSelected and is read only when
            // withOptions was marked true.
            if ((0x20000L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    optionsSelectedData = viewModel.getOptionsSelected();
                }
                updateLiveDataRegistration(4, optionsSelectedData);
                if (optionsSelectedData != null) {
                    optionsSelectedValue = (Boolean) optionsSelectedData.getValue();
                }
                optionsSelected = ViewDataBinding.safeUnbox(optionsSelectedValue);
                if ((dirtyFlags & 0x20000000000L) != 0L || (dirtyFlags_1 & 0x20L) != 0L) {
                    if (optionsSelected) {
                        dirtyFlags |= 0x2000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
                if ((dirtyFlags & 0x818L) != 0L) {
                    dirtyFlags |= optionsSelected ? 2305843009213693952L : 1152921504606846976L;
                }
                optionsUnselected = !optionsSelected;
            } else {
                optionsUnselected = false;
            }
            // inStock is the negation of outOfStock and is read only when canOrderNoAlarm was
            // marked true.
            if ((dirtyFlags & 0x800000000000000L) != 0L) {
                if (viewModel != null) {
                    outOfStockData = viewModel.getOutOfStock();
                }
                updateLiveDataRegistration(7, outOfStockData);
                if (outOfStockData != null) {
                    outOfStockValue = (Boolean) outOfStockData.getValue();
                }
                outOfStock = ViewDataBinding.safeUnbox(outOfStockValue);
                if ((dirtyFlags & 0x8000000000L) != 0L) {
                    if (outOfStock) {
                        dirtyFlags |= 0x80000000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000000L;
                    }
                }
                inStock = !outOfStock;
            } else {
                inStock = false;
            }
        } else {
            optionsUnselected = false;
            inStock = false;
        }
        // Forcing optionsUnselected false when withOptions is 0 gives withOptions &&
        // !optionsSelected. Its true marker asks for soldOut below.
        long unselectedDirty = dirtyFlags & 0x85fL;
        if (unselectedDirty != 0L) {
            if (withOptions == 0) {
                optionsUnselected = false;
            }
            if (unselectedDirty != 0L) {
                dirtyFlags |= optionsUnselected ? 2097152L : 1048576L;
            }
        } else {
            optionsUnselected = false;
        }
        // orderableWithOptions is orderable && hasOptions, so it needs not buy mode, not sold out
        // and options present.
        long optionsReadyDirty = dirtyFlags & 0x8ffL;
        boolean orderableWithOptions;
        if (optionsReadyDirty != 0L) {
            if (orderable) {
                orderableWithOptions = hasOptions;
            } else {
                orderableWithOptions = false;
            }
            if (optionsReadyDirty != 0L) {
                dirtyFlags |= orderableWithOptions ? 524288L : 262144L;
            }
        } else {
            orderableWithOptions = false;
        }
        // orderCandidate is canOrderNoAlarm && inStock: not buy mode, no restock alarm set and not
        // out of stock. Its marker later allows optionsSelected to request the count == 2 check
        // and chooses how orderAllowed is formed.
        long orderCandidateDirty = dirtyFlags & 0x8f9L;
        boolean orderCandidate;
        if (orderCandidateDirty != 0L) {
            if (canOrderNoAlarm) {
                orderCandidate = inStock;
            } else {
                orderCandidate = false;
            }
            if (orderCandidateDirty != 0L) {
                if (orderCandidate) {
                    dirtyFlags |= 0x20000000000L;
                } else {
                    dirtyFlags |= 0x10000000000L;
                }
            }
        } else {
            orderCandidate = false;
        }
        boolean notSoldOut;
        // soldOut is read again only when optionsUnselected was marked true. optionsSelected is
        // read again only when the orderCandidate marker or one of the other two markers in
        // 0x20000880000 is set.
        if ((dirtyFlags & 0x20000a80000L) != 0L) {
            if ((dirtyFlags & 0x200000L) != 0L) {
                if (viewModel != null) {
                    soldOutData = viewModel.getSoldOut();
                }
                updateLiveDataRegistration(1, soldOutData);
                if (soldOutData != null) {
                    soldOutValue = (Boolean) soldOutData.getValue();
                }
                boolean soldOutChecked = ViewDataBinding.safeUnbox(soldOutValue);
                if ((dirtyFlags & 0x80aL) != 0L) {
                    dirtyFlags |= soldOutChecked ? 34359738368L : 17179869184L;
                }
                notSoldOut = !soldOutChecked;
            } else {
                notSoldOut = false;
            }
            if ((dirtyFlags & 0x20000880000L) != 0L) {
                if (viewModel != null) {
                    optionsSelectedData = viewModel.getOptionsSelected();
                }
                updateLiveDataRegistration(4, optionsSelectedData);
                if (optionsSelectedData != null) {
                    optionsSelectedValue = (Boolean) optionsSelectedData.getValue();
                }
                optionsSelected = ViewDataBinding.safeUnbox(optionsSelectedValue);
                if ((dirtyFlags & 0x20000000000L) != 0L || (dirtyFlags_1 & 0x20L) != 0L) {
                    if (optionsSelected) {
                        dirtyFlags |= 0x2000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
                if ((dirtyFlags & 0x818L) != 0L) {
                    dirtyFlags |= optionsSelected ? 2305843009213693952L : 1152921504606846976L;
                }
            }
        } else {
            notSoldOut = false;
        }
        // optionsChosen is orderableWithOptions && optionsSelected. Its true marker is what lets
        // the count be read for singleCount.
        long selectedReadyDirty = dirtyFlags & 0x8ffL;
        boolean optionsChosen;
        if (selectedReadyDirty != 0L) {
            if (orderableWithOptions) {
                optionsChosen = optionsSelected;
            } else {
                optionsChosen = false;
            }
            if (selectedReadyDirty != 0L) {
                dirtyFlags |= optionsChosen ? 9007199254740992L : 4503599627370496L;
            }
        } else {
            optionsChosen = false;
        }
        // containerCandidate is optionsUnselected && notSoldOut. Its markers go into the second
        // word, where bit 8 asks for restockAlarmSet in the count stage.
        long containerCandidateDirty = dirtyFlags & 0x85fL;
        boolean containerCandidate;
        if (containerCandidateDirty != 0L) {
            if (optionsUnselected) {
                containerCandidate = notSoldOut;
            } else {
                containerCandidate = false;
            }
            if (containerCandidateDirty != 0L) {
                dirtyFlags_1 |= containerCandidate ? 8L : 4L;
            }
        } else {
            containerCandidate = false;
        }
        // countCandidate starts as hasOptions && optionsSelected, which needs the marker set when
        // noOptions was false, and is then forced true when noOptions holds. For example, not buy
        // mode with hasOptions false yields true whatever the selection.
        boolean countCandidate;
        if ((dirtyFlags & 0x400000000000L) != 0L && hasOptions) {
            countCandidate = optionsSelected;
        } else {
            countCandidate = false;
        }
        long countCheckDirty = dirtyFlags & 0x8ffL;
        if (countCheckDirty != 0L) {
            if (noOptions) {
                countCandidate = true;
            }
            if (countCheckDirty != 0L) {
                if (countCandidate) {
                    dirtyFlags_1 |= 0x20L;
                } else {
                    dirtyFlags_1 |= 0x10L;
                }
            }
        } else {
            countCandidate = false;
        }
        Integer countValue;
        int singleCount;
        LiveData countData;
        boolean noRestockAlarm;
        // Count stage. It is skipped unless optionsChosen was marked true or the second word marks
        // countCandidate or containerCandidate (0x28).
        if ((dirtyFlags & 0x20000000000000L) == 0L && (dirtyFlags_1 & 0x28L) == 0L) {
            singleCount = 0;
            countData = null;
            countValue = null;
            noRestockAlarm = false;
        } else {
            // Under the countCandidate marker, optionsSelected is re-read so that, when it is
            // true, the count == 2 marker is set.
            long countCheckFlag = dirtyFlags_1 & 0x20L;
            if (countCheckFlag != 0L) {
                LiveData optionsSelectedSource = viewModel != null ? viewModel.getOptionsSelected() : optionsSelectedData;
                updateLiveDataRegistration(4, optionsSelectedSource);
                optionsSelected = ViewDataBinding.safeUnbox(optionsSelectedSource != null ? (Boolean) optionsSelectedSource.getValue() : optionsSelectedValue);
                if ((dirtyFlags & 0x20000000000L) != 0L || countCheckFlag != 0L) {
                    if (optionsSelected) {
                        dirtyFlags |= 0x2000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
                if ((dirtyFlags & 0x818L) != 0L) {
                    dirtyFlags |= !optionsSelected ? 1152921504606846976L : optionsSelectedFlag;
                }
            }
            if ((dirtyFlags & 0x20000000000000L) != 0L) {
                if (viewModel != null) {
                    countData = viewModel.getCount();
                } else {
                    countData = null;
                }
                updateLiveDataRegistration(5, countData);
                if (countData != null) {
                    countValue = (Integer) countData.getValue();
                } else {
                    countValue = null;
                }
                // singleCount is 1 only for a count of exactly 1. A null count unboxes to 0 and
                // gives 0.
                if (ViewDataBinding.safeUnbox(countValue) == 1) {
                    singleCount = 1;
                } else {
                    singleCount = 0;
                }
            } else {
                singleCount = 0;
                countData = null;
                countValue = null;
            }
            // restockAlarmSet is read here only for the container, when containerCandidate was
            // marked true.
            if ((dirtyFlags_1 & 8L) != 0L) {
                if (viewModel != null) {
                    restockAlarmSetData = viewModel.getRestockAlarmSet();
                }
                updateLiveDataRegistration(6, restockAlarmSetData);
                if (restockAlarmSetData != null) {
                    restockAlarmSetValue = (Boolean) restockAlarmSetData.getValue();
                }
                restockAlarmSet = ViewDataBinding.safeUnbox(restockAlarmSetValue);
                if ((dirtyFlags & 0x848L) != 0L) {
                    if (restockAlarmSet) {
                        dirtyFlags = dirtyFlags | 0x200000000L | 0x200000000000L | 0x8000000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100000000L | 0x100000000000L | 0x4000000000000L;
                    }
                }
                noRestockAlarm = !restockAlarmSet;
            } else {
                noRestockAlarm = false;
            }
        }
        // singleCount is zeroed unless optionsChosen holds. It therefore needs not buy mode, not
        // sold out, hasOptions, optionsSelected and a count of 1. Its true marker asks for
        // restockAlarmSet below.
        long singleCountDirty = dirtyFlags & 0x8ffL;
        if (singleCountDirty != 0L) {
            if (!optionsChosen) {
                singleCount = 0;
            }
            if (singleCountDirty != 0L) {
                dirtyFlags |= singleCount != 0 ? 536870912L : 268435456L;
            }
        } else {
            singleCount = 0;
        }
        boolean containerVisible;
        // The container shows only when containerCandidate holds and no restock alarm is set: not
        // buy mode, options present but unselected, not sold out and no alarm.
        if ((dirtyFlags & 0x85fL) != 0L && containerCandidate) {
            containerVisible = noRestockAlarm;
        } else {
            containerVisible = false;
        }
        int doubleCount;
        // Reads count == 2 only when the optionsSelected-true marker was set under orderCandidate
        // or countCandidate.
        if ((dirtyFlags & 0x2000000000000L) != 0L) {
            if (viewModel != null) {
                countData = viewModel.getCount();
            }
            updateLiveDataRegistration(5, countData);
            if (ViewDataBinding.safeUnbox(countData != null ? (Integer) countData.getValue() : countValue) == 2) {
                doubleCount = 1;
            } else {
                doubleCount = 0;
            }
        } else {
            doubleCount = 0;
        }
        // Under the singleCount marker, restockAlarmOff is recomputed from restockAlarmSet.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            if (viewModel != null) {
                restockAlarmSetData = viewModel.getRestockAlarmSet();
            }
            updateLiveDataRegistration(6, restockAlarmSetData);
            if (restockAlarmSetData != null) {
                restockAlarmSetValue = (Boolean) restockAlarmSetData.getValue();
            }
            restockAlarmSet = ViewDataBinding.safeUnbox(restockAlarmSetValue);
            if ((dirtyFlags & 0x848L) != 0L) {
                if (restockAlarmSet) {
                    dirtyFlags = dirtyFlags | 0x200000000L | 0x200000000000L | 0x8000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100000000L | 0x100000000000L | 0x4000000000000L;
                }
            }
            restockAlarmOff = !restockAlarmSet;
        }
        // Forcing restockAlarmOff false when singleCount is 0 gives singleCount &&
        // !restockAlarmSet. Its true marker asks for outOfStock.
        long restockOffDirty = dirtyFlags & 0x8ffL;
        if (restockOffDirty != 0L) {
            if (singleCount == 0) {
                restockAlarmOff = false;
            }
            if (restockOffDirty != 0L) {
                dirtyFlags |= restockAlarmOff ? 32768L : 16384L;
            }
        } else {
            restockAlarmOff = false;
        }
        long orderCandidateFlag = dirtyFlags & 0x20000000000L;
        // doubleCount survives only when orderCandidate or countCandidate is marked and options
        // are selected. Under orderCandidate, its markers choose how orderAllowed is built.
        if (orderCandidateFlag == 0L && (dirtyFlags_1 & 0x20L) == 0L) {
            doubleCount = 0;
        } else {
            if (!optionsSelected) {
                doubleCount = 0;
            }
            if (orderCandidateFlag != 0L) {
                dirtyFlags |= doubleCount != 0 ? 2147483648L : 1073741824L;
            }
        }
        long doubleCountDirty = dirtyFlags & 0x8ffL;
        // optionsViewCount is countCandidate && doubleCount. Its true marker asks for soldOut for
        // the options view.
        int optionsViewCount;
        if (doubleCountDirty != 0L) {
            if (countCandidate) {
                optionsViewCount = doubleCount;
            } else {
                optionsViewCount = 0;
            }
            if (doubleCountDirty != 0L) {
                dirtyFlags |= optionsViewCount != 0 ? 33554432L : 16777216L;
            }
        } else {
            optionsViewCount = 0;
        }
        // notSoldOut is re-read here for the options view, replacing the value computed earlier
        // for the container.
        if ((0x2000000L & dirtyFlags) != 0L) {
            LiveData soldOutSource = viewModel != null ? viewModel.getSoldOut() : soldOutData;
            updateLiveDataRegistration(1, soldOutSource);
            boolean soldOutLatest = ViewDataBinding.safeUnbox(soldOutSource != null ? (Boolean) soldOutSource.getValue() : soldOutValue);
            if ((dirtyFlags & 0x80aL) != 0L) {
                dirtyFlags |= !soldOutLatest ? 17179869184L : soldOutFlag;
            }
            notSoldOut = !soldOutLatest;
        }
        boolean orderAllowed;
        // When doubleCount came out 0 under orderCandidate, ordering is allowed only without a
        // selection.
        if ((dirtyFlags & 0x40000000L) != 0L) {
            orderAllowed = !optionsSelected;
        } else {
            orderAllowed = false;
        }
        if ((dirtyFlags & 0x8000L) != 0L) {
            if (viewModel != null) {
                outOfStockData = viewModel.getOutOfStock();
            }
            updateLiveDataRegistration(7, outOfStockData);
            if (outOfStockData != null) {
                outOfStockValue = (Boolean) outOfStockData.getValue();
            }
            outOfStock = ViewDataBinding.safeUnbox(outOfStockValue);
            if ((dirtyFlags & 0x8000000000L) != 0L) {
                if (outOfStock) {
                    dirtyFlags |= 0x80000000000000L;
                } else {
                    dirtyFlags |= 0x40000000000000L;
                }
            }
            inStock = !outOfStock;
        }
        long optionsViewDirty = dirtyFlags & 0x8ffL;
        // Final gates: restockView's inStock becomes restockAlarmOff && !outOfStock, and
        // notSoldOut becomes optionsViewCount && !soldOut. The notSoldOut marker asks for
        // outOfStock once more.
        if (optionsViewDirty != 0L) {
            if (!restockAlarmOff) {
                inStock = false;
            }
            if (optionsViewCount == 0) {
                notSoldOut = false;
            }
            if (optionsViewDirty != 0L) {
                dirtyFlags |= notSoldOut ? Long.MIN_VALUE : 4611686018427387904L;
            }
        } else {
            inStock = false;
            notSoldOut = false;
        }
        // A count of 2 allows ordering even with options selected. Without the orderCandidate
        // marker, orderAllowed is cleared.
        if ((dirtyFlags & 0x20000000000L) != 0L) {
            if (doubleCount != 0) {
                orderAllowed = true;
            }
        } else {
            orderAllowed = false;
        }
        // Example: not buy mode, no alarm, in stock and optionsSelected false gives orderCandidate
        // true and orderAllowed true, so orderButton shows. With options selected and count 1,
        // doubleCount is 0 and orderAllowed is false, so it hides. With count 2, it shows.
        boolean orderButtonVisible = (dirtyFlags & 0x8f9L) != 0L ? !orderCandidate ? false : orderAllowed : false;
        boolean optionsInStock;
        // optionsInStock is !outOfStock, read only when the notSoldOut-true marker was set, and is
        // forced false just below when notSoldOut is false.
        if ((dirtyFlags & 0x8000000000000000L) != 0L) {
            LiveData outOfStockSource = viewModel != null ? viewModel.getOutOfStock() : outOfStockData;
            updateLiveDataRegistration(7, outOfStockSource);
            outOfStock = ViewDataBinding.safeUnbox(outOfStockSource != null ? (Boolean) outOfStockSource.getValue() : outOfStockValue);
            if ((dirtyFlags & 0x8000000000L) != 0L) {
                if (outOfStock) {
                    dirtyFlags |= 0x80000000000000L;
                } else {
                    dirtyFlags |= 0x40000000000000L;
                }
            }
            optionsInStock = !outOfStock;
        } else {
            optionsInStock = false;
        }
        long inStockDirty = dirtyFlags & 0x8ffL;
        if (inStockDirty != 0L) {
            if (!notSoldOut) {
                optionsInStock = false;
            }
            if (inStockDirty != 0L) {
                dirtyFlags_1 |= optionsInStock ? 2L : 1L;
            }
        } else {
            optionsInStock = false;
        }
        // restockAlarmSet is re-read under the optionsInStock marker to give noRestockAlarm for
        // the options view.
        if ((dirtyFlags & 0x40000000000000L) != 0L || (dirtyFlags_1 & 2L) != 0L) {
            LiveData restockAlarmSetSource = viewModel != null ? viewModel.getRestockAlarmSet() : restockAlarmSetData;
            updateLiveDataRegistration(6, restockAlarmSetSource);
            restockAlarmSet = ViewDataBinding.safeUnbox(restockAlarmSetSource != null ? (Boolean) restockAlarmSetSource.getValue() : restockAlarmSetValue);
            if ((dirtyFlags & 0x848L) != 0L) {
                if (restockAlarmSet) {
                    dirtyFlags = dirtyFlags | 0x200000000L | 0x200000000000L | 0x8000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100000000L | 0x100000000000L | 0x4000000000000L;
                }
            }
            if ((dirtyFlags_1 & 2L) != 0L) {
                noRestockAlarm = !restockAlarmSet;
            }
        }
        long optionsVisibilityDirty = 0x8ffL & dirtyFlags;
        // Example: not buy mode, hasOptions false, optionsSelected true, count 2, and soldOut,
        // outOfStock and restockAlarmSet all false. That gives countCandidate true, doubleCount 1,
        // notSoldOut true, optionsInStock true and noRestockAlarm true, so optionsView shows. With
        // count 1 it hides.
        boolean optionsViewVisible = optionsVisibilityDirty != 0L ? !optionsInStock ? false : noRestockAlarm : false;
        long alarmVisibilityDirty = dirtyFlags & 0x8c9L;
        // alarmButton shows only outside buy mode, and then when the product is out of stock or an
        // alarm is already set. For example, buyMode false, outOfStock false and restockAlarmSet
        // true make it visible.
        boolean alarmButtonVisible = alarmVisibilityDirty != 0L && notBuyMode ? (dirtyFlags & 0x8000000000L) != 0L ? outOfStock ? true : restockAlarmSet : false : false;
        // Listeners are attached only when bit 0x800 is present, which invalidateAll alone sets.
        // Each goes through ViewUtils.setThrottledClickListener with the callback whose id onClick
        // maps to a fragment method.
        if ((dirtyFlags & 0x800L) != 0L) {
            ViewUtils.setThrottledClickListener(this.optionsView, mCallback1);
            ViewUtils.setThrottledClickListener(this.actionButton, mCallback3);
            ViewUtils.setThrottledClickListener(this.orderButton, mCallback6);
            ViewUtils.setThrottledClickListener(this.restockView, mCallback5);
            ViewUtils.setThrottledClickListener(this.alarmButton, mCallback2);
            ViewUtils.setThrottledClickListener(this.buyButton, mCallback4);
        }
        // optionsView and restockView share mask 0x8ff because their conditions draw on nearly
        // every source.
        if (optionsVisibilityDirty != 0L) {
            PriceBindings.setVisibleOrGone(this.optionsView, optionsViewVisible);
            PriceBindings.setVisibleOrGone(this.restockView, inStock);
        }
        // Text and enabled state depend on soldOut alone, while the button's visibility uses the
        // wider mask 0x8f9.
        if ((dirtyFlags & 0x80aL) != 0L) {
            TextViewBindingAdapter.setText(this.orderButton, orderButtonText);
            this.orderButton.setEnabled(orderButtonEnabled);
        }
        if ((dirtyFlags & 0x8f9L) != 0L) {
            PriceBindings.setVisibleOrGone(this.orderButton, orderButtonVisible);
        }
        // Icon, color and title are written together so they always match the same restockAlarmSet
        // value.
        if ((dirtyFlags & 0x848L) != 0L) {
            this.alarmButton.setIcon(alarmButtonIcon);
            this.alarmButton.setBackgroundColor(alarmButtonColor);
            TextViewBindingAdapter.setText(this.alarmButton, alarmButtonText);
        }
        if (alarmVisibilityDirty != 0L) {
            PriceBindings.setVisibleOrGone(this.alarmButton, alarmButtonVisible);
        }
        // Only optionsSelected, the view model or a full invalidate changes the bar background.
        if ((dirtyFlags & 0x818L) != 0L) {
            ViewBindingAdapter.setBackground(this.root, rootBackground);
        }
        // The container's visibility is rewritten whenever any source in 0x85f changes.
        if ((dirtyFlags & 0x85fL) != 0L) {
            PriceBindings.setVisibleOrGone(this.containerLayout, containerVisible);
        }
        // Only buyMode, the view model or a full invalidate changes the buy button's visibility.
        if ((dirtyFlags & 0x809L) != 0L) {
            PriceBindings.setVisibleOrGone(this.buyButton, buyButtonVisible);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x800L;
            mDirtyFlags_1 = 0x0L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = true;
        switch (localFieldId) {
            case 0: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 1: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 2: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 3: {
                ProductViewModel changedViewModel = (ProductViewModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 4: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 5: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 6: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 7: {
                androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            default:
                return false;
        }
    }

    @Override
    public final void onClick(int i, View view) {
        switch (i) {
            case 1: {
                final ProductDetailFragment fragment = this.fragment;
                if ((fragment != null ? 1 : 0) != 0) {
                    fragment.onOptionsClick();
                }
                break;
            }
            case 2: {
                final ProductDetailFragment fragment = this.fragment;
                if ((fragment != null ? 1 : 0) != 0) {
                    fragment.onActionClick();
                }
                break;
            }
            case 3: {
                final ProductDetailFragment fragment = this.fragment;
                if ((fragment != null ? 1 : 0) != 0) {
                    fragment.onActionClick();
                }
                break;
            }
            case 4: {
                final ProductDetailFragment fragment = this.fragment;
                if ((fragment != null ? 1 : 0) != 0) {
                    fragment.onOrderClick();
                }
                break;
            }
            case 5: {
                final ProductDetailFragment fragment = this.fragment;
                if ((fragment != null ? 1 : 0) != 0) {
                    fragment.onOrderClick();
                }
                break;
            }
            case 6: {
                final ProductDetailFragment fragment = this.fragment;
                if ((fragment != null ? 1 : 0) != 0) {
                    fragment.onOptionsClick();
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Click callbacks created in the constructor. optionsView uses id 1, actionButton id 2,
     * restockView id 3, orderButton id 4, alarmButton id 5 and buyButton id 6. Renumbering them
     * without changing onClick would swap the buttons' actions.
     */
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback6;

    // The adapter is not used by any binding of this layout.
    @Override
    public void setAdapter(OptionAdapter Adapter) {
    }

}
