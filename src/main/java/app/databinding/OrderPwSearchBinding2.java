/*
 * Binds an order lookup form to a CancelOrderViewModel and its fragment; the form has three
 * two-way text inputs, confirm and back buttons and an included toolbar. Each input's text flows
 * out of a LiveData registered in executeBindings and back in through an InverseBindingListener,
 * and LiveData changes arrive as dirty bits through onFieldChange. setVariable and setTitle set
 * bits for the fragment, view model and title. executeBindings snapshots the bits, updates only
 * the matching views, then runs the toolbar's own bindings. Clicks come back through onClick by
 * source id.
 */
package app.databinding;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.talverex.simsale.R;
import com.talverex.simsale.ui.fragment.auth.login.OrderPwSearchFragment;

import app.account.viewmodel.CancelOrderViewModel;
import app.generated.callback.ClickListener;

public class OrderPwSearchBinding2 extends OrderPwSearchBinding implements ClickListener.ClickHandler {

    /**
     * Marks root index 0 as containing view_toolbar_home, whose binding lands at index 6 of the
     * mapped array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final EditText orderNameInput;
    public final EditText orderNumberInput;
    public final EditText orderPhoneInput;
    public final TextView confirmButton;
    public final TextView backButton;
    public final ToolbarHomeBinding toolbarBinding;
    
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[]{"view_toolbar_home"}, new int[]{6}, new int[]{R.layout.view_toolbar_home});
        // Views found by id rather than by binding tag, with their slot in the mapped array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(com.kakao.sdk.auth.R.id.scrollView, 8);
        sViewsWithIds.put(R.id.clContainer, 9);
        sViewsWithIds.put(R.id.tvOrderPwGuid, 10);
        sViewsWithIds.put(R.id.tvTitle, 11);
        sViewsWithIds.put(R.id.tvOrderNumber, 12);
        sViewsWithIds.put(R.id.tvOrderName, 13);
        sViewsWithIds.put(R.id.tvPhoneNumber, 14);
        sViewsWithIds.put(R.id.clMsgContainer, 15);
        sViewsWithIds.put(R.id.ivIcon, 16);
        sViewsWithIds.put(R.id.tvInfo, 17);
    }
    
    /**
     * Dirty bits: 1 orderPhoneNumber, 2 orderName, 4 view model, 8 orderNumber, 16 toolbar, 32
     * fragment, 64 title, 128 full rebind.
     */
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final View.OnClickListener backClickListener;
    public final View.OnClickListener confirmClickListener;
    
    public OrderPwSearchBinding2(androidx.databinding.DataBindingComponent component, View root) {
        // mapBindings fills an 18-slot array: index 0 is the root, 1 to 5 are tagged views, 6 is
        // the included toolbar binding and 7 to 17 come from the id table.
        this(component, root, ViewDataBinding.mapBindings(component, root, 18, sIncludes, sViewsWithIds));
    }
    
