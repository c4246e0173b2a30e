/*
 * Binds the sign-up screen layout to its fragment and view model, and refreshes only the views
 * whose inputs have changed. Setters and LiveData change callbacks set bits in mDirtyFlags under a
 * lock and ask for a rebind. executeBindings later takes and clears those bits, reads the view
 * model, and pushes the results into the title view, the toolbar and the included form and terms
 * bindings. The title view's enabled state is a chained check over six text fields and four term
 * flags. Clicks on the title view reach onClick, which either asks once about marketing consent or
 * starts sign-up through the view model.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.dialog.DialogUtil
import app.generated.callback.ClickListener
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.auth.SignUpViewModel
import com.talverex.simsale.ui.fragment.auth.signup.SignUpFormFragment
import com.talverex.simsale.util.Util
import app.utils.setThrottledClickListener

/**
 * The private constructor receives the views found by mapBindings and hands the typed ones to the
 * superclass. 14 is the number of local field slots, matching localFieldId 0 to 13 in
 * onFieldChange. Index 2 is the title view, 3 the toolbar include, 4 and 5 the form and terms
 * includes, 6 the divider and 7 the scroll view, as laid out by sIncludes and sViewsWithIds.
 */
class SignUpFragmentBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : SignUpFormFragmentBinding(
    bindingComponent,
    root,
    14,
    bindings[2] as TextView?,
    bindings[6] as View?,
    bindings[4] as SignUpBinding3?,
    bindings[7] as ScrollView?,
    bindings[5] as SignUpBinding5?,
    bindings[3] as ToolbarBinding?
), ClickListener.ClickHandler {

    /**
     * Public entry point: mapBindings walks the root view into an array of 8 slots, indices 0 to
     * 7, using the include and id tables from the companion object.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds)
    )

    /**
     * Pending-change bits: each LiveData slot, variable and full invalidate owns one low bit, and
     * executeBindings adds higher marker bits while it runs. The starting value -1 is replaced by
     * invalidateAll at the end of init.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Root container taken from binding slot 0, which sIncludes gives the toolbar include.
     */
    @JvmField
    val toolbarLayout: ConstraintLayout

    /**
     * Container taken from binding slot 1, which sIncludes gives the form and terms includes.
     */
    @JvmField
    val formLayout: ConstraintLayout

    /**
     * Shared click listener for the title view; installed on a full invalidate in executeBindings.
     */
    @JvmField
    val mCallback3: View.OnClickListener

    init {
        // The tags were only needed by mapBindings to find the views, so they are cleared once the
        // views are taken.
        titleView.tag = null
        // Ties the included form binding to this one so that invalidation and pending-binding
        // checks can reach it.
        setContainedBinding(form)
        toolbarLayout = bindings[0] as ConstraintLayout
        toolbarLayout.tag = null
        formLayout = bindings[1] as ConstraintLayout
        formLayout.tag = null
        setContainedBinding(terms)
        setContainedBinding(toolbar)
        // Stores this binding on the root view under the data-binding tag, so the binding can be
        // looked up later from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // Id 1 is passed back as the button argument of onClick when the title view is clicked.
        mCallback3 = ClickListener(this, 1)
        // Runs last, after every field and child binding is set, because invalidateAll touches the
        // toolbar, form and terms.
        invalidateAll()
    }

    /**
     * Passes the same lifecycle owner to the three included bindings, so their LiveData observers
     * start and stop together with this one.
     */
    public override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        this.toolbar.setLifecycleOwner(lifecycleOwner)
        this.form.setLifecycleOwner(lifecycleOwner)
        this.terms.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Returns true for the five variable ids handled here and false for any other, so callers can
     * tell whether the layout accepted the variable.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when {
            41 == variableId -> {
                // Stores the fragment that onClick reads; its dirty bit 0x4000 is in none of the
                // masks in executeBindings.
                this.fragment = variable as SignUpFormFragment?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags.or(0x4000L)
                }
                notifyPropertyChanged(41)
                super.requestRebind()
            }
            151 == variableId -> {
                // The view model is registered in slot 2, so when it reports a change
                // onChangeViewModel sets bit 0x4, the same bit this branch sets.
                val model = variable as SignUpViewModel?
                updateRegistration(2, model)
                this.viewModel = model
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags.or(0x4L)
                }
                notifyPropertyChanged(151)
                super.requestRebind()
            }
            66 == variableId -> {
                // Goes through setEnabled so the dirty bit and the notification are handled in one
                // place.
                this.setEnabled(variable as Boolean?)
            }
            130 == variableId -> {
                // Goes through setError so the dirty bit and the notification are handled in one
                // place.
                this.setError(variable as String?)
            }
            139 == variableId -> {
                val error = variable as String?
            }
            else -> return false
        }
        return true
    }

    /**
     * Bit 0x8000 falls inside mask 0x48000, which pushes the flag into form.setLoading and
     * terms.setChecked on the next rebind.
     */
    public override fun setEnabled(enabled: Boolean?) {
        this.enabledFlag = enabled
        synchronized(this) {
            mDirtyFlags = mDirtyFlags.or(0x8000L)
        }
        notifyPropertyChanged(66)
        super.requestRebind()
    }

    /**
     * Bit 0x10000 falls inside mask 0x50000, which picks the title and hint strings from this text
     * on the next rebind.
     */
    public override fun setError(error: String?) {
        this.errorText = error
        synchronized(this) {
            mDirtyFlags = mDirtyFlags.or(0x10000L)
        }
        notifyPropertyChanged(130)
        super.requestRebind()
    }

    /**
     * Does nothing if no fragment has been set. Otherwise it hides the keyboard first, then either
     * shows the consent dialog or starts sign-up.
     */
    override fun onClick(button: Int, view: View?) {
        val fragment = this.fragment
        if (fragment != null) {
            Util.hideKeyboard(fragment.requireActivity() as AppCompatActivity)
            // A null marketing consent value is treated as not given.
            val user = fragment.viewModel.cbTermsMarketing.value ?: false
            // Without marketing consent, warn once (tagged on the checkbox) before submitting
            if (fragment.binding.terms.cbTermsMarketing.tag != fragment.getString(R.string.tag_check) && !user) {
                // Setting the tag before the dialog opens means a second click skips the warning
                // and goes straight to sign-up.
                fragment.binding.terms.cbTermsMarketing.tag = fragment.getString(R.string.tag_check)
                DialogUtil.showConfirmDialogWithListener(
                    fragment.requireActivity(),
                    fragment.getString(R.string.msg_terms_marketing_alert),
                    null
                ) { fragment.doSubmit() }
            } else {
                // Sign-up path: shows a progress dialog, posts empty strings to six LiveData
                // fields, then calls doSignUp. postValue hands each value to the main thread, so
                // the fields change on a later main-thread pass rather than at once.
                DialogUtil.showProgressDialog(fragment.requireActivity())
                fragment.viewModel.run {
                    addressLiveData.postValue("")
                    emailCheckLiveData.postValue("")
                    mobileCheckLiveData.postValue("")
                    referralLiveData.postValue("")
                    recommenderLiveData.postValue("")
                    etcLiveData.postValue("")
                }
                fragment.viewModel.doSignUp()
            }
        }
    }

    /**
     * Runs the pending updates: it copies and clears the dirty bits, works out the enabled state
     * and the title strings, and applies only the parts whose masks match.
     */
    protected override fun executeBindings() {
        var vmm3: Long = 0L
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            vmm3 = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val vm = this.viewModel
        val enabled = this.enabledFlag
        val error = this.errorText

        // The submit button is enabled only when every field is filled and every term is agreed;
        // each step below folds one more check into that result.
        val nicknameDirty = vmm3 and 0x439dfL
        val nicknameFilled: Boolean
        if (nicknameDirty != 0L) {
            val nicknameData: LiveData<*>? = vm?.nicknameLiveData
            // Registering slot 0 makes a later change in this LiveData reach onFieldChange, which
            // sets bit 0x1.
            updateLiveDataRegistration(0, nicknameData)
            val nickname = nicknameData?.value as String?
            nicknameFilled = !(nickname?.isEmpty() ?: false)
            if (nicknameDirty != 0L) {
                // The marker bit 0x40000000 gates the next step: the name is read only when the
                // nickname counts as filled. Otherwise 0x20000000 is set and no later field is
                // read.
                vmm3 = if (nicknameFilled) (vmm3 or 0x40000000L) else (vmm3 or 0x20000000L)
            }
        } else {
            nicknameFilled = false
        }

        val errorDirty = vmm3 and 0x50000L
        val fragmentTitle: String?
        val titleHint: String?
        if (errorDirty != 0L) {
            // The title depends on the error text: exactly "new" gives the sign-up title and hint;
            // any other value, including null, gives the register title and the member-info hint.
            val isNew = error == "new"
            if (errorDirty != 0L) {
                vmm3 = if (isNew) {
                    (vmm3 or 0x4000000L) or 17592186044416L
                } else {
                    (vmm3 or 0x2000000L) or 8796093022208L
                }
            }
            val resources = this.titleView.resources
            fragmentTitle = if (isNew) resources.getString(R.string.title_sign_up) else resources.getString(R.string.title_register)
            titleHint = if (isNew) root.resources.getString(R.string.title_sign_up) else root.resources.getString(R.string.title_member_info_input)
        } else {
            titleHint = null
            fragmentTitle = null
        }

        var nameFilled: Boolean
        // The name is read only when the nickname step set its filled marker. The same pattern
        // repeats for each later field, so the chain stops at the first empty field.
        if ((vmm3 and 0x40000000L) != 0L) {
            val nameData: LiveData<*>? = vm?.name
            updateLiveDataRegistration(4, nameData)
            val name = nameData?.value as String?
            nameFilled = !(name?.isEmpty() ?: false)
        } else {
            nameFilled = false
        }
        val nameDirty = vmm3 and 0x439dfL
        if (nameDirty != 0L) {
            // ANDs in the previous result, so nameFilled means the nickname and the name are both
            // filled.
            if (!nicknameFilled) {
                nameFilled = false
            }
            if (nameDirty != 0L) {
                // The marker 0x10000000000 lets the email step run next.
                vmm3 = if (nameFilled) (vmm3 or 0x10000000000L) else (vmm3 or 0x8000000000L)
            }
        } else {
            nameFilled = false
        }

        var emailFilled: Boolean
        if ((vmm3 and 0x10000000000L) != 0L) {
            val emailData: LiveData<*>? = vm?.email
            // Slot 13 matches onChangeViewModelEmail, which sets dirty bit 0x2000.
            updateLiveDataRegistration(13, emailData)
            val email = emailData?.value as String?
            emailFilled = !(email?.isEmpty() ?: false)
        } else {
            emailFilled = false
        }
        val emailDirty = vmm3 and 0x439dfL
        if (emailDirty != 0L) {
            // Same AND step: email counts only if every earlier field counted.
            if (!nameFilled) {
                emailFilled = false
            }
            if (emailDirty != 0L) {
                vmm3 = if (emailFilled) (vmm3 or 0x100000L) else (vmm3 or 0x80000L)
            }
        } else {
            emailFilled = false
        }

        var phoneNumberFilled: Boolean
        if ((vmm3 and 0x100000L) != 0L) {
            val phoneNumberData: LiveData<*>? = vm?.phoneNumber
            // Slot 12 matches onChangeViewModelPhoneNumber, which sets dirty bit 0x1000.
            updateLiveDataRegistration(12, phoneNumberData)
            val phoneNumber = phoneNumberData?.value as String?
            phoneNumberFilled = !(phoneNumber?.isEmpty() ?: false)
        } else {
            phoneNumberFilled = false
        }
        val phoneNumberDirty = vmm3 and 0x439dfL
        if (phoneNumberDirty != 0L) {
            if (!emailFilled) {
                phoneNumberFilled = false
            }
            if (phoneNumberDirty != 0L) {
                vmm3 = if (phoneNumberFilled) (vmm3 or 0x1000000000L) else (vmm3 or 0x800000000L)
            }
        } else {
            phoneNumberFilled = false
        }

        var passwordFilled: Boolean
        if ((vmm3 and 0x1000000000L) != 0L) {
            val passwordData: LiveData<*>? = vm?.password
            // Slot 7 matches onChangeViewModelPassword, which sets dirty bit 0x80.
            updateLiveDataRegistration(7, passwordData)
            val password = passwordData?.value as String?
            passwordFilled = !(password?.isEmpty() ?: false)
        } else {
            passwordFilled = false
        }
        val passwordDirty = vmm3 and 0x439dfL
        if (passwordDirty != 0L) {
            if (!phoneNumberFilled) {
                passwordFilled = false
            }
            if (passwordDirty != 0L) {
                vmm3 = if (passwordFilled) (vmm3 or 0x1000000L) else (vmm3 or 0x800000L)
            }
        } else {
            passwordFilled = false
        }

        var passwordConfirmFilled: Boolean
        if ((vmm3 and 0x1000000L) != 0L) {
            val passwordConfirmData: LiveData<*>? = vm?.passwordConfirm
            // Slot 8 matches onChangeViewModelPasswordConfirm, which sets dirty bit 0x100.
            updateLiveDataRegistration(8, passwordConfirmData)
            val passwordConfirm = passwordConfirmData?.value as String?
            passwordConfirmFilled = !(passwordConfirm?.isEmpty() ?: false)
        } else {
            passwordConfirmFilled = false
        }
        val passwordConfirmDirty = vmm3 and 0x439dfL
        if (passwordConfirmDirty != 0L) {
            if (!passwordFilled) {
                passwordConfirmFilled = false
            }
            if (passwordConfirmDirty != 0L) {
                vmm3 = if (passwordConfirmFilled) (vmm3 or 0x100000000L) else (vmm3 or 0x80000000L)
            }
        } else {
            passwordConfirmFilled = false
        }

        // From here the chain switches from text fields to Boolean term flags, gated by the
        // password-confirm marker 0x100000000.
        val ageLimitCheck = vmm3 and 0x100000000L
        val ageLimitValue: Boolean?
        val ageLimitIsNull: Boolean
        if (ageLimitCheck != 0L) {
            val ageLimitData: LiveData<*>? = vm?.ageLimitTerms
            // Slot 11 matches onChangeViewModelAgeLimitTerms, which sets dirty bit 0x800.
            updateLiveDataRegistration(11, ageLimitData)
            ageLimitValue = ageLimitData?.value as Boolean?
            ageLimitIsNull = ageLimitValue == null
            if (ageLimitCheck != 0L) {
                vmm3 = vmm3 or (if (ageLimitIsNull) 4194304L else 2097152L)
            }
        } else {
            ageLimitValue = null
            ageLimitIsNull = false
        }
        // The !! is reached only when the value is non-null, so a null term counts as not agreed,
        // unlike a null text field, which counts as filled.
        var ageLimitAgreed: Boolean = if ((vmm3 and 0x100000000L) != 0L && !ageLimitIsNull) ageLimitValue!! else false
        val ageLimitDirty = vmm3 and 0x439dfL
        if (ageLimitDirty != 0L) {
            // The age-limit term counts only if all six text fields passed before it.
            if (!passwordConfirmFilled) {
                ageLimitAgreed = false
            }
            if (ageLimitDirty != 0L) {
                vmm3 = if (ageLimitAgreed) (vmm3 or 0x10000000L) else (vmm3 or 0x8000000L)
            }
        } else {
            ageLimitAgreed = false
        }

        val accessCheck = vmm3 and 0x10000000L
        val accessValue: Boolean?
        val accessIsNull: Boolean
        if (accessCheck != 0L) {
            val accessData: LiveData<*>? = vm?.accessTerms
            // Slot 6 matches onChangeViewModelAccessTerms, which sets dirty bit 0x40.
            updateLiveDataRegistration(6, accessData)
            accessValue = accessData?.value as Boolean?
            accessIsNull = accessValue == null
            if (accessCheck != 0L) {
                vmm3 = vmm3 or (if (accessIsNull) 17179869184L else 8589934592L)
            }
        } else {
            accessValue = null
            accessIsNull = false
        }
        var accessAgreed: Boolean = if ((vmm3 and 0x10000000L) != 0L && !accessIsNull) accessValue!! else false
        val accessDirty = vmm3 and 0x439dfL
        if (accessDirty != 0L) {
            // The access term is ANDed with the age-limit result; its marker 0x40000000000 gates
            // the personal term.
            if (!ageLimitAgreed) {
                accessAgreed = false
            }
            if (accessDirty != 0L) {
                vmm3 = if (accessAgreed) (vmm3 or 0x40000000000L) else (vmm3 or 0x20000000000L)
            }
        } else {
            accessAgreed = false
        }

        val personalCheck = vmm3 and 0x40000000000L
        val personalValue: Boolean?
        val personalIsNull: Boolean
        if (personalCheck != 0L) {
            val personalData: LiveData<*>? = vm?.personalTerms
            // Slot 1 matches onChangeViewModelPersonalTerms, which sets dirty bit 0x2.
            updateLiveDataRegistration(1, personalData)
            personalValue = personalData?.value as Boolean?
            personalIsNull = personalValue == null
            if (personalCheck != 0L) {
                vmm3 = vmm3 or (if (personalIsNull) 70368744177664L else 35184372088832L)
            }
        } else {
            personalValue = null
            personalIsNull = false
        }
        var personalAgreed: Boolean = if ((vmm3 and 0x40000000000L) != 0L && !personalIsNull) personalValue!! else false
        val personalDirty = vmm3 and 0x439dfL
        if (personalDirty != 0L) {
            if (!accessAgreed) {
                personalAgreed = false
            }
            if (personalDirty != 0L) {
                vmm3 = if (personalAgreed) (vmm3 or 0x1000000000000L) else (vmm3 or 0x800000000000L)
            }
        } else {
            personalAgreed = false
        }

        val thirdPersonalCheck = vmm3 and 0x1000000000000L
        val thirdPersonalValue: Boolean?
        val thirdPersonalIsNull: Boolean
        if (thirdPersonalCheck != 0L) {
            val thirdPersonalData: LiveData<*>? = vm?.thirdPersonalTerms
            // Slot 3 matches onChangeViewModelThirdPersonalTerms, which sets dirty bit 0x8.
            updateLiveDataRegistration(3, thirdPersonalData)
            thirdPersonalValue = thirdPersonalData?.value as Boolean?
            thirdPersonalIsNull = thirdPersonalValue == null
            if (thirdPersonalCheck != 0L) {
                vmm3 = vmm3 or (if (thirdPersonalIsNull) 274877906944L else 137438953472L)
            }
        } else {
            thirdPersonalIsNull = false
            thirdPersonalValue = null
        }
        val thirdPersonalAgreed = if ((0x1000000000000L and vmm3) != 0L && !thirdPersonalIsNull) thirdPersonalValue!! else false

        val submitDirty = 0x439dfL and vmm3
        // Final result: true only when every earlier step passed and the last term is true. For
        // example, with all fields filled and all terms true except a null last term, it is false.
        val submitEnabled = if (submitDirty != 0L) (if (personalAgreed) thirdPersonalAgreed else false) else false

        if (submitDirty != 0L) {
            // The title view carries both the enabled state and the click callback, so it is
            // disabled until the chain passes.
            this.titleView.setEnabled(submitEnabled)
        }
        // Bit 0x40000 is set only by invalidateAll, so the click listener and the toolbar setup
        // are applied once per full invalidate, not on every field change.
        if ((vmm3 and 0x40000L) != 0L) {
            setThrottledClickListener(this.titleView, mCallback3)
            this.toolbar.setFlag(true)
            this.toolbar.setText(root.resources.getString(R.string.theme_white))
        }
        if ((vmm3 and 0x50000L) != 0L) {
            TextViewBindingAdapter.setText(this.titleView, fragmentTitle)
            this.toolbar.setHint(titleHint)
        }
        // One enabled flag drives both the form's loading state and the terms' checked state.
        if ((vmm3 and 0x48000L) != 0L) {
            this.form.setLoading(enabled)
            this.terms.setChecked(enabled)
        }
        // The view model reaches the included form and terms when it changes (bit 0x4) or on a
        // full invalidate.
        if ((vmm3 and 0x40004L) != 0L) {
            this.form.setViewModel(vm)
            this.terms.setViewModel(vm)
        }
        // The children run after their variables were set above, so they pick up this pass's
        // values in the same frame.
        executeBindingsOn(toolbar)
        executeBindingsOn(form)
        executeBindingsOn(terms)
    }

    /**
     * True if this binding has dirty bits or any of the toolbar, form or terms bindings has
     * pending work. The lock covers only this binding's own flags.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true
            }
        }
        return if (this.toolbar.hasPendingBindings()) {
            true
        }
        else {
            if (this.form.hasPendingBindings()) {
                true
            }
            else {
                if (this.terms.hasPendingBindings()) {
                    true
                }
                else false
            }
        }
    }

    /**
     * Assigns 0x40000 rather than ORing it. That bit is in every mask in executeBindings, so the
     * next pass recomputes everything, and the three children are invalidated too.
     */
    public override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40000L
        }
        toolbar.invalidateAll()
        form.invalidateAll()
        terms.invalidateAll()
        super.requestRebind()
    }

    /**
     * Routes a change from a registered observable to its handler by slot number. Each handler
     * marks one dirty bit, and a true return causes a rebind. Unknown slots return false.
     */
    protected override fun onFieldChange(localFieldId: Int, any: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelNicknameLiveData(any as MutableLiveData<String>?, fieldId)
            }
            1 -> {
                return onChangeViewModelPersonalTerms(any as MutableLiveData<Boolean>?, fieldId)
            }
            2 -> {
                return onChangeViewModel(any as SignUpViewModel?, fieldId)
            }
            3 -> {
                return onChangeViewModelThirdPersonalTerms(any as MutableLiveData<Boolean>?, fieldId)
            }
            4 -> {
                return onChangeViewModelName(any as MutableLiveData<String>?, fieldId)
            }
            5 -> {
                return onChangeToolbar(any as ToolbarBinding?, fieldId)
            }
            6 -> {
                return onChangeViewModelAccessTerms(any as MutableLiveData<Boolean>?, fieldId)
            }
            7 -> {
                return onChangeViewModelPassword(any as MutableLiveData<String>?, fieldId)
            }
            8 -> {
                return onChangeViewModelPasswordConfirm(any as MutableLiveData<String>?, fieldId)
            }
            9 -> {
                return onChangeTerms(any as SignUpTermsBinding?, fieldId)
            }
            10 -> {
                return onChangeForm(any as SignUpFormBinding?, fieldId)
            }
            11 -> {
                return onChangeViewModelAgeLimitTerms(any as MutableLiveData<Boolean>?, fieldId)
            }
            12 -> {
                return onChangeViewModelPhoneNumber(any as MutableLiveData<String>?, fieldId)
            }
            13 -> {
                return onChangeViewModelEmail(any as MutableLiveData<String>?, fieldId)
            }
        }
        return false
    }

    /**
     * Only field id 0 (whole-object change) marks bit 0x1; any other id returns false and leaves
     * the flags unchanged. The handlers below follow the same rule, each with its own bit.
     */
    private fun onChangeViewModelNicknameLiveData(debounce: MutableLiveData<String>?, any: Int): Boolean {
        return if (any == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags.or(0x1L)
            }
            true
        }
        else false
    }

    private fun onChangeViewModelPersonalTerms(debounce: MutableLiveData<Boolean>?, any: Int): Boolean {
        return if (any == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags.or(0x2L)
            }
            true
        }
        else false
    }

    /**
     * Bit 0x4 is also in mask 0x40004, so a view model change reassigns it to the form and terms.
     */
    private fun onChangeViewModel(debounce: SignUpViewModel?, any: Int): Boolean {
        return if (any == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags.or(0x4L)
            }
            true
        }
        else false
    }

    private fun onChangeViewModelThirdPersonalTerms(debounce: MutableLiveData<Boolean>?, any: Int): Boolean {
        return if (any == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags.or(0x8L)
            }
            true
        }
        else false
    }

    private fun onChangeViewModelName(debounce: MutableLiveData<String>?, any: Int): Boolean {
        return if (any == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags.or(0x10L)
            }
            true
        }
        else false
    }

    /**
     * Bit 0x20 lies outside every mask used in executeBindings.
     */
    private fun onChangeToolbar(debounce: ToolbarBinding?, any: Int): Boolean {
        return if (any == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags.or(0x20L)
            }
            true
        }
        else false
    }

    private fun onChangeViewModelAccessTerms(debounce: MutableLiveData<Boolean>?, any: Int): Boolean {
        return if (any == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags.or(0x40L)
            }
            true
        }
        else false
    }

    private fun onChangeViewModelPassword(debounce: MutableLiveData<String>?, any: Int): Boolean {
        return if (any == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags.or(0x80L)
            }
            true
        }
        else false
    }

    private fun onChangeViewModelPasswordConfirm(debounce: MutableLiveData<String>?, any: Int): Boolean {
        return if (any == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags.or(0x100L)
            }
            true
        }
        else false
    }

    /**
     * Bit 0x200 lies outside every mask used in executeBindings.
     */
    private fun onChangeTerms(debounce: SignUpTermsBinding?, any: Int): Boolean {
        return if (any == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags.or(0x200L)
            }
            true
        }
        else false
    }

    /**
     * Bit 0x400 lies outside every mask used in executeBindings.
     */
    private fun onChangeForm(debounce: SignUpFormBinding?, any: Int): Boolean {
        return if (any == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags.or(0x400L)
            }
            true
        }
        else false
    }

    private fun onChangeViewModelAgeLimitTerms(debounce: MutableLiveData<Boolean>?, any: Int): Boolean {
        return if (any == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags.or(0x800L)
            }
            true
        }
        else false
    }

    private fun onChangeViewModelPhoneNumber(debounce: MutableLiveData<String>?, any: Int): Boolean {
        return if (any == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags.or(0x1000L)
            }
            true
        }
        else false
    }

    private fun onChangeViewModelEmail(debounce: MutableLiveData<String>?, any: Int): Boolean {
        return if (any == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags.or(0x2000L)
            }
            true
        }
        else false
    }

    companion object {
        /**
         * Shared layout tables that the public constructor passes to mapBindings.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts
        private val sViewsWithIds: SparseIntArray

        init {
            // Layout slot 0 includes the toolbar at binding index 3; slot 1 includes the form and
            // terms at indices 4 and 5. These match the casts in the private constructor.
            sIncludes = ViewDataBinding.IncludedLayouts(8).apply {
                setIncludes(0, arrayOf("view_toolbar"), intArrayOf(3), intArrayOf(R.layout.view_toolbar))
                setIncludes(1, arrayOf(
                    "view_sign_up_form",
                    "view_sign_up_terms"), intArrayOf(4, 5), intArrayOf(
                    R.layout.view_sign_up_form,
                    R.layout.view_sign_up_terms))
            }
            // Views found by id rather than by tag: the divider goes to index 6 and the scroll
            // view to index 7.
            sViewsWithIds = SparseIntArray().apply {
                put(R.id.divider, 6)
                put(com.kakao.sdk.auth.R.id.scrollView, 7)
            }
        }
    }
}
