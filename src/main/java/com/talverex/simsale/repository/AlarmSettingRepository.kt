/*
 * Fetches alarm settings from the remote API and hands the outcome to the caller through LiveData.
 * The request goes out on the IO scheduler with the stored access token, and the answer arrives on
 * the main thread. The subscription joins the base class's compositeDisposable, so the lifecycle
 * destroy event cancels it.
 */
package com.talverex.simsale.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.prefs.AppPrefs
import app.alarm.request.AlarmSettingRequest
import app.dialog.DialogUtil
import app.network.api.ApiService
import com.talverex.simsale.R
import com.talverex.simsale.data.model.AlarmSettingResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AlarmSettingRepository(context: Context) : BaseAPIRepository(context) {

    private val api by lazy {
        ApiService.createService(context, "https://api.service.example")
    }

    fun fetchAlarmSettings(request: AlarmSettingRequest): LiveData<HashMap<String, AlarmSettingResponse>?> {
        val response = MutableLiveData<HashMap<String, AlarmSettingResponse>?>()

        val disposable = api
            .updateAlarmSetting(AppPrefs.getAccessToken(context), request.toQueryMap())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Only result code 200 counts as success, and the response is keyed by
                    // request.mode, so the map holds a single entry.
                    if (it.resultCode == 200) {
                        response.postValue(hashMapOf(Pair(request.mode, it)))
                    } else {
                        response.postValue(null)
                        DialogUtil.showUpdateDialog(context, context.getString(R.string.msg_network_error))
                    }
                },
                {
                    // On a transport failure the stored push setting is switched off before the
                    // caller gets null and the error dialog shows.
                    AppPrefs.setPushOnOff(context, false)
                    response.postValue(null)
                    it.printStackTrace()
                    DialogUtil.showUpdateDialog(context, context.getString(R.string.msg_network_error))
                }
            )

        compositeDisposable.add(disposable)

        return response
    }

}
