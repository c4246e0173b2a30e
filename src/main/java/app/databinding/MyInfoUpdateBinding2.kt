/*
 * Binds the my-info update layout to two view models, a fragment and a title, and keeps the name,
 * phone, email and authentication widgets in step with LiveData values. Setters and change
 * callbacks only set bits in mDirtyFlags and call requestRebind. executeBindings later takes and
 * clears those bits under the binding's lock, reads only the values whose bits are set, and writes
 * them to the views. Text typed into the five EditTexts flows back into the view model's LiveData
 * through inverse listeners, and the two change checkboxes report their checked state back as
 * dirty bits. Clicks on fourteen views reach onClick through numbered ClickListener objects, which
 * either call the view model's showView or run screen logic on the fragment.
 */
package app.databinding

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import app.account.viewmodel.MyInfoViewModel
import app.account.viewmodel.MyInfoViewModel2
import app.dialog.DialogUtil
import app.generated.callback.ClickListener
import com.talverex.simsale.R
import com.talverex.simsale.ui.fragment.auth.myInfo.MyInfoUpdateFragment
import unnamed.EmailOnlyToggleLambda
import unnamed.EmailPhoneToggleLambda
import com.talverex.simsale.util.Util
import app.utils.setThrottledClickListener

/**
 * Each slot of the 57-entry bindings array is cast to the view type the superclass expects, so a
 * layout whose view at a slot has a different type fails here with ClassCastException. The 19
 * passed on is the number of local field ids, 0 to 18, that onFieldChange handles.
 */
