/*
 * Runs the repository's refund call each time loadTrigger is set and exposes the response as
 * resultData.
 */
package app.account.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.BaseObservableViewModel
import com.talverex.simsale.data.model.Response
import com.talverex.simsale.repository.AuthAPIRepository

class RefundViewModel(val repository: AuthAPIRepository) : BaseObservableViewModel(), ViewModelProvider.Factory {

  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return RefundViewModel(repository) as T
  }

  val isLoading = MutableLiveData<Boolean>()
  val loadTrigger = MutableLiveData<Boolean>()
  /**
   * switchMap drops the previous call's LiveData, so only the latest refund's result reaches
   * observers.
   */
  val resultData: LiveData<Response> =
    Transformations.switchMap(loadTrigger) {
      repository.refund()
    }
}
