package app.account.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.api.FindPw
import app.dialog.DialogUtil
import app.viewmodel.BaseObservableViewModel
import com.talverex.simsale.data.livemodel.auth.doChangePw
import com.talverex.simsale.data.livemodel.auth.doUpdatePw
import com.talverex.simsale.data.model.MemberAuth
import com.talverex.simsale.data.model.Response
import kotlinx.coroutines.launch
import com.talverex.simsale.repository.AuthAPIRepository

class CancelOrderViewModel(val repository: AuthAPIRepository) : BaseObservableViewModel(),
  ViewModelProvider.Factory {

  override fun <T : ViewModel> create(modelClass: Class<T>): T = CancelOrderViewModel(repository) as T

  /**
   * Clears only the cancel reason and sets resetTrigger to false; the other fields keep their
   * values.
   */
  fun resetFields() {
    cancelReason.value = ""
    resetTrigger.value = false
  }

  @JvmField
  var menuType = MutableLiveData<Int>()
  var selectedReason = MutableLiveData<String>()
  @JvmField
  val reasonText = MutableLiveData<String>()
  @JvmField
  val detailText = MutableLiveData<String>()
  @JvmField
  val bankName = MutableLiveData<String>()
  @JvmField
  val accountNumber = MutableLiveData<String>()
  @JvmField
  val resetTrigger = MutableLiveData<Boolean>()
  @JvmField
  val refundName = MutableLiveData<String>()
  @JvmField
  val refundPhone = MutableLiveData<String>()
  @JvmField
  val refundBank = MutableLiveData<String>()
  val refundAccount = MutableLiveData<String>()
  val cancelInfo = MutableLiveData<String>()
  @JvmField
  val cancelReason = MutableLiveData<String>()
  val cancelMessage = MutableLiveData<String>()
  val cancelDate = MutableLiveData<String>()
  val cancelStatus = MutableLiveData<String>()
  val cancelNote = MutableLiveData<String>()
  val cancelMemo = MutableLiveData<String>()
  val cancelCode = MutableLiveData<String>()
  val cancelResponse = MutableLiveData<Response>()
  val refundResponse = MutableLiveData<Response>()
  @JvmField
  val orderNumber = MutableLiveData<String>()
  @JvmField
  val orderName = MutableLiveData<String>()
  @JvmField
  val orderPhoneNumber = MutableLiveData<String>()
  val submitTrigger = MutableLiveData<Boolean>()
  /**
   * Every submitTrigger value, true or false, sends a new cancel request; switchMap stops
   * listening to the earlier one.
   */
  val cancelResult: LiveData<Response> =
    Transformations.switchMap(submitTrigger) {
      // Null order fields are sent as empty strings, so the request goes out even when the form is
      // incomplete.
      repository.cancelOrder(
        orderNumber.value ?: "",
        orderName.value ?: "",
        orderPhoneNumber.value ?: ""
      )
    }

  @JvmField
  val confirmClicked = MutableLiveData<Boolean>()

  // Password search: id, name and phone number or e-mail (searchWord), then the code sent to it
  // (the form's binding holds them under the names of its first-commit fields: the id in
  // refundPhone, the name in refundName, the phone number or address in refundBank, the code in
  // cancelReason; their messages in accountNumber, bankName, reasonText and detailText)
  val id = refundPhone
  val name = refundName
  val searchWord = refundBank
  @JvmField
  val phoneTrigger = MutableLiveData<String>()
  @JvmField
  val emailTrigger = MutableLiveData<String>()
  val phone = phoneTrigger
  val email = emailTrigger
  /** The selected tab (0 phone, 1 e-mail): the menuType the tabs set. */
  @JvmField
  val selectedTab = menuType
  val verify = cancelReason
  val isSearchWordValid = resetTrigger
  val idMsg = accountNumber
  val nameMsg = bankName
  val searchWordMsg = reasonText
  val verifyMsg = detailText
  val authMsg = MutableLiveData<String>()
  val authRequested = MutableLiveData<Boolean>()

  fun clearErrors() {
    idMsg.value = ""
    nameMsg.value = ""
    searchWordMsg.value = ""
    verifyMsg.value = ""
  }

  /**
   * Sends the reset code (authType "sms" or "email") to the phone number or address entered.
   */
  fun requestAuthSms(authType: String): LiveData<MemberAuth> =
    repository.requestFindAuth(authType, id.value ?: "", name.value ?: "", searchWord.value ?: "")

  /**
   * Checks the code entered; a success carries the token for the password change.
   */
  fun requestChangeAuth(authType: String): LiveData<FindPw> =
    repository.requestFindCheck(authType, id.value ?: "", name.value ?: "", searchWord.value ?: "", verify.value ?: "")

  // Password change: after the search (csrfToken, id) or by the logged-in member (currentPw)
  val csrfToken = MutableLiveData<String>()
  val currentPw = MutableLiveData<String>()
  val changePw = MutableLiveData<String>()
  val changePwCheck = MutableLiveData<String>()
  val currentPwMsg = MutableLiveData<String>()
  val changePwMsg = MutableLiveData<String>()
  val changePwCheckMsg = MutableLiveData<String>()
  val errorText = MutableLiveData<String>()
  val changePwResponse = MutableLiveData<Response?>()
  val updatePwResponse = MutableLiveData<Response?>()

  fun doChangePw() = viewModelScope.launch {
    DialogUtil.showProgressDialog(repository.context)
    doChangePw(this@CancelOrderViewModel)
  }

  fun doUpdatePw() = viewModelScope.launch { doUpdatePw(this@CancelOrderViewModel) }
}