open class MyInfoUpdateBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : MyInfoUpdateBinding(
    bindingComponent, root, 19,
    bindings[6] as CheckBox?, bindings[18] as CheckBox?, bindings[4] as CheckBox?,
    bindings[51] as ConstraintLayout?, bindings[19] as ConstraintLayout?, bindings[5] as ConstraintLayout?,
    bindings[38] as ConstraintLayout?, bindings[39] as ConstraintLayout?, bindings[42] as ConstraintLayout?,
    bindings[30] as ToolbarHomeBinding?, bindings[31] as View?, bindings[24] as EditText?,
    bindings[20] as EditText?, bindings[8] as EditText?, bindings[10] as EditText?,
    bindings[14] as EditText?, bindings[21] as ImageView?, bindings[55] as ImageView?,
    bindings[45] as ImageView?, bindings[11] as ImageView?, bindings[37] as LinearLayout?,
    bindings[0] as ConstraintLayout?, bindings[25] as TextView?, bindings[16] as TextView?,
    bindings[43] as TextView?, bindings[56] as TextView?, bindings[28] as TextView?,
    bindings[17] as TextView?, bindings[52] as TextView?, bindings[54] as TextView?,
    bindings[27] as TextView?, bindings[46] as TextView?, bindings[2] as TextView?,
    bindings[29] as ConstraintLayout?, bindings[1] as TextView?, bindings[35] as TextView?,
    bindings[40] as TextView?, bindings[9] as TextView?, bindings[3] as TextView?,
    bindings[7] as TextView?, bindings[15] as TextView?, bindings[12] as TextView?,
    bindings[44] as TextView?, bindings[41] as TextView?, bindings[23] as TextView?,
    bindings[13] as TextView?, bindings[53] as TextView?, bindings[48] as TextView?,
    bindings[32] as TextView?, bindings[50] as TextView?, bindings[33] as TextView?,
    bindings[36] as TextView?, bindings[26] as TextView?, bindings[22] as View?,
    bindings[34] as View?, bindings[49] as View?, bindings[47] as View?
), ClickListener.ClickHandler {

    // mapBindings walks the root and fills a 57-slot array. sIncludes puts the included toolbar
    // binding in slot 30, and sViewsWithIds puts views found by resource id in slots 31 to 56.
    // Slots 0 to 29 are filled from binding tags, which init then clears.
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds)
    )

    // Toggling cbChangeEmail, by the user or by code setting isChecked, sets bit 22 (0x400000).
    // executeBindings tests that bit through the 0xc00000 mask to redo cbChangePhone's background
    // and clEmailChange's visibility. The bit is set under the lock before requestRebind so the
    // scheduled pass is sure to see it.
    val cbChangeEmailCheckedAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            synchronized(this@MyInfoUpdateBinding2) {
                mDirtyFlags = 0x400000L or mDirtyFlags
            }
            requestRebind()
        }
    }
    // The same as the email checkbox listener, but sets bit 21 (0x200000), which the 0xa00000 mask
    // uses to redo cbChangeEmail's background and clPhoneChange's visibility.
    val cbChangePhoneCheckedAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            synchronized(this@MyInfoUpdateBinding2) {
                mDirtyFlags = 0x200000L or mDirtyFlags
            }
            requestRebind()
        }
    }
    // Copies the typed text into viewModel.emailAuthNumber. If the view model or its LiveData is
    // null, the text stays only in the EditText. The LiveData change then comes back through local
    // id 10 and bit 0x400, and executeBindings writes the value to the same EditText.
    val etEmailAuthNumberTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val text = TextViewBindingAdapter.getTextString(etEmailAuthNumber)
            val viewModel = mViewModel
            if (viewModel != null) {
                val emailAuthNumber = viewModel.emailAuthNumber
                if (emailAuthNumber != null) {
                    emailAuthNumber.value = text
                }
            }
        }
    }
    // Writes etNewEmail's text into viewModel.newEmail, which returns through local id 15. That
    // refresh also redraws the underline colour and the clear icon.
    val etNewEmailTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val text = TextViewBindingAdapter.getTextString(etNewEmail)
            val viewModel = mViewModel
            if (viewModel != null) {
                val newEmail = viewModel.newEmail
                if (newEmail != null) {
                    newEmail.value = text
                }
            }
        }
    }
    // Writes etName's text into viewModel.name (local id 17). This is the same value that click
    // case 6 checks for emptiness before it requests an SMS.
    val etNameTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val text = TextViewBindingAdapter.getTextString(etName)
            val viewModel = mViewModel
            if (viewModel != null) {
                val name = viewModel.name
                if (name != null) {
                    name.value = text
                }
            }
        }
    }
    // Writes etPhone's text into viewModel.phone (local id 18). The echo also switches
    // ivClearPhone between VISIBLE and GONE.
    val etPhoneTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val text = TextViewBindingAdapter.getTextString(etPhone)
            val viewModel = mViewModel
            if (viewModel != null) {
                val phone = viewModel.phone
                if (phone != null) {
                    phone.value = text
                }
            }
        }
    }
    // Writes etPhoneAuthNumber's text into viewModel.phoneAuthNumber (local id 0, bit 0x1).
    val etPhoneAuthNumberTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val text = TextViewBindingAdapter.getTextString(etPhoneAuthNumber)
            val viewModel = mViewModel
            if (viewModel != null) {
                val phoneAuthNumber = viewModel.phoneAuthNumber
                if (phoneAuthNumber != null) {
                    phoneAuthNumber.value = text
                }
            }
        }
    }

    // Bits 0 to 18 mark local field ids, bit 19 (0x80000) the title, bit 20 (0x100000) the
    // fragment, bits 21 and 22 the two checkboxes, and bit 23 (0x800000) a full rebind. It starts
    // as -1, with every bit set, until init's invalidateAll replaces it with bit 23 alone.
    var mDirtyFlags: Long = -1L
    // hasPendingBindings reads this value, and executeBindings and invalidateAll reset it to zero.
    var mDirtyFlagsHigh: Long = -1L

    // Each callback wraps this binding with a fixed id. Clicking the view it is attached to calls
    // onClick with that id, and the ids 1 to 14 match onClick's cases.
    val mCallback8: View.OnClickListener
    val mCallback9: View.OnClickListener
    val mCallback6: View.OnClickListener
    val mCallback7: View.OnClickListener
    val mCallback4: View.OnClickListener
    val mCallback5: View.OnClickListener
    val mCallback2: View.OnClickListener
    val mCallback14: View.OnClickListener
    val mCallback1: View.OnClickListener
    val mCallback3: View.OnClickListener
    val mCallback11: View.OnClickListener
    val mCallback13: View.OnClickListener
    val mCallback12: View.OnClickListener
    val mCallback10: View.OnClickListener

    // Clearing each view's tag drops the binding tags that mapBindings used to find views, so the
    // views carry no leftover tags. setContainedBinding makes the toolbar binding part of this
    // binding's rebind cycle.
    init {
        cbAgree.tag = null
        cbChangeEmail.tag = null
        cbChangePhone.tag = null
        clEmailChange.tag = null
        clPhoneChange.tag = null
        setContainedBinding(includeToolbar)
        etEmailAuthNumber.tag = null
        etNewEmail.tag = null
        etName.tag = null
        etPhone.tag = null
        etPhoneAuthNumber.tag = null
        ivClearNewEmail.tag = null
        ivClearPhone.tag = null
        clRoot.tag = null
        tvEmailAuthConfirm.tag = null
        tvPhoneAuthMessage.tag = null
        tvConfirm.tag = null
        tvEmail.tag = null
        tvGoHome.tag = null
        tvModifyName.tag = null
        clWithdraw.tag = null
        tvName.tag = null
        tvNameWarning.tag = null
        tvPhone.tag = null
        tvPhoneAuth.tag = null
        tvPhoneAuthConfirm.tag = null
        tvPhoneMsg.tag = null
        tvRequestEmailAuth.tag = null
        tvRequestSms.tag = null
        tvEmailAuthMessage.tag = null
        viewNewEmailLine.tag = null
        // With this tag set on the root view, the binding can be recovered from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // The callbacks must exist before invalidateAll, because the pass it schedules attaches
        // them to their views.
        mCallback8 = ClickListener(this, 8)
        mCallback9 = ClickListener(this, 9)
        mCallback6 = ClickListener(this, 6)
        mCallback7 = ClickListener(this, 7)
        mCallback4 = ClickListener(this, 4)
        mCallback5 = ClickListener(this, 5)
        mCallback2 = ClickListener(this, 2)
        mCallback14 = ClickListener(this, 14)
        mCallback1 = ClickListener(this, 1)
        mCallback3 = ClickListener(this, 3)
        mCallback11 = ClickListener(this, 11)
        mCallback13 = ClickListener(this, 13)
        mCallback12 = ClickListener(this, 12)
        mCallback10 = ClickListener(this, 10)
        invalidateAll()
    }

    // Passes the owner on to the toolbar binding so that its LiveData observers follow the same
    // lifecycle as this screen's.
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        includeToolbar.setLifecycleOwner(lifecycleOwner)
    }

    // Maps a variable id to a field and returns false for ids it does not handle. Passing a value
    // of the wrong class for a known id throws ClassCastException at the cast.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            139 -> setTitle(variable as String?)
            93 -> {
                // updateRegistration(5, …) drops the observer on any previous MyInfoViewModel2 and
                // observes the new one under local id 5. onFieldChange maps local id 5 to bit
                // 0x20.
                val viewModel2 = variable as MyInfoViewModel2?
                updateRegistration(5, viewModel2)
                mViewModel2 = viewModel2
                synchronized(this) {
                    // Bit 0x20 is in the 0x801860 mask and its three sub-masks, so replacing
                    // viewModel2 rereads its phone, name and email LiveData and re-registers their
                    // observers.
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                notifyPropertyChanged(93)
                requestRebind()
            }
            // The fragment's bit 0x100000 feeds only the 0x900000 mask (the toolbar's
            // setFragment). onClick reads mMyInfoFragment directly when a click happens, so clicks
            // while it is null do nothing.
            41 -> {
                mMyInfoFragment = variable as MyInfoUpdateFragment?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x100000L
                }
                notifyPropertyChanged(41)
                requestRebind()
            }
            // Bit 0x100 appears in every mask that reads a MyInfoViewModel LiveData, so swapping
            // the view model rereads all thirteen of its fields and moves the observers to the new
            // instances.
            144 -> {
                val viewModel = variable as MyInfoViewModel?
                updateRegistration(8, viewModel)
                mViewModel = viewModel
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x100L
                }
                notifyPropertyChanged(144)
                requestRebind()
            }
            else -> return false
        }
        return true
    }

    // Bit 0x80000 drives only includeToolbar.setTitle, through the 0x880000 mask.
    override fun setTitle(title: String?) {
        mTitle = title
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80000L
        }
        notifyPropertyChanged(139)
        requestRebind()
    }

    // sourceId is the id given to the ClickListener in init. Ids with no case fall into the empty
    // else branch and are ignored.
    final override fun onClick(sourceId: Int, view: View) {
        when (sourceId) {
            // Cases 1, 3, 7, 10, 11, 13 and 14 all pass the clicked view to viewModel.showView and
            // do nothing when no view model is set.
            1 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.showView(view)
                }
            }
            // This is the cbChangePhone click. While SMS auth is running, it forces the phone box
            // back to checked and asks for confirmation. While email auth is running, it unchecks
            // the phone box and asks. Otherwise it unchecks the email box, hides the keyboard and
            // clears the auth state.
            2 -> {
                val fragment = mMyInfoFragment
                if (fragment != null) {
                    if (fragment.isSmsAuthRunning()) {
                        // Setting isChecked fires the OnCheckedChangeListener that
                        // CompoundButtonBindingAdapter installed, but only if the state actually
                        // changes. The dirty bit and the rebind that redraw the swapped
                        // backgrounds then follow.
                        fragment.binding.cbChangePhone.isChecked = true
                        DialogUtil.showConfirmDialog(
                            fragment.requireActivity(),
                            fragment.getString(R.string.msg_sms_auth_backey), null,
                            EmailPhoneToggleLambda(0, fragment)
                        )
                    } else if (fragment.isEmailAuthRunning()) {
                        fragment.binding.cbChangePhone.isChecked = false
                        DialogUtil.showConfirmDialog(
                            fragment.requireActivity(),
                            fragment.getString(R.string.msg_email_auth_backey), null,
                            EmailPhoneToggleLambda(1, fragment)
                        )
                    } else {
                        fragment.binding.cbChangeEmail.isChecked = false
                        // The cast requires the host activity to be an AppCompatActivity. Any
                        // other activity type throws ClassCastException here.
                        Util.hideKeyboard(fragment.requireActivity() as AppCompatActivity)
                        fragment.clearAuthState()
                    }
                }
            }
            3 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.showView(view)
                }
            }
            // tvPhoneAuth reveals the phone auth input only when cbAgree is checked. Otherwise it
            // shows an alert and leaves the visibility as it is.
            4 -> {
                val fragment = mMyInfoFragment
                if (fragment != null) {
                    if (!fragment.binding.cbAgree.isChecked) {
                        DialogUtil.showAlertDialog(
                            fragment.requireActivity(),
                            fragment.getString(R.string.msg_dialog_info_update_agree_auth)
                        )
                    } else {
                        fragment.binding.tvPhoneAuth.visibility = View.GONE
                        fragment.binding.clPhoneAuthInputInfo.visibility = View.VISIBLE
                    }
                }
            }
            // ivClearPhone resets tvRequestSms's label, empties phone and moves focus to etPhone.
            // postValue applies the empty value on a later main-thread turn, so the field clears
            // after this handler returns.
            5 -> {
                val fragment = mMyInfoFragment
                if (fragment != null) {
                    fragment.binding.tvRequestSms.text = fragment.getString(R.string.msg_request_sms)
                    fragment.viewModel.phone.postValue("")
                    fragment.binding.etPhone.requestFocus()
                }
            }
            // tvRequestSms also requires cbAgree to be checked. It then resets phone auth and
            // empties the auth number before it validates the name.
            6 -> {
                val fragment = mMyInfoFragment
                if (fragment != null) {
                    if (!fragment.binding.cbAgree.isChecked) {
                        DialogUtil.showAlertDialog(
                            fragment.requireActivity(),
                            fragment.getString(R.string.msg_dialog_info_update_agree_auth)
                        )
                    } else {
                        fragment.viewModel.resetPhoneAuth()
                        fragment.viewModel.phoneAuthNumber.postValue("")
                        val nameValue: CharSequence? = fragment.viewModel.name.value
                        // For a null or empty name, it posts the name warning and does not request
                        // an SMS. For a name "A" with phone "" it still posts requestSms true,
                        // because only a null phone is filtered out.
                        if (nameValue == null || nameValue.length == 0) {
                            fragment.viewModel.nameMessage.postValue(
                                fragment.contextHolder().context.getString(R.string.msg_exactly_input_name)
                            )
                        } else {
                            val viewModel = fragment.viewModel
                            if (viewModel.phone.value != null) {
                                viewModel.requestSms.postValue(true)
                            }
                        }
                    }
                }
            }
            7 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.showView(view)
                }
            }
            // This is the cbChangeEmail click. It is the mirror of case 2: running SMS auth
            // unchecks the email box, running email auth re-checks it, and with neither running
            // the phone box is unchecked and the auth state is cleared.
            8 -> {
                val fragment = mMyInfoFragment
                if (fragment != null) {
                    if (fragment.isSmsAuthRunning()) {
                        fragment.binding.cbChangeEmail.isChecked = false
                        DialogUtil.showConfirmDialog(
                            fragment.requireActivity(),
                            fragment.getString(R.string.msg_sms_auth_backey), null,
                            EmailOnlyToggleLambda(0, fragment)
                        )
                    } else if (fragment.isEmailAuthRunning()) {
                        fragment.binding.cbChangeEmail.isChecked = true
                        DialogUtil.showConfirmDialog(
                            fragment.requireActivity(),
                            fragment.getString(R.string.msg_email_auth_backey), null,
                            EmailOnlyToggleLambda(1, fragment)
                        )
                    } else {
                        fragment.binding.cbChangePhone.isChecked = false
                        Util.hideKeyboard(fragment.requireActivity() as AppCompatActivity)
                        fragment.clearAuthState()
                    }
                }
            }
            // ivClearNewEmail resets tvRequestEmailAuth's label, posts an empty newEmail and
            // returns focus to etNewEmail.
            9 -> {
                val fragment = mMyInfoFragment
                if (fragment != null) {
                    fragment.binding.tvRequestEmailAuth.text = fragment.getString(R.string.msg_request_sms)
                    fragment.viewModel.newEmail.postValue("")
                    fragment.binding.etNewEmail.requestFocus()
                }
            }
            10 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.showView(view)
                }
            }
            11 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.showView(view)
                }
            }
            // tvGoHome asks for confirmation only while SMS auth is running. The dialog's action
            // does the same as the else branch: it sets RESULT_OK with the extras and finishes the
            // activity.
            12 -> {
                val fragment = mMyInfoFragment
                if (fragment != null) {
                    if (fragment.isSmsAuthRunning()) {
                        DialogUtil.showConfirmDialog(
                            fragment.requireActivity(),
                            fragment.getString(R.string.msg_sms_auth_backey), null,
                            { fragment.requireActivity().run { setResult(Activity.RESULT_OK, Intent().putExtra("next", R.id.action_homeFragment).putExtras(intent)); finish() } }
                        )
                    } else {
                        // Return to the home screen, passing the original extras back
                        val activity = fragment.requireActivity()
                        val intent = Intent()
                        intent.putExtra("next", R.id.action_homeFragment)
                        // putExtras runs after putExtra, so a "next" extra already present in the
                        // launching intent replaces the home destination set on the line above.
                        intent.putExtras(activity.intent)
                        activity.setResult(Activity.RESULT_OK, intent)
                        activity.finish()
                    }
                }
            }
            13 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.showView(view)
                }
            }
            14 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.showView(view)
                }
            }
            else -> {
            }
        }
    }

    // The method runs in three stages. It takes a snapshot of the flags, computes only the values
    // whose masks hit the snapshot, then applies those values to the views under the same masks.
    // Flags raised while it runs stay in mDirtyFlags for the next pass.
    public override fun executeBindings() {
        // Taking and clearing the flags under the lock means that a change arriving during this
        // pass is kept for the next pass and is not lost.
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            mDirtyFlagsHigh = 0L
            flags
        }
        // Each variable is read once so that the whole pass uses one consistent set of values,
        // even if a setter runs at the same time.
        val title = mTitle
        val viewModel2 = mViewModel2
        val fragment = mMyInfoFragment
        val viewModel = mViewModel

        var currentPhone: String? = null
        var currentName: String? = null
        var currentEmail: String? = null
        var currentEmailIsNull = false
        // This block reads MyInfoViewModel2's phone, name and email when its own LiveData bit (6,
        // 11 or 12), the view-model bit 0x20, or the full-rebind bit is set.
        if ((dirtyFlags and 0x801860L) != 0L) {
            if ((dirtyFlags and 0x800060L) != 0L) {
                val phoneLiveData = viewModel2?.phone
                // Registering the LiveData under a local id makes a later change to it call
                // onFieldChange, which marks that bit. Passing null drops the registration.
                updateLiveDataRegistration(6, phoneLiveData)
                val phoneValue: String? = phoneLiveData?.value
                // Hyphens are removed before display, so "12-34" is shown as "1234". A null phone
                // or a null viewModel2 leaves the value null.
                currentPhone = phoneValue?.replace("-", "")
            }
            if ((dirtyFlags and 0x800820L) != 0L) {
                val nameLiveData = viewModel2?.name
                updateLiveDataRegistration(11, nameLiveData)
                currentName = nameLiveData?.value
            }
            val currentEmailChanged = dirtyFlags and 0x801020L
            if (currentEmailChanged != 0L) {
                val emailLiveData = viewModel2?.email
                updateLiveDataRegistration(12, emailLiveData)
                currentEmail = emailLiveData?.value
                // This null flag makes the apply stage show an empty string in place of a null
                // email.
                currentEmailIsNull = currentEmail == null
                if (currentEmailChanged != 0L) {
                    dirtyFlags = dirtyFlags or if (currentEmailIsNull) 137438953472L else 68719476736L
                }
            }
        }

        var phoneAuthNumber: String? = null
        var emailRequestEnabled: Boolean? = null
        var emailRequestEnabledIsNull = false
        var requestEmailTextColor = 0
        var requestEmailBackground: Drawable? = null
        var phoneMessage: String? = null
        var phoneMessageVisibility = 0
        var phoneAuthMessage: String? = null
        var phoneAuthMessageVisibility = 0
        var smsRequestEnabled: Boolean? = null
        var smsRequestEnabledIsNull = false
        var requestSmsBackground: Drawable? = null
        var requestSmsTextColor = 0
        var phoneAuthConfirmEnabled: Boolean? = null
        var phoneAuthConfirmEnabledIsNull = false
        var phoneConfirmBackground: Drawable? = null
        var phoneConfirmTextColor = 0
        var emailAuthConfirmEnabled: Boolean? = null
        var emailAuthConfirmEnabledIsNull = false
        var emailConfirmTextColor = 0
        var emailConfirmBackground: Drawable? = null
        var emailAuthNumber: String? = null
        var emailAuthMessage: String? = null
        var emailAuthMessageVisibility = 0
        var nameMessage: String? = null
        var nameMessageVisibility = 0
        var newEmail: String? = null
        var newEmailLineColor = 0
        var clearNewEmailVisibility = 0
        var name: String? = null
        var phone: String? = null
        var clearPhoneVisibility = 0
        // This block covers every MyInfoViewModel LiveData (bits 0–4, 7, 9, 10, 13–15, 17, 18),
        // plus 0x100 and the full-rebind bit. Each field re-registers its observer before reading.
        if ((dirtyFlags and 0x86e79fL) != 0L) {
            if ((dirtyFlags and 0x800101L) != 0L) {
                val phoneAuthNumberLiveData = viewModel?.phoneAuthNumber
                updateLiveDataRegistration(0, phoneAuthNumberLiveData)
                phoneAuthNumber = phoneAuthNumberLiveData?.value
            }
            val emailRequestChanged = dirtyFlags and 0x800102L
            if (emailRequestChanged != 0L) {
                val emailRequestLiveData = viewModel?.emailAuthRequestEnabled
                updateLiveDataRegistration(1, emailRequestLiveData)
                emailRequestEnabled = emailRequestLiveData?.value
                // safeUnbox turns a null Boolean into false, so a missing or unset
                // emailAuthRequestEnabled styles the button as disabled.
                val enabled = ViewDataBinding.safeUnbox(emailRequestEnabled)
                emailRequestEnabledIsNull = emailRequestEnabled == null
                if (emailRequestChanged != 0L) {
                    dirtyFlags = dirtyFlags or if (emailRequestEnabledIsNull) 562949953421312L else 281474976710656L
                }
                if ((dirtyFlags and 0x800102L) != 0L) {
                    dirtyFlags = dirtyFlags or if (enabled) 2199023255552L else 1099511627776L
                }
                // An enabled request button uses gray_5 text on warm grey. A disabled one uses the
                // pinkish-grey colour and shape.
                requestEmailTextColor = if (enabled) {
                    ViewDataBinding.getColorFromResource(tvRequestEmailAuth, R.color.gray_5)
                } else {
                    ViewDataBinding.getColorFromResource(tvRequestEmailAuth, R.color.main_disable_pinkish_grey_color)
                }
                requestEmailBackground = AppCompatResources.getDrawable(
                    tvRequestEmailAuth.context,
                    if (enabled) R.drawable.shape_rounded_warmgrey else R.drawable.shape_rounded_pinkishgrey
                )
            }
            val phoneMessageChanged = dirtyFlags and 0x800104L
            if (phoneMessageChanged != 0L) {
                val phoneMessageLiveData = viewModel?.phoneMessage
                updateLiveDataRegistration(2, phoneMessageLiveData)
                phoneMessage = phoneMessageLiveData?.value
                // A null or empty phone message gives GONE and any text gives VISIBLE. So "" hides
                // tvPhoneMsg, and "x" shows it.
                val hasText = (phoneMessage?.length ?: 0) > 0
                if (phoneMessageChanged != 0L) {
                    dirtyFlags = dirtyFlags or if (hasText) 8589934592L else 4294967296L
                }
                phoneMessageVisibility = if (!hasText) View.GONE else View.VISIBLE
            }
            val phoneAuthMessageChanged = dirtyFlags and 0x800108L
            if (phoneAuthMessageChanged != 0L) {
                val phoneAuthMessageLiveData = viewModel?.phoneAuthMessage
                updateLiveDataRegistration(3, phoneAuthMessageLiveData)
                // The same empty-or-null rule as the phone message controls tvPhoneAuthMessage's
                // visibility.
                phoneAuthMessage = phoneAuthMessageLiveData?.value
                val hasText = (phoneAuthMessage?.length ?: 0) > 0
                if (phoneAuthMessageChanged != 0L) {
                    dirtyFlags = dirtyFlags or if (hasText) 134217728L else 67108864L
                }
                phoneAuthMessageVisibility = if (!hasText) View.GONE else View.VISIBLE
            }
            val smsRequestChanged = dirtyFlags and 0x800110L
            if (smsRequestChanged != 0L) {
                val smsRequestLiveData = viewModel?.smsRequestEnabled
                updateLiveDataRegistration(4, smsRequestLiveData)
                smsRequestEnabled = smsRequestLiveData?.value
                // A null smsRequestEnabled counts as disabled for both the background and the text
                // colour.
                val enabled = ViewDataBinding.safeUnbox(smsRequestEnabled)
                smsRequestEnabledIsNull = smsRequestEnabled == null
                if (smsRequestChanged != 0L) {
                    dirtyFlags = dirtyFlags or if (smsRequestEnabledIsNull) 34359738368L else 17179869184L
                }
                if ((dirtyFlags and 0x800110L) != 0L) {
                    dirtyFlags = dirtyFlags or if (enabled) 35184372088832L else 17592186044416L
                }
                requestSmsBackground = if (enabled) {
                    AppCompatResources.getDrawable(tvRequestSms.context, R.drawable.shape_rounded_warmgrey)
                } else {
                    AppCompatResources.getDrawable(tvRequestSms.context, R.drawable.shape_rounded_pinkishgrey)
                }
                requestSmsTextColor = ViewDataBinding.getColorFromResource(
                    tvRequestSms,
                    if (enabled) R.color.gray_5 else R.color.main_disable_pinkish_grey_color
                )
            }
            val phoneConfirmChanged = dirtyFlags and 0x800180L
            if (phoneConfirmChanged != 0L) {
                val phoneConfirmLiveData = viewModel?.phoneAuthConfirmEnabled
                updateLiveDataRegistration(7, phoneConfirmLiveData)
                phoneAuthConfirmEnabled = phoneConfirmLiveData?.value
                phoneAuthConfirmEnabledIsNull = phoneAuthConfirmEnabled == null
                // The enabled confirm button gets the main-colour stroke and main-colour text.
                // When disabled or null, it gets the pinkish-grey shape and text.
                val enabled = ViewDataBinding.safeUnbox(phoneAuthConfirmEnabled)
                if (phoneConfirmChanged != 0L) {
                    dirtyFlags = if (enabled) {
                        dirtyFlags or 0x800000000000L or 576460752303423488L
                    } else {
                        dirtyFlags or 0x400000000000L or 288230376151711744L
                    }
                }
                phoneConfirmBackground = if (enabled) {
                    AppCompatResources.getDrawable(tvPhoneAuthConfirm.context, R.drawable.shape_rounded_stroke_main_color)
                } else {
                    AppCompatResources.getDrawable(tvPhoneAuthConfirm.context, R.drawable.shape_rounded_pinkishgrey)
                }
                phoneConfirmTextColor = ViewDataBinding.getColorFromResource(
                    tvPhoneAuthConfirm,
                    if (enabled) R.color.mainColor else R.color.main_disable_pinkish_grey_color
                )
            }
            val emailConfirmChanged = dirtyFlags and 0x800300L
            if (emailConfirmChanged != 0L) {
                val emailConfirmLiveData = viewModel?.emailAuthConfirmEnabled
                updateLiveDataRegistration(9, emailConfirmLiveData)
                emailAuthConfirmEnabled = emailConfirmLiveData?.value
                emailAuthConfirmEnabledIsNull = emailAuthConfirmEnabled == null
                // The email confirm button is styled the same way as the phone confirm button,
                // from emailAuthConfirmEnabled, with null treated as false.
                val enabled = ViewDataBinding.safeUnbox(emailAuthConfirmEnabled)
                if (emailConfirmChanged != 0L) {
                    dirtyFlags = dirtyFlags or if (emailAuthConfirmEnabledIsNull) 33554432L else 16777216L
                }
                if ((dirtyFlags and 0x800300L) != 0L) {
                    dirtyFlags = if (enabled) {
                        dirtyFlags or 0x20000000L or 2251799813685248L
                    } else {
                        dirtyFlags or 0x10000000L or 1125899906842624L
                    }
                }
                emailConfirmTextColor = if (enabled) {
                    ViewDataBinding.getColorFromResource(tvEmailAuthConfirm, R.color.mainColor)
                } else {
                    ViewDataBinding.getColorFromResource(tvEmailAuthConfirm, R.color.main_disable_pinkish_grey_color)
                }
                emailConfirmBackground = AppCompatResources.getDrawable(
                    tvEmailAuthConfirm.context,
                    if (enabled) R.drawable.shape_rounded_stroke_main_color else R.drawable.shape_rounded_pinkishgrey
                )
            }
            // etEmailAuthNumber is refreshed when its own bit 0x400 or the view model changes. The
            // apply stage uses the same 0x800500 mask.
            if ((dirtyFlags and 0x800500L) != 0L) {
                val emailAuthNumberLiveData = viewModel?.emailAuthNumber
                updateLiveDataRegistration(10, emailAuthNumberLiveData)
                emailAuthNumber = emailAuthNumberLiveData?.value
            }
            val emailAuthMessageChanged = dirtyFlags and 0x802100L
            if (emailAuthMessageChanged != 0L) {
                val emailAuthMessageLiveData = viewModel?.emailAuthMessage
                updateLiveDataRegistration(13, emailAuthMessageLiveData)
                emailAuthMessage = emailAuthMessageLiveData?.value
                val hasText = (emailAuthMessage?.length ?: 0) > 0
                if (emailAuthMessageChanged != 0L) {
                    dirtyFlags = dirtyFlags or if (hasText) 9007199254740992L else 4503599627370496L
                }
                emailAuthMessageVisibility = if (!hasText) View.GONE else View.VISIBLE
            }
            // An empty or null nameMessage hides tvNameWarning. This is the message that click
            // case 6 posts for a missing name.
            val nameMessageChanged = dirtyFlags and 0x804100L
            if (nameMessageChanged != 0L) {
                val nameMessageLiveData = viewModel?.nameMessage
                updateLiveDataRegistration(14, nameMessageLiveData)
                nameMessage = nameMessageLiveData?.value
                val hasText = (nameMessage?.length ?: 0) > 0
                if (nameMessageChanged != 0L) {
                    dirtyFlags = dirtyFlags or if (hasText) Long.MIN_VALUE else 4611686018427387904L
                }
                nameMessageVisibility = if (!hasText) View.GONE else View.VISIBLE
            }
            val newEmailChanged = dirtyFlags and 0x808100L
            if (newEmailChanged != 0L) {
                val newEmailLiveData = viewModel?.newEmail
                updateLiveDataRegistration(15, newEmailLiveData)
                newEmail = newEmailLiveData?.value
                // Non-empty newEmail text turns the underline main_black_color and shows the clear
                // icon. Empty text uses gray_e5 and hides the icon.
                val hasText = (newEmail?.length ?: 0) > 0
                if (newEmailChanged != 0L) {
                    dirtyFlags = if (hasText) {
                        dirtyFlags or 0x8000000000L or 8796093022208L
                    } else {
                        dirtyFlags or 0x4000000000L or 4398046511104L
                    }
                }
                newEmailLineColor = ViewDataBinding.getColorFromResource(
                    viewNewEmailLine,
                    if (hasText) R.color.main_black_color else R.color.gray_e5
                )
                clearNewEmailVisibility = if (hasText) View.VISIBLE else View.GONE
            }
            if ((dirtyFlags and 0x820100L) != 0L) {
                val nameLiveData = viewModel?.name
                updateLiveDataRegistration(17, nameLiveData)
                name = nameLiveData?.value
            }
            // Any phone text shows ivClearPhone, and an empty or null phone hides it.
            val phoneChanged = dirtyFlags and 0x840100L
            if (phoneChanged != 0L) {
                val phoneLiveData = viewModel?.phone
                updateLiveDataRegistration(18, phoneLiveData)
                phone = phoneLiveData?.value
                val hasText = (phone?.length ?: 0) > 0
                if (phoneChanged != 0L) {
                    dirtyFlags = dirtyFlags or if (hasText) 2147483648L else 1073741824L
                }
                clearPhoneVisibility = if (!hasText) View.GONE else View.VISIBLE
            }
        }

        // Checking one change box swaps the other box's background and shows its own section
        val phoneCheckedChanged = dirtyFlags and 0xa00000L
        var changeEmailBackground: Drawable? = null
        var phoneChangeVisibility = 0
        // The checked state is read from the widget itself at pass time, not from a model, so it
        // reflects whatever the user or onClick last set.
        if (phoneCheckedChanged != 0L) {
            val checked = cbChangePhone.isChecked
            if (phoneCheckedChanged != 0L) {
                dirtyFlags = if (checked) {
                    dirtyFlags or 0x200000000000000L or 2305843009213693952L
                } else {
                    dirtyFlags or 0x100000000000000L or 1152921504606846976L
                }
            }
            phoneChangeVisibility = if (checked) View.VISIBLE else View.GONE
            changeEmailBackground = if (checked) {
                AppCompatResources.getDrawable(cbChangeEmail.context, R.drawable.btn_change_d)
            } else {
                AppCompatResources.getDrawable(cbChangeEmail.context, R.drawable.selector_change_button)
            }
        }
        // Checking the email box shows clEmailChange and gives cbChangePhone the btn_change_d
        // background. Unchecking it restores the selector background and hides the section.
        val emailCheckedChanged = dirtyFlags and 0xc00000L
        var changePhoneBackground: Drawable? = null
        var emailChangeVisibility = 0
        if (emailCheckedChanged != 0L) {
            val checked = cbChangeEmail.isChecked
            if (emailCheckedChanged != 0L) {
                dirtyFlags = dirtyFlags or if (checked) 36028797018963968L else 18014398509481984L
            }
            changePhoneBackground = AppCompatResources.getDrawable(
                cbChangePhone.context,
                if (checked) R.drawable.btn_change_d else R.drawable.selector_change_button
            )
            emailChangeVisibility = if (checked) View.VISIBLE else View.GONE
        }

        val emailConfirmDirty = dirtyFlags and 0x800300L
        // The enabled value is true only when the mask is hit and the LiveData held true. A null
        // value or an untouched mask gives false, and the view is written only when the mask is
        // hit.
        val emailConfirmEnabledValue = if (emailConfirmDirty != 0L && !emailAuthConfirmEnabledIsNull) {
            emailAuthConfirmEnabled!!
        } else {
            false
        }
        val smsRequestDirty = dirtyFlags and 0x800110L
        val smsRequestEnabledValue = if (smsRequestDirty != 0L) {
            if (smsRequestEnabledIsNull) false else smsRequestEnabled!!
        } else {
            false
        }
        val currentEmailDirty = dirtyFlags and 0x801020L
        // A null email becomes "" when its mask is hit. When the mask is not hit, the value is set
        // to null, but the view is not written in that case.
        if (currentEmailDirty != 0L) {
            if (currentEmailIsNull) {
                currentEmail = ""
            }
        } else {
            currentEmail = null
        }
        val emailRequestDirty = dirtyFlags and 0x800102L
        val emailRequestEnabledValue = if (emailRequestDirty != 0L) {
            if (emailRequestEnabledIsNull) false else emailRequestEnabled!!
        } else {
            false
        }
        val phoneConfirmDirty = dirtyFlags and 0x800180L
        val phoneConfirmEnabledValue = if (phoneConfirmDirty != 0L) {
            if (phoneAuthConfirmEnabledIsNull) false else phoneAuthConfirmEnabled!!
        } else {
            false
        }

        // Bit 23 is set only at construction and by invalidateAll, so listeners, text watchers and
        // toolbar flags are attached on the first pass and again after each invalidateAll, not on
        // every rebind.
        if ((dirtyFlags and 0x800000L) != 0L) {
            setThrottledClickListener(cbAgree, mCallback3)
            setThrottledClickListener(cbChangeEmail, mCallback8)
            // Installing cbChangeEmailCheckedAttrChanged here is what lets later isChecked
            // changes, including the ones made in onClick, raise bit 22.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(cbChangeEmail, null, cbChangeEmailCheckedAttrChanged)
            setThrottledClickListener(cbChangePhone, mCallback2)
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(cbChangePhone, null, cbChangePhoneCheckedAttrChanged)
            // The toolbar shows its home button and hides its back button.
            includeToolbar.setShowBack(false)
            includeToolbar.setShowHome(true)
            TextViewBindingAdapter.setTextWatcher(etEmailAuthNumber, null, null, null, etEmailAuthNumberTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(etNewEmail, null, null, null, etNewEmailTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(etName, null, null, null, etNameTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(etPhone, null, null, null, etPhoneTextAttrChanged)
            TextViewBindingAdapter.setTextWatcher(etPhoneAuthNumber, null, null, null, etPhoneAuthNumberTextAttrChanged)
            setThrottledClickListener(ivClearNewEmail, mCallback9)
            setThrottledClickListener(ivClearPhone, mCallback5)
            setThrottledClickListener(tvEmailAuthConfirm, mCallback11)
            setThrottledClickListener(tvConfirm, mCallback13)
            setThrottledClickListener(tvGoHome, mCallback12)
            setThrottledClickListener(tvModifyName, mCallback1)
            setThrottledClickListener(clWithdraw, mCallback14)
            setThrottledClickListener(tvPhoneAuth, mCallback4)
            setThrottledClickListener(tvPhoneAuthConfirm, mCallback7)
            setThrottledClickListener(tvRequestEmailAuth, mCallback10)
            setThrottledClickListener(tvRequestSms, mCallback6)
        }
        // The phone checkbox's state sets the email box's background and the phone change
        // section's visibility, so the two boxes change each other's look.
        if ((dirtyFlags and 0xa00000L) != 0L) {
            cbChangeEmail.background = changeEmailBackground
            clPhoneChange.visibility = phoneChangeVisibility
        }
        if ((dirtyFlags and 0xc00000L) != 0L) {
            cbChangePhone.background = changePhoneBackground
            clEmailChange.visibility = emailChangeVisibility
        }
        if ((dirtyFlags and 0x900000L) != 0L) {
            // The fragment may be null, and it is passed to the toolbar binding unchanged.
            includeToolbar.setFragment(fragment)
        }
        if ((dirtyFlags and 0x880000L) != 0L) {
            includeToolbar.setTitle(title)
        }
        if ((dirtyFlags and 0x800500L) != 0L) {
            TextViewBindingAdapter.setText(etEmailAuthNumber, emailAuthNumber)
        }
        if ((dirtyFlags and 0x808100L) != 0L) {
            // The text that an inverse listener has just written to LiveData comes back here, so
            // etNewEmail and the model end up holding the same string.
            TextViewBindingAdapter.setText(etNewEmail, newEmail)
            ivClearNewEmail.visibility = clearNewEmailVisibility
            // A new ColorDrawable is created on each refresh from the colour resolved in the
            // compute stage.
            viewNewEmailLine.background = ColorDrawable(newEmailLineColor)
        }
        if ((dirtyFlags and 0x820100L) != 0L) {
            TextViewBindingAdapter.setText(etName, name)
        }
        if ((dirtyFlags and 0x840100L) != 0L) {
            TextViewBindingAdapter.setText(etPhone, phone)
            ivClearPhone.visibility = clearPhoneVisibility
        }
        if ((dirtyFlags and 0x800101L) != 0L) {
            TextViewBindingAdapter.setText(etPhoneAuthNumber, phoneAuthNumber)
        }
        if (emailConfirmDirty != 0L) {
            tvEmailAuthConfirm.background = emailConfirmBackground
            tvEmailAuthConfirm.isEnabled = emailConfirmEnabledValue
            tvEmailAuthConfirm.setTextColor(emailConfirmTextColor)
        }
        if ((dirtyFlags and 0x800108L) != 0L) {
            TextViewBindingAdapter.setText(tvPhoneAuthMessage, phoneAuthMessage)
            tvPhoneAuthMessage.visibility = phoneAuthMessageVisibility
        }
        if (currentEmailDirty != 0L) {
            // tvEmail shows "" for a null email, because of the null flag set earlier.
            TextViewBindingAdapter.setText(tvEmail, currentEmail)
        }
        if ((dirtyFlags and 0x800820L) != 0L) {
            TextViewBindingAdapter.setText(tvName, currentName)
        }
        if ((dirtyFlags and 0x804100L) != 0L) {
            TextViewBindingAdapter.setText(tvNameWarning, nameMessage)
            tvNameWarning.visibility = nameMessageVisibility
        }
        if ((dirtyFlags and 0x800060L) != 0L) {
            // tvPhone shows the hyphen-free phone from MyInfoViewModel2, not the editable phone of
            // MyInfoViewModel.
            TextViewBindingAdapter.setText(tvPhone, currentPhone)
        }
        if (phoneConfirmDirty != 0L) {
            tvPhoneAuthConfirm.background = phoneConfirmBackground
            tvPhoneAuthConfirm.isEnabled = phoneConfirmEnabledValue
            tvPhoneAuthConfirm.setTextColor(phoneConfirmTextColor)
        }
        if ((dirtyFlags and 0x800104L) != 0L) {
            TextViewBindingAdapter.setText(tvPhoneMsg, phoneMessage)
            tvPhoneMsg.visibility = phoneMessageVisibility
        }
        if (emailRequestDirty != 0L) {
            tvRequestEmailAuth.background = requestEmailBackground
            tvRequestEmailAuth.isEnabled = emailRequestEnabledValue
            tvRequestEmailAuth.setTextColor(requestEmailTextColor)
        }
        if (smsRequestDirty != 0L) {
            tvRequestSms.background = requestSmsBackground
            tvRequestSms.isEnabled = smsRequestEnabledValue
            tvRequestSms.setTextColor(requestSmsTextColor)
        }
        if ((dirtyFlags and 0x802100L) != 0L) {
            TextViewBindingAdapter.setText(tvEmailAuthMessage, emailAuthMessage)
            tvEmailAuthMessage.visibility = emailAuthMessageVisibility
        }
        // The toolbar's pending bindings run last, after this binding's own views, so the title
        // and fragment set above are already in place.
        executeBindingsOn(includeToolbar)
    }

    // It reports pending work when either flag word is non-zero or the included toolbar has work
    // of its own.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L || mDirtyFlagsHigh != 0L) {
                return true
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true
        }
        return false
    }

    // Bit 23 alone is enough, because every mask in executeBindings includes 0x800000. For
    // example, 0x800000 and 0x840100 is non-zero, so the phone field is refreshed.
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8388608L
            mDirtyFlagsHigh = 0L
        }
        includeToolbar.invalidateAll()
        requestRebind()
    }

    // Local id n marks bit 1 shl n. For example, id 12 (viewModel2.email) marks 0x1000, which hits
    // the 0x801020 mask and refreshes tvEmail. Ids above 18 return false.
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeField(fieldId, 1L)
            1 -> onChangeField(fieldId, 2L)
            2 -> onChangeField(fieldId, 4L)
            3 -> onChangeField(fieldId, 8L)
            4 -> onChangeField(fieldId, 0x10L)
            5 -> onChangeField(fieldId, 0x20L)
            6 -> onChangeField(fieldId, 0x40L)
            7 -> onChangeField(fieldId, 0x80L)
            8 -> onChangeField(fieldId, 0x100L)
            9 -> onChangeField(fieldId, 0x200L)
            10 -> onChangeField(fieldId, 0x400L)
            11 -> onChangeField(fieldId, 0x800L)
            12 -> onChangeField(fieldId, 0x1000L)
            13 -> onChangeField(fieldId, 0x2000L)
            14 -> onChangeField(fieldId, 0x4000L)
            15 -> onChangeField(fieldId, 0x8000L)
            16 -> onChangeField(fieldId, 0x10000L)
            17 -> onChangeField(fieldId, 0x20000L)
            18 -> onChangeField(fieldId, 0x40000L)
            else -> false
        }
    }

    // Only fieldId 0, a whole-object change, marks the bit. Other property ids return false and
    // leave the flags unchanged.
    private fun onChangeField(fieldId: Int, flag: Long): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or flag
            }
            return true
        }
        return false
    }

    companion object {

        /**
         * There are 57 slots, which matches the size mapBindings uses in the secondary
         * constructor.
         */
        private val sIncludes = ViewDataBinding.IncludedLayouts(57)

        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            // Declares that the root, slot 0, includes view_toolbar_home and that its binding goes
            // in slot 30, which the constructor passes on as ToolbarHomeBinding.
            sIncludes.setIncludes(
                0, arrayOf("view_toolbar_home"), intArrayOf(30),
                intArrayOf(R.layout.view_toolbar_home)
            )
            // Each entry maps a view resource id to its bindings slot. A layout missing one of
            // these ids leaves that slot null, which the nullable casts in the constructor accept.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.divider, 31)
            sViewsWithIds.put(R.id.tvTitleName, 32)
            sViewsWithIds.put(R.id.tvTitlePhone, 33)
            sViewsWithIds.put(R.id.view, 34)
            sViewsWithIds.put(R.id.tvNameCheckMsg, 35)
            sViewsWithIds.put(R.id.tvUpdateMsg, 36)
            sViewsWithIds.put(R.id.llTermsMemberInfoChange, 37)
            sViewsWithIds.put(R.id.clPhoneAuthContent, 38)
            sViewsWithIds.put(R.id.clPhoneAuthInputInfo, 39)
            sViewsWithIds.put(R.id.tvNameTitle, 40)
            sViewsWithIds.put(R.id.tvPhoneTitle, 41)
            sViewsWithIds.put(R.id.clPhoneAuthVerify, 42)
            sViewsWithIds.put(R.id.tvAuthTitle, 43)
            sViewsWithIds.put(R.id.tvPhoneRemainTime, 44)
            sViewsWithIds.put(R.id.ivIcon2, 45)
            sViewsWithIds.put(R.id.tvIdSearchInfo2, 46)
            sViewsWithIds.put(R.id.viewPhoneAuth, 47)
            sViewsWithIds.put(R.id.tvTitleEmail, 48)
            sViewsWithIds.put(R.id.view2, 49)
            sViewsWithIds.put(R.id.tvTitleNewEmail, 50)
            sViewsWithIds.put(R.id.clEmailAuthVerify, 51)
            sViewsWithIds.put(R.id.tvEmailChangeAuthContent, 52)
            sViewsWithIds.put(R.id.tvTitleAuthNumber, 53)
            sViewsWithIds.put(R.id.tvEmailRemainTime, 54)
            sViewsWithIds.put(R.id.ivIcon, 55)
            sViewsWithIds.put(R.id.tvButton, 56)
        }
    }
}
