package app.account.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.BaseObservableViewModel
import com.talverex.simsale.data.model.FindId
import com.talverex.simsale.repository.AuthAPIRepository

class FindIdViewModel(val repository: AuthAPIRepository) : BaseObservableViewModel(), ViewModelProvider.Factory {

  override fun <T : ViewModel> create(modelClass: Class<T>): T = FindIdViewModel(repository) as T

  fun resetErrors() {
    phoneError.value = ""
    emailError.value = ""
  }

  var selectMenuType = MutableLiveData<Int>()
  @JvmField
  var name = MutableLiveData<String>()
  var messageText = MediatorLiveData<String>()

  var phoneInput = MutableLiveData<String>()
  var emailInput = MutableLiveData<String>()

  // The form's shared input and its error (phone or e-mail by tab), and the name error
  @JvmField
  val account = MutableLiveData<String>()
  @JvmField
  val accountError = MutableLiveData<String>()
  @JvmField
  val nameError = MutableLiveData<String>()

  var phoneError = MutableLiveData<String>()
  var emailError = MutableLiveData<String>()
  val searchTrigger = MutableLiveData<Boolean>()
  /**
   * Each searchTrigger value clears both error messages and starts a new lookup; switchMap drops
   * the previous result source.
   */
  val findResult: LiveData<FindId> =
    Transformations.switchMap(searchTrigger) {
      resetErrors()
      // A missing menu selection counts as index 0, so the lookup goes by phone number; any other
      // index means email.
      val index = selectMenuType.value ?: 0
      val type = if (index == 0) "mmbr_tlno" else "mail_adrs"
      // Null name or input is sent as an empty string rather than skipped.
      val value = (if (index == 0) phoneInput else emailInput).value ?: ""
      repository.searchId(type, name.value ?: "", value)
    }
}
