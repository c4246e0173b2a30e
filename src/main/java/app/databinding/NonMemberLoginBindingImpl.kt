/*
 * Binds the non-member order lookup form. Its name, phone and password inputs are two-way bound to
 * LiveData in LoginViewModel, and it has a login button and a password-search link. Edits flow out
 * through three InverseBindingListeners that write the text into the LiveData. LiveData changes
 * flow in through onFieldChange, which sets dirty bits; executeBindings then re-registers and
 * re-reads the LiveData. The bits are 1 orderPassword, 2 viewModel, 4 CsViewModel, 8 phoneNumber,
 * 16 orderName, 32 fragment and 64 full bind. A login tap checks name, phone and password in that
 * order before posting searchEvent.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import app.dialog.DialogUtil
import app.generated.callback.ClickListener
import app.support.viewmodel.CsViewModel
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.auth.LoginViewModel
import com.talverex.simsale.ui.fragment.auth.login.NonMemberLoginFragment

/**
 * The 5 passed to the base is the number of observable field slots. It matches field ids 0 to 4 in
 * onFieldChange.
 */
class NonMemberLoginBindingImpl private constructor(bindingComponent: DataBindingComponent, root: View, bindings: Array<Any?>) : NonMemberLoginBinding(bindingComponent, root, 5, bindings[1] as EditText, bindings[3] as EditText, bindings[2] as EditText, bindings[4] as ImageView, bindings[6] as ImageView, bindings[7] as TextView, bindings[5] as TextView), ClickListener.ClickHandler {