    private OrderPwSearchBinding2(androidx.databinding.DataBindingComponent component, View root, Object[] bindingComp) {
        // Five observed local fields, matching onFieldChange cases 0 to 4.
        super(component, root, 5,
                (ConstraintLayout) bindingComp[9], (ConstraintLayout) bindingComp[15], (ToolbarHomeBinding) bindingComp[6],
                (View) bindingComp[7], (EditText) bindingComp[2], (EditText) bindingComp[1],
                (EditText) bindingComp[3], (ImageView) bindingComp[16], (ScrollView) bindingComp[8],
                (TextView) bindingComp[4], (TextView) bindingComp[5], (TextView) bindingComp[17],
                (TextView) bindingComp[13], (TextView) bindingComp[12], (TextView) bindingComp[10],
                (TextView) bindingComp[14], (TextView) bindingComp[11]);
        this.orderNameInput = nameInput;
        this.orderNumberInput = phoneInput;
        this.orderPhoneInput = emailInput;
        this.confirmButton = titleText;
        this.backButton = messageText;
        this.toolbarBinding = toolbar;
        // All bits set, so the first executeBindings() treats everything as changed. invalidateAll() then narrows this to
        // the initial bit 128.
        this.dirtyFlags = -1L;
        // Registers the toolbar as a child so its rebind requests are routed through this binding.
        if (this.toolbarBinding != null) {
            setContainedBinding(this.toolbarBinding);
        }
        // Clears the binding tags that mapBindings used to locate these views.
        this.orderNameInput.setTag(null);
        this.orderNumberInput.setTag(null);
        this.orderPhoneInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindingComp[0];
        this.rootLayout.setTag(null);
        this.confirmButton.setTag(null);
        this.backButton.setTag(null);
        // Lets this binding be looked up later from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Source ids must match the onClick switch: 2 finishes the activity and 1 posts to the
        // view model.
        this.backClickListener = new ClickListener(this, 2);
        this.confirmClickListener = new ClickListener(this, 1);
        invalidateAll();
    }
    
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included toolbar gets the same owner, so its LiveData bindings observe on the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    
    // Pushes the edited text back into the view model (two-way binding).
    public androidx.databinding.InverseBindingListener firstEditCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Does nothing when the view model or its LiveData is null. Through the LiveData
            // registration, setValue reaches onFieldChange case 1, and the rebind that follows
            // writes the same text back; the setText adapter skips that write because the text is
            // unchanged.
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(orderNameInput);
            CancelOrderViewModel pwSearchItem = OrderPwSearchBinding2.this.pwSearchItem;
            if ((pwSearchItem != null) ? true : false) {
                androidx.lifecycle.MutableLiveData<String> ld = pwSearchItem.orderName;
                if ((ld != null) ? true : false) {
                    ld.setValue(text);
                }
            }
        }
    };
    
    public androidx.databinding.InverseBindingListener secondEditCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern for orderNumber, which comes back through onFieldChange case 3 (bit 8).
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(orderNumberInput);
            CancelOrderViewModel pwSearchItem = OrderPwSearchBinding2.this.pwSearchItem;
            if ((pwSearchItem != null) ? true : false) {
                androidx.lifecycle.MutableLiveData<String> ld = pwSearchItem.orderNumber;
                if ((ld != null) ? true : false) {
                    ld.setValue(text);
                }
            }
        }
    };
    
    public androidx.databinding.InverseBindingListener thirdEditCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern for orderPhoneNumber, which comes back through case 0 (bit 1).
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(orderPhoneInput);
            CancelOrderViewModel pwSearchItem = OrderPwSearchBinding2.this.pwSearchItem;
            if ((pwSearchItem != null) ? true : false) {
                androidx.lifecycle.MutableLiveData<String> ld = pwSearchItem.orderPhoneNumber;
                if ((ld != null) ? true : false) {
                    ld.setValue(text);
                }
            }
        }
    };
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        // Id 41 stores the fragment and sets bit 32, which only resets the toolbar's fragment.
        if (41 == variableId) {
            this.pwSearchFragment = (OrderPwSearchFragment) variable;
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            notifyPropertyChanged(41);
            super.requestRebind();
        } else if (151 == variableId) {
            // Registers the view model under local field 2 before storing it; bit 4 then makes
            // executeBindings re-register all three LiveData fields from it.
            updateRegistration(2, (CancelOrderViewModel) variable);
            this.pwSearchItem = (CancelOrderViewModel) variable;
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            notifyPropertyChanged(151);
            super.requestRebind();
        } else if (139 == variableId) {
            // Id 139 goes through setTitle; any other id returns false and changes nothing.
            setTitle((String) variable);
        } else {
            z = false;
        }
        return z;
    }
    
    @Override
    public void setTitle(String title) {
        // Bit 64 reaches only the toolbar title branch in executeBindings.
        this.inputText = title;
        synchronized (this) {
            this.dirtyFlags |= 64L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }
    
    // sourceId 1: confirm button, 2: back button.
    @Override
    public final void onClick(int sourceId, View callbackArg) {
        Fragment fragment;
        switch (sourceId) {
            case 1: {
                // postValue delivers TRUE to confirmClicked observers later on the main thread; a
                // click with no view model is dropped.
                CancelOrderViewModel pwSearchItem = this.pwSearchItem;
                if (pwSearchItem != null) {
                    pwSearchItem.confirmClicked.postValue(Boolean.TRUE);
                    break;
                } else {
                    break;
                }
            }
            case 2: {
                // The back action copies the activity's own intent extras into the result. It
                // finishes with RESULT_CANCELED.
                fragment = this.pwSearchFragment;
                if ((fragment != null) ? true : false) {
                    Activity mActivity = fragment.requireActivity();
                    Intent intent = new Intent();
                    intent.putExtras(mActivity.getIntent());
                    mActivity.setResult(Activity.RESULT_CANCELED, intent);
                    mActivity.finish();
                    break;
                } else {
                    break;
                }
            }

            default:
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String orderNumber;
        // Reads and clears the bits under the lock, so bits set by changes during this pass are
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String orderPhoneNumber = null;
        OrderPwSearchFragment pwSearchFragment = this.pwSearchFragment;
        CancelOrderViewModel pwSearchItem = this.pwSearchItem;
        String orderName = null;
        String inputText = this.inputText;
        // 160 is fragment bit 32 plus full-rebind bit 128.
        long flags = dirtyFlags & 160;
        // 143 covers the three LiveData bits, view model bit 4 and bit 128. For example, flags 4
        // after a new view model passes every inner mask, so all three fields are re-read.
        if ((dirtyFlags & 143) != 0) {
            if ((dirtyFlags & 133) != 0) {
                LiveData<String> v = pwSearchItem != null ? pwSearchItem.orderPhoneNumber : null;
                // Re-binds local field 0 to the current LiveData, or drops the old observer when
                // it is null.
                updateLiveDataRegistration(0, v);
                if (v != null) {
                    orderPhoneNumber = v.getValue();
                }
            }
            // 134 is bits 128, 4 and 2; typing in the name field sets only bit 2, so only this
            // branch and its setText run.
            if ((dirtyFlags & 134) != 0) {
                LiveData<String> v = pwSearchItem != null ? pwSearchItem.orderName : null;
                updateLiveDataRegistration(1, v);
                if (v != null) {
                    orderName = v.getValue();
                }
            }
            // 140 is bits 128, 8 and 4; orderNumber is null whenever this branch is skipped or the
            // LiveData is absent.
            if ((dirtyFlags & 140) != 0) {
                LiveData<String> v = pwSearchItem != null ? pwSearchItem.orderNumber : null;
                updateLiveDataRegistration(3, v);
                if (v != null) {
                    orderNumber = v.getValue();
                } else {
                    orderNumber = null;
                }
            } else {
                orderNumber = null;
            }
        } else {
            orderName = null;
            orderNumber = null;
        }
        // 192 is title bit 64 plus bit 128.
        long flags2 = dirtyFlags & 192;
        if (flags != 0) {
            this.toolbarBinding.setFragment(pwSearchFragment);
        }
        // Watchers and click listeners are attached only on a full rebind, not on every pass.
        if ((dirtyFlags & 128) != 0) {
            this.toolbarBinding.setBack(true);
            this.toolbarBinding.setMenu(false);
            // Each watcher calls its InverseBindingListener after the text changes; the null
            // arguments install no before, on or after callbacks.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.orderNameInput, null, null, null, this.firstEditCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.orderNumberInput, null, null, null, this.secondEditCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.orderPhoneInput, null, null, null, this.thirdEditCallback);
            app.utils.ViewUtils.setThrottledClickListener(this.confirmButton, this.confirmClickListener);
            app.utils.ViewUtils.setThrottledClickListener(this.backButton, this.backClickListener);
        }
        if (flags2 != 0) {
            this.toolbarBinding.setTitle(inputText);
        }
        // Each setText uses the same mask as its read above, so a view is written only when its
        // value was recomputed.
        if ((dirtyFlags & 134) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNameInput, orderName);
        }
        if ((dirtyFlags & 140) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumberInput, orderNumber);
        }
        if ((dirtyFlags & 133) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.orderPhoneInput, orderPhoneNumber);
        }
        // The toolbar's variables are set above, and its own pending bindings run here in the same
        // pass.
        executeBindingsOn(this.toolbarBinding);
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Also reports pending work when only the included toolbar has some.
        return this.toolbarBinding.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the initial-bind bit, which forces every masked branch in executeBindings() to run.
            this.dirtyFlags = 128;
        }
        // Resets the toolbar too, so a full rebind reaches both bindings.
        this.toolbarBinding.invalidateAll();
        super.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true asks the base class to rebind; only fieldId 0 counts, so other field ids
        // leave the flags unchanged.
        switch (localFieldId) {
            // Cases 0 to 3 match the registration ids used in setVariable and executeBindings.
            case 0: {
                androidx.lifecycle.MutableLiveData ld = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        return true;
                    }
                }
                return false;
            }
            case 1: {
                androidx.lifecycle.MutableLiveData ld = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        return true;
                    }
                }
                return false;
            }
            case 2: {
                CancelOrderViewModel viewModel = (CancelOrderViewModel) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 4L;
                        return true;
                    }
                }
                return false;
            }
            case 3: {
                androidx.lifecycle.MutableLiveData ld = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 8L;
                        return true;
                    }
                }
                return false;
            }
            // Slot 4 holds the toolbar. Bit 16 matches no mask in executeBindings, so it only
            // triggers a pass that ends in the toolbar's own bindings.
            case 4: {
                ToolbarHomeBinding binding = (ToolbarHomeBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16L;
                        return true;
                    }
                }
                return false;
            }

            default: {
                return false;
            }
        }
    }
}
