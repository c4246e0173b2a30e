package app.account.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.BaseObservableViewModel
import com.talverex.simsale.data.model.Response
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

  var menuType = MutableLiveData<Int>()
  var selectedReason = MutableLiveData<String>()
  val reasonText = MutableLiveData<String>()
  val detailText = MutableLiveData<String>()
  val bankName = MutableLiveData<String>()
  val accountNumber = MutableLiveData<String>()
  val resetTrigger = MutableLiveData<Boolean>()
  val refundName = MutableLiveData<String>()
  val refundPhone = MutableLiveData<String>()
  val refundBank = MutableLiveData<String>()
  val refundAccount = MutableLiveData<String>()
  val cancelInfo = MutableLiveData<String>()
  val cancelReason = MutableLiveData<String>()
  val cancelMessage = MutableLiveData<String>()
  val cancelDate = MutableLiveData<String>()
  val cancelStatus = MutableLiveData<String>()
  val cancelNote = MutableLiveData<String>()
  val cancelMemo = MutableLiveData<String>()
  val cancelCode = MutableLiveData<String>()
  val cancelResponse = MutableLiveData<Response>()
  val refundResponse = MutableLiveData<Response>()
  val orderNumber = MutableLiveData<String>()
  val orderName = MutableLiveData<String>()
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
}
