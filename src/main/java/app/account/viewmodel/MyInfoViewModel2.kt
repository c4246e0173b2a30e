/*
 * Holds the member-info screen's texts and delivery list, and relays view clicks. A click goes
 * into the private clickedView, and clickedViewData maps it through ViewTransform, so observers
 * receive the same View. The class is also its own ViewModelProvider.Factory, building a new
 * instance over the same repository.
 */
package app.account.viewmodel

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.viewmodel.BaseObservableViewModel
import com.talverex.simsale.data.model.MyInfoManage
import com.talverex.simsale.repository.MyInfoRepository
import java.util.ArrayList

class MyInfoViewModel2(val repository: MyInfoRepository) :
  BaseObservableViewModel(), ViewModelProvider.Factory {

  /**
   * Ignores modelClass and always builds a MyInfoViewModel2.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return MyInfoViewModel2(repository) as T
  }

  @JvmField
  val nameText = MutableLiveData<String>()
  @JvmField
  val phoneText = MutableLiveData<String>()
  @JvmField
  val addressText = MutableLiveData<String>()
  @JvmField
  val emailText = MutableLiveData<String>()
  /** The update form binding's names for the texts above, as loadMyInfoManage fills them (phoneText holds the name, addressText the number). */
  val name: MutableLiveData<String> get() = phoneText
  val phone: MutableLiveData<String> get() = addressText
  val email: MutableLiveData<String> get() = emailText
  @JvmField
  val deliveries = MutableLiveData<ArrayList<MyInfoManage.DeliveriesContent>>()

  /**
   * The signal the logout job sends to LogoutConsumer.
   */
  val logoutRequest = true
  private val clickedView = MutableLiveData<View>()
  /**
   * The mapping observes clickedView only while clickedViewData is observed; a click set before
   * then arrives as the latest value once an observer attaches.
   */
  val clickedViewData: LiveData<View?> =
    Transformations.map(clickedView, ViewTransform())

  fun onViewClicked(v: View) {
    clickedView.value = v
  }
}
