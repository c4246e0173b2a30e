/*
 * Keeps a sign-up form's text fields, message labels, icons and id-check button in step with the
 * LiveData fields of a SignUpViewModel, in both directions. Changes arrive through setViewModel
 * and onFieldChange. Both OR bits into the shared mDirtyFlags under a lock and ask for a rebind.
 * executeBindings then takes and clears those bits, reads only the LiveData whose bits are set,
 * re-registers observers on them, and writes text, visibility, colors and the button's enabled
 * state. Typed text goes back through the inverse listeners, and clicks go through numbered
 * listeners to onClick and on to the view model. The constructor ends with invalidateAll, so the
 * first pass attaches every text watcher and click listener.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.generated.callback.ClickListener;

import com.talverex.simsale.R;
import com.talverex.simsale.data.livemodel.auth.SignUpViewModel;

/**
 * Implementing ClickHandler lets the constructor build its five ClickListener objects with this;
 * their numbers 1 to 5 match the cases of onClick.
 */
public class SignUpBinding4 extends SignUpBinding3 implements ClickListener.ClickHandler {

    /**
     * Lists views that have ids but no bound expression; mapBindings places llSmsVerify at slot 20
     * and tvRemainTime at slot 21 of the bindings array, and the constructor casts them to
     * LinearLayout and TextView.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Each of these eight final fields holds the same view object as a superclass field, assigned
     * in the constructor: for example, emailMessageText is emailError and hintText is infoText. A
     * property set through either name changes the one view.
     */
    public final android.widget.TextView emailMessageText;
    public final android.widget.TextView idCheckButton;
    public final android.widget.TextView idCheckMessageText;
    public final android.widget.TextView codeMessageText;
    public final android.widget.TextView confirmMessageText;
    public final android.widget.TextView loginText;
    public final android.widget.TextView hintText;
    public final android.widget.TextView referralMessageText;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSmsVerify, 20);
        sViewsWithIds.put(R.id.tvRemainTime, 21);
    }

    /**
     * Writes the text of emailInput into viewModel.email. The seven inverse listeners follow one
     * pattern: read one input's text, then call setValue on one MutableLiveData, but only when
     * both the view model and that field are non-null. An edit made while no view model is set is
     * therefore dropped. They are attached as text watchers in the first binding pass.
     */
    public InverseBindingListener userIdCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // 将输入框的文本写回 ViewModel
            String textFromView = TextViewBindingAdapter.getTextString(emailInput);

            // The view model is read when the listener fires, not captured, so a view model set
            // later through setViewModel receives the edits without re-attaching the watcher.
            SignUpViewModel viewModel = SignUpBinding4.this.viewModel;
            boolean hasViewModel = viewModel != null;
            boolean hasEmail = hasViewModel && viewModel.email != null;

            // setValue changes the value during this call; the callback runs from the input's text
            // watcher on the main thread. The change then returns through the email observer as
            // bit 0x4000, and the rebind writes the same text into emailInput, which setText
            // leaves alone when the content already matches.
            if (hasEmail)
                viewModel.email.setValue(textFromView);

        }
    };

    /**
     * Writes passwordInput's text into viewModel.id, the value whose length also decides whether
     * the id-check button is enabled.
     */
    public InverseBindingListener passwordCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textFromView = TextViewBindingAdapter.getTextString(passwordInput);


            SignUpViewModel viewModel = SignUpBinding4.this.viewModel;
            boolean hasViewModel = viewModel != null;
            boolean hasId = hasViewModel && viewModel.id != null;

            if (hasId)
                viewModel.id.setValue(textFromView);

        }
    };

    /**
     * Writes nameInput's text into viewModel.name.
     */
    public InverseBindingListener passwordConfirmCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textFromView = TextViewBindingAdapter.getTextString(nameInput);


            SignUpViewModel viewModel = SignUpBinding4.this.viewModel;
            boolean hasViewModel = viewModel != null;
            boolean hasName = hasViewModel && viewModel.name != null;

            if (hasName)
                viewModel.name.setValue(textFromView);

        }
    };

    /**
     * Writes phoneInput's text into viewModel.password; a non-empty password also makes
     * clearEmailIcon visible in executeBindings.
     */
    public InverseBindingListener nicknameCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textFromView = TextViewBindingAdapter.getTextString(phoneInput);

            SignUpViewModel viewModel = SignUpBinding4.this.viewModel;
            boolean hasViewModel = viewModel != null;
            boolean hasPassword = hasViewModel && viewModel.password != null;

            if (hasPassword)
                viewModel.password.setValue(textFromView);

        }
    };

    /**
     * Writes codeInput's text into viewModel.passwordConfirm; a non-empty value makes
     * togglePasswordIcon visible.
     */
    public InverseBindingListener phoneCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textFromView = TextViewBindingAdapter.getTextString(codeInput);

            SignUpViewModel viewModel = SignUpBinding4.this.viewModel;
            boolean hasViewModel = viewModel != null;
            boolean hasPasswordConfirm = hasViewModel && viewModel.passwordConfirm != null;

            if (hasPasswordConfirm)
                viewModel.passwordConfirm.setValue(textFromView);

        }
    };

    /**
     * Writes confirmInput's text into viewModel.phoneNumber.
     */
    public InverseBindingListener verifyCodeCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textFromView = TextViewBindingAdapter.getTextString(confirmInput);

            SignUpViewModel viewModel = SignUpBinding4.this.viewModel;
            boolean hasViewModel = viewModel != null;
            boolean hasPhoneNumber = hasViewModel && viewModel.phoneNumber != null;

            if (hasPhoneNumber)
                viewModel.phoneNumber.setValue(textFromView);


        }
    };

    /**
     * Writes referralInput's text into viewModel.birthDateLiveData, which executeBindings reads
     * back under bit 0x100.
     */
    public InverseBindingListener agreementCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textFromView = TextViewBindingAdapter.getTextString(referralInput);

            SignUpViewModel viewModel = SignUpBinding4.this.viewModel;
            boolean hasViewModel = viewModel != null;
            boolean hasPhoneNumber = hasViewModel && viewModel.birthDateLiveData != null;

            if (hasPhoneNumber)
                viewModel.birthDateLiveData.setValue(textFromView);
        }
    };

    /**
     * Holds the pending-change bits, read and written only inside synchronized(this). Bit 0x1 is
     * the view model, bits 0x2 through 0x4000 are LiveData slots 1 to 14 (slot n is bit 1 << n, so
     * slot 7 is 0x80), and 0x10000 asks for a full rebind. The starting value -1 is replaced by
     * invalidateAll in the constructor before any pass can run.
     */
    public long mDirtyFlags = -1L;
    /**
     * The form's root, taken from slot 0 of the bindings array.
     */
    public final ConstraintLayout rootLayout;
    /**
     * Each listener is attached to one view in the first binding pass: 1 to idCheckButton, 2 to
     * loginText, 3 to hintText, 4 to clearEmailIcon and 5 to togglePasswordIcon.
     */
    public final View.OnClickListener clickListener1;
    public final View.OnClickListener clickListener2;
    public final View.OnClickListener clickListener5;
    public final View.OnClickListener clickListener3;
    public final View.OnClickListener clickListener4;

    public SignUpBinding4(DataBindingComponent bindingComponent, View view) {
        // 22 is the size of the bindings array: slots 0 to 19 hold bound views and slots 20 and 21
        // come from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 22, null, sViewsWithIds));
    }

    private SignUpBinding4(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 15 passed up is the count of local field ids 0 to 14 that onFieldChange dispatches.
        // Each bindings slot is cast in the superclass's parameter order, so moving an index on
        // either side swaps which view a field holds.
        super(bindingComponent, view, 15, (EditText) bindings[6], (EditText) bindings[1], (EditText) bindings[4],
                (EditText) bindings[14], (EditText) bindings[17], (EditText) bindings[8], (EditText) bindings[11],
                (ImageView) bindings[15], (ImageView) bindings[18], (LinearLayout) bindings[20],
                (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[5],
                (TextView) bindings[19], (TextView) bindings[16], (TextView) bindings[10], (TextView) bindings[21],
                (TextView) bindings[9], (TextView) bindings[12], (TextView) bindings[13]);
        this.emailMessageText = emailError;
        this.idCheckButton = passwordError;
        this.idCheckMessageText = submitText;
        this.codeMessageText = linkText;
        this.confirmMessageText = titleText;
        this.loginText = agreeText;
        this.hintText = infoText;
        this.referralMessageText = captchaText;
        // Clears the tag on every bound view once each is held in a field.
        emailInput.setTag(null);
        passwordInput.setTag(null);
        nameInput.setTag(null);
        phoneInput.setTag(null);
        codeInput.setTag(null);
        confirmInput.setTag(null);
        referralInput.setTag(null);
        clearEmailIcon.setTag(null);
        togglePasswordIcon.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        emailMessageText.setTag(null);
        idCheckButton.setTag(null);
        idCheckMessageText.setTag(null);
        nameMessageText.setTag(null);
        codeMessageText.setTag(null);
        phoneMessageText.setTag(null);
        confirmMessageText.setTag(null);
        loginText.setTag(null);
        hintText.setTag(null);
        referralMessageText.setTag(null);
        // Stores this binding on the root view under the data binding tag id, which is how
        // DataBindingUtil.getBinding finds it from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        clickListener1 = new ClickListener(this, 1);
        // The number given to each listener selects its case in onClick.
        clickListener2 = new ClickListener(this, 2);
        clickListener5 = new ClickListener(this, 5);
        clickListener3 = new ClickListener(this, 3);
        clickListener4 = new ClickListener(this, 4);
        // Requests the first pass with only bit 0x10000. Every mask in executeBindings includes
        // that bit, so all views are filled and all listeners attached.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 151 routes to setViewModel and 66 to setLoading. Any other id returns false,
        // so the caller learns that this layout does not use that variable.
        boolean variableSet = true;
        if (151 == variableId) {
            setViewModel((SignUpViewModel) variable);
        }
        else if (66 == variableId)
            setLoading((Boolean) variable);

        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SignUpViewModel viewModel) {
        // Registers the view model as local field 0, so its own change notifications reach
        // onFieldChange case 0 and set bit 0x1 again.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask of executeBindings except the 0x10000-only one. A new view
            // model therefore makes the next pass re-read and re-register all fourteen LiveData
            // slots against it, while watchers and click listeners are not re-attached.
            mDirtyFlags |= 0x1L;
        }
        // 151 is the same variable id that setVariable routes to this method.
        notifyPropertyChanged(151);
        requestRebind();
    }

    @Override
    public void setLoading(Boolean loading) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateRegistration or
        // updateLiveDataRegistration. Each case turns a change in that slot into its bit 1 <<
        // localFieldId (slot 3 gives 0x8), and the returned boolean reports whether a bit was set.
        // Unknown ids return false.
        switch (localFieldId) {
            case 0:
                SignUpViewModel viewModel = (SignUpViewModel) object;
                return populateViewModel(viewModel, fieldId);
            case 1:
                return passwordHashKey((MutableLiveData<String>) object, fieldId);
            case 2:
                return nameLiveData((MutableLiveData<String>) object, fieldId);
            case 3:
                return passwordErrorLiveData((MutableLiveData<String>) object, fieldId);
            case 4:
                return emailLiveData((MutableLiveData<String>) object, fieldId);
            case 5:
                return mobileCheckLiveData((MutableLiveData<String>) object, fieldId);
            case 6:
                return addressLiveData((MutableLiveData<String>) object, fieldId);
            case 7:
                return genderLiveData((MutableLiveData<String>) object, fieldId);
            case 8:
                return birthDateLiveData((MutableLiveData<String>) object, fieldId);
            case 9:
                return referralLiveData((MutableLiveData<String>) object, fieldId);
            case 10:
                return mobileUploadLiveData((MutableLiveData<String>) object, fieldId);
            case 11:
                return passwordLiveData((MutableLiveData<String>) object, fieldId);
            case 12:
                return passwordConfirmLiveData((MutableLiveData<String>) object, fieldId);
            case 13:
                return smsCodeLiveData((MutableLiveData<String>) object, fieldId);
            case 14:
                return userIdLiveData((MutableLiveData<String>) object, fieldId);
            default:return false;
        }
    }


    /**
     * Slot 0, the view model, sets bit 0x1. Each of the fifteen handlers acts only when fieldId is
     * 0: it ORs its bit under the lock and returns true. For any other fieldId it returns false
     * and leaves mDirtyFlags unchanged.
     */
    private boolean populateViewModel(SignUpViewModel object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, registered in executeBindings for viewModel.emailMessage; bit 0x2 reruns the email
     * message branch (mask 0x10003).
     */
    private boolean passwordHashKey(MutableLiveData<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2, registered for viewModel.birthDateMessage; bit 0x4 reruns mask 0x10005 and the
     * referralMessageText label.
     */
    private boolean nameLiveData(MutableLiveData<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, registered for viewModel.passwordConfirmMessage; bit 0x8 reruns mask 0x10009 and the
     * codeMessageText label.
     */
    private boolean passwordErrorLiveData(MutableLiveData<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, registered for viewModel.id; bit 0x10 reruns both the passwordInput text and the
     * id-check button branch (mask 0x10091).
     */
    private boolean emailLiveData(MutableLiveData<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, registered for viewModel.phoneNumberMessage; bit 0x20 reruns the confirmMessageText
     * label.
     */
    private boolean mobileCheckLiveData(MutableLiveData<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, registered for viewModel.nameMessage; bit 0x40 reruns the nameMessageText label.
     */
    private boolean addressLiveData(MutableLiveData<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, registered for viewModel.idCheckMessage; bit 0x80 reruns the text, color and
     * visibility of idCheckMessageText and the button state.
     */
    private boolean genderLiveData(MutableLiveData<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, registered for viewModel.birthDateLiveData; bit 0x100 rewrites referralInput.
     */
    private boolean birthDateLiveData(MutableLiveData<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, registered for viewModel.passwordMessage; bit 0x200 reruns the phoneMessageText
     * label.
     */
    private boolean referralLiveData(MutableLiveData<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10, registered for viewModel.name; bit 0x400 rewrites nameInput.
     */
    private boolean mobileUploadLiveData(MutableLiveData<String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }


    /**
     * Slot 11, registered for viewModel.password; bit 0x800 rewrites phoneInput and recomputes
     * clearEmailIcon's visibility.
     */
    private boolean passwordLiveData(MutableLiveData<String> object, int fieldId) {
        if (fieldId == 0)
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
        else
            return false;

        return true;
    }


    /**
     * Slot 12, registered for viewModel.passwordConfirm; bit 0x1000 rewrites codeInput and
     * togglePasswordIcon's visibility.
     */
    private boolean passwordConfirmLiveData(MutableLiveData<String> object, int fieldId) {
        if (fieldId == 0)
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
        else
            return false;

        return true;
    }


    /**
     * Slot 13, registered for viewModel.phoneNumber; bit 0x2000 rewrites confirmInput.
     */
    private boolean smsCodeLiveData(MutableLiveData<String> object, int fieldId) {
        if (fieldId == 0)
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
        else
            return false;

        return true;
    }


    /**
     * Slot 14, registered for viewModel.email; bit 0x4000 rewrites emailInput.
     */
    private boolean userIdLiveData(MutableLiveData<String> object, int fieldId) {
        if (fieldId == 0)
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
        else
            return false;

        return true;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes the pending bits and clears them in one locked step, so a change that arrives
        // while this pass runs sets a fresh bit for the next pass instead of being lost. From here
        // on only the local copy is tested.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        SignUpViewModel viewModel = this.viewModel;
        String email = null;
        LiveData<String> idLiveData = null;
        String id = null;
        String name = null;
        String password = null;
        int clearEmailIconVisibility = 0;
        String passwordConfirm = null;
        int togglePasswordIconVisibility = 0;
        String phoneNumber = null;
        String birthDate = null;
        String emailMessage = null;
        int emailMessageVisibility = 0;
        String idCheckMessage = null;
        int idCheckMessageColor = 0;
        boolean hasIdCheckMessage = false;
        int idCheckMessageVisibility = 0;
        String nameMessage = null;
        int nameMessageVisibility = 0;
        String passwordConfirmMessage = null;
        int passwordConfirmMessageVisibility = 0;
        String passwordMessage = null;
        int passwordMessageVisibility = 0;
        String phoneNumberMessage = null;
        int phoneNumberMessageVisibility = 0;
        String birthDateMessage = null;
        int birthDateMessageVisibility = 0;

        // 0x17fff covers every bit mDirtyFlags can hold. Each inner block tests its own slot bit
        // together with 0x1 and 0x10000, reads that LiveData only then, and re-registers it under
        // the slot number that onFieldChange maps back to that bit.
        if ((dirtyFlags & 0x17fffL) != 0L) {
            if ((dirtyFlags & 0x10003L) != 0L) {
                LiveData<String> emailMessageLiveData = viewModel != null ? viewModel.emailMessage : null;
                // Registering the current view model's LiveData replaces whatever slot 1 observed
                // before, so after setViewModel the old view model's field stops driving this
                // label.
                updateLiveDataRegistration(1, emailMessageLiveData);
                if (emailMessageLiveData != null) {
                    emailMessage = emailMessageLiveData.getValue();
                }
                // A null message counts as length 0: null or "" gives GONE and "Invalid email"
                // gives VISIBLE. The same null-as-empty test decides every message label and both
                // icons below.
                boolean hasEmailMessage = (emailMessage != null ? emailMessage.length() : 0) > 0;
                dirtyFlags |= hasEmailMessage ? 0x40000L : 0x20000L;
                emailMessageVisibility = hasEmailMessage ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x10005L) != 0L) {
                LiveData<String> birthDateMessageLiveData = viewModel != null ? viewModel.birthDateMessage : null;
                updateLiveDataRegistration(2, birthDateMessageLiveData);
                if (birthDateMessageLiveData != null) {
                    birthDateMessage = birthDateMessageLiveData.getValue();
                }
                boolean hasBirthDateMessage = (birthDateMessage != null ? birthDateMessage.length() : 0) > 0;
                dirtyFlags |= hasBirthDateMessage ? 0x10000000L : 0x8000000L;
                birthDateMessageVisibility = hasBirthDateMessage ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x10009L) != 0L) {
                LiveData<String> passwordConfirmMessageLiveData = viewModel != null ? viewModel.passwordConfirmMessage : null;
                updateLiveDataRegistration(3, passwordConfirmMessageLiveData);
                if (passwordConfirmMessageLiveData != null) {
                    passwordConfirmMessage = passwordConfirmMessageLiveData.getValue();
                }
                boolean hasPasswordConfirmMessage = (passwordConfirmMessage != null ? passwordConfirmMessage.length() : 0) > 0;
                dirtyFlags |= hasPasswordConfirmMessage ? 0x10000000000L : 0x8000000000L;
                passwordConfirmMessageVisibility = hasPasswordConfirmMessage ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x10011L) != 0L) {
                // Stored in the outer idLiveData and id so that the id-check step after this block
                // can reuse them when this block ran.
                idLiveData = viewModel != null ? viewModel.id : null;
                updateLiveDataRegistration(4, idLiveData);
                if (idLiveData != null) {
                    id = idLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x10021L) != 0L) {
                LiveData<String> phoneNumberMessageLiveData = viewModel != null ? viewModel.phoneNumberMessage : null;
                updateLiveDataRegistration(5, phoneNumberMessageLiveData);
                if (phoneNumberMessageLiveData != null) {
                    phoneNumberMessage = phoneNumberMessageLiveData.getValue();
                }
                boolean hasPhoneNumberMessage = (phoneNumberMessage != null ? phoneNumberMessage.length() : 0) > 0;
                dirtyFlags |= hasPhoneNumberMessage ? 0x400000L : 0x200000L;
                phoneNumberMessageVisibility = hasPhoneNumberMessage ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x10041L) != 0L) {
                LiveData<String> nameMessageLiveData = viewModel != null ? viewModel.nameMessage : null;
                updateLiveDataRegistration(6, nameMessageLiveData);
                if (nameMessageLiveData != null) {
                    nameMessage = nameMessageLiveData.getValue();
                }
                boolean hasNameMessage = (nameMessage != null ? nameMessage.length() : 0) > 0;
                dirtyFlags |= hasNameMessage ? 0x4000000L : 0x2000000L;
                nameMessageVisibility = hasNameMessage ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x10091L) != 0L) {
                LiveData<String> idCheckMessageLiveData = viewModel != null ? viewModel.idCheckMessage : null;
                updateLiveDataRegistration(7, idCheckMessageLiveData);
                if (idCheckMessageLiveData != null) {
                    idCheckMessage = idCheckMessageLiveData.getValue();
                }
                // 0x10081 leaves out the id bit 0x10, so a change to id alone does not recompute
                // the message color. Color and visibility are written only under 0x10081 at the
                // end of the method.
                if ((dirtyFlags & 0x10081L) != 0L) {
                    // The message counts as available only when it equals the msg_available_id
                    // string exactly, which gives gray_hint; any other non-empty text and a null
                    // message give red.
                    boolean available = idCheckMessage != null
                            ? idCheckMessage.equals(idCheckMessageText.getResources().getString(R.string.msg_available_id))
                            : false;
                    dirtyFlags |= available ? 0x40000000000L : 0x20000000000L;
                    idCheckMessageColor = ViewDataBinding.getColorFromResource(idCheckMessageText,
                            available ? R.color.gray_hint : R.color.red);
                }
                hasIdCheckMessage = (idCheckMessage != null ? idCheckMessage.length() : 0) > 0;
                if ((dirtyFlags & 0x10081L) != 0L) {
                    dirtyFlags |= hasIdCheckMessage ? 0x100000L : 0x80000L;
                }
                // Bit 0x20000000 is set only here and only when the id-check message is empty; it
                // tells the step after this block to decide the button state from the id length.
                if ((dirtyFlags & 0x10091L) != 0L) {
                    dirtyFlags |= hasIdCheckMessage ? 0x40000000L : 0x20000000L;
                }
                // When only the id changed, visibility falls to VISIBLE here, but that value is
                // not applied, because the write to idCheckMessageText also requires 0x10081.
                if ((dirtyFlags & 0x10081L) != 0L && !hasIdCheckMessage) {
                    idCheckMessageVisibility = View.GONE;
                } else {
                    idCheckMessageVisibility = View.VISIBLE;
                }
            }
            if ((dirtyFlags & 0x10101L) != 0L) {
                LiveData<String> birthDateSource = viewModel != null ? viewModel.birthDateLiveData : null;
                updateLiveDataRegistration(8, birthDateSource);
                if (birthDateSource != null) {
                    birthDate = birthDateSource.getValue();
                }
            }
            if ((dirtyFlags & 0x10201L) != 0L) {
                LiveData<String> passwordMessageLiveData = viewModel != null ? viewModel.passwordMessage : null;
                updateLiveDataRegistration(9, passwordMessageLiveData);
                if (passwordMessageLiveData != null) {
                    passwordMessage = passwordMessageLiveData.getValue();
                }
                boolean hasPasswordMessage = (passwordMessage != null ? passwordMessage.length() : 0) > 0;
                dirtyFlags |= hasPasswordMessage ? 0x100000000000L : 0x80000000000L;
                passwordMessageVisibility = hasPasswordMessage ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x10401L) != 0L) {
                LiveData<String> nameLiveData = viewModel != null ? viewModel.name : null;
                updateLiveDataRegistration(10, nameLiveData);
                if (nameLiveData != null) {
                    name = nameLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x10801L) != 0L) {
                LiveData<String> passwordLiveData = viewModel != null ? viewModel.password : null;
                updateLiveDataRegistration(11, passwordLiveData);
                if (passwordLiveData != null) {
                    password = passwordLiveData.getValue();
                }
                boolean hasPassword = (password != null ? password.length() : 0) > 0;
                dirtyFlags |= hasPassword ? 0x4000000000L : 0x2000000000L;
                // clearEmailIcon follows viewModel.password, the value shown in phoneInput; empty
                // or null hides it.
                clearEmailIconVisibility = hasPassword ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x11001L) != 0L) {
                LiveData<String> passwordConfirmLiveData = viewModel != null ? viewModel.passwordConfirm : null;
                updateLiveDataRegistration(12, passwordConfirmLiveData);
                if (passwordConfirmLiveData != null) {
                    passwordConfirm = passwordConfirmLiveData.getValue();
                }
                boolean hasPasswordConfirm = (passwordConfirm != null ? passwordConfirm.length() : 0) > 0;
                dirtyFlags |= hasPasswordConfirm ? 0x1000000L : 0x800000L;
                // togglePasswordIcon follows viewModel.passwordConfirm, the value shown in
                // codeInput; empty or null hides it.
                togglePasswordIconVisibility = hasPasswordConfirm ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x12001L) != 0L) {
                LiveData<String> phoneNumberLiveData = viewModel != null ? viewModel.phoneNumber : null;
                updateLiveDataRegistration(13, phoneNumberLiveData);
                if (phoneNumberLiveData != null) {
                    phoneNumber = phoneNumberLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x14001L) != 0L) {
                LiveData<String> emailLiveData = viewModel != null ? viewModel.email : null;
                updateLiveDataRegistration(14, emailLiveData);
                if (emailLiveData != null) {
                    email = emailLiveData.getValue();
                }
            }
        }

        // 已有提示信息或账号少于 4 个字符时禁用检查按钮
        boolean idCheckDisabled;
        // When only idCheckMessage changed (bit 0x80), the id block above did not run and id is
        // still null, so id is read again here, re-registering slot 4 with the same LiveData. For
        // example, id "abc" has length 3, under 4, so the button is disabled, while "abcd" leaves
        // it enabled if no message is shown. A null id counts as length 0.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            if (viewModel != null) {
                idLiveData = viewModel.id;
            }
            updateLiveDataRegistration(4, idLiveData);
            if (idLiveData != null) {
                id = idLiveData.getValue();
            }
            idCheckDisabled = (id != null ? id.length() : 0) < 4;
        } else {
            // When a message is present, this false is overridden at the next step, since any
            // message disables the button.
            idCheckDisabled = false;
        }

        Drawable idCheckBackground = null;
        boolean idCheckEnabled = false;
        int idCheckTextColor = 0;
        // Runs when id, idCheckMessage, the view model or a full rebind is pending. Disabled
        // selects the pinkishgrey background and main_disable_pinkish_grey_color text; enabled
        // selects warmgrey and gray_5, and setEnabled receives the inverse of the flag.
        if ((dirtyFlags & 0x10091L) != 0L) {
            if (hasIdCheckMessage) {
                idCheckDisabled = true;
            }
            if (idCheckDisabled) {
                dirtyFlags |= 0x100000000L | 0x400000000L | 0x1000000000L;
            } else {
                dirtyFlags |= 0x80000000L | 0x200000000L | 0x800000000L;
            }
            idCheckBackground = AppCompatResources.getDrawable(idCheckButton.getContext(),
                    idCheckDisabled ? R.drawable.shape_rounded_pinkishgrey : R.drawable.shape_rounded_warmgrey);
            idCheckTextColor = ViewDataBinding.getColorFromResource(idCheckButton,
                    idCheckDisabled ? R.color.main_disable_pinkish_grey_color : R.color.gray_5);
            idCheckEnabled = !idCheckDisabled;
        }

        // Each input is written only when its slot, the view model or a full rebind is pending.
        // setText leaves the view untouched when the text already matches, so a value that just
        // came from typing does not reset the field.
        if ((dirtyFlags & 0x14001L) != 0L) {
            TextViewBindingAdapter.setText(emailInput, email);
        }
        // Bit 0x10000 comes only from invalidateAll, so watchers and click listeners are attached
        // on the first pass and on later full rebinds, not when the view model changes. The
        // callbacks read this.viewModel when they fire.
        if ((dirtyFlags & 0x10000L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, userIdCallback);
            TextViewBindingAdapter.setTextWatcher(passwordInput, null, null, null, passwordCallback);
            TextViewBindingAdapter.setTextWatcher(nameInput, null, null, null, passwordConfirmCallback);
            TextViewBindingAdapter.setTextWatcher(phoneInput, null, null, null, nicknameCallback);
            TextViewBindingAdapter.setTextWatcher(codeInput, null, null, null, phoneCallback);
            TextViewBindingAdapter.setTextWatcher(confirmInput, null, null, null, verifyCodeCallback);
            TextViewBindingAdapter.setTextWatcher(referralInput, null, null, null, agreementCallback);
            app.utils.ViewUtils.setThrottledClickListener(clearEmailIcon, clickListener4);
            app.utils.ViewUtils.setThrottledClickListener(togglePasswordIcon, clickListener5);
            app.utils.ViewUtils.setThrottledClickListener(idCheckButton, clickListener1);
            app.utils.ViewUtils.setThrottledClickListener(loginText, clickListener2);
            app.utils.ViewUtils.setThrottledClickListener(hintText, clickListener3);
        }
        // passwordInput shows viewModel.id. The inputs below likewise show name, password,
        // passwordConfirm, phoneNumber and birthDateLiveData in nameInput, phoneInput, codeInput,
        // confirmInput and referralInput.
        if ((dirtyFlags & 0x10011L) != 0L) {
            TextViewBindingAdapter.setText(passwordInput, id);
        }
        if ((dirtyFlags & 0x10401L) != 0L) {
            TextViewBindingAdapter.setText(nameInput, name);
        }
        if ((dirtyFlags & 0x10801L) != 0L) {
            TextViewBindingAdapter.setText(phoneInput, password);
            clearEmailIcon.setVisibility(clearEmailIconVisibility);
        }
        if ((dirtyFlags & 0x11001L) != 0L) {
            TextViewBindingAdapter.setText(codeInput, passwordConfirm);
            togglePasswordIcon.setVisibility(togglePasswordIconVisibility);
        }
        if ((dirtyFlags & 0x12001L) != 0L) {
            TextViewBindingAdapter.setText(confirmInput, phoneNumber);
        }
        if ((dirtyFlags & 0x10101L) != 0L) {
            TextViewBindingAdapter.setText(referralInput, birthDate);
        }
        if ((dirtyFlags & 0x10003L) != 0L) {
            TextViewBindingAdapter.setText(emailMessageText, emailMessage);
            emailMessageText.setVisibility(emailMessageVisibility);
        }
        // Background, enabled state and text color are applied together from the values computed
        // under the same mask 0x10091, so they never mix one pass's values with another's.
        if ((dirtyFlags & 0x10091L) != 0L) {
            idCheckButton.setBackground(idCheckBackground);
            idCheckButton.setEnabled(idCheckEnabled);
            idCheckButton.setTextColor(idCheckTextColor);
        }
        if ((dirtyFlags & 0x10081L) != 0L) {
            TextViewBindingAdapter.setText(idCheckMessageText, idCheckMessage);
            idCheckMessageText.setTextColor(idCheckMessageColor);
            idCheckMessageText.setVisibility(idCheckMessageVisibility);
        }
        if ((dirtyFlags & 0x10041L) != 0L) {
            TextViewBindingAdapter.setText(nameMessageText, nameMessage);
            nameMessageText.setVisibility(nameMessageVisibility);
        }
        // codeMessageText shows passwordConfirmMessage, phoneMessageText shows passwordMessage,
        // confirmMessageText shows phoneNumberMessage and referralMessageText shows
        // birthDateMessage. Each label's visibility comes from the same non-empty test as its
        // text.
        if ((dirtyFlags & 0x10009L) != 0L) {
            TextViewBindingAdapter.setText(codeMessageText, passwordConfirmMessage);
            codeMessageText.setVisibility(passwordConfirmMessageVisibility);
        }
        if ((dirtyFlags & 0x10201L) != 0L) {
            TextViewBindingAdapter.setText(phoneMessageText, passwordMessage);
            phoneMessageText.setVisibility(passwordMessageVisibility);
        }
        if ((dirtyFlags & 0x10021L) != 0L) {
            TextViewBindingAdapter.setText(confirmMessageText, phoneNumberMessage);
            confirmMessageText.setVisibility(phoneNumberMessageVisibility);
        }
        if ((dirtyFlags & 0x10005L) != 0L) {
            TextViewBindingAdapter.setText(referralMessageText, birthDateMessage);
            referralMessageText.setVisibility(birthDateMessageVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true whenever any bit is pending, even one set by onFieldChange whose rebind has
        // not yet run.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10000 is in every mask of executeBindings, so this bit
            // alone makes every branch run, and other pending bits would add nothing.
            mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public final void onClick(int bindingClick, View view) {
        switch (bindingClick) {
            case 1: {
                SignUpViewModel viewModel = this.viewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    // postValue, unlike the inverse listeners' setValue, hands the value over to
                    // the main thread to be set later rather than during this call.
                    viewModel.idCheckTrigger.postValue(Boolean.TRUE);
                }
                break;
            }
            case 2: {
                SignUpViewModel viewModel = this.viewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.onViewClick(view);
                }
                break;
            }
            case 3: {
                SignUpViewModel viewModel = this.viewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.onViewClick(view);
                }
                break;
            }
            case 4: {
                SignUpViewModel viewModel = this.viewModel;
                boolean hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.onViewClick(view);
                }
                break;
            }
            case 5: {
                SignUpViewModel viewModel = this.viewModel;
                boolean confirmed = viewModel != null;
                if (confirmed) {
                    viewModel.onViewClick(view);
                }
                break;
            }
        }
    }

    public static SignUpBinding4 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates view_sign_up_form through DataBindingUtil, which builds the binding for that
        // layout and returns it typed to this class; root and attachToRoot behave as they do in
        // LayoutInflater.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_sign_up_form, root, attachToRoot);
    }

    // The names the sign-up observers use for this form's fields (each input's two-way value
    // above: passwordInput holds the id, phoneInput the password, confirmInput the phone number).
    public EditText getEtId() { return passwordInput; }

    public EditText getEtName() { return nameInput; }

    public EditText getEtPassword() { return phoneInput; }

    /**
     * codeInput is the input bound two-way to viewModel.passwordConfirm.
     */
    public EditText getEtPasswordConfirm() { return codeInput; }

    public EditText getEtEmail() { return emailInput; }

    public EditText getEtPhone() { return confirmInput; }

    /**
     * Returns the label that shows idCheckMessage in gray_hint or red.
     */
    public TextView getTvIdMessage() { return idCheckMessageText; }
}
