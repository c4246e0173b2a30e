/*
 * Keeps seven checkboxes and a detail layout in sync with a SignUpViewModel's MutableLiveData
 * flags and with a Boolean isAgreed variable, and routes clicks back into that view model.
 * setViewModel and setChecked, and onFieldChange when an observed LiveData changes, set dirty bits
 * and lead to a rebind. executeBindings then reads the bits, re-points the LiveData observers and
 * updates checked state and visibility. It attaches the listeners only on a full refresh. Each
 * listener carries a number that onClick switches on, either to pass a term's current value to
 * updateTerm or to forward the clicked view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.generated.callback.ClickListener;
import app.ui.holder.PriceBindings;
import com.talverex.simsale.R;
import com.talverex.simsale.data.livemodel.auth.SignUpViewModel;

// Binds the sign-up terms checkboxes and their click handlers to SignUpViewModel.
public class SignUpTermsBinding2 extends SignUpBinding5 implements ClickListener.ClickHandler {

    /**
     * Rows with no bound expression are found by id and placed at indices 13 to 18 of the 19-entry
     * bindings array.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Aliases of the checkboxes, layouts and text rows the superclass constructor stores; the rest
     * of this class uses these names.
     */
    public final CheckBox ageCheck;
    public final CheckBox accessCheck;
    public final CheckBox agreeAllCheck;
    public final CheckBox marketingCheck;
    public final CheckBox agreeCheck;
    public final CheckBox personalCheck;
    public final CheckBox thirdCheck;
    public final ConstraintLayout detailLayout;
    public final ConstraintLayout headerRow;
    public final TextView adultRow;
    public final TextView secondaryRow;
    public final TextView optionalRow;
    public final TextView extraRow;

    static {
        viewIdMap.put(R.id.clTermsHeader, 13);
        viewIdMap.put(R.id.clTermsAdult, 14);
        viewIdMap.put(R.id.clTermsAgree, 15);
        viewIdMap.put(R.id.clThirdTermsPersonal, 16);
        viewIdMap.put(R.id.clTermsPersonal, 17);
        viewIdMap.put(R.id.clTermsMarketing, 18);
    }

    /**
     * Bits 0x1 to 0x40 match the seven observer slots in onFieldChange, 0x80 is isAgreed and 0x100
     * is a full refresh. The initial all-ones value is replaced by 0x100 when the constructor
     * calls invalidateAll.
     */
    public long dirtyFlags = -1L;
    // view listeners
    public final View.OnClickListener termsAdultClickListener;
    /**
     * Each listener is built with this binding as its handler and a number that matches one case
     * of onClick, so that number decides what a click on its view does.
     */
    public final View.OnClickListener termsAgreeClickListener;
    public final View.OnClickListener termsMarketingClickListener;
    public final View.OnClickListener termsPersonalClickListener;

    /**
     * Numbers 1, 3, 4, 6, 8 and 10 act on a LiveData term in onClick, and 2, 5, 7, 9 and 11
     * forward the view to onViewClick.
     */
    public final View.OnClickListener termsHeaderClickListener;
    public final View.OnClickListener termsThirdClickListener;
    public final View.OnClickListener termsSecondClickListener;
    public final View.OnClickListener termsDetailClickListener;
    public final View.OnClickListener termsAdultToggleListener;
    public final View.OnClickListener termsTopClickListener;

    public final View.OnClickListener termsLastClickListener;

    public SignUpTermsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, viewIdMap));
    }

    private SignUpTermsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observer slots are reserved: slot 2 for the view model, and slots 0, 1, 3, 4, 5
        // and 6 for its LiveData flags.
        super(bindingComponent, root, 7
                , (CheckBox) bindings[4]
                , (CheckBox) bindings[5]
                , (CheckBox) bindings[2]
                , (CheckBox) bindings[11]
                , (CheckBox) bindings[1]
                , (CheckBox) bindings[9]
                , (CheckBox) bindings[7]
                , (ConstraintLayout) bindings[14]
                , (ConstraintLayout) bindings[15]
                , (ConstraintLayout) bindings[3]
                , (ConstraintLayout) bindings[13]
                , (ConstraintLayout) bindings[18]
                , (ConstraintLayout) bindings[17]
                , (ConstraintLayout) bindings[16]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[6]
                , (TextView) bindings[12]
                , (TextView) bindings[10]
                , (TextView) bindings[8]
        );
        this.ageCheck = checkAgree;
        this.accessCheck = checkAgree2;
        this.agreeAllCheck = checkAgree3;
        this.marketingCheck = checkAgree4;
        this.agreeCheck = checkAgree5;
        this.personalCheck = checkAgree6;
        this.thirdCheck = checkAgreeAll;
        this.detailLayout = clRowsAccessTerms;
        this.headerRow = clRowsMarketingTerms;
        this.adultRow = tvBeyondAge;
        this.secondaryRow = tvConsentAccess;
        this.optionalRow = tvConsentPersonal;
        this.extraRow = tvConsentPromo;
        this.ageCheck.setTag(null);
        this.accessCheck.setTag(null);
        this.agreeAllCheck.setTag(null);
        this.marketingCheck.setTag(null);
        this.agreeCheck.setTag(null);
        this.personalCheck.setTag(null);
        this.thirdCheck.setTag(null);
        this.detailLayout.setTag(null);
        this.headerRow.setTag(null);
        this.adultRow.setTag(null);
        this.secondaryRow.setTag(null);
        this.optionalRow.setTag(null);
        this.extraRow.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding find it from the root
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Listeners are created once, before invalidateAll, so the first pass, which requires bit
        // 0x100, can attach them.
        termsAdultClickListener = new ClickListener(this, 5);
        termsAgreeClickListener = new ClickListener(this, 4);
        termsMarketingClickListener = new ClickListener(this, 8);
        termsPersonalClickListener = new ClickListener(this, 6);
        termsHeaderClickListener = new ClickListener(this, 1);
        termsThirdClickListener = new ClickListener(this, 9);
        termsSecondClickListener = new ClickListener(this, 7);
        termsDetailClickListener = new ClickListener(this, 2);
        termsAdultToggleListener = new ClickListener(this, 10);
        termsTopClickListener = new ClickListener(this, 3);
        termsLastClickListener = new ClickListener(this, 11);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable 151 goes through setViewModel so the observer slot is updated, and 66 goes
        // through setChecked; other ids return false.
        if (151 == variableId) {
            setViewModel((SignUpViewModel) variable);
        } else if (66 == variableId) {
            setChecked((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores isAgreed and sets bit 0x80, the bit executeBindings uses for the agree-all checkbox
     * and the detail layout.
     */
    @Override
    public void setChecked(Boolean Checked) {
        this.isAgreed = Checked;
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    public void setViewModel(SignUpViewModel ViewModel) {
        // updateRegistration moves observer slot 2 onto the new view model and drops observation
        // of the previous one. Bit 0x4 is part of every LiveData mask, so all six flags are read
        // again from the new model.
        updateRegistration(
                2
                , ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    /**
     * Slot to bit: 0 marketingTerms 0x1, 1 personalTerms 0x2, 2 the view model 0x4, 3
     * thirdPersonalTerms 0x8, 4 accessTerms 0x10, 5 termsAgreed 0x20, 6 ageLimitTerms 0x40.
     * Unknown slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMarketingTerms((androidx.lifecycle.MutableLiveData<Boolean>) observable, fieldId);
            case 1:
                return onChangeViewModelPersonalTerms((androidx.lifecycle.MutableLiveData<Boolean>) observable, fieldId);
            case 2:
                return onChangeViewModel((SignUpViewModel) observable, fieldId);
            case 3:
                return onChangeViewModelThirdPersonalTerms((androidx.lifecycle.MutableLiveData<Boolean>) observable, fieldId);
            case 4:
                return onChangeViewModelAccessTerms((androidx.lifecycle.MutableLiveData<Boolean>) observable, fieldId);
            case 5:
                return onChangeViewModelTermsAgreed((androidx.lifecycle.MutableLiveData<Boolean>) observable, fieldId);
            case 6:
                return onChangeViewModelAgeLimitTerms((androidx.lifecycle.MutableLiveData<Boolean>) observable, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 means the LiveData value changed, so the bit is set and true is returned to get a
     * rebind; other ids leave the flags alone. The handlers below follow the same rule with their
     * own bits.
     */
    private boolean onChangeViewModelMarketingTerms(androidx.lifecycle.MutableLiveData<Boolean> ViewModelMarketingTerms, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPersonalTerms(androidx.lifecycle.MutableLiveData<Boolean> ViewModelPersonalTerms, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The view model changing as a whole sets 0x4, which makes every LiveData section in
     * executeBindings re-read its value.
     */
    private boolean onChangeViewModel(SignUpViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelThirdPersonalTerms(androidx.lifecycle.MutableLiveData<Boolean> ViewModelThirdPersonalTerms, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAccessTerms(androidx.lifecycle.MutableLiveData<Boolean> ViewModelAccessTerms, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelTermsAgreed(androidx.lifecycle.MutableLiveData<Boolean> ViewModelTermsAgreed, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAgeLimitTerms(androidx.lifecycle.MutableLiveData<Boolean> ViewModelAgeLimitTerms, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * With no view model, or with a null LiveData, a click does nothing. The break inside each
     * null branch only skips the second call.
     */
    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            // Attached to marketingCheck. A true value in marketingTerms is passed as true, and
            // null is passed as false.
            case 10: {
                SignUpViewModel callbackArg_0 = viewModel;
                if (callbackArg_0 != null) {
                    androidx.lifecycle.MutableLiveData<Boolean> terms = callbackArg_0.marketingTerms;
                    if (terms != null) {
                        Boolean value = terms.getValue();
                        if (value == null) {
                            callbackArg_0.updateTerm(terms, false);
                            break;
                        }
                        callbackArg_0.updateTerm(terms, value);
                    }
                }
                break;
            }
            case 11: {
                SignUpViewModel callbackArg_0 = viewModel;
                if (callbackArg_0 != null) {
                    callbackArg_0.onViewClick(view);
                }
                break;
            }
            case 8: {
                SignUpViewModel callbackArg_0 = viewModel;
                if (callbackArg_0 != null) {
                    androidx.lifecycle.MutableLiveData<Boolean> terms = callbackArg_0.personalTerms;
                    if (terms != null) {
                        Boolean value = terms.getValue();
                        if (value == null) {
                            callbackArg_0.updateTerm(terms, false);
                            break;
                        }
                        callbackArg_0.updateTerm(terms, value);
                    }
                }
                break;
            }
            // Cases 5, 7, 9 and 11 belong to the text rows and case 2 to agreeAllCheck; each hands
            // the clicked view to onViewClick unchanged.
            case 5: {
                SignUpViewModel callbackArg_0 = viewModel;
                if (callbackArg_0 != null) {
                    callbackArg_0.onViewClick(view);
                }
                break;
            }
            case 7: {
                SignUpViewModel callbackArg_0 = viewModel;
                if (callbackArg_0 != null) {
                    callbackArg_0.onViewClick(view);
                }
                break;
            }
            case 4: {
                SignUpViewModel callbackArg_0 = viewModel;
                if (callbackArg_0 != null) {
                    androidx.lifecycle.MutableLiveData<Boolean> terms = callbackArg_0.accessTerms;
                    if (terms != null) {
                        Boolean value = terms.getValue();
                        if (value == null) {
                            callbackArg_0.updateTerm(terms, false);
                            break;
                        }
                        callbackArg_0.updateTerm(terms, value);
                    }
                }
                break;
            }
            case 6: {
                SignUpViewModel callbackArg_0 = viewModel;
                if (callbackArg_0 != null) {
                    androidx.lifecycle.MutableLiveData<Boolean> terms = callbackArg_0.thirdPersonalTerms;
                    if (terms != null) {
                        Boolean value = terms.getValue();
                        if (value == null) {
                            callbackArg_0.updateTerm(terms, false);
                            break;
                        }
                        callbackArg_0.updateTerm(terms, value);
                    }
                }
                break;
            }
            case 9: {
                SignUpViewModel callbackArg_0 = viewModel;
                if (callbackArg_0 != null) {
                    callbackArg_0.onViewClick(view);
                }
                break;
            }
            case 3: {
                SignUpViewModel callbackArg_0 = viewModel;
                if (callbackArg_0 != null) {
                    androidx.lifecycle.MutableLiveData<Boolean> terms = callbackArg_0.ageLimitTerms;
                    if (terms != null) {
                        Boolean value = terms.getValue();
                        if (value == null) {
                            callbackArg_0.updateTerm(terms, false);
                            break;
                        }
                        callbackArg_0.updateTerm(terms, value);
                    }
                }
                break;
            }
            case 2: {
                SignUpViewModel callbackArg_0 = viewModel;
                if (callbackArg_0 != null) {
                    callbackArg_0.onViewClick(view);
                }
                break;
            }
            // Attached to agreeCheck. A termsAgreed value of true gives onSelectAllChanged(false);
            // false or null gives onSelectAllChanged(true).
            case 1: {
                SignUpViewModel callbackArg_0 = viewModel;
                if (callbackArg_0 != null) {
                    LiveData viewModelTermsAgreed = callbackArg_0.termsAgreed;
                    if (viewModelTermsAgreed != null) {
                        Boolean viewModelTermsAgreed2 = (Boolean) viewModelTermsAgreed.getValue();
                        if (viewModelTermsAgreed2 == null) {
                            callbackArg_0.onSelectAllChanged(true);
                            break;
                        }
                        callbackArg_0.onSelectAllChanged(!viewModelTermsAgreed2);
                    }
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Flags are copied and cleared under the lock, so changes made while binding set fresh bits
     * for the next pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SignUpViewModel viewModel = this.viewModel;
        Boolean isAgreed = this.isAgreed;
        Boolean viewModelMarketingTerms1;
        boolean viewModelMarketingTerms1JavaLangObjectNull;
        Boolean viewModelPersonalTerms1;
        boolean viewModelPersonalTerms1JavaLangObjectNull;
        Boolean viewModelThirdPersonalTerms1;
        boolean viewModelThirdPersonalTerms1JavaLangObjectNull;
        Boolean viewModelAccessTerms1;
        boolean viewModelAccessTerms1JavaLangObjectNull;
        Boolean viewModelTermsAgreed1;
        boolean viewModelTermsAgreed1JavaLangObjectNull;
        Boolean viewModelAgeLimitTerms1;
        boolean viewModelAgeLimitTerms1JavaLangObjectNull;

        // The 0x200 and higher bits only record which null branch each value took.
        if ((dirtyFlags & 0x17fL) != 0L) {
            // Each of the six LiveData sections runs when its own bit, the view-model bit 0x4 or
            // the full-refresh bit 0x100 is set, e.g. 0x105 for marketingTerms. The outer mask
            // 0x17f is the union of these, so a pass with only isAgreed set skips them all.
            if ((dirtyFlags & 0x105L) != 0L) {
                LiveData viewModelMarketingTerms = null;
                if (viewModel != null) {
                    viewModelMarketingTerms = viewModel.marketingTerms;
                }
                // Re-points observer slot 0 at the current LiveData, or clears it when there is
                // none; data binding observes LiveData only when a lifecycle owner is set on the
                // binding.
                updateLiveDataRegistration(0, viewModelMarketingTerms);
                // A missing view model or LiveData leaves the value null, which later unchecks the
                // box.
                viewModelMarketingTerms1 = null;
                if (viewModelMarketingTerms != null) {
                    viewModelMarketingTerms1 = (Boolean) viewModelMarketingTerms.getValue();
                }
                viewModelMarketingTerms1JavaLangObjectNull = viewModelMarketingTerms1 == null;
                if ((dirtyFlags & 0x105L) != 0L) {
                    if (viewModelMarketingTerms1JavaLangObjectNull) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            } else {
                // Defaults for a section that did not run. The final expressions test the same
                // mask first, so these values are not read for the checked state.
                viewModelMarketingTerms1 = null;
                viewModelMarketingTerms1JavaLangObjectNull = false;
            }
            if ((dirtyFlags & 0x106L) != 0L) {
                LiveData viewModelPersonalTerms = null;
                if (viewModel != null) {
                    viewModelPersonalTerms = viewModel.personalTerms;
                }
                // Slot 1 now follows the current view model's personalTerms; slots 3, 4, 5 and 6
                // below repeat the pattern.
                updateLiveDataRegistration(1, viewModelPersonalTerms);
                viewModelPersonalTerms1 = null;
                if (viewModelPersonalTerms != null) {
                    viewModelPersonalTerms1 = (Boolean) viewModelPersonalTerms.getValue();
                }
                viewModelPersonalTerms1JavaLangObjectNull = viewModelPersonalTerms1 == null;
                if ((dirtyFlags & 0x106L) != 0L) {
                    if (viewModelPersonalTerms1JavaLangObjectNull) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            } else {
                viewModelPersonalTerms1 = null;
                viewModelPersonalTerms1JavaLangObjectNull = false;
            }
            if ((dirtyFlags & 0x10cL) != 0L) {
                LiveData viewModelThirdPersonalTerms = null;
                if (viewModel != null) {
                    viewModelThirdPersonalTerms = viewModel.thirdPersonalTerms;
                }
                updateLiveDataRegistration(3, viewModelThirdPersonalTerms);
                viewModelThirdPersonalTerms1 = null;
                if (viewModelThirdPersonalTerms != null) {
                    viewModelThirdPersonalTerms1 = (Boolean) viewModelThirdPersonalTerms.getValue();
                }
                viewModelThirdPersonalTerms1JavaLangObjectNull = viewModelThirdPersonalTerms1 == null;
                if ((dirtyFlags & 0x10cL) != 0L) {
                    if (viewModelThirdPersonalTerms1JavaLangObjectNull) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                viewModelThirdPersonalTerms1 = null;
                viewModelThirdPersonalTerms1JavaLangObjectNull = false;
            }
            if ((dirtyFlags & 0x114L) != 0L) {
                LiveData viewModelAccessTerms = null;
                if (viewModel != null) {
                    viewModelAccessTerms = viewModel.accessTerms;
                }
                updateLiveDataRegistration(4, viewModelAccessTerms);
                viewModelAccessTerms1 = null;
                if (viewModelAccessTerms != null) {
                    viewModelAccessTerms1 = (Boolean) viewModelAccessTerms.getValue();
                }
                viewModelAccessTerms1JavaLangObjectNull = viewModelAccessTerms1 == null;
                if ((dirtyFlags & 0x114L) != 0L) {
                    if (viewModelAccessTerms1JavaLangObjectNull) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
            } else {
                viewModelAccessTerms1 = null;
                viewModelAccessTerms1JavaLangObjectNull = false;
            }
            if ((dirtyFlags & 0x124L) != 0L) {
                LiveData viewModelTermsAgreed = null;
                if (viewModel != null) {
                    viewModelTermsAgreed = viewModel.termsAgreed;
                }
                // termsAgreed feeds agreeCheck; agreeAllCheck is driven by isAgreed instead.
                updateLiveDataRegistration(5, viewModelTermsAgreed);
                viewModelTermsAgreed1 = null;
                if (viewModelTermsAgreed != null) {
                    viewModelTermsAgreed1 = (Boolean) viewModelTermsAgreed.getValue();
                }
                viewModelTermsAgreed1JavaLangObjectNull = viewModelTermsAgreed1 == null;
                if ((dirtyFlags & 0x124L) != 0L) {
                    if (viewModelTermsAgreed1JavaLangObjectNull) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
            } else {
                viewModelTermsAgreed1 = null;
                viewModelTermsAgreed1JavaLangObjectNull = false;
            }
            if ((dirtyFlags & 0x144L) != 0L) {
                LiveData viewModelAgeLimitTerms = null;
                if (viewModel != null) {
                    viewModelAgeLimitTerms = viewModel.ageLimitTerms;
                }
                updateLiveDataRegistration(6, viewModelAgeLimitTerms);
                viewModelAgeLimitTerms1 = null;
                if (viewModelAgeLimitTerms != null) {
                    viewModelAgeLimitTerms1 = (Boolean) viewModelAgeLimitTerms.getValue();
                }
                viewModelAgeLimitTerms1JavaLangObjectNull = viewModelAgeLimitTerms1 == null;
                if ((dirtyFlags & 0x144L) != 0L) {
                    if (viewModelAgeLimitTerms1JavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                viewModelAgeLimitTerms1 = null;
                viewModelAgeLimitTerms1JavaLangObjectNull = false;
            }
        } else {
            // When no LiveData section needs work, all values fall back to null or false, and
            // their masks are clear too, so nothing below reads them.
            viewModelAgeLimitTerms1JavaLangObjectNull = false;
            viewModelAccessTerms1 = null;
            viewModelAccessTerms1JavaLangObjectNull = false;
            viewModelTermsAgreed1 = null;
            viewModelAgeLimitTerms1 = null;
            viewModelMarketingTerms1 = null;
            viewModelMarketingTerms1JavaLangObjectNull = false;
            viewModelThirdPersonalTerms1 = null;
            viewModelThirdPersonalTerms1JavaLangObjectNull = false;
            viewModelTermsAgreed1JavaLangObjectNull = false;
            viewModelPersonalTerms1 = null;
            viewModelPersonalTerms1JavaLangObjectNull = false;
        }

        // !isAgreed
        boolean notAgreed;
        // safeUnbox turns a null isAgreed into false. Null and false therefore check agreeAllCheck
        // and show detailLayout, while true unchecks it and hides the layout.
        if ((dirtyFlags & 0x180L) != 0L) {
            boolean agreed = ViewDataBinding.safeUnbox(isAgreed);
            if ((dirtyFlags & 0x180L) != 0L) {
                if (agreed) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            notAgreed = !agreed;
        } else {
            notAgreed = false;
        }

        // A box is checked only when its section ran and the value is non-null and true;
        // ageLimitTerms holding null or false gives false.
        boolean ageLimitChecked = (dirtyFlags & 0x144L) != 0L && !viewModelAgeLimitTerms1JavaLangObjectNull
                ? viewModelAgeLimitTerms1.booleanValue() : false;
        boolean marketingChecked = (dirtyFlags & 0x105L) != 0L && !viewModelMarketingTerms1JavaLangObjectNull
                ? viewModelMarketingTerms1.booleanValue() : false;
        boolean accessChecked = (dirtyFlags & 0x114L) != 0L && !viewModelAccessTerms1JavaLangObjectNull
                ? viewModelAccessTerms1.booleanValue() : false;
        boolean thirdPersonalChecked = (dirtyFlags & 0x10cL) != 0L && !viewModelThirdPersonalTerms1JavaLangObjectNull
                ? viewModelThirdPersonalTerms1.booleanValue() : false;
        boolean termsAgreedChecked = (dirtyFlags & 0x124L) != 0L && !viewModelTermsAgreed1JavaLangObjectNull
                ? viewModelTermsAgreed1.booleanValue() : false;
        boolean personalChecked = (dirtyFlags & 0x106L) != 0L && !viewModelPersonalTerms1JavaLangObjectNull
                ? viewModelPersonalTerms1.booleanValue() : false;

        // Each setter shares its section's mask, so a checkbox is written only when its LiveData,
        // the view model or a full refresh changed. CompoundButtonBindingAdapter.setChecked
        // changes the box only when its state differs.
        if ((dirtyFlags & 0x144L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ageCheck, ageLimitChecked);
        }
        // Listener wiring depends on 0x100 alone, so it runs after invalidateAll and not on
        // ordinary value changes. Each term checkbox gets the case that acts on the term it
        // displays: ageCheck gets case 3 for ageLimitTerms, accessCheck case 4, personalCheck case
        // 8, thirdCheck case 6, marketingCheck case 10 and agreeCheck case 1.
        if ((dirtyFlags & 0x100L) != 0L) {
            app.utils.ViewUtils.setThrottledClickListener(this.ageCheck, this.termsTopClickListener);
            app.utils.ViewUtils.setThrottledClickListener(this.accessCheck, this.termsAgreeClickListener);
            app.utils.ViewUtils.setThrottledClickListener(this.agreeAllCheck, this.termsDetailClickListener);
            app.utils.ViewUtils.setThrottledClickListener(this.marketingCheck, this.termsAdultToggleListener);
            app.utils.ViewUtils.setThrottledClickListener(this.agreeCheck, this.termsHeaderClickListener);
            app.utils.ViewUtils.setThrottledClickListener(this.personalCheck, this.termsMarketingClickListener);
            app.utils.ViewUtils.setThrottledClickListener(this.thirdCheck, this.termsPersonalClickListener);
            app.utils.ViewUtils.setThrottledClickListener(this.adultRow, this.termsAdultClickListener);
            app.utils.ViewUtils.setThrottledClickListener(this.secondaryRow, this.termsLastClickListener);
            app.utils.ViewUtils.setThrottledClickListener(this.optionalRow, this.termsThirdClickListener);
            app.utils.ViewUtils.setThrottledClickListener(this.extraRow, this.termsSecondClickListener);
        }
        if ((dirtyFlags & 0x114L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.accessCheck, accessChecked);
        }
        // agreeAllCheck and detailLayout both follow notAgreed and change together whenever
        // isAgreed or a full refresh is flagged.
        if ((dirtyFlags & 0x180L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeAllCheck, notAgreed);
            PriceBindings.setVisibleOrGone(this.detailLayout, notAgreed);
        }
        if ((dirtyFlags & 0x105L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.marketingCheck, marketingChecked);
        }
        if ((dirtyFlags & 0x124L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheck, termsAgreedChecked);
        }
        if ((dirtyFlags & 0x106L) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.personalCheck, personalChecked);
        }
        if ((dirtyFlags & 0x10cL) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.thirdCheck, thirdPersonalChecked);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x100L;
        }
        super.requestRebind();
    }
}
