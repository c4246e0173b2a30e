/*
 * Binds the member login screen's views to a LoginViewModel and a MemberLoginFragment, with
 * two-way sync between the id, password and captcha fields and the view model's LiveData. Setters
 * and LiveData change callbacks only OR bits into dirtyFlag and ask for a rebind. executeBindings
 * later takes a snapshot of those bits and refreshes just the views whose masks match. Clicks from
 * five ClickListener instances come back into onClick by number, which either calls the view model
 * or validates input and starts a login. Every read and write of dirtyFlag is synchronized on the
 * binding, because change callbacks can mark bits while a bind pass runs.
 */
package app.databinding

import android.graphics.Bitmap
import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import app.generated.callback.ClickListener
import app.dialog.DialogUtil
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.auth.LoginViewModel
import com.talverex.simsale.ui.fragment.auth.login.MemberLoginFragment
import app.utils.setThrottledClickListener

/**
 * The 6 passed to the superclass is the local field count, matching the ids 0 to 5 handled in
 * onFieldChange; each os index picks the view that fills one superclass property.
 */
public class MemberLoginBinding2 private constructor(component: DataBindingComponent, view: View,
      os: Array<Any?>) : MemberLoginBinding(component, view, 6
      , os[8] as CheckBox
      , os[6] as EditText
      , os[1] as EditText
      , os[2] as EditText
      , os[4] as ImageView
      , os[7] as ImageView
      , os[3] as LinearLayout
      , os[5] as TextView
      , os[9] as TextView
      , os[10] as TextView
      , os[12] as ImageView
      , os[11] as View
      ) , ClickListener.ClickHandler 
  {
  // mapBindings gathers the 13 views under the root into an array, and sViewsWithIds supplies the
  // entries found by resource id; the private constructor then casts them by index.
  public constructor(component: DataBindingComponent, view: View) : this(component, view,
        ViewDataBinding.mapBindings(component, view, 13, null, sViewsWithIds))

  // Two-way binding: captcha input -> viewModel.securityWord
  public val captchaInputTextListener: InverseBindingListener = object : InverseBindingListener {
      // Pushes the current EditText text into the LiveData; if the view model or its LiveData is
      // null, the edit is dropped and nothing is written back.
      override fun onChange() {
          val callbackArg_0 = TextViewBindingAdapter.getTextString(captchaInput)
          val ViewModel = viewModel
          if (ViewModel != null) {
              val viewModelSecurityWord = ViewModel.securityWord
              if (viewModelSecurityWord != null) {
                  viewModelSecurityWord.setValue(callbackArg_0)
              }
          }
      }
  }

  // Two-way binding: id input -> viewModel.memberId
  public val idInputTextListener: InverseBindingListener = object : InverseBindingListener {
      // Same flow as the captcha listener: the id text goes into memberId only while both
      // viewModel and memberId are non-null.
      override fun onChange() {
          val callbackArg_0 = TextViewBindingAdapter.getTextString(idInput)
          val ViewModel = viewModel
          if (ViewModel != null) {
              val viewModelMemberId = ViewModel.memberId
              if (viewModelMemberId != null) {
                  viewModelMemberId.setValue(callbackArg_0)
              }
          }
      }
  }

  // Two-way binding: password input -> viewModel.loginPassword
  public val passwordInputTextListener: InverseBindingListener = object : InverseBindingListener {
      // Writes the password text into loginPassword; a missing view model leaves the typed text
      // only in the view.
      override fun onChange() {
          val callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput)
          val ViewModel = viewModel
          if (ViewModel != null) {
              val viewModelLoginPassword = ViewModel.loginPassword
              if (viewModelLoginPassword != null) {
                  viewModelLoginPassword.setValue(callbackArg_0)
              }
          }
      }
  }

  // Bit map: 0x1 autoLogin, 0x2 memberId, 0x4 viewModel, 0x8 loginPassword, 0x10 captchaImage,
  // 0x20 securityWord, 0x40 the fragment, 0x80 full rebind; 0x100 to 0x800 are only set on the
  // local copy inside executeBindings.
  public var dirtyFlag : Long = -1L
  // Holds the root layout, taken from os[0] in init.
  public val roman: LinearLayout
  // Each callback is created once in init with the number that onClick dispatches on, so the
  // listeners set on views stay the same objects across rebinds.
  public val Mcallback5 : View.OnClickListener
  public val Mcallback3 : View.OnClickListener
  public val Mcallback2 : View.OnClickListener
  public val Mcallback4 : View.OnClickListener
  public val Mcallback1 : View.OnClickListener

  // The view tags are cleared once mapBindings has gathered the views into os.
  init {
    this.rememberCheck.setTag(null)
    this.captchaInput.setTag(null)
    this.idInput.setTag(null)
    this.passwordInput.setTag(null)
    this.imageView.setTag(null)
    this.loginButton.setTag(null)
    this.llCaptcha.setTag(null)
    this.roman = os[0] as LinearLayout
    this.roman.setTag(null)
    this.refreshText.setTag(null)
    this.findIdText.setTag(null)
    this.findPwText.setTag(null)
    // Storing the binding on its root view lets the binding be found again from that view.
    view.setTag(androidx.databinding.library.R.id.dataBinding, this)
    // listeners
    Mcallback5 = ClickListener(this, 5)
    // Numbers map to actions in onClick: 1 refresh captcha, 2 login, 3 toggle auto-login, 4 find
    // id, 5 find password.
    Mcallback3 = ClickListener(this, 3)
    Mcallback2 = ClickListener(this, 2)
    Mcallback4 = ClickListener(this, 4)
    Mcallback1 = ClickListener(this, 1)
    // Schedules the first bind, in which the 0x80 bit attaches all listeners and reads every
    // LiveData.
    invalidateAll()
  }

  public override fun invalidateAll() {
    synchronized(this) {
      // Assigning rather than ORing is enough here, since 0x80 alone passes every mask that
      // executeBindings tests.
      dirtyFlag = 0x80L
    }
    requestRebind()
  }

  // True while any bit is still set, which includes the initial -1 value before invalidateAll
  // runs.
  public override fun hasPendingBindings(): Boolean {
    synchronized(this) {
      return dirtyFlag != 0L
    }
  }

  // Returns false for any id other than 41 or 151, so the caller can tell that the variable does
  // not belong to this layout.
  public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
    var variableSet: Boolean = true;
    // Only bit 0x40 is set for the fragment; executeBindings skips all LiveData reads for it,
    // since 0xbf excludes 0x40, and only onClick reads Mcallback.
    if (41 == variableId) {
      this.Mcallback = variable as MemberLoginFragment?
      synchronized(this) {
        dirtyFlag = dirtyFlag or 0x40L
      }
      notifyPropertyChanged(41)
      requestRebind()
    }
    else if (151 == variableId) {
      // updateRegistration(2, …) swaps the observed view model in slot 2, so its own property
      // changes then arrive in onFieldChange as local field 2.
      val ViewModel = variable as LoginViewModel?
      updateRegistration(2, ViewModel)
      this.viewModel = ViewModel
      synchronized(this) {
        dirtyFlag = dirtyFlag or 0x4L
      }
      notifyPropertyChanged(151)
      requestRebind()
    }
    else {
      variableSet = false
    }
    return variableSet
  }

  // Routes each observed object by its registration slot, as given to updateRegistration or
  // updateLiveDataRegistration, to the handler that sets the matching dirty bit.
  protected override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) : Boolean {
    when (localFieldId) {
      0 -> {
        return onChangeViewModelAutoLogin(`object` as MutableLiveData<Boolean>?, fieldId)
      }
      1 -> {
        return onChangeViewModelMemberId(`object` as MutableLiveData<String>?, fieldId)
      }
      2 -> {
        return onChangeViewModel(`object` as LoginViewModel?, fieldId)
      }
      3 -> {
        return onChangeViewModelLoginPassword(`object` as MutableLiveData<String>?, fieldId)
      }
      4 -> {
        return onChangeViewModelCaptchaImage(`object` as MutableLiveData<Bitmap>?, fieldId)
      }
      5 -> {
        return onChangeViewModelSecurityWord(`object` as MutableLiveData<String>?, fieldId)
      }
    }
    return false
  }
  // Only fieldId 0 counts as a change; any other id returns false, so no rebind follows.
  private fun onChangeViewModel(ViewModel: LoginViewModel?, fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlag = dirtyFlag or 0x4L
      }
      return true
    }
    return false
  }
  // Same pattern as the other change handlers: fieldId 0 marks the bit and returns true, and any
  // other id is ignored.
  private fun onChangeViewModelAutoLogin(ViewModelAutoLogin: MutableLiveData<Boolean>?,
      fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlag = dirtyFlag or 0x1L
      }
      return true
    }
    return false
  }
  private fun onChangeViewModelMemberId(ViewModelMemberId: MutableLiveData<String>?,
      fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlag = dirtyFlag or 0x2L
      }
      return true
    }
    return false
  }
  private fun onChangeViewModelLoginPassword(ViewModelLoginPassword: MutableLiveData<String>?,
      fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlag = dirtyFlag or 0x8L
      }
      return true
    }
    return false
  }
  private fun onChangeViewModelCaptchaImage(ViewModelCaptchaImage: MutableLiveData<Bitmap>?,
      fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlag = dirtyFlag or 0x10L
      }
      return true
    }
    return false
  }
  private fun onChangeViewModelSecurityWord(ViewModelSecurityWord: MutableLiveData<String>?,
      fieldId: Int): Boolean {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlag = dirtyFlag or 0x20L
      }
      return true
    }
    return false
  }

  // The first argument is the number the ClickListener was built with; an unknown number does
  // nothing.
  public override fun onClick(callbackArg_0: Int, callbackArg_1: View?) {
    when (callbackArg_0) {
      1 -> {
        val ViewModel = viewModel
        if (ViewModel != null) {
            ViewModel.refreshCaptcha()
        }
      }
      // Checks run in order: member id, then password, then the captcha word only while llCaptcha
      // is visible; the first empty field shows an alert and stops the login.
      2 -> {
        val MemberLoginFragment = Mcallback
        if (MemberLoginFragment != null) {
            // Validate the inputs before requesting the login
            val memberId: CharSequence? = MemberLoginFragment.loginViewModel.memberId.value
            // Both null and a zero-length string count as empty, so an untouched field and a
            // cleared one give the same alert.
            if (memberId == null || memberId.length == 0) {
                val activity = MemberLoginFragment.requireActivity()
                DialogUtil.showAlert(activity,
                    MemberLoginFragment.getString(R.string.msg_login_empty),
                    onConfirm = { MemberLoginFragment.binding.idInput.requestFocus() })
            } else {
                val password: CharSequence? = MemberLoginFragment.loginViewModel.loginPassword.value
                if (password == null || password.length == 0) {
                    val activity = MemberLoginFragment.requireActivity()
                    DialogUtil.showAlert(activity,
                        MemberLoginFragment.getString(R.string.msg_password_empty),
                        onConfirm = { MemberLoginFragment.binding.passwordInput.requestFocus() })
                } else {
                    // The captcha row is visible only while a captcha image is set (see
                    // executeBindings), so the captcha word is required only then.
                    val layout = MemberLoginFragment.binding.llCaptcha
                    if (layout.getVisibility() == View.VISIBLE) {
                        val securityWord: CharSequence? =
                            MemberLoginFragment.loginViewModel.securityWord.value
                        if (securityWord == null || securityWord.length == 0) {
                            val activity = MemberLoginFragment.requireActivity()
                            DialogUtil.showAlert(activity,
                                MemberLoginFragment.getString(R.string.msg_captcha_empty))
                            return
                        }
                    }
                    val activity = MemberLoginFragment.requireActivity()
                    DialogUtil.showLoading(activity)
                    val loginViewModel = MemberLoginFragment.loginViewModel
                    val loginRequest = loginViewModel.loginRequest
                    val autoLogin = loginViewModel.autoLogin.value
                    // A null autoLogin is sent as true, matching the checkbox, which also shows
                    // null as checked; posting the request is what starts the login, after the
                    // loading dialog is shown.
                    loginRequest.postValue(if (autoLogin == null) true else autoLogin)
                }
            }
        }
      }
      // Toggles auto-login; a null value becomes false, because null is shown as checked, so one
      // tap unchecks it.
      3 -> {
        val ViewModel = viewModel
        if (ViewModel != null) {
            val viewModelAutoLogin = ViewModel.autoLogin
            if (viewModelAutoLogin != null) {
                val checked = viewModelAutoLogin.value
                if (checked == null) {
                    ViewModel.autoLogin.postValue(false)
                } else {
                    ViewModel.autoLogin.postValue(!checked)
                }
            }
        }
      }
      4 -> {
        val MemberLoginFragment = Mcallback
        if (MemberLoginFragment != null) {
            // Navigation goes through the fragment's NavController, so this does nothing while
            // Mcallback is still unset.
            androidx.navigation.fragment.NavHostFragment.findNavController(MemberLoginFragment).navigate(R.id.action_searchId, null)
        }
      }
      5 -> {
        val MemberLoginFragment = Mcallback
        if (MemberLoginFragment != null) {
            androidx.navigation.fragment.NavHostFragment.findNavController(MemberLoginFragment).navigate(R.id.action_searchPw, null)
        }
      }
    }
  }

  // Clears the shared bits under the lock before reading any values, so a change that arrives
  // during this pass sets fresh bits and triggers another pass instead of being lost.
  protected override fun executeBindings(){
    var viewModelMemberId : String? = null
    var viewModelLoginPassword : String? = null
    var viewModelAutoLogin : Boolean? = null
    var viewModelCaptchaImage : Bitmap? = null
    var viewModelCaptchaImageViewGONEViewVISIBLE : Int = 0
    var viewModelSecurityWord : String? = null
    var viewModelAutoLoginIsNull : Boolean = false
    var dirtyFlagsLocal : Long = 0
    synchronized(this) {
      dirtyFlagsLocal = dirtyFlag
      dirtyFlag = 0
    }
    val ViewModel = viewModel

    // 0xbf leaves out only the fragment bit 0x40, so a fragment change by itself reads no
    // LiveData.
    if ( dirtyFlagsLocal and 0xbfL != 0L ) {
      // Each mask is the field's own bit plus 0x4 and 0x80; for example, setting a new view model
      // (0x4) matches all five masks, so every LiveData is registered again on the new model and
      // read.
      if ( dirtyFlagsLocal and 0x85L != 0L ) {
          val viewModelAutoLoginLiveData = ViewModel?.autoLogin
          updateLiveDataRegistration(0, viewModelAutoLoginLiveData)

          if ( viewModelAutoLoginLiveData != null ) {
              viewModelAutoLogin = viewModelAutoLoginLiveData.value
          }
          // Sets the 0x100 or 0x200 bit on the local snapshot only, so it never touches the shared
          // dirtyFlag.
          viewModelAutoLoginIsNull = viewModelAutoLogin == null
          if(viewModelAutoLoginIsNull) {
            dirtyFlagsLocal = dirtyFlagsLocal or 0x200L
          } else {
            dirtyFlagsLocal = dirtyFlagsLocal or 0x100L
          }
      }

      // Re-registering in slot 1 moves the observer to the current view model's memberId, or
      // clears it if ViewModel is null.
      if ( dirtyFlagsLocal and 0x86L != 0L ) {
          val viewModelMemberIdLiveData = ViewModel?.memberId
          updateLiveDataRegistration(1, viewModelMemberIdLiveData)

          if ( viewModelMemberIdLiveData != null ) {
              viewModelMemberId = viewModelMemberIdLiveData.value
          }
      }

      if ( dirtyFlagsLocal and 0x8cL != 0L ) {
          val viewModelLoginPasswordLiveData = ViewModel?.loginPassword
          updateLiveDataRegistration(3, viewModelLoginPasswordLiveData)

          if ( viewModelLoginPasswordLiveData != null ) {
              viewModelLoginPassword = viewModelLoginPasswordLiveData.value
          }
      }

      // A change to captchaImage alone (0x10) matches only this mask and the apply block at 0x94
      // below.
      if ( dirtyFlagsLocal and 0x94L != 0L ) {
          val viewModelCaptchaImageLiveData = ViewModel?.captchaImage
          updateLiveDataRegistration(4, viewModelCaptchaImageLiveData)

          if ( viewModelCaptchaImageLiveData != null ) {
              viewModelCaptchaImage = viewModelCaptchaImageLiveData.value
          }
          val viewModelCaptchaImageIsNull : Boolean = viewModelCaptchaImage == null
          if(viewModelCaptchaImageIsNull) {
            dirtyFlagsLocal = dirtyFlagsLocal or 0x800L
          } else {
            dirtyFlagsLocal = dirtyFlagsLocal or 0x400L
          }

          // A null image hides the whole captcha row; a non-null one shows it.
          if ( viewModelCaptchaImageIsNull ) {
              viewModelCaptchaImageViewGONEViewVISIBLE = View.GONE
          } else {
              viewModelCaptchaImageViewGONEViewVISIBLE = View.VISIBLE
          }
      }

      if ( dirtyFlagsLocal and 0xa4L != 0L ) {
          val viewModelSecurityWordLiveData = ViewModel?.securityWord
          updateLiveDataRegistration(5, viewModelSecurityWordLiveData)

          if ( viewModelSecurityWordLiveData != null ) {
              viewModelSecurityWord = viewModelSecurityWordLiveData.value
          }
      }
    }
    // A missing auto-login value counts as checked
    val autoLoginChecked : Boolean = if ( dirtyFlagsLocal and 0x85L != 0L ) {
        // The !! cannot fail, since viewModelAutoLoginIsNull is false only when viewModelAutoLogin is
        // non-null.
        if (viewModelAutoLoginIsNull) true else viewModelAutoLogin!!
    } else {
        false
    }
    // The same 0x85 mask as the read above, so the checkbox is only set from a value read in this
    // pass.
    if ( dirtyFlagsLocal and 0x85L != 0L ) {
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rememberCheck, autoLoginChecked)
    }
    // Listeners and text watchers are attached only on a full rebind, because they do not depend
    // on any data value.
    if ( dirtyFlagsLocal and 0x80L != 0L ) {
        setThrottledClickListener(this.rememberCheck, this.Mcallback3)
        TextViewBindingAdapter.setTextWatcher(this.captchaInput, null, null, null, captchaInputTextListener)
        TextViewBindingAdapter.setTextWatcher(this.idInput, null, null, null, idInputTextListener)
        TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordInputTextListener)
        setThrottledClickListener(this.loginButton, this.Mcallback2)
        setThrottledClickListener(this.refreshText, this.Mcallback1)
        setThrottledClickListener(this.findIdText, this.Mcallback4)
        setThrottledClickListener(this.findPwText, this.Mcallback5)
    }
    if ( dirtyFlagsLocal and 0x94L != 0L ) {
        val editText = this.captchaInput
        // A new captcha image moves focus to the captcha field; with a null image the old bitmap
        // is left in imageView while the row is hidden.
        if (viewModelCaptchaImage != null) {
            editText.requestFocus()
        }
        val imgView = this.imageView
        if (viewModelCaptchaImage != null) {
            imgView.setImageBitmap(viewModelCaptchaImage)
        }
        this.llCaptcha.setVisibility(viewModelCaptchaImageViewGONEViewVISIBLE)
    }
    // Setting text here fires the inverse listeners too; TextViewBindingAdapter.setText leaves the
    // view alone when the text is unchanged, which stops the update from looping.
    if ( dirtyFlagsLocal and 0xa4L != 0L ) {
        TextViewBindingAdapter.setText(this.captchaInput, viewModelSecurityWord)
    }
    if ( dirtyFlagsLocal and 0x86L != 0L ) {
        TextViewBindingAdapter.setText(this.idInput, viewModelMemberId)
    }
    if ( dirtyFlagsLocal and 0x8cL != 0L ) {
        TextViewBindingAdapter.setText(this.passwordInput, viewModelLoginPassword)
    }
  }
  // sViewsWithIds maps resource ids to os indices for views that mapBindings finds by id rather
  // than by binding tag.
  companion object {
    @JvmField
    public val sViewsWithIds: SparseIntArray = SparseIntArray()

    init {
        // viewRefresh fills os[11] and view fills os[12], the last two constructor arguments.
        sViewsWithIds.put(R.id.viewRefresh,11)
        sViewsWithIds.put(R.id.view,12)
    }
  }
}
