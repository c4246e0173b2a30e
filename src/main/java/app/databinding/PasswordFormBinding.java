/*
 * Binds a password-change form to a PasswordViewModel, a Fragment and a title string. The form has
 * three text inputs, three clear icons, three status texts, two action buttons and an included
 * toolbar. Setters and LiveData change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits, reads each affected LiveData, works
 * out visibility and text colour from whether each value is null or empty, and writes the results
 * to the views. Typing flows back through three inverse listeners into the matching LiveData, and
 * clicks reach onClick with a source id that picks the field to clear or the trigger to fire.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.account.viewmodel.PasswordViewModel;
import app.generated.callback.ClickListener;
import app.utils.ViewUtils;

/**
 * Handles the clicks of its own ClickListener instances, so every click wired in executeBindings
 * comes back into onClick with the id given at construction.
 */
public class PasswordFormBinding extends FormFragmentBinding implements ClickListener.ClickHandler {

    /**
     * Describes the included toolbar layout, so mapBindings puts its binding in slot 12 of the
     * bindings array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds views found by id instead of by binding tag; their slots, 13 and 14, are passed to the
     * superclass constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * These fields give superclass views the names this class uses; the constructor copies each
     * once from a superclass field, for example toolbarBinding from header and resetButton from
     * submitText.
     */
    public final ToolbarHomeBinding toolbarBinding;
    public final ImageView passwordClearIcon;
    public final ImageView newPasswordClearIcon;
    public final ImageView newPasswordConfirmClearIcon;
    public final TextView memoView;
    public final TextView nameStatusText;
    public final TextView hintStatusText;
    public final TextView resetButton;
    public final TextView sendCodeButton;
    static {
        // The fifteen slots match the count passed to mapBindings: indexes 0 to 11 are tagged
        // views, 12 is the include, and 13 and 14 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The toolbar include sits inside the view at index 0, the root layout.
        sIncludes.setIncludes(0,
            new String[] {"view_toolbar_home"},
            new int[] {12},
            new int[] {com.talverex.simsale.R.layout.view_toolbar_home});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talverex.simsale.R.id.divider, 13);
        sViewsWithIds.put(com.kakao.sdk.auth.R.id.scrollView, 14);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    // variables
    // dirty bits: 0x1 newPassword, 0x2 viewModel, 0x4 toolbarBinding, 0x8 hintText, 0x10 nameText,
    // 0x20 password, 0x40 memoText, 0x80 newPasswordConfirm, 0x100 fragment, 0x200 title, 0x400 all
    public long mDirtyFlags = -1L;
    // listeners
    public final View.OnClickListener mCallback49;
    /**
     * Each of these click listeners carries a source id for onClick: mCallback48 is 1, and
     * mCallback49 to mCallback52 are 2 to 5.
     */
    public final View.OnClickListener mCallback50;
    public final View.OnClickListener mCallback51;
    public final View.OnClickListener mCallback52;
    public final View.OnClickListener mCallback48;
    // inverse bindings
    public InverseBindingListener finalOnEditorAction$androidDatabindingAdapterTextViewBindingAdapterinputListener = new InverseBindingListener() {
        // Runs when the emailInput text changes, once executeBindings has installed the watcher,
        // and copies the text into viewModel.newPassword so the LiveData follows the field.
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword.getValue()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInput);
            // localize variables for thread safety
            // viewModel
            PasswordViewModel viewModel = PasswordFormBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPassword
            MutableLiveData<java.lang.String> viewModelNewPassword = null;
            // viewModel.newPassword != null
            boolean viewModelNewPasswordJavaLangObjectNull = false;

