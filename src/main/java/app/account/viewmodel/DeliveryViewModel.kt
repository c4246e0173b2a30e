package app.account.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.callbacks.DeliveryManageCallback
import app.callbacks.DeliverySaveErrorConsumer
import app.callbacks.DeliverySaveSuccessConsumer
import app.callbacks.MyInfoErrorCallback
import app.callbacks.MyInfoFailureCallback
import app.callbacks.MyInfoStateHandler
import app.viewmodel.BaseObservableViewModel
import com.talverex.simsale.data.model.DeliveryManage
import com.talverex.simsale.data.model.DeliveryManage.DeliveriesContent
import com.talverex.simsale.data.model.Response
import com.talverex.simsale.repository.MyInfoRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Factory and ViewModel in one; create() builds a new DeliveryViewModel over the shared
 * repository.
 */
class DeliveryViewModel(private val repository: MyInfoRepository) :
        BaseObservableViewModel(),
        ViewModelProvider.Factory {

    val selectedDelivery = MutableLiveData<DeliveriesContent>()

    val dlplNm = MutableLiveData<String>()
    val rcpnNm = MutableLiveData<String>()
    val rcpnCpno = MutableLiveData<String>()
    @JvmField
    val rcplPscd = MutableLiveData<String>()
    val rcplBascAdrs = MutableLiveData<String>()
    val rcplDtlAdrs = MutableLiveData<String>()
    @JvmField
    val defaultChecked = MutableLiveData<Boolean>()

    val menuMapTrigger = MutableLiveData<HashMap<Int, DeliveriesContent>>()
    /**
     * Identity map over menuMapTrigger, so observers get each map put by putMenuItem().
     */
    val menuMap = Transformations.map(menuMapTrigger) {
        it
    }

    val loadListTrigger = MutableLiveData<Boolean>()
    val deliveryList = Transformations.switchMap(loadListTrigger) {
        // loadingState is cleared as soon as the request starts, not when the response arrives.
        loadingState.value = false
        val responseLiveData = MutableLiveData<Any?>()
        repository.api.getDeliveryList(repository.accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        DeliveryManageCallback(repository, responseLiveData),
                        MyInfoFailureCallback(repository, responseLiveData)
                ).also {
                    repository.compositeDisposable.add(it)
                }

        responseLiveData
    }

    val setDefaultTrigger = MutableLiveData<DeliveriesContent>()
    /**
     * The selected entry is changed in place to bascDlplYn = "Y" before posting, so the caller's
     * object also changes.
     */
    val setDefaultResult = Transformations.switchMap(setDefaultTrigger) {
        it.apply {
            bascDlplYn = "Y"
        }.run {
            repository.postDelivery(this)
        }
    }

    val deleteTrigger = MutableLiveData<Int>()
    /**
     * The trigger value is the delivery id passed to deleteDelivery.
     */
    val deleteResult = Transformations.switchMap(deleteTrigger) {
        val responseLiveData = MutableLiveData<Any?>()
        repository.api.deleteDelivery(repository.accessToken, it)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        MyInfoStateHandler(repository, responseLiveData),
                        MyInfoErrorCallback(repository, responseLiveData)
                ).also {
                    repository.compositeDisposable.add(it)
                }
        responseLiveData
    }

    @JvmField
    val updateTrigger = MutableLiveData<DeliveriesContent>()
    val updateResult = Transformations.switchMap(updateTrigger) {
        repository.postDelivery(it)
    }

    @JvmField
    val saveTrigger = MutableLiveData<DeliveriesContent>()
    val saveResult = Transformations.switchMap(saveTrigger) { content ->
        val responseLiveData = MutableLiveData<Response>()
        // Null fields go out as empty strings, and a null default flag goes out as "Y".
        repository.api.addDelivery(
                repository.accessToken,
                content.dlplNm ?: "",
                content.rcpnNm ?: "",
                content.rcpnCpno ?: "",
                content.rcplPscd ?: "",
                content.rcplBascAdrs ?: "",
                content.rcplDtlAdrs ?: "",
                content.bascDlplYn ?: "Y"
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        DeliverySaveSuccessConsumer(repository, responseLiveData),
                        DeliverySaveErrorConsumer(repository, responseLiveData)
                )
                .also {
                    repository.compositeDisposable.add(it)
                }

        responseLiveData
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DeliveryViewModel(repository) as T
    }

    /**
     * Sets loadingState to true, then triggers a list reload whose switchMap sets it back to false
     * right away.
     */
    fun enableEditing() {
        loadingState.value = true
        loadListTrigger.value = true
    }

    fun putMenuItem(menuType: Int, item: DeliveriesContent) {
        // Every call replaces the whole map with a single entry; earlier menu items are not kept.
        val menuMap = hashMapOf(
                menuType to item
        )
        menuMapTrigger.value = menuMap
    }

    /**
     * dlplSno comes from the selected delivery, so it is null for a new entry. The default flag is
     * "N" unless the box is explicitly checked.
     */
    fun buildContent(): DeliveriesContent {
        return DeliveriesContent(
                selectedDelivery.value?.dlplSno,
                dlplNm.value,
                rcpnNm.value,
                rcpnCpno.value,
                rcplPscd.value,
                rcplBascAdrs.value,
                rcplDtlAdrs.value,
                bascDlplYn = if (defaultChecked.value == true) "Y" else "N"
        )
    }
}
