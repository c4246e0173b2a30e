package com.talverex.simsale.repository

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.prefs.AppPrefs
import app.dialog.DialogUtil
import app.network.api.ApiService
import app.network.api.LiveApiService
import com.talverex.simsale.R
import com.talverex.simsale.data.Constant
import com.talverex.simsale.data.model.Page
import com.talverex.simsale.data.model.ResponseAlarm
import com.talverex.simsale.data.model.live.Live
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Each request is added to compositeDisposable, so it ends when the base repository disposes that
 * container.
 */
class LiveAPIRepository(context: Context) : BaseAPIRepository(context) {

    private val api by lazy {
        LiveApiService.create(context, null)
    }

    /**
     * This client uses its own base URL, unlike api, which passes null.
     */
    private val cndApi by lazy {
        LiveApiService.create(context = context, baseUrl = "https://gcdn.shop.example")
    }

    private val commonApi by lazy {
        ApiService.createService(context)
    }

    private val serviceId by lazy {
        AppPrefs.getAppName(context)
    }

    /**
     * Shows a progress dialog at once; both result paths dismiss it before emitting. Emits
     * response.date only when resultCode is 200, otherwise null.
     */
    fun checkAlarm(isAlarm: Boolean): LiveData<String> {
        DialogUtil.showProgressDialog(context)

        val liveData = MutableLiveData<String>()
        val token = AppPrefs.getAccessToken(context)
        val pid = AppPrefs.getPid(context)

        // isAlarm true sends flag 0, false sends flag 1.
        compositeDisposable.add(commonApi.checkAlarm(
                token = token,
                pid = pid,
                flag = if (isAlarm) 0 else 1,
                mediaType = "live",
                appVersion = Constant.VERSION_CODE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: ResponseAlarm? ->
                    DialogUtil.dismissProgressDialog()
                    // A null response and a null resultCode are both treated like a non-200 code.
                    val code = response?.resultCode
                    if (code != null) {
                        if (code == 200) {
                            liveData.value = response.date
                        } else {
                            liveData.value = null
                        }
                    } else {
                        liveData.value = null
                    }
                }) { t: Throwable? ->
                    DialogUtil.dismissProgressDialog()
                    // On failure, observers get null, the same value as a rejected response.
                    t?.printStackTrace()
                    liveData.value = null
                })
        return liveData
    }

    /**
     * No progress dialog here. Failures show a confirm dialog instead.
     */
    fun getOnAir(): LiveData<Page<Live>> {
        val liveData = MutableLiveData<Page<Live>>()

        // "max-age=0" goes to getOnAir as a cache-control value.
        compositeDisposable.add(cndApi.getOnAir("max-age=0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: Page<Live>? ->
                    if (response?.resultCode != null && response.resultCode == 200) {
                        liveData.value = response
                    } else {
                        // An empty or null resultMsg falls back to the generic network error text.
                        val msg = if (TextUtils.isEmpty(response?.resultMsg)) {
                            context.getString(R.string.msg_network_error)
                        } else {
                            response?.resultMsg
                        }

                        // Null is emitted only after the user confirms, so observers wait until
                        // the dialog is closed.
                        DialogUtil.showConfirmDialog(context, msg) { liveData.value = null }
                    }
                }) { t: Throwable? ->
                    t?.printStackTrace()
                    DialogUtil.showConfirmDialog(context, context.getString(R.string.msg_network_error)) { liveData.value = null }
                })
        return liveData
    }

}