            // Writes back only when the view model and its LiveData both exist; if either is null,
            // the typed text stays in the view and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelNewPassword = viewModel.getNewPassword();
                viewModelNewPasswordJavaLangObjectNull = (viewModelNewPassword) != (null);
                if (viewModelNewPasswordJavaLangObjectNull) {
                    viewModelNewPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Does the same write-back for passwordInput, storing its text in
     * viewModel.newPasswordConfirm.
     */
    public InverseBindingListener finalOnEditorAction$androidDatabindingAdapterTextViewBindingAdapterinputListener2 = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPasswordConfirm.getValue()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput);
            // localize variables for thread safety
            // viewModel
            PasswordViewModel viewModel = PasswordFormBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.newPasswordConfirm
            MutableLiveData<java.lang.String> viewModelNewPasswordConfirm = null;
            // viewModel.newPasswordConfirm != null
            boolean viewModelNewPasswordConfirmJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelNewPasswordConfirm = viewModel.getNewPasswordConfirm();
                viewModelNewPasswordConfirmJavaLangObjectNull = (viewModelNewPasswordConfirm) != (null);
                if (viewModelNewPasswordConfirmJavaLangObjectNull) {
                    viewModelNewPasswordConfirm.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Does the same write-back for confirmInput into viewModel.password. Each of the three
     * listeners writes to the LiveData whose value executeBindings shows in that same input.
     */
    public InverseBindingListener finalOnEditorAction$androidDatabindingAdapterTextViewBindingAdapterinputListener3 = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(confirmInput);
            // localize variables for thread safety
            // viewModel
            PasswordViewModel viewModel = PasswordFormBinding.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            MutableLiveData<java.lang.String> viewModelPassword = null;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPassword = viewModel.getPassword();
                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {
                    viewModelPassword.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated root once and gathers the fifteen views and the include into
     * an array that the private constructor unpacks by index.
     */
    public PasswordFormBinding(
        @NonNull final DataBindingComponent bindingComponent,
        @NonNull final View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private PasswordFormBinding(
        final DataBindingComponent bindingComponent,
        final View root,
        final Object[] bindings
    ) {
        // The 8 is the number of local field ids (0 to 7) that onFieldChange dispatches on; each
        // array slot is cast to the type the superclass expects in that position.
        super(bindingComponent, root, 8
        , (ToolbarHomeBinding) bindings[12]
        , (View) bindings[13]
        , (EditText) bindings[4]
        , (EditText) bindings[7]
        , (EditText) bindings[1]
        , (ImageView) bindings[5]
        , (ImageView) bindings[8]
        , (ImageView) bindings[2]
        , (ScrollView) bindings[14]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        , (TextView) bindings[6]
        , (TextView) bindings[11]
        , (TextView) bindings[3]
        );
        // The aliases must be assigned before the code below uses them, because every later step
        // refers to these names.
        this.toolbarBinding = header;
        this.passwordClearIcon = passwordVisibilityIcon;
        this.newPasswordClearIcon = emailClearIcon;
        this.newPasswordConfirmClearIcon = confirmVisibilityIcon;
        this.memoView = passwordErrorText;
        this.nameStatusText = emailErrorText;
        this.hintStatusText = hintText;
        this.resetButton = submitText;
        this.sendCodeButton = confirmErrorText;
        // Registers the toolbar binding as a child of this binding, so it takes part in this
        // binding's rebinds.
        setContainedBinding(this.toolbarBinding);
        // Clears the binding tags that mapBindings used to locate each view, now that the
        // references are held in fields.
        this.confirmInput.setTag(null);
        this.emailInput.setTag(null);
        this.memoView.setTag(null);
        this.nameStatusText.setTag(null);
        this.newPasswordClearIcon.setTag(null);
        this.newPasswordConfirmClearIcon.setTag(null);
        this.passwordClearIcon.setTag(null);
        this.passwordInput.setTag(null);
        this.resetButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sendCodeButton.setTag(null);
        this.hintStatusText.setTag(null);
        // Tags the root view so this binding can be looked up from it later.
        setRootTag(root);
        // listeners
        mCallback49 = new ClickListener(this, 2);
        mCallback50 = new ClickListener(this, 3);
        mCallback51 = new ClickListener(this, 4);
        mCallback52 = new ClickListener(this, 5);
        mCallback48 = new ClickListener(this, 1);
        // Starts with the 0x400 bit set, so the first executeBindings applies every binding,
        // including the one-time setup of listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x400 alone is enough: it is part of every
                // mask that executeBindings tests for view updates.
                mDirtyFlags = 0x400L;
        }
        // The toolbar is invalidated as well, because its pending state also counts in
        // hasPendingBindings.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or a LiveData change, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        boolean variableSet = true;
        // Maps binding variable ids to setters: 41 is the fragment, 151 the view model and 139 the
        // title. Any other id returns false, telling the caller this layout has no such variable.
        if (41 == variableId) {
            setFragment((Fragment) variable);
        }
        else if (151 == variableId) {
            setViewModel((PasswordViewModel) variable);
        }
        else if (139 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFragment(@Nullable final Fragment Fragment) {
        // The fragment bit 0x100 is tested only by the 0x500 mask that guards the toolbar
        // setFragment call.
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    public void setViewModel(@Nullable final PasswordViewModel ViewModel) {
        // Registers the view model at local field id 1 before storing it, so that a change it
        // signals reaches onChangeViewModel and sets bit 0x2.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in every LiveData section's mask, so a new view model makes the next pass
            // read all six LiveData again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable final java.lang.String Title) {
        // The title bit 0x200 drives only the toolbar setTitle step.
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the toolbar binding observes its own LiveData with the same
        // lifecycle.
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot used at registration: 1 is the view model, 2 the toolbar, and 0
        // and 3 to 7 the LiveData registered in executeBindings. Each case sets one dirty bit,
        // from 0x1 for slot 0 up to 0x80 for slot 7.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNewPassword((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((PasswordViewModel) object, fieldId);
            case 2 :
                return onChangeToolbarBinding((ToolbarHomeBinding) object, fieldId);
            case 3 :
                return onChangeViewModelHintText((MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelNameText((MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelPassword((MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMemoText((MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelNewPasswordConfirm((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNewPassword(final MutableLiveData<java.lang.String> ViewModelNewPassword, final int fieldId) {
        // fieldId 0 means the whole object changed; for any other field id the flags are left
        // alone and false is returned, so no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule executeBindings.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(final PasswordViewModel ViewModel, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbarBinding(final ToolbarHomeBinding ToolbarBinding, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHintText(final MutableLiveData<java.lang.String> ViewModelHintText, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameText(final MutableLiveData<java.lang.String> ViewModelNameText, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(final MutableLiveData<java.lang.String> ViewModelPassword, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemoText(final MutableLiveData<java.lang.String> ViewModelMemoText, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPasswordConfirm(final MutableLiveData<java.lang.String> ViewModelNewPasswordConfirm, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a change that arrives during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read once into locals, so a setter running during the pass cannot
        // change them partway through.
        Fragment fragment = this.fragment;
        PasswordViewModel viewModel = this.viewModel;
        java.lang.String title = this.title;
        java.lang.String viewModelNewPasswordGetValue = null;
        boolean viewModelNewPasswordIsEmpty = false;
        java.lang.String viewModelHintTextGetValue = null;
        boolean viewModelHintTextIsEmpty = false;
        MutableLiveData<java.lang.String> viewModelNameText = null;
        java.lang.String viewModelNameTextGetValue = null;
        boolean viewModelNameTextIsEmpty = false;
        java.lang.String viewModelPasswordGetValue = null;
        boolean viewModelPasswordIsEmpty = false;
        java.lang.String viewModelMemoTextGetValue = null;
        boolean viewModelMemoTextIsEmpty = false;
        java.lang.String viewModelNewPasswordConfirmGetValue = null;
        boolean viewModelNewPasswordConfirmIsEmpty = false;

        // 0x4fb covers 0x400, the view model and the six LiveData bits. If only the toolbar,
        // fragment or title bits are set, all LiveData work is skipped.
        if ((dirtyFlags & 0x4fbL) != 0) {
            // Example: a new newPassword value sets 0x1, so 0x403 matches, the value is read again
            // and observed at local id 0, and bit 0x400000 or 0x200000 records whether it is
            // empty. Bits from 0x800 upward are never set by setters and only carry branch results
            // within this pass.
            if ((dirtyFlags & 0x403L) != 0) {
                    MutableLiveData<java.lang.String> viewModelNewPassword = null;
                    if (viewModel != null) {
                        // read viewModel.newPassword
                        viewModelNewPassword = viewModel.getNewPassword();
                    }
                    // Registering again on every pass keeps the observer on the LiveData the
                    // current view model returns, even after the view model has been replaced.
                    updateLiveDataRegistration(0, viewModelNewPassword);

                    if (viewModelNewPassword != null) {
                        // read viewModel.newPassword.getValue()
                        viewModelNewPasswordGetValue = viewModelNewPassword.getValue();
                    }

                    // A null value leaves isEmpty false, so null takes the not-empty branch and is
                    // caught later by the null check.
                    if (viewModelNewPasswordGetValue != null) {
                        // read viewModel.newPassword.getValue().isEmpty()
                        viewModelNewPasswordIsEmpty = viewModelNewPasswordGetValue.isEmpty();
                    }
                if(viewModelNewPasswordIsEmpty) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            if ((dirtyFlags & 0x40aL) != 0) {
                    MutableLiveData<java.lang.String> viewModelHintText = null;
                    if (viewModel != null) {
                        // read viewModel.hintText
                        viewModelHintText = viewModel.getHintText();
                    }
                    updateLiveDataRegistration(3, viewModelHintText);

                    if (viewModelHintText != null) {
                        // read viewModel.hintText.getValue()
                        viewModelHintTextGetValue = viewModelHintText.getValue();
                    }

                    if (viewModelHintTextGetValue != null) {
                        // read viewModel.hintText.getValue().isEmpty()
                        viewModelHintTextIsEmpty = viewModelHintTextGetValue.isEmpty();
                    }
                if(viewModelHintTextIsEmpty) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            if ((dirtyFlags & 0x412L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nameText
                        viewModelNameText = viewModel.getNameText();
                    }
                    updateLiveDataRegistration(4, viewModelNameText);

                    if (viewModelNameText != null) {
                        // read viewModel.nameText.getValue()
                        viewModelNameTextGetValue = viewModelNameText.getValue();
                    }

                    if (viewModelNameTextGetValue != null) {
                        // read viewModel.nameText.getValue().isEmpty()
                        viewModelNameTextIsEmpty = viewModelNameTextGetValue.isEmpty();
                    }
                // The mask 0x8000412 contains 0x412, so inside this block the test always passes
                // and either 0x1000 or 0x800 is set.
                if((dirtyFlags & 0x8000412L) != 0) {
                    if(viewModelNameTextIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x422L) != 0) {
                    MutableLiveData<java.lang.String> viewModelPassword = null;
                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateLiveDataRegistration(5, viewModelPassword);

                    if (viewModelPassword != null) {
                        // read viewModel.password.getValue()
                        viewModelPasswordGetValue = viewModelPassword.getValue();
                    }

                    if (viewModelPasswordGetValue != null) {
                        // read viewModel.password.getValue().isEmpty()
                        viewModelPasswordIsEmpty = viewModelPasswordGetValue.isEmpty();
                    }
                if(viewModelPasswordIsEmpty) {
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x80000000000L;
                }
            }
            if ((dirtyFlags & 0x442L) != 0) {
                    MutableLiveData<java.lang.String> viewModelMemoText = null;
                    if (viewModel != null) {
                        // read viewModel.memoText
                        viewModelMemoText = viewModel.getMemoText();
                    }
                    updateLiveDataRegistration(6, viewModelMemoText);

                    if (viewModelMemoText != null) {
                        // read viewModel.memoText.getValue()
                        viewModelMemoTextGetValue = viewModelMemoText.getValue();
                    }

                    if (viewModelMemoTextGetValue != null) {
                        // read viewModel.memoText.getValue().isEmpty()
                        viewModelMemoTextIsEmpty = viewModelMemoTextGetValue.isEmpty();
                    }
                if(viewModelMemoTextIsEmpty) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
            if ((dirtyFlags & 0x482L) != 0) {
                    MutableLiveData<java.lang.String> viewModelNewPasswordConfirm = null;
                    if (viewModel != null) {
                        // read viewModel.newPasswordConfirm
                        viewModelNewPasswordConfirm = viewModel.getNewPasswordConfirm();
                    }
                    updateLiveDataRegistration(7, viewModelNewPasswordConfirm);

                    if (viewModelNewPasswordConfirm != null) {
                        // read viewModel.newPasswordConfirm.getValue()
                        viewModelNewPasswordConfirmGetValue = viewModelNewPasswordConfirm.getValue();
                    }

                    if (viewModelNewPasswordConfirmGetValue != null) {
                        // read viewModel.newPasswordConfirm.getValue().isEmpty()
                        viewModelNewPasswordConfirmIsEmpty = viewModelNewPasswordConfirmGetValue.isEmpty();
                    }
                if(viewModelNewPasswordConfirmIsEmpty) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }
        }
        // a value that is null or empty counts as blank
        boolean viewModelNewPasswordBlank = (dirtyFlags & 0x200000L) != 0 && viewModelNewPasswordGetValue == null;
        // Blank means null or empty, worked out in two steps: a null value takes the not-empty bit
        // and is caught by a null check, and an empty value is caught later when isEmpty is true.
        // For the name text, the null check runs only when 0x800 (not empty) is set, after a fresh
        // read.
        boolean viewModelNameTextBlank = false;
        if ((dirtyFlags & 0x800L) != 0) {
            if (viewModel != null) {
                viewModelNameText = viewModel.getNameText();
            }
            updateLiveDataRegistration(4, viewModelNameText);
            if (viewModelNameText != null) {
                viewModelNameTextGetValue = viewModelNameText.getValue();
            }
            viewModelNameTextBlank = viewModelNameTextGetValue == null;
        }
        // Hint, memo, password and confirm follow the newPassword rule: blank is true at this
        // point only for a null value on the not-empty branch. Example: null gives true here, ""
        // gives false here and true further down, and "abc" stays false.
        boolean viewModelHintTextBlank = (dirtyFlags & 0x20000000L) != 0 && viewModelHintTextGetValue == null;
        boolean viewModelMemoTextBlank = (dirtyFlags & 0x8000000000L) != 0 && viewModelMemoTextGetValue == null;
        boolean viewModelPasswordBlank = (dirtyFlags & 0x80000000000L) != 0 && viewModelPasswordGetValue == null;
        boolean viewModelNewPasswordConfirmBlank = (dirtyFlags & 0x800000000L) != 0 && viewModelNewPasswordConfirmGetValue == null;

        // Finishes the name test, so that empty also counts as blank. 0x8000000 is set only for a
        // non-blank name and guards the colour check below. When the name section is not dirty,
        // blank is forced to false so the later name steps change nothing.
        if ((dirtyFlags & 0x412L) != 0) {
            if (viewModelNameTextIsEmpty) {
                viewModelNameTextBlank = true;
            }
            if ((dirtyFlags & 0x8000412L) != 0) {
                if (viewModelNameTextBlank) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            dirtyFlags |= viewModelNameTextBlank ? 0x10000000L : 0x8000000L;
        } else {
            viewModelNameTextBlank = false;
        }
        int newPasswordClearIconVisibility = 0;
        // Example: for newPassword, "" or null gives blank true and the clear icon GONE, while
        // "abc" gives VISIBLE.
        if ((dirtyFlags & 0x403L) != 0) {
            if (viewModelNewPasswordIsEmpty) {
                viewModelNewPasswordBlank = true;
            }
            // Bits 0x40000 and 0x20000 record which branch was taken; the visibility is chosen
            // from the same boolean.
            dirtyFlags |= viewModelNewPasswordBlank ? 0x40000L : 0x20000L;
            newPasswordClearIconVisibility = viewModelNewPasswordBlank ? View.GONE : View.VISIBLE;
        }
        int hintStatusTextVisibility = 0;
        // A blank hint sets 0x4000000 and 0x100000000. A non-blank hint sets 0x2000000 and
        // 0x80000000, and 0x80000000 guards the colour check below. The hint text is hidden when
        // blank.
        if ((dirtyFlags & 0x40aL) != 0) {
            if (viewModelHintTextIsEmpty) {
                viewModelHintTextBlank = true;
            }
            if (viewModelHintTextBlank) {
                dirtyFlags |= 0x4000000L | 0x100000000L;
            } else {
                dirtyFlags |= 0x2000000L | 0x80000000L;
            }
            hintStatusTextVisibility = viewModelHintTextBlank ? View.GONE : View.VISIBLE;
        } else {
            viewModelHintTextBlank = false;
        }
        int newPasswordConfirmClearIconVisibility = 0;
        if ((dirtyFlags & 0x482L) != 0) {
            if (viewModelNewPasswordConfirmIsEmpty) {
                viewModelNewPasswordConfirmBlank = true;
            }
            dirtyFlags |= viewModelNewPasswordConfirmBlank ? 0x4000000000L : 0x2000000000L;
            newPasswordConfirmClearIconVisibility = viewModelNewPasswordConfirmBlank ? View.GONE : View.VISIBLE;
        }
        int memoViewVisibility = 0;
        // Memo follows the same pattern: 0x80000 is set only for a non-blank memo and guards its
        // colour check.
        if ((dirtyFlags & 0x442L) != 0) {
            if (viewModelMemoTextIsEmpty) {
                viewModelMemoTextBlank = true;
            }
            if (viewModelMemoTextBlank) {
                dirtyFlags |= 0x100000L | 0x400000000L;
            } else {
                dirtyFlags |= 0x80000L | 0x200000000L;
            }
            memoViewVisibility = viewModelMemoTextBlank ? View.GONE : View.VISIBLE;
        } else {
            viewModelMemoTextBlank = false;
        }
        int passwordClearIconVisibility = 0;
        // Password follows the same rule, so its clear icon is shown only when viewModel.password
        // holds at least one character.
        if ((dirtyFlags & 0x422L) != 0) {
            if (viewModelPasswordIsEmpty) {
                viewModelPasswordBlank = true;
            }
            dirtyFlags |= viewModelPasswordBlank ? 0x40000000000L : 0x20000000000L;
            passwordClearIconVisibility = viewModelPasswordBlank ? View.GONE : View.VISIBLE;
        }
        // Reads the name text again when it is not blank, so the comparison below uses the current
        // value.
        if ((dirtyFlags & 0x2000L) != 0) {
            if (viewModel != null) {
                viewModelNameText = viewModel.getNameText();
            }
            updateLiveDataRegistration(4, viewModelNameText);
            if (viewModelNameText != null) {
                viewModelNameTextGetValue = viewModelNameText.getValue();
            }
        }
        int memoViewTextColor = 0;
        // For a non-blank memo, the colour is gray_hint when the text equals the
        // msg_available_password2 string resource and red for any other message.
        if ((dirtyFlags & 0x80000L) != 0) {
            boolean viewModelMemoTextAvailable = false;
            if (viewModelMemoTextGetValue != null) {
                viewModelMemoTextAvailable = viewModelMemoTextGetValue.equals(memoView.getResources().getString(com.talverex.simsale.R.string.msg_available_password2));
            }
            dirtyFlags |= viewModelMemoTextAvailable ? 0x1000000L : 0x800000L;
            if (viewModelMemoTextAvailable) {
                memoViewTextColor = getColorFromResource(memoView, com.talverex.simsale.R.color.gray_hint);
            } else {
                memoViewTextColor = getColorFromResource(memoView, com.talverex.simsale.R.color.red);
            }
        }
        int hintStatusTextColor = 0;
        // The hint text follows the same colour rule and is compared with the same string
        // resource.
        if ((dirtyFlags & 0x80000000L) != 0) {
            boolean viewModelHintTextAvailable = false;
            if (viewModelHintTextGetValue != null) {
                viewModelHintTextAvailable = viewModelHintTextGetValue.equals(hintStatusText.getResources().getString(com.talverex.simsale.R.string.msg_available_password2));
            }
            dirtyFlags |= viewModelHintTextAvailable ? 0x400000000000L : 0x200000000000L;
            if (viewModelHintTextAvailable) {
                hintStatusTextColor = getColorFromResource(hintStatusText, com.talverex.simsale.R.color.gray_hint);
            } else {
                hintStatusTextColor = getColorFromResource(hintStatusText, com.talverex.simsale.R.color.red);
            }
        }
        int nameStatusTextColor = 0;
        // A blank name is replaced by the msg_unavailable_password string, so the view still shows
        // a message. A non-blank name is compared with msg_available_password and gets gray_hint
        // on a match, red otherwise. When this section is not dirty the value is cleared, since
        // the name view is not written.
        if ((dirtyFlags & 0x8000412L) != 0) {
            if (viewModelNameTextBlank) {
                viewModelNameTextGetValue = nameStatusText.getResources().getString(com.talverex.simsale.R.string.msg_unavailable_password);
            }
            if ((dirtyFlags & 0x8000000L) != 0) {
                boolean viewModelNameTextAvailable = false;
                if (viewModelNameTextGetValue != null) {
                    viewModelNameTextAvailable = viewModelNameTextGetValue.equals(nameStatusText.getResources().getString(com.talverex.simsale.R.string.msg_available_password));
                }
                dirtyFlags |= viewModelNameTextAvailable ? 0x10000L : 0x8000L;
                if (viewModelNameTextAvailable) {
                    nameStatusTextColor = getColorFromResource(nameStatusText, com.talverex.simsale.R.color.gray_hint);
                } else {
                    nameStatusTextColor = getColorFromResource(nameStatusText, com.talverex.simsale.R.color.red);
                }
            }
        } else {
            viewModelNameTextGetValue = null;
        }
        // A blank memo or hint falls back to gray_hint. When a section is not dirty, its colour is
        // reset to 0 and not applied.
        if ((dirtyFlags & 0x442L) != 0) {
            if (viewModelMemoTextBlank) {
                memoViewTextColor = getColorFromResource(memoView, com.talverex.simsale.R.color.gray_hint);
            }
        } else {
            memoViewTextColor = 0;
        }
        if ((dirtyFlags & 0x40aL) != 0) {
            if (viewModelHintTextBlank) {
                hintStatusTextColor = getColorFromResource(hintStatusText, com.talverex.simsale.R.color.gray_hint);
            }
        } else {
            hintStatusTextColor = 0;
        }
        // A blank name, which now shows the unavailable message, is drawn in gray_7; the colour
        // check above ran only for non-blank names, so no colour is overwritten.
        if ((dirtyFlags & 0x412L) != 0) {
            if (viewModelNameTextBlank) {
                nameStatusTextColor = getColorFromResource(nameStatusText, com.talverex.simsale.R.color.gray_7);
            }
        } else {
            nameStatusTextColor = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x500L) != 0) {
                // Passes the fragment to the toolbar when the fragment changed or on a full
                // rebind.
                this.toolbarBinding.setFragment(fragment);
        }
        // Runs only on a full rebind. It fixes the toolbar back and menu flags, installs the text
        // watchers that call the inverse listeners, and attaches throttled click listeners, so
        // they are not attached again on every value change.
        if ((dirtyFlags & 0x400L) != 0) {
                this.toolbarBinding.setBack(Boolean.TRUE);
                this.toolbarBinding.setMenu(Boolean.FALSE);
                TextViewBindingAdapter.setTextWatcher(this.emailInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.finalOnEditorAction$androidDatabindingAdapterTextViewBindingAdapterinputListener);
                TextViewBindingAdapter.setTextWatcher(this.passwordInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.finalOnEditorAction$androidDatabindingAdapterTextViewBindingAdapterinputListener2);
                TextViewBindingAdapter.setTextWatcher(this.confirmInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.finalOnEditorAction$androidDatabindingAdapterTextViewBindingAdapterinputListener3);
                ViewUtils.setThrottledClickListener(this.newPasswordClearIcon, mCallback49);
                ViewUtils.setThrottledClickListener(this.newPasswordConfirmClearIcon, mCallback50);
                ViewUtils.setThrottledClickListener(this.passwordClearIcon, mCallback48);
                ViewUtils.setThrottledClickListener(this.resetButton, mCallback51);
                ViewUtils.setThrottledClickListener(this.sendCodeButton, mCallback52);
        }
        if ((dirtyFlags & 0x600L) != 0) {
                // Sends the title to the toolbar when the title changed or on a full rebind.
                this.toolbarBinding.setTitle(title);
        }
        if ((dirtyFlags & 0x403L) != 0) {
                // Each view is written only when its own LiveData, the view model or everything is
                // dirty, so text and visibility from the same pass always agree.
                TextViewBindingAdapter.setText(this.emailInput, viewModelNewPasswordGetValue);
                this.newPasswordClearIcon.setVisibility(newPasswordClearIconVisibility);
        }
        if ((dirtyFlags & 0x482L) != 0) {
                // passwordInput shows newPasswordConfirm, the LiveData its inverse listener writes
                // to.
                TextViewBindingAdapter.setText(this.passwordInput, viewModelNewPasswordConfirmGetValue);
                this.newPasswordConfirmClearIcon.setVisibility(newPasswordConfirmClearIconVisibility);
        }
        if ((dirtyFlags & 0x422L) != 0) {
                // confirmInput shows password, the LiveData its inverse listener writes to.
                TextViewBindingAdapter.setText(this.confirmInput, viewModelPasswordGetValue);
                this.passwordClearIcon.setVisibility(passwordClearIconVisibility);
        }
        if ((dirtyFlags & 0x442L) != 0) {
                // Memo text, colour and visibility are applied together, all worked out from the
                // same blank and match results.
                TextViewBindingAdapter.setText(this.memoView, viewModelMemoTextGetValue);
                this.memoView.setTextColor(memoViewTextColor);
                this.memoView.setVisibility(memoViewVisibility);
        }
        if ((dirtyFlags & 0x412L) != 0) {
                // The name status text has no visibility binding; when blank, it shows the
                // unavailable message in gray_7 instead of being hidden.
                TextViewBindingAdapter.setText(this.nameStatusText, viewModelNameTextGetValue);
                this.nameStatusText.setTextColor(nameStatusTextColor);
        }
        if ((dirtyFlags & 0x40aL) != 0) {
                // Hint text, colour and visibility are applied together from the same hint value.
                TextViewBindingAdapter.setText(this.hintStatusText, viewModelHintTextGetValue);
                this.hintStatusText.setTextColor(hintStatusTextColor);
                this.hintStatusText.setVisibility(hintStatusTextVisibility);
        }
        // Runs the toolbar's pending bindings last, after the fragment, title and flags have been
        // passed to it.
        executeBindingsOn(toolbarBinding);
    }
    // callback impls
    @Override
    public final void onClick(final int sourceId , final android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        PasswordViewModel viewModel = this.viewModel;

        // sourceId is the id given to the ClickListener in the constructor. Ids 1 to 3 clear one
        // input through clearField, and ids 4 and 5 belong to resetButton and sendCodeButton.
        switch(sourceId) {
            case 2: {
                // With a null view model the click does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearField(viewModel.getNewPassword());
                }
                break;
            }
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.clearField(viewModel.getNewPasswordConfirm());
                }
                break;
            }
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The three status messages are cleared before the trigger is posted.
                    // postValue hands each value to the main thread, so the views change on a
                    // later rebind and not at once.
                    viewModel.getHintText().postValue("");
                    viewModel.getNameText().postValue("");
                    viewModel.getMemoText().postValue("");
                    viewModel.changePasswordTrigger.postValue(Boolean.TRUE);
                }
                break;
            }
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.getHintText().postValue("");
                    viewModel.getNameText().postValue("");
                    viewModel.getMemoText().postValue("");
                    // Clears the same messages as the reset button, then fires the send-code
                    // trigger.
                    viewModel.sendCodeTrigger.postValue(Boolean.TRUE);
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // passwordClearIcon clears viewModel.password, the value shown in
                    // confirmInput.
                    viewModel.clearField(viewModel.getPassword());
                }
                break;
            }
        }
    }
}