    /**
     * 8 views are collected. sViewsWithIds adds ivNoticeIcon and tvNonMemberInfo at indices 6 and
     * 7, which are found by id and not kept as fields here.
     */
    constructor(bindingComponent: DataBindingComponent, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds))

    /**
     * Copies nameInput's text into orderName. Nothing is written when no view model is set.
     */
    val loginIdAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val s1 = TextViewBindingAdapter.getTextString(nameInput)
            val model = viewModel
            model?.orderName?.setValue(s1)
        }
    }

    val passwordAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val s1 = TextViewBindingAdapter.getTextString(passwordInput)
            val model = viewModel
            model?.orderPassword?.setValue(s1)
        }
    }

    /**
     * Copies phoneInput's text into phoneNumber, and is skipped when the view model or its
     * phoneNumber is null.
     */
    val phoneAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val s1 = TextViewBindingAdapter.getTextString(phoneInput)
            val model = viewModel
            if (model != null) {
                val phoneNumber = model.phoneNumber
                phoneNumber?.setValue(s1)
            }
        }
    }

    var mDirtyFlags = -1L

    val rootLayout: LinearLayout

    val loginClickListener: View.OnClickListener
    val searchClickListener: View.OnClickListener

    init {
        this.nameInput.setTag(null)
        this.passwordInput.setTag(null)
        this.phoneInput.setTag(null)
        this.loginButton.setTag(null)
        this.rootLayout = bindings[0] as LinearLayout
        this.rootLayout.setTag(null)
        this.pwSearchText.setTag(null)
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // onClick receives id 2 for the search text and id 1 for the login button.
        this.searchClickListener = ClickListener(this, 2)
        this.loginClickListener = ClickListener(this, 1)
        invalidateAll()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var z = true
        if (41 == variableId) {
            fragment = value as NonMemberLoginFragment?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            notifyPropertyChanged(41)
            requestRebind()
        } else if (151 == variableId) {
            val model = value as LoginViewModel?
            updateRegistration(1, model)
            viewModel = model
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
            }
            notifyPropertyChanged(151)
            requestRebind()
        } else if (26 == variableId) {
            value as CsViewModel?
        } else {
            z = false
        }
        return z
    }

    override fun onClick(i: Int, view: View?) {
        if (i != 1) {
            // Id 2 navigates to the order password search screen, and only when a fragment is set.
            if (i == 2) {
                val loginFragment = fragment
                if (loginFragment != null) {
                    androidx.navigation.fragment.NavHostFragment.findNavController(loginFragment).navigate(R.id.action_orderPwSearch, null)
                }
            }
        } else {
            val loginFragment = fragment
            if (loginFragment != null) {
                // The checks read the fragment's loginViewModel, not this binding's viewModel.
                // They stop at the first empty value: with a name filled in and an empty phone,
                // the phone alert is shown, phoneInput takes focus and the password is never
                // checked.
                val orderName = loginFragment.loginViewModel.orderName.value
                if (orderName.isNullOrEmpty()) {
                    DialogUtil.showAlert(loginFragment.requireActivity(), loginFragment.getString(R.string.msg_order_name_empty))
                    loginFragment.binding.nameInput.requestFocus()
                } else {
                    val phoneNumber = loginFragment.loginViewModel.phoneNumber.value
                    if (phoneNumber.isNullOrEmpty()) {
                        DialogUtil.showAlert(loginFragment.requireActivity(), loginFragment.getString(R.string.msg_phone_number_empty))
                        loginFragment.binding.phoneInput.requestFocus()
                    } else {
                        val orderPassword = loginFragment.loginViewModel.orderPassword.value
                        if (orderPassword.isNullOrEmpty()) {
                            DialogUtil.showAlert(loginFragment.requireActivity(), loginFragment.getString(R.string.msg_password_empty))
                            loginFragment.binding.passwordInput.requestFocus()
                        } else {
                            // postValue delivers the event asynchronously on the main thread, so
                            // observers see it after this click returns.
                            loginFragment.loginViewModel.searchEvent.postValue(true)
                        }
                    }
                }
            }
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 64L
        }
        requestRebind()
    }

    /**
     * Each field id matches the slot used when it was registered: 0 password, 1 view model, 2
     * CsViewModel, 3 phone and 4 name.
     */
    override fun onFieldChange(fieldId: Int, value: Any?, i: Int): Boolean {
        when (fieldId) {
            0 -> return onChangeViewModelOrderPassword(value as androidx.lifecycle.MutableLiveData<*>?, i)
            1 -> return onChangeViewModel(value as LoginViewModel?, i)
            2 -> return onChangeCsViewModel(value as CsViewModel?, i)
            3 -> return onChangeViewModelPhoneNumber(value as androidx.lifecycle.MutableLiveData<*>?, i)
            4 -> return onChangeViewModelOrderName(value as androidx.lifecycle.MutableLiveData<*>?, i)
            else -> return false
        }
    }

    /**
     * Only property id 0 marks the bit. Any other id returns false, so no rebind is requested for
     * it.
     */
    private fun onChangeViewModelOrderName(obj: androidx.lifecycle.MutableLiveData<*>?, i: Int): Boolean {
        if (i != 0) return false
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 16L
        }
        return true
    }

    private fun onChangeViewModelPhoneNumber(obj: androidx.lifecycle.MutableLiveData<*>?, i: Int): Boolean {
        if (i != 0) return false
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 8L
        }
        return true
    }

    private fun onChangeCsViewModel(obj: CsViewModel?, i: Int): Boolean {
        if (i != 0) return false
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 4L
        }
        return true
    }

    private fun onChangeViewModel(obj: LoginViewModel?, i: Int): Boolean {
        if (i != 0) return false
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        return true
    }

    private fun onChangeViewModelOrderPassword(obj: androidx.lifecycle.MutableLiveData<*>?, i: Int): Boolean {
        if (i != 0) return false
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        return true
    }

    override fun executeBindings() {
        val j: Long
        var passwordText: String? = null
        var phoneText: String? = null
        var nameText: String? = null
        synchronized(this) {
            j = mDirtyFlags
            mDirtyFlags = 0L
        }
        val loginViewModel = viewModel
        // 0x5b combines bits 64, 16, 8, 2 and 1. Each block below also needs bit 2 or 64, so a new
        // view model or a full bind rereads all three fields. For example, a phone edit reaches
        // onFieldChange with id 3 and sets 8: only 0x4a matches, so only phoneInput is refreshed.
        if ((j and 0x5bL) != 0L) {
            if ((j and 0x43L) != 0L) {
                val orderPassword: LiveData<String>? = loginViewModel?.orderPassword
                // This moves slot 0 to the current LiveData, or clears it when that is null, so
                // swapping the view model also moves the observation.
                updateLiveDataRegistration(0, orderPassword)
                if (orderPassword != null) {
                    passwordText = orderPassword.value
                }
            }
            if ((j and 0x4aL) != 0L) {
                val phoneNumber: LiveData<String>? = loginViewModel?.phoneNumber
                updateLiveDataRegistration(3, phoneNumber)
                if (phoneNumber != null) {
                    phoneText = phoneNumber.value
                }
            }
            if ((j and 0x52L) != 0L) {
                val orderName: LiveData<String>? = loginViewModel?.orderName
                updateLiveDataRegistration(4, orderName)
                if (orderName != null) {
                    nameText = orderName.value
                }
            }
        }
        if ((j and 0x52L) != 0L) {
            // TextViewBindingAdapter.setText returns early when the text is unchanged. This avoids
            // resetting the cursor when the inverse listener has just written the same value back.
            TextViewBindingAdapter.setText(nameInput, nameText)
        }
        // Bit 0x40 is set only by invalidateAll, so the watchers and click listeners are attached
        // once per full bind and not on every field change.
        if ((j and 0x40L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(nameInput, null, null, null, loginIdAttrChanged)
            TextViewBindingAdapter.setTextWatcher(passwordInput, null, null, null, passwordAttrChanged)
            TextViewBindingAdapter.setTextWatcher(phoneInput, null, null, null, phoneAttrChanged)
            loginButton.setOnClickListener(loginClickListener)
            pwSearchText.setOnClickListener(searchClickListener)
        }
        if ((j and 0x43L) != 0L) {
            TextViewBindingAdapter.setText(passwordInput, passwordText)
        }
        if ((j and 0x4aL) != 0L) {
            TextViewBindingAdapter.setText(phoneInput, phoneText)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.ivNoticeIcon, 6)
            sViewsWithIds.put(R.id.tvNonMemberInfo, 7)
        }
    }
}
