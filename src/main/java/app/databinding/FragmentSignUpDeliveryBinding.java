/*
 * Two-way binding between a delivery-address form and a DeliveryViewModel. Six EditTexts and a
 * CheckBox show the view model's LiveData values, edits flow back through the
 * InverseBindingListener fields, and clicks reach onClick through ClickListener instances keyed by
 * source id. Every input sets a bit in mDirtyFlags and then requests a rebind: 0x1 to 0x100 for
 * observed slots 0 to 8, 0x200 fragment, 0x400 pageIndex, 0x800 title, 0x1000 full rebind.
 * executeBindings snapshots and clears those bits and touches only the views whose masks match.
 * The included toolbar binding is invalidated, checked, given the lifecycle owner and executed
 * together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.account.viewmodel.DeliveryViewModel;
import app.generated.callback.ClickListener;
import com.talverex.simsale.R;
import com.talverex.simsale.ui.fragment.auth.myInfo.SignUpDeliveryFragment;

public class FragmentSignUpDeliveryBinding extends SignUpDeliveryBinding implements ClickListener.ClickHandler {
    /**
     * 15 is the total count of mapped views. The root in slot 0 includes view_toolbar_home, whose
     * binding lands in slot 11.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(15);
    public static final SparseIntArray VIEWS_WITH_IDS;
    public final EditText etBasicAddress;
    public final EditText etDeliveryName;
    public final EditText etDetailAddress;
    public final EditText etRecipientPhone;
    public final EditText etPostcode;
    public final EditText etRecipientName;
    public final TextView tvCancel;
    public final ToolbarHomeBinding toolbar;
    public final TextView tvSave;
    public final TextView tvSearchAddress;
    static {
        INCLUDES.setIncludes(0, new String[]{"view_toolbar_home"}, new int[]{11}, new int[]{R.layout.view_toolbar_home});
        // Views with an id but no binding expression: divider, scroll and tvPhoneNumber go to
        // slots 12 to 14.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.divider, 12);
        VIEWS_WITH_IDS.put(R.id.scroll, 13);
        VIEWS_WITH_IDS.put(R.id.tvPhoneNumber, 14);
    }
    public final ConstraintLayout mboundView0;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x1000.
     */
    public long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4096 is 0x1000, the bit that every mask in executeBindings includes, so one pass
                // refreshes every view, listener and toolbar value.
                mDirtyFlags = 4096L;
        }
        // The included toolbar keeps its own flags, so it is invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar also counts as pending work here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Four variable ids are accepted: 139 title, 41 fragment, 94 pageIndex and 151 view model.
        // Any other id returns false with nothing changed.
        if (139 == variableId) {
            setTitle((String) variable);
        }
        else if (41 == variableId) {
            // 0x200 only refreshes the toolbar. Click handlers read fragment when a click happens,
            // so they see a new value without a rebind.
            this.fragment = (SignUpDeliveryFragment) variable;
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            notifyPropertyChanged(41);
            requestRebind();
        }
        else if (94 == variableId) {
            setPageIndex((Integer) variable);
        }
        else if (151 == variableId) {
            DeliveryViewModel DeliveryViewModel = (DeliveryViewModel) variable;
            // The view model itself is also observed, in slot 1. Its notifications set 0x2, which
            // every view-model mask includes, so all backed views are re-read.
            updateRegistration(1, DeliveryViewModel);
            this.deliveryViewModel = DeliveryViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(151);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized(this) {
            // 0x800 feeds only the toolbar title.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(139);
        requestRebind();
    }
    @Override
    public void setPageIndex(Integer PageIndex) {
        this.pageIndex = PageIndex;
        synchronized(this) {
            // 0x400 appears in no mask in executeBindings; pageIndex is read only when save is
            // clicked.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(94);
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner to the toolbar so its LiveData observers follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    // each observed field marks its own dirty bit
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // changed starts true, and each case resets it to false when fieldId is not 0, so only
        // fieldId 0 sets a bit.
        boolean changed = true;
        switch (localFieldId) {
            case 0 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 1 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 3 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 4 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 5 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 6 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 7 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x80L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 8 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x100L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            // Slots beyond 8 are never registered, so they report no change.
            default:
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock; a change made during the pass sets new bits and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        SignUpDeliveryFragment fragmentValue = fragment;
        DeliveryViewModel viewModel = deliveryViewModel;
        String titleValue = title;
        String dlplNmValue;
        String rcpnNmValue;
        Boolean defaultCheckedValue;
        boolean defaultCheckedNull;
        String rcplDtlAdrsValue;
        String rcplBascAdrsValue;
        String rcplPscdValue;
        String rcpnCpnoValue;
        // 0x11fb covers the full-rebind bit, the view model bit 0x2, and the LiveData bits 0x1 and
        // 0x8 to 0x100. If none is set, every value stays null and no registration moves.
        if ((0x11fbL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x1003L) != 0L) {
                // Each block tests 0x1000, 0x2 and its own slot bit. For example, a new dlplNm
                // value makes onFieldChange set 0x1; 0x1 & 0x1003 is non-zero, so only this value
                // is re-read and only etDeliveryName is re-set.
                LiveData<String> dlplNm = viewModel != null ? viewModel.dlplNm : null;
                // Pointing slot 0 at the current LiveData, or clearing it for null, keeps
                // onFieldChange tied to the present view model.
                updateLiveDataRegistration(0, dlplNm);
                dlplNmValue = dlplNm != null ? dlplNm.getValue() : null;
            } else {
                dlplNmValue = null;
            }
            if ((dirtyFlags & 0x100aL) != 0L) {
                LiveData<String> rcpnNm = viewModel != null ? viewModel.rcpnNm : null;
                updateLiveDataRegistration(3, rcpnNm);
                rcpnNmValue = rcpnNm != null ? rcpnNm.getValue() : null;
            } else {
                rcpnNmValue = null;
            }
            // Mask 0x1012: full rebind, view model replaced, or defaultChecked (slot 4) changed.
            long checkedFlags = dirtyFlags & 0x1012L;
            if (checkedFlags != 0L) {
                LiveData<Boolean> defaultChecked = viewModel != null ? viewModel.defaultChecked : null;
                updateLiveDataRegistration(4, defaultChecked);
                defaultCheckedValue = defaultChecked != null ? defaultChecked.getValue() : null;
                defaultCheckedNull = defaultCheckedValue == null;
                if (checkedFlags != 0L) {
                    // Marks the local copy with 0x4000 when the value is null, and with 0x2000
                    // otherwise.
                    dirtyFlags |= defaultCheckedNull ? 16384L : 8192L;
                }
            } else {
                defaultCheckedValue = null;
                defaultCheckedNull = false;
            }
            if ((dirtyFlags & 0x1022L) != 0L) {
                LiveData<String> rcplDtlAdrs = viewModel != null ? viewModel.rcplDtlAdrs : null;
                updateLiveDataRegistration(5, rcplDtlAdrs);
                rcplDtlAdrsValue = rcplDtlAdrs != null ? rcplDtlAdrs.getValue() : null;
            } else {
                rcplDtlAdrsValue = null;
            }
            if ((dirtyFlags & 0x1042L) != 0L) {
                LiveData<String> rcplBascAdrs = viewModel != null ? viewModel.rcplBascAdrs : null;
                updateLiveDataRegistration(6, rcplBascAdrs);
                rcplBascAdrsValue = rcplBascAdrs != null ? rcplBascAdrs.getValue() : null;
            } else {
                rcplBascAdrsValue = null;
            }
            if ((dirtyFlags & 0x1082L) != 0L) {
                LiveData<String> rcplPscd = viewModel != null ? viewModel.rcplPscd : null;
                updateLiveDataRegistration(7, rcplPscd);
                rcplPscdValue = rcplPscd != null ? rcplPscd.getValue() : null;
            } else {
                rcplPscdValue = null;
            }
            if ((dirtyFlags & 0x1102L) != 0L) {
                LiveData<String> rcpnCpno = viewModel != null ? viewModel.rcpnCpno : null;
                updateLiveDataRegistration(8, rcpnCpno);
                rcpnCpnoValue = rcpnCpno != null ? rcpnCpno.getValue() : null;
            } else {
                rcpnCpnoValue = null;
            }
        } else {
            rcpnCpnoValue = null;
            dlplNmValue = null;
            rcpnNmValue = null;
            defaultCheckedValue = null;
            defaultCheckedNull = false;
            rcplDtlAdrsValue = null;
            rcplBascAdrsValue = null;
            rcplPscdValue = null;
        }
        // 0x1800: a title change or a full rebind.
        long titleFlags = dirtyFlags & 0x1800L;
        long checkedFlags = dirtyFlags & 0x1012L;
        // A null or unread value binds false, and the null test keeps booleanValue from unboxing
        // null. For example, defaultChecked holding TRUE with 0x10 set gives true.
        boolean checked = checkedFlags != 0L && !defaultCheckedNull ? defaultCheckedValue.booleanValue() : false;
        if (checkedFlags != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(checkBox, checked);
        }
        // listeners and fixed toolbar state are set only on a full rebind
        if ((0x1000L & dirtyFlags) != 0L) {
            app.utils.ViewUtils.setThrottledClickListener(checkBox, mCallback88);
            // The toolbar always gets no back button and a menu. These values never change, so
            // they are set once.
            toolbar.setBack(Boolean.FALSE);
            toolbar.setMenu(Boolean.TRUE);
            app.utils.ViewUtils.setThrottledClickListener(etBasicAddress, mCallback85);
            // The last argument of each text watcher is an InverseBindingListener called after
            // every text change; this is how edits reach the view model.
            TextViewBindingAdapter.setTextWatcher(etBasicAddress, null, null, null, phoneCallback);
            TextViewBindingAdapter.setTextWatcher(etDeliveryName, null, null, null, emailCallback);
            TextViewBindingAdapter.setTextWatcher(etDetailAddress, null, null, null, addressCallback);
            TextViewBindingAdapter.setTextWatcher(etRecipientPhone, null, null, null, cityCallback);
            app.utils.ViewUtils.setThrottledClickListener(etPostcode, mCallback82);
            TextViewBindingAdapter.setTextWatcher(etPostcode, null, null, null, postcodeCallback);
            TextViewBindingAdapter.setTextWatcher(etRecipientName, null, null, null, recipientCallback);
            app.utils.ViewUtils.setThrottledClickListener(tvCancel, mCallback90);
            app.utils.ViewUtils.setThrottledClickListener(tvSave, mCallback91);
            app.utils.ViewUtils.setThrottledClickListener(tvSearchAddress, mCallback84);
        }
        if ((0x1200L & dirtyFlags) != 0L) {
            // Runs on a fragment change (0x200) or a full rebind.
            toolbar.setFragment(fragmentValue);
        }
        if (titleFlags != 0L) {
            toolbar.setTitle(titleValue);
        }
        if ((0x1042L & dirtyFlags) != 0L) {
            // TextViewBindingAdapter.setText skips text equal to what the view already shows, so
            // writing back a value an edit just produced does not start a watcher loop.
            TextViewBindingAdapter.setText(etBasicAddress, rcplBascAdrsValue);
        }
        if ((dirtyFlags & 0x1003L) != 0L) {
            TextViewBindingAdapter.setText(etDeliveryName, dlplNmValue);
        }
        if ((dirtyFlags & 0x1022L) != 0L) {
            TextViewBindingAdapter.setText(etDetailAddress, rcplDtlAdrsValue);
        }
        if ((0x1102L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(etRecipientPhone, rcpnCpnoValue);
        }
        if ((0x1082L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(etPostcode, rcplPscdValue);
        }
        if ((dirtyFlags & 0x100aL) != 0L) {
            TextViewBindingAdapter.setText(etRecipientName, rcpnNmValue);
        }
        // Runs the toolbar's own pending bindings after its fragment and title were set above.
        executeBindingsOn(toolbar);
    }
    // inverse bindings: write edited text back into the view model
    public InverseBindingListener phoneCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies etBasicAddress's text into rcplBascAdrs. setValue notifies observers at once,
            // so the resulting rebind finds text the view already holds.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etBasicAddress);
            DeliveryViewModel viewModel = deliveryViewModel;
            if (viewModel != null) {
                MutableLiveData<String> deliveryViewModelRcplBascAdrs = viewModel.rcplBascAdrs;
                if (deliveryViewModelRcplBascAdrs != null) {
                    deliveryViewModelRcplBascAdrs.setValue(callbackArg_0);
                }
            }
        }
    };
    public InverseBindingListener emailCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies etDeliveryName's text into dlplNm. Nothing is written when the view model or
            // that LiveData is null.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etDeliveryName);
            DeliveryViewModel viewModel = deliveryViewModel;
            if (viewModel != null) {
                MutableLiveData<String> deliveryViewModelDlplNm = viewModel.dlplNm;
                if (deliveryViewModelDlplNm != null) {
                    deliveryViewModelDlplNm.setValue(callbackArg_0);
                }
            }
        }
    };
    public InverseBindingListener addressCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies etDetailAddress's text into rcplDtlAdrs.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etDetailAddress);
            DeliveryViewModel viewModel = deliveryViewModel;
            if (viewModel != null) {
                MutableLiveData<String> deliveryViewModelRcplDtlAdrs = viewModel.rcplDtlAdrs;
                if (deliveryViewModelRcplDtlAdrs != null) {
                    deliveryViewModelRcplDtlAdrs.setValue(callbackArg_0);
                }
            }
        }
    };
    public InverseBindingListener cityCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies etRecipientPhone's text into rcpnCpno.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etRecipientPhone);
            DeliveryViewModel viewModel = deliveryViewModel;
            if (viewModel != null) {
                MutableLiveData<String> deliveryViewModelRcpnCpno = viewModel.rcpnCpno;
                if (deliveryViewModelRcpnCpno != null) {
                    deliveryViewModelRcpnCpno.setValue(callbackArg_0);
                }
            }
        }
    };
    public InverseBindingListener postcodeCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies etPostcode's text into rcplPscd.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPostcode);
            DeliveryViewModel viewModel = deliveryViewModel;
            if (viewModel != null) {
                MutableLiveData<String> deliveryViewModelRcplPscd = viewModel.rcplPscd;
                if (deliveryViewModelRcplPscd != null) {
                    deliveryViewModelRcplPscd.setValue(callbackArg_0);
                }
            }
        }
    };
    public InverseBindingListener recipientCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies etRecipientName's text into rcpnNm.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etRecipientName);
            DeliveryViewModel viewModel = deliveryViewModel;
            if (viewModel != null) {
                MutableLiveData<String> deliveryViewModelRcpnNm = viewModel.rcpnNm;
                if (deliveryViewModelRcpnNm != null) {
                    deliveryViewModelRcpnNm.setValue(callbackArg_0);
                }
            }
        }
    };
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // Source ids match the ClickListeners built in the constructor: 1 etPostcode, 2
        // tvSearchAddress, 3 etBasicAddress, 4 checkBox, 5 tvCancel, 6 tvSave. Ids 1 to 3 all open
        // the address search.
        switch(sourceId) {
            case 1: {
                SignUpDeliveryFragment fragmentValue = fragment;
                if (fragmentValue != null) {
                    fragmentValue.searchAddress();
                }
                break;
            }
            case 2: {
                SignUpDeliveryFragment fragmentValue = fragment;
                if (fragmentValue != null) {
                    fragmentValue.searchAddress();
                }
                break;
            }
            case 3: {
                SignUpDeliveryFragment fragmentValue = fragment;
                if (fragmentValue != null) {
                    fragmentValue.searchAddress();
                }
                break;
            }
            case 4: {
                // toggles the default-address flag, treating an unset value as unchecked
                DeliveryViewModel viewModel = deliveryViewModel;
                if (viewModel != null) {
                    LiveData<Boolean> deliveryViewModelDefaultChecked = viewModel.defaultChecked;
                    if (deliveryViewModelDefaultChecked != null) {
                        Boolean checked = deliveryViewModelDefaultChecked.getValue();
                        if (checked == null) {
                            // postValue hands the value to the main thread later, so getValue
                            // still returns the old value right after. The checkbox follows once
                            // the observer sets 0x10.
                            viewModel.defaultChecked.postValue(Boolean.TRUE);
                            break;
                        }
                        viewModel.defaultChecked.postValue(!checked);
                    }
                }
                break;
            }
            case 5: {
                SignUpDeliveryFragment fragmentValue = fragment;
                if (fragmentValue != null) {
                    fragmentValue.cancel();
                }
                break;
            }
            case 6: {
                DeliveryViewModel viewModel = deliveryViewModel;
                // With pageIndex 3, newly built content is posted to saveTrigger; any other index
                // posts it to updateTrigger. Without a view model, nothing is posted.
                if (pageIndex.intValue() == 3) {
                    if (viewModel != null) {
                        viewModel.saveTrigger.postValue(viewModel.buildContent());
                    }
                    break;
                }
                if (viewModel != null) {
                    viewModel.updateTrigger.postValue(viewModel.buildContent());
                }
                break;
            }
            default:
                break;
        }
    }
    /**
     * Each is a ClickListener built with this binding and the source id that onClick switches on.
     * They are attached only in the full-rebind pass.
     */
    public final View.OnClickListener mCallback90;
    public final View.OnClickListener mCallback82;
    public final View.OnClickListener mCallback91;
    public final View.OnClickListener mCallback84;
    public final View.OnClickListener mCallback85;
    public final View.OnClickListener mCallback88;
    public FragmentSignUpDeliveryBinding(DataBindingComponent bindingComponent, View root) {
        // 15 view slots; INCLUDES and VIEWS_WITH_IDS describe the toolbar include and the views
        // that have an id only.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDES, VIEWS_WITH_IDS));
    }

    private FragmentSignUpDeliveryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 observable slots, matching onFieldChange cases 0 to 8.
        super(bindingComponent, root, 9
                , (CheckBox) bindings[8]
                , (ToolbarHomeBinding) bindings[11]
                , (View) bindings[12]
                , (EditText) bindings[6]
                , (EditText) bindings[1]
                , (EditText) bindings[7]
                , (EditText) bindings[3]
                , (EditText) bindings[4]
                , (EditText) bindings[2]
                , (ScrollView) bindings[13]
                , (TextView) bindings[9]
                , (TextView) bindings[14]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
        );
        // Re-exposes, under these names, views that the superclass constructor stored under other
        // field names.
        this.etBasicAddress = nameInput;
        this.etDeliveryName = phoneInput;
        this.etDetailAddress = zipcodeInput;
        this.etRecipientPhone = addressInput;
        this.etPostcode = detailAddressInput;
        this.etRecipientName = emailInput;
        this.tvCancel = titleText;
        this.toolbar = toolbarBinding;
        this.tvSave = helpText;
        this.tvSearchAddress = errorText;
        this.checkBox.setTag(null);
        // Links the included toolbar binding to this one.
        setContainedBinding(toolbar);
        this.etBasicAddress.setTag(null);
        this.etDeliveryName.setTag(null);
        this.etDetailAddress.setTag(null);
        this.etRecipientPhone.setTag(null);
        this.etPostcode.setTag(null);
        this.etRecipientName.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel.setTag(null);
        this.tvSave.setTag(null);
        this.tvSearchAddress.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The listeners are created before invalidateAll because the full pass it schedules
        // attaches them. The ids passed here are the cases in onClick.
        mCallback90 = new ClickListener(this, 5);
        mCallback82 = new ClickListener(this, 1);
        mCallback91 = new ClickListener(this, 6);
        mCallback84 = new ClickListener(this, 2);
        mCallback85 = new ClickListener(this, 3);
        mCallback88 = new ClickListener(this, 4);
        invalidateAll();
    }

}
