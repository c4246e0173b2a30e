/*
 * Binds a find-id input form to a FindIdViewModel in both directions. executeBindings pushes the
 * name, the account, two error texts and a type-dependent title, description, hint, length limit
 * and input type onto the views. Four text watchers write user edits back into the view model's
 * MutableLiveData. The view model and five of its LiveData occupy registration slots 0 to 5, and
 * each slot's change sets one bit from 0x1 to 0x20; 0x40 is the full-rebind bit. The next button
 * is enabled only when both name and account are non-empty, and a tap posts true to nextPage.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.talverex.simsale.R;

import app.ui.holder.PriceBindings;
import app.generated.callback.ClickListener;
import app.account.viewmodel.FindIdViewModel;

public class SignUpInputBinding extends SignUpFormBinding implements ClickListener.ClickHandler {

    /**
     * Views with no bound expression get slots 8 to 13 so that mapBindings returns them in the
     * 14-slot array passed to the superclass.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 8);
        sViewsWithIds.put(R.id.clMsgValid, 9);
        sViewsWithIds.put(R.id.ivIcon, 10);
        sViewsWithIds.put(R.id.tvIdSearchInfo, 11);
        sViewsWithIds.put(R.id.ivIcon2, 12);
        sViewsWithIds.put(R.id.tvIdSearchInfo2, 13);
    }
    // Inverse Binding Event Handlers
    public InverseBindingListener etNameTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reverse flow: text typed into phoneInput is written to the view model's name, which
            // fires slot 3 and re-renders. Nothing is written when the view model or name is null.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneInput);
            FindIdViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> viewModelName = viewModel.name;
                if (viewModelName != null) {
                    viewModelName.setValue(callbackArg_0);
                }
            }
        }
    };
    public InverseBindingListener etAccountTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Text in emailInput is copied into the view model's account, which is observed
            // through slot 2.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput);
            FindIdViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData viewModelAccount = viewModel.account;
                if (viewModelAccount != null) {
                    viewModelAccount.setValue(callbackArg_0);
                }
            }
        }
    };
    public InverseBindingListener tvErrorTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Whenever emailError's displayed text changes, it is copied into nameError, including
            // changes made by this binding.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailError);
            FindIdViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> viewModelNameError = viewModel.nameError;
                if (viewModelNameError != null) {
                    viewModelNameError.setValue(callbackArg_0);
                }
            }
        }
    };
    public InverseBindingListener tvAccountErrorTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // resultView's text is copied into accountError in the same way.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(resultView);
            FindIdViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<String> viewModelAccountError = viewModel.accountError;
                if (viewModelAccountError != null) {
                    viewModelAccountError.setValue(callbackArg_0);
                }
            }
        }
    };
    // views
    public final ConstraintLayout mboundView0;
    // listeners
    public final View.OnClickListener nextClickListener;

    public SignUpInputBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private SignUpInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives 13 views from the mapped slots; only slot 0, the root, is kept
        // here as mboundView0.
        super(bindingComponent, root, 6,
                (TextView) bindings[7], (ConstraintLayout) bindings[9], (EditText) bindings[2], (EditText) bindings[5],
                (ImageView) bindings[10], (ImageView) bindings[12], (TextView) bindings[11], (TextView) bindings[13],
                (TextView) bindings[1], (TextView) bindings[8], (TextView) bindings[3], (TextView) bindings[4],
                (TextView) bindings[6]);
        // Clears the layout tags on the views bound to expressions, since they were needed only to
        // find those views.
        this.title.setTag(null);
        this.phoneInput.setTag(null);
        this.emailInput.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneError.setTag(null);
        this.emailError.setTag(null);
        this.messageView.setTag(null);
        this.resultView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        nextClickListener = new ClickListener(this, 1);
        // Ends with a full invalidation so the first pass sets every view and attaches the click
        // listener and the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 falls inside every mask executeBindings tests (0x43, 0x45, 0x4d, 0x49,
                // 0x51, 0x61 and 0x40), so a full pass refreshes everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        // Only id 151 is accepted. Registering slot 0 makes changes to the view model object
        // arrive in onChangeViewModel as bit 0x1.
        if (151 == variableId) {
            FindIdViewModel viewModel = (FindIdViewModel) variable;
            updateRegistration(0, viewModel);
            this.mViewModel = viewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(151);
            requestRebind();
            variableSet = true;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots map as follows: 0 is the view model, 1 nameError, 2 account, 3 name, 4
        // accountError and 5 type. Each handler sets the bit of the same index.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((FindIdViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelNameError((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelAccount((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelAccountError((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelType((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(FindIdViewModel ViewModel, int fieldId) {
        // Only fieldId 0, a whole-object change, marks the binding dirty; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameError(androidx.lifecycle.MutableLiveData ViewModelNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccount(androidx.lifecycle.MediatorLiveData ViewModelAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountError(androidx.lifecycle.MutableLiveData ViewModelAccountError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelType(androidx.lifecycle.MutableLiveData ViewModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and zeroing the flags under the lock lets edits made during this pass
        // schedule a new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FindIdViewModel viewModel = mViewModel;
        String viewModelNameErrorValue = null;
        boolean viewModelNameErrorNotEmpty = false;
        LiveData viewModelAccount = null;
        String viewModelAccountValue = null;
        String viewModelNameValue = null;
        boolean viewModelNameNotEmpty = false;
        String viewModelAccountErrorValue = null;
        boolean viewModelAccountErrorNotEmpty = false;
        Integer viewModelTypeValue = null;
        boolean viewModelTypeIsNull = false;

        // 0x7f covers all seven bits; when none is set, every computed value keeps its default.
        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x43L) != 0) {
                LiveData viewModelNameError = null;
                if (viewModel != null) {
                    viewModelNameError = viewModel.nameError;
                }
                // Re-registering slot 1 on every pass follows whatever LiveData the current view
                // model holds.
                updateLiveDataRegistration(1, viewModelNameError);
                if (viewModelNameError != null) {
                    viewModelNameErrorValue = (String) viewModelNameError.getValue();
                }
                // A null error counts as not empty, so null or "x" gives true and only "" gives
                // false.
                viewModelNameErrorNotEmpty = !(viewModelNameErrorValue != null ? viewModelNameErrorValue.isEmpty() : false);
            }

            if ((dirtyFlags & 0x45L) != 0) {
                if (viewModel != null) {
                    viewModelAccount = viewModel.account;
                }
                updateLiveDataRegistration(2, viewModelAccount);
                if (viewModelAccount != null) {
                    viewModelAccountValue = (String) viewModelAccount.getValue();
                }
            }

            // The name is recomputed on the account bit 0x4 too, because the next button below
            // depends on both values.
            if ((dirtyFlags & 0x4dL) != 0) {
                LiveData viewModelName = null;
                if (viewModel != null) {
                    viewModelName = viewModel.name;
                }
                updateLiveDataRegistration(3, viewModelName);
                if (viewModelName != null) {
                    viewModelNameValue = (String) viewModelName.getValue();
                }
                // A null or empty name counts as empty. For example, "ab" gives length 2 and true,
                // while null gives 0 and false.
                viewModelNameNotEmpty = (viewModelNameValue != null ? viewModelNameValue.length() : 0) > 0;
                if ((dirtyFlags & 0x4dL) != 0) {
                    if (viewModelNameNotEmpty) {
                            // 0x100000 marks a non-empty name; the next-button step reads the
                            // account only when this bit is set.
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }

            if ((dirtyFlags & 0x51L) != 0) {
                LiveData viewModelAccountError = null;
                if (viewModel != null) {
                    viewModelAccountError = viewModel.accountError;
                }
                updateLiveDataRegistration(4, viewModelAccountError);
                if (viewModelAccountError != null) {
                    viewModelAccountErrorValue = (String) viewModelAccountError.getValue();
                }
                // As with nameError, only an empty string gives false; null gives true.
                viewModelAccountErrorNotEmpty = !(viewModelAccountErrorValue != null ? viewModelAccountErrorValue.isEmpty() : false);
            }

            if ((dirtyFlags & 0x61L) != 0) {
                LiveData viewModelType = null;
                if (viewModel != null) {
                    viewModelType = viewModel.type;
                }
                // Slot 5 observes type, which drives every type-dependent string and resource
                // computed below.
                updateLiveDataRegistration(5, viewModelType);
                if (viewModelType != null) {
                    viewModelTypeValue = (Integer) viewModelType.getValue();
                }
                viewModelTypeIsNull = viewModelTypeValue == null;
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModelTypeIsNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }

        String inputTitle = null;
        String desc = null;
        String hint = null;
        int maxLength = 0;
        int inputType = 0;
        if ((dirtyFlags & 0x61L) != 0) {
            // type 0 selects the phone number form, any other value the e-mail form
            boolean isPhoneNumber = (viewModelTypeIsNull ? 0 : viewModelTypeValue.intValue()) == 0;
            if ((dirtyFlags & 0x61L) != 0) {
                if (isPhoneNumber) {
                        dirtyFlags |= 0x400L | 0x4000L | 0x10000L | 0x40000L | 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200L | 0x2000L | 0x8000L | 0x20000L | 0x200000L;
                }
            }
            // Each value below is read from resources, chosen by isPhoneNumber. For example, a
            // null or 0 type selects the phone number title, hint and length limit.
            maxLength = emailInput.getResources()
                    .getInteger(isPhoneNumber ? R.integer.input_word_max_length : R.integer.input_word_length_none);
            inputTitle = isPhoneNumber ? messageView.getResources().getString(R.string.title_phone_number)
                    : messageView.getResources().getString(R.string.title_email);
            desc = phoneError.getResources()
                    .getString(isPhoneNumber ? R.string.msg_sign_up_input_name_phone_number_id_search
                    : R.string.msg_sign_up_input_name_email_id_search);
            if (isPhoneNumber) {
                hint = emailInput.getResources().getString(R.string.hint_phone_number_input);
            } else {
                hint = emailInput.getResources().getString(R.string.hint_email_input);
            }
            Resources resources = emailInput.getResources();
            // The phone form uses a single integer resource, while the e-mail form ORs two
            // resource integers so that both flags apply.
            inputType = isPhoneNumber ? resources.getInteger(R.integer.input_type_phone)
                    : resources.getInteger(R.integer.input_type_text_no_suggestions)
                    | emailInput.getResources().getInteger(R.integer.input_type_text_email_address);
        }

        // next is enabled only when both the name and the account are filled in
        boolean viewModelNextEnabled = false;
        // Reached only when the name was non-empty. The account must then also have length above
        // 0, so name "a" with account "" gives false, and with account "b" gives true.
        if ((dirtyFlags & 0x100000L) != 0) {
            if (viewModel != null) {
                viewModelAccount = viewModel.account;
            }
            updateLiveDataRegistration(2, viewModelAccount);
            if (viewModelAccount != null) {
                viewModelAccountValue = (String) viewModelAccount.getValue();
            }
            viewModelNextEnabled = (viewModelAccountValue != null ? viewModelAccountValue.length() : 0) > 0;
        }
        // An empty name forces false even if the account check ran. Outside the 0x4d mask the
        // value is reset too, but it is not applied, because the title is updated only under the
        // same mask.
        if ((dirtyFlags & 0x4dL) != 0) {
            if (!viewModelNameNotEmpty) {
                viewModelNextEnabled = false;
            }
            if ((dirtyFlags & 0x4dL) != 0) {
                if (viewModelNextEnabled) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        else {
            viewModelNextEnabled = false;
        }

        if ((dirtyFlags & 0x4dL) != 0) {
            // The title view serves as the next button, and its enabled state follows the combined
            // check.
            this.title.setEnabled(viewModelNextEnabled);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The click listener and the four text watchers are attached only on a full rebind.
            app.utils.ViewUtils.setThrottledClickListener(this.title, nextClickListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etNameTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.emailInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAccountTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.emailError, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvErrorTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.resultView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvAccountErrorTextAttrChanged);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // phoneInput shows the name, matching the watcher that writes phoneInput back into
            // name.
            TextViewBindingAdapter.setText(this.phoneInput, viewModelNameValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // Hint, length limit, description and title are all refreshed together whenever type,
            // the view model or the full-rebind bit changes.
            this.emailInput.setHint(hint);
            TextViewBindingAdapter.setMaxLength(this.emailInput, maxLength);
            TextViewBindingAdapter.setText(this.phoneError, desc);
            TextViewBindingAdapter.setText(this.messageView, inputTitle);
            // Input type is applied only when ViewDataBinding.getBuildSdkInt() is 3 or more.
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                this.emailInput.setInputType(inputType);
            }
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // emailInput shows the account, and its watcher writes edits back to account.
            TextViewBindingAdapter.setText(this.emailInput, viewModelAccountValue);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            TextViewBindingAdapter.setText(this.emailError, viewModelNameErrorValue);
            // emailError shows nameError, and the computed not-empty flag is passed along with it.
            PriceBindings.setVisibleOrGone(this.emailError, viewModelNameErrorNotEmpty);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.resultView, viewModelAccountErrorValue);
            // resultView shows accountError, using the same not-empty rule.
            PriceBindings.setVisibleOrGone(this.resultView, viewModelAccountErrorNotEmpty);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // sourceId is ignored because nextClickListener is the only listener. Without a view model
        // the tap does nothing; otherwise postValue queues true on nextPage.
        FindIdViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.nextPage.postValue(Boolean.TRUE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
