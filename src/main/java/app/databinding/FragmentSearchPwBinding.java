/*
 * Binds a password-search screen's views to a CancelOrderViewModel and a SearchPwFragment through
 * the data-binding runtime. Each of the eleven observed slots (the view model itself plus ten of
 * its LiveData fields) owns one bit of mDirtyFlags. onFieldChange and setVariable set those bits,
 * and executeBindings takes and clears them, reads only the LiveData whose blocks are dirty and
 * writes the matching views. Four InverseBindingListeners copy text typed into the EditTexts back
 * into LiveData, which dirties the same bits and leads to another pass. Two ClickListener
 * instances route taps on titleText and timerText to onClick, which picks an "sms" or "mail"
 * argument from menuType and calls the fragment.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.account.viewmodel.CancelOrderViewModel;
import app.generated.callback.ClickListener;
import com.talverex.simsale.R;
import com.talverex.simsale.ui.fragment.auth.login.SearchPwFragment;

/**
 * Implements ClickListener.ClickHandler so that one onClick switch serves both click listeners,
 * which it tells apart by the key each was built with.
 */
public class FragmentSearchPwBinding extends SearchPwBinding
        implements ClickListener.ClickHandler {
    /**
     * Gives the eleven views that carry no binding expression their places 13 to 23 in the
     * 24-entry array that mapBindings fills; places 0 to 12 hold the bound views.
     */
    public static final SparseIntArray sViewIdToIndex;
    /**
     * Built once in the constructor with key 2, so every tap it reports lands in the case 2 branch
     * of onClick.
     */
    public final View.OnClickListener resendClickListener;
    public final View.OnClickListener sendClickListener;

    // Two-way binding: pushes the edited text back into the view model.
    public androidx.databinding.InverseBindingListener line1TextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Nothing is stored when the view model or its refundName is null, so edits made
            // before a model is set are not kept in any LiveData. Setting refundName notifies slot
            // 4, which sets bit 0x10 and rebinds confirmInput with the same text.
            String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmInput);
            CancelOrderViewModel viewModel = FragmentSearchPwBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != null;
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<String> viewModelRefundName = viewModel.refundName;
                boolean viewModelRefundNameJavaLangObjectNull = (viewModelRefundName) != null;

                if (viewModelRefundNameJavaLangObjectNull) {
                    viewModelRefundName.setValue(value);
                }
            }
        }
    };
    /**
     * Same pattern for emailInput, feeding refundPhone (slot 8, bit 0x100), whose block in
     * executeBindings writes emailInput back.
     */
    public androidx.databinding.InverseBindingListener line2TextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            CancelOrderViewModel viewModel = FragmentSearchPwBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != null;
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<String> viewModelRefundPhone = viewModel.refundPhone;
                boolean viewModelRefundPhoneJavaLangObjectNull = (viewModelRefundPhone) != null;

                if (viewModelRefundPhoneJavaLangObjectNull) {
                    viewModelRefundPhone.setValue(value);
                }
            }
        }
    };
    /**
     * Same pattern for idInput, feeding refundBank (slot 2, bit 0x4); idInput's text comes only
     * from refundBank, while menuType sets its hint, length and type.
     */
    public androidx.databinding.InverseBindingListener line3TextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(idInput);
            CancelOrderViewModel viewModel = FragmentSearchPwBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != null;
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<String> viewModelRefundBank = viewModel.refundBank;
                boolean viewModelRefundBankJavaLangObjectNull = (viewModelRefundBank) != null;

                if (viewModelRefundBankJavaLangObjectNull) {
                    viewModelRefundBank.setValue(value);
                }
            }
        }
    };
    /**
     * Same pattern for newPwInput, feeding cancelReason (slot 0, bit 0x1), which executeBindings
     * writes back into newPwInput.
     */
    public androidx.databinding.InverseBindingListener line4TextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(newPwInput);
            CancelOrderViewModel viewModel = FragmentSearchPwBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = (viewModel) != null;
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<String> viewModelCancelReason = viewModel.cancelReason;
                boolean viewModelCancelReasonJavaLangObjectNull = (viewModelCancelReason) != null;

                if (viewModelCancelReasonJavaLangObjectNull) {
                    viewModelCancelReason.setValue(value);
                }
            }
        }
    };
    /**
     * The layout's root view, taken from entry 0 of the mapped array.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Each bit marks one pending update. Bits 0x1 to 0x400 follow the local field ids registered
     * in executeBindings() (0 cancelReason, 1 viewModel, 2 refundBank, 3 bankName, 4 refundName, 5 resetTrigger,
     * 6 accountNumber, 7 reasonText, 8 refundPhone, 9 detailText, 10 menuType). 0x800 is the
     * fragment and 0x1000 is a full rebind. -1 keeps everything dirty until invalidateAll() narrows it to
     * 0x1000.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewIdToIndex = new SparseIntArray();
        sViewIdToIndex.put(R.id.tvMsgSubDescription, 13);
        sViewIdToIndex.put(R.id.tvId, 14);
        sViewIdToIndex.put(R.id.tvName, 15);
        sViewIdToIndex.put(R.id.clValid, 16);
        sViewIdToIndex.put(R.id.llSmsVerify, 17);
        sViewIdToIndex.put(R.id.tvRemainTime, 18);
        sViewIdToIndex.put(R.id.clBottomDescription, 19);
        sViewIdToIndex.put(R.id.ivIcon, 20);
        sViewIdToIndex.put(R.id.tvIdSearchInfo, 21);
        sViewIdToIndex.put(R.id.ivIcon2, 22);
        sViewIdToIndex.put(R.id.tvIdSearchInfo2, 23);
    }

    /**
     * Walks root once with mapBindings into a 24-entry array and hands that array to the private
     * constructor, which unpacks it.
     */
    public FragmentSearchPwBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 24, null, sViewIdToIndex));
    }

    private FragmentSearchPwBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots and matches the local field ids 0 to 10 handled in
        // onFieldChange. The casts decide which array entry becomes which view, so they must
        // follow the layout or a ClassCastException is thrown here.
        super(bindingComponent, root, 11, (TextView) bindings[12], (ConstraintLayout) bindings[19],
                (ConstraintLayout) bindings[16], (EditText) bindings[2], (EditText) bindings[4],
                (EditText) bindings[7], (EditText) bindings[10], (ImageView) bindings[20],
                (ImageView) bindings[22], (LinearLayout) bindings[17], (TextView) bindings[14],
                (TextView) bindings[21], (TextView) bindings[23], (TextView) bindings[3],
                (TextView) bindings[1], (TextView) bindings[13], (TextView) bindings[15],
                (TextView) bindings[5], (TextView) bindings[18], (TextView) bindings[8],
                (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[11]);
        this.titleText.setTag(null);
        this.confirmInput.setTag(null);
        this.emailInput.setTag(null);
        this.idInput.setTag(null);
        this.newPwInput.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resendButton.setTag(null);
        this.submitButton.setTag(null);
        this.backButton.setTag(null);
        // Unlike the other bound views, timerText keeps a tag: the tag_uncheck string instead of
        // null.
        this.timerText.setTag(this.timerText.getResources().getString(R.string.tag_uncheck));
        this.hintLabel.setTag(null);
        this.noticeText.setTag(null);
        this.helpText.setTag(null);
        // Stores this binding on the root view under the library's dataBinding id, which is where
        // DataBindingUtil.getBinding looks it up.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Key 2 is handled in onClickCallback and calls requestAuthCodeByEmail. executeBindings() attaches this
        // listener to titleText.
        resendClickListener = new ClickListener(this, 2);
        // Key 1 is handled in onClickCallback and calls requestAuthCodeBySms. executeBindings() attaches this
        // listener to timerText.
        sendClickListener = new ClickListener(this, 1);
        // Must come after both click listeners are created, because the 0x1000 pass it schedules
        // attaches them. requestRebind schedules that pass; it does not run it here.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        if (151 == variableId) {
            // The cast throws ClassCastException for a value of another type. Null is accepted:
            // executeBindings then clears the texts, hides the optional views and disables
            // timerText.
            CancelOrderViewModel viewModel = (CancelOrderViewModel) value;
            // Slot 1 is the view model. Its dirty bit 0x2 is part of every view-model block mask
            // in executeBindings(), so replacing the view model rereads all its LiveData.
            updateRegistration(1, viewModel);
            this.viewModel = viewModel;
            synchronized (this) {
                mDirtyFlags = mDirtyFlags | 2L;
            }
            notifyPropertyChanged(151);
            requestRebind();
        } else if (41 == variableId) {
            // A null fragment is accepted here, and later clicks then do nothing.
            this.fragment = (SearchPwFragment) value;
            synchronized (this) {
                // 0x800 is outside the 0x17ff mask in executeBindings(), so a new fragment triggers no
                // recomputation. The fragment is only read when a click happens.
                mDirtyFlags = mDirtyFlags | 0x800L;
            }
            notifyPropertyChanged(41);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int key, View v) {
        switch (key) {
            case 1: {
                SearchPwFragment fragment = this.fragment;
                CancelOrderViewModel viewModel = this.viewModel;
                boolean fragmentJavaLangObjectNull = (fragment) != null;
                boolean viewModelJavaLangObjectNull = (viewModel) != null;
                if (fragmentJavaLangObjectNull && viewModelJavaLangObjectNull) {
                    LiveData viewModelMenuType = viewModel.menuType;
                    if (viewModelMenuType != null) {
                        // Reads menuType at click time rather than using the value from the last
                        // executeBindings, so a pass that has not run yet cannot make the choice
                        // out of date.
                        Integer viewModelMenuTypeGetValue = (Integer) viewModelMenuType.getValue();
                        boolean v0;
                        if (viewModelMenuTypeGetValue == null) {
                            v0 = true;
                        } else {
                            v0 = viewModelMenuTypeGetValue.intValue() == 0;
                        }

                        if (v0) {
                            fragment.requestAuthCodeBySms("sms");
                        } else {
                            fragment.requestAuthCodeBySms("mail");
                        }
                    }
                }
                break;
            }
            case 2: {
                SearchPwFragment fragment = this.fragment;
                CancelOrderViewModel viewModel = this.viewModel;
                boolean fragmentJavaLangObjectNull = (fragment) != null;
                boolean viewModelJavaLangObjectNull = (viewModel) != null;
                if (fragmentJavaLangObjectNull && viewModelJavaLangObjectNull) {
                    LiveData viewModelMenuType = viewModel.menuType;
                    if (viewModelMenuType != null) {
                        Integer viewModelMenuTypeGetValue = (Integer) viewModelMenuType.getValue();
                        boolean v0;
                        if (viewModelMenuTypeGetValue == null) {
                            v0 = true;
                        } else {
                            v0 = viewModelMenuTypeGetValue.intValue() == 0;
                        }

                        if (v0) {
                            fragment.requestAuthCodeByEmail("sms");
                        } else {
                            fragment.requestAuthCodeByEmail("mail");
                        }
                    }
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies the pending bits and zeroes them under the lock, so a change that arrives while
        // views are being written sets new bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each block below tests 0x1000, 0x2 and its own LiveData bit, and the matching view write
        // near the end tests the same mask. A skipped block leaves its locals at null, 0 or false,
        // and its write is skipped too. Any change to one mask must be made in both places.
        CancelOrderViewModel viewModel = this.viewModel;
        Integer viewModelMenuTypeGetValue = null;
        boolean viewModelMenuTypeGetValueJavaLangObjectNull = false;
        String viewModelCancelReasonGetValue = null;
        String viewModelRefundBankGetValue = null;
        String viewModelBankNameGetValue = null;
        int bankNameVisibility = 0;
        String viewModelRefundNameGetValue = null;
        boolean viewModelResetTriggerGetValue = false;
        Drawable timerTextBackground = null;
        int timerTextColor = 0;
        String viewModelAccountNumberGetValue = null;
        int accountNumberVisibility = 0;
        String viewModelReasonTextGetValue = null;
        int reasonTextVisibility = 0;
        String viewModelRefundPhoneGetValue = null;
        String viewModelDetailTextGetValue = null;
        int detailTextVisibility = 0;

        if ((dirtyFlags & 0x17ffL) != 0) {

            if ((dirtyFlags & 0x1003L) != 0) {
                LiveData viewModelCancelReason = viewModel != null ? viewModel.cancelReason : null;
                // updateLiveDataRegistration points slot 0 at the current model's cancelReason, or
                // releases the slot when that is null. After a model swap, the old LiveData no
                // longer dirties this binding.
                updateLiveDataRegistration(0, viewModelCancelReason);

                if (viewModelCancelReason != null) {
                    viewModelCancelReasonGetValue = (String) viewModelCancelReason.getValue();
                }
            }
            if ((dirtyFlags & 0x1006L) != 0) {
                LiveData viewModelRefundBank = viewModel != null ? viewModel.refundBank : null;
                updateLiveDataRegistration(2, viewModelRefundBank);

                if (viewModelRefundBank != null) {
                    viewModelRefundBankGetValue = (String) viewModelRefundBank.getValue();
                }
            }
            if ((dirtyFlags & 0x100aL) != 0) {
                LiveData viewModelBankName = viewModel != null ? viewModel.bankName : null;
                updateLiveDataRegistration(3, viewModelBankName);

                if (viewModelBankName != null) {
                    viewModelBankNameGetValue = (String) viewModelBankName.getValue();
                }
                // A null value counts as length 0. For example, bankName "" or null gives GONE for
                // helpText, and "A" gives length 1 and VISIBLE.
                boolean bankNameNotEmpty =
                        (viewModelBankNameGetValue != null ? viewModelBankNameGetValue.length() : 0) > 0;
                if ((dirtyFlags & 0x100aL) != 0) {
                    if (bankNameNotEmpty) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }

                bankNameVisibility = bankNameNotEmpty ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1012L) != 0) {
                LiveData viewModelRefundName = viewModel != null ? viewModel.refundName : null;
                updateLiveDataRegistration(4, viewModelRefundName);

                if (viewModelRefundName != null) {
                    viewModelRefundNameGetValue = (String) viewModelRefundName.getValue();
                }
            }
            if ((dirtyFlags & 0x1022L) != 0) {
                LiveData viewModelResetTrigger = viewModel != null ? viewModel.resetTrigger : null;
                updateLiveDataRegistration(5, viewModelResetTrigger);

                // A missing LiveData or a null value unboxes to false, which selects the disabled
                // look.
                viewModelResetTriggerGetValue = ViewDataBinding.safeUnbox(
                        viewModelResetTrigger != null ? (Boolean) viewModelResetTrigger.getValue() : null);
                if ((dirtyFlags & 0x1022L) != 0) {
                    if (viewModelResetTriggerGetValue) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                    }
                }

                // true picks the warm grey background, gray_5 text and an enabled timerText. false
                // picks the pinkish grey pair and disables it. One flag drives all three writes at
                // the end.
                timerTextBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(timerText.getContext(),
                        viewModelResetTriggerGetValue ? R.drawable.shape_rounded_warmgrey
                                : R.drawable.shape_rounded_pinkishgrey);
                timerTextColor = ViewDataBinding.getColorFromResource(timerText,
                        viewModelResetTriggerGetValue ? R.color.gray_5
                                : R.color.main_disable_pinkish_grey_color);
            }
            if ((dirtyFlags & 0x1042L) != 0) {
                LiveData viewModelAccountNumber = viewModel != null ? viewModel.accountNumber : null;
                updateLiveDataRegistration(6, viewModelAccountNumber);

                if (viewModelAccountNumber != null) {
                    viewModelAccountNumberGetValue = (String) viewModelAccountNumber.getValue();
                }
                // Uses the same empty test as bankName; the result decides backButton's visibility
                // below.
                boolean accountNumberNotEmpty =
                        (viewModelAccountNumberGetValue != null ? viewModelAccountNumberGetValue.length() : 0) > 0;
                if ((dirtyFlags & 0x1042L) != 0) {
                    if (accountNumberNotEmpty) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }

                accountNumberVisibility = accountNumberNotEmpty ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1082L) != 0) {
                LiveData viewModelReasonText = viewModel != null ? viewModel.reasonText : null;
                updateLiveDataRegistration(7, viewModelReasonText);

                if (viewModelReasonText != null) {
                    viewModelReasonTextGetValue = (String) viewModelReasonText.getValue();
                }
                // Uses the same empty test; the result decides resendButton's visibility below.
                boolean reasonTextNotEmpty =
                        (viewModelReasonTextGetValue != null ? viewModelReasonTextGetValue.length() : 0) > 0;
                if ((dirtyFlags & 0x1082L) != 0) {
                    if (reasonTextNotEmpty) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }

                reasonTextVisibility = reasonTextNotEmpty ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1102L) != 0) {
                LiveData viewModelRefundPhone = viewModel != null ? viewModel.refundPhone : null;
                updateLiveDataRegistration(8, viewModelRefundPhone);

                if (viewModelRefundPhone != null) {
                    viewModelRefundPhoneGetValue = (String) viewModelRefundPhone.getValue();
                }
            }
            if ((dirtyFlags & 0x1202L) != 0) {
                LiveData viewModelDetailText = viewModel != null ? viewModel.detailText : null;
                updateLiveDataRegistration(9, viewModelDetailText);

                if (viewModelDetailText != null) {
                    viewModelDetailTextGetValue = (String) viewModelDetailText.getValue();
                }
                // Uses the same empty test; the result decides noticeText's visibility below.
                boolean detailTextNotEmpty =
                        (viewModelDetailTextGetValue != null ? viewModelDetailTextGetValue.length() : 0) > 0;
                if ((dirtyFlags & 0x1202L) != 0) {
                    if (detailTextNotEmpty) {
                        dirtyFlags |= 0x400000000L;
                    } else {
                        dirtyFlags |= 0x200000000L;
                    }
                }

                detailTextVisibility = detailTextNotEmpty ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x1402L) != 0) {
                LiveData viewModelMenuType = viewModel != null ? viewModel.menuType : null;
                updateLiveDataRegistration(10, viewModelMenuType);

                if (viewModelMenuType != null) {
                    viewModelMenuTypeGetValue = (Integer) viewModelMenuType.getValue();
                }
                // The null check is kept so that phoneMenu below never calls intValue on a null
                // Integer.
                viewModelMenuTypeGetValueJavaLangObjectNull = viewModelMenuTypeGetValue == null;
                if ((dirtyFlags & 0x1402L) != 0) {
                    if (viewModelMenuTypeGetValueJavaLangObjectNull) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
            }
        }

        // These stay null or 0 unless the menu block runs, and they are written only under the
        // same 0x1402 mask.
        String idInputHint = null;
        String submitButtonText = null;
        String hintLabelText = null;
        int idInputMaxLength = 0;
        int idInputInputType = 0;
        if ((dirtyFlags & 0x1402L) != 0) {
            // An unset menu type or 0 selects phone number search, anything else e-mail search.
            boolean phoneMenu =
                    (viewModelMenuTypeGetValueJavaLangObjectNull ? 0 : viewModelMenuTypeGetValue.intValue()) == 0;
            if ((dirtyFlags & 0x1402L) != 0) {
                if (phoneMenu) {
                    dirtyFlags |= 0x10000L | 0x400000L | 0x40000000L | 0x100000000L | 0x1000000000L;
                } else {
                    dirtyFlags |= 0x8000L | 0x200000L | 0x20000000L | 0x80000000L | 0x800000000L;
                }
            }

            // Example: menuType 2 takes the e-mail branch in each choice below. That gives the
            // e-mail hint, input_word_length_none as the max length, the e-mail submit and label
            // texts, and an input type that ORs the two text integer resources.
            idInputHint = idInput.getResources().getString(
                    phoneMenu ? R.string.hint_phone_number_input : R.string.hint_email_input);
            if (phoneMenu) {
                submitButtonText = submitButton.getResources()
                        .getString(R.string.msg_sign_up_input_name_phone_number_password_search);
            } else {
                submitButtonText = submitButton.getResources()
                        .getString(R.string.msg_sign_up_input_name_email_password_search);
            }
            if (phoneMenu) {
                idInputMaxLength = idInput.getResources().getInteger(R.integer.input_word_max_length);
            } else {
                idInputMaxLength = idInput.getResources().getInteger(R.integer.input_word_length_none);
            }
            if (phoneMenu) {
                hintLabelText = hintLabel.getResources().getString(R.string.title_phone_number);
            } else {
                hintLabelText = hintLabel.getResources().getString(R.string.title_email);
            }
            if (phoneMenu) {
                idInputInputType = idInput.getResources().getInteger(R.integer.input_type_phone);
            } else {
                idInputInputType = idInput.getResources().getInteger(R.integer.input_type_text_no_suggestions)
                        | idInput.getResources().getInteger(R.integer.input_type_text_email_address);
            }
        }

        // 0x1000 is set only by a full rebind: install listeners once.
        if ((dirtyFlags & 0x1000L) != 0) {
            // Listeners are attached only in a full pass, so none exist before the first
            // executeBindings. setTextWatcher with null before, on and after callbacks installs
            // just the inverse listener.
            app.utils.ViewUtils.setThrottledClickListener(titleText, resendClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(confirmInput, null, null, null, line1TextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, line2TextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(idInput, null, null, null, line3TextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(newPwInput, null, null, null, line4TextListener);
            app.utils.ViewUtils.setThrottledClickListener(timerText, sendClickListener);
        }
        if ((dirtyFlags & 0x1012L) != 0) {
            // Writing model text into an EditText makes its inverse listener store the same value
            // again. That second round stops because TextViewBindingAdapter.setText leaves text
            // with equal contents alone.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(confirmInput, viewModelRefundNameGetValue);
        }
        if ((dirtyFlags & 0x1102L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(emailInput, viewModelRefundPhoneGetValue);
        }
        if ((dirtyFlags & 0x1402L) != 0) {
            // Only idInput's hint, max length and type follow menuType. Its text comes from
            // refundBank in the 0x1006 block below, so switching menus keeps what was typed.
            idInput.setHint(idInputHint);
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(idInput, idInputMaxLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(submitButton, submitButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(hintLabel, hintLabelText);
            // The input type is applied only when ViewDataBinding.getBuildSdkInt() is at least 3. Otherwise only
            // the hint, the max length and the texts change.
            if (ViewDataBinding.getBuildSdkInt() >= 3) {
                idInput.setInputType(idInputInputType);
            }
        }
        if ((dirtyFlags & 0x1006L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(idInput, viewModelRefundBankGetValue);
        }
        if ((dirtyFlags & 0x1003L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(newPwInput, viewModelCancelReasonGetValue);
        }
        if ((dirtyFlags & 0x1082L) != 0) {
            // resendButton shows reasonText and is GONE whenever that text is null or empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(resendButton, viewModelReasonTextGetValue);
            this.resendButton.setVisibility(reasonTextVisibility);
        }
        if ((dirtyFlags & 0x1042L) != 0) {
            // backButton shows accountNumber and is GONE whenever that text is null or empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(backButton, viewModelAccountNumberGetValue);
            this.backButton.setVisibility(accountNumberVisibility);
        }
        if ((dirtyFlags & 0x1022L) != 0) {
            this.timerText.setBackground(timerTextBackground);
            // While resetTrigger is false, timerText is disabled, so touch taps do not reach
            // sendClickListener.
            this.timerText.setEnabled(viewModelResetTriggerGetValue);
            this.timerText.setTextColor(timerTextColor);
        }
        if ((dirtyFlags & 0x1202L) != 0) {
            // noticeText shows detailText and is GONE whenever that text is null or empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(noticeText, viewModelDetailTextGetValue);
            this.noticeText.setVisibility(detailTextVisibility);
        }
        if ((dirtyFlags & 0x100aL) != 0) {
            // helpText shows bankName and is GONE whenever that text is null or empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(helpText, viewModelBankNameGetValue);
            this.helpText.setVisibility(bankNameVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = true;
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 8L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 4:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 6:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 7:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 8:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x100L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 9:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x200L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            case 10:
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x400L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            default:
                return false;
        }
    }

    /**
     * Inflates fragment_search_pw_from through DataBindingUtil. root and attachToRoot behave as in
     * LayoutInflater.inflate.
     */
    public static FragmentSearchPwBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.fragment_search_pw_from, root, attachToRoot);
    }
}
