/*
 * Drives the settings screen's app info, alarm settings and selected setting item, each through
 * its own MutableLiveData and switchMap or map. refresh() sets loadingState to true and posts to
 * the private settingTrigger. The switchMap body then sets loadingState to false and calls
 * getAppInfo with the stored access token, pid and Constant.VERSION_CODE. Alarm settings come
 * straight from alarmSettingRepository for each AlarmSettingRequest. The class is also its own
 * ViewModelProvider.Factory, built from the same three repositories.
 */
package app.support.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.main.core.callbacks.SettingAppInfoCallback
import app.prefs.AppPrefs
import app.alarm.request.AlarmSettingRequest
import app.callbacks.CommonErrorCallback
import app.viewmodel.BaseObservableViewModel
import com.talverex.simsale.data.Constant
import com.talverex.simsale.data.model.AlarmSettingResponse
import com.talverex.simsale.data.model.SettingAppInfo
import com.talverex.simsale.data.model.SettingItem
import com.talverex.simsale.repository.AlarmSettingRepository
import com.talverex.simsale.repository.AuthAPIRepository
import com.talverex.simsale.repository.SettingRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

class SettingViewModel(
    private val authRepository: AuthAPIRepository,
    private val settingRepository: SettingRepository,
    private val alarmSettingRepository: AlarmSettingRepository
): BaseObservableViewModel(), ViewModelProvider.Factory {

    /**
     * This trigger is private, so refresh() is the only way to request the app info.
     */
    private val settingTrigger = MutableLiveData<Boolean>()
    val appInfo: LiveData<SettingAppInfo> = Transformations.switchMap(settingTrigger) {
        loadingState.setValue(false)
        val result = MutableLiveData<SettingAppInfo>()
        // The token and pid are read from AppPrefs on every request, so they follow whatever
        // AppPrefs holds at refresh time.
        val disposable = settingRepository.api.getAppInfo(AppPrefs.getAccessToken(settingRepository.context), AppPrefs.getPid(settingRepository.context), Constant.VERSION_CODE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        SettingAppInfoCallback(settingRepository, result),
                        CommonErrorCallback(settingRepository, result),
                        Functions.EMPTY_ACTION,
                        Functions.emptyConsumer()
                )

        // Registering the subscription lets the setting repository dispose of it. The returned
        // LiveData stays empty until a callback sets it.
        settingRepository.compositeDisposable.add(disposable)
        return@switchMap result
    }

    val alarmSettingRequest = MutableLiveData<AlarmSettingRequest>()
    val alarmSettings: LiveData<HashMap<String, AlarmSettingResponse>> = Transformations.switchMap(alarmSettingRequest) {
        // The repository supplies the LiveData directly, and a newer request makes switchMap drop
        // the previous one's results.
        return@switchMap alarmSettingRepository.fetchAlarmSettings(it)
    }

    private val settingItemRequest = MutableLiveData<SettingItem>()
    val settingItem: LiveData<SettingItem> = Transformations.map(settingItemRequest) { it }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored, and the new instance receives the same three repositories.
        return SettingViewModel(authRepository, settingRepository, alarmSettingRepository) as T
    }

    // Shows the loading state and requests the app info again
    fun refresh() {
        // The loading state is set before the trigger, since the switchMap body calls
        // loadingState.setValue(false) when it starts the request.
        loadingState.setValue(true)
        // postValue hands the value to the main thread later, so the switchMap body runs after
        // refresh returns. Several posts made before delivery collapse to the last one, which
        // sends a single request.
        settingTrigger.postValue(true)
    }

    fun setItem(item: SettingItem) {
        // postValue works from any thread, and settingItem emits once the main thread handles the
        // value.
        settingItemRequest.postValue(item)
    }
}
