/*
 * Fetches live broadcast data (alarm toggle, on-air page, live home with VOD, replays, schedule,
 * watch list and watch removal) and hands each result to the caller in a new LiveData. Each
 * request runs on the io scheduler, delivers on the Android main thread and is added to the
 * inherited compositeDisposable. The lazily built services and the cached serviceId are shared by
 * all calls. checkAlarm and getOnAir write their results themselves; the other methods pass the
 * repository and the LiveData to callback objects.
 */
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
import androidx.lifecycle.map
import app.callbacks.DeleteWatchCallback
import app.callbacks.DeleteWatchErrorCallback
import app.callbacks.ReplayErrorAction
import app.callbacks.ReplaySuccessAction
import app.callbacks.ScheduleErrorAction
import app.callbacks.ScheduleSuccessAction
import app.callbacks.StringMapTypeToken
import app.callbacks.WatchListCallback
import app.callbacks.WatchListErrorCallback
import app.shop.core.remote.MainWithVodCallback
import app.shop.core.remote.MainWithVodErrorCallback
import app.shop.core.remote.VodCallback
import com.talverex.simsale.data.model.Query
import com.talverex.simsale.data.model.ResponseContents
import com.talverex.simsale.data.model.live.Home
import com.talverex.simsale.data.model.live.HomeVod
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.functions.BiFunction
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LiveAPIRepository(context: Context) : BaseAPIRepository(context) {

    /**
     * Built from the context on first use and then reused. getLiveList, getReplayList,
     * getScheduleList, getWatchList and deleteLives all go through it.
     */
    private val api by lazy {
        LiveApiService.create(context, null)
    }

    /**
     * Same service type as api but bound to a fixed base URL; only getOnAir uses it.
     */
    private val cndApi by lazy {
        LiveApiService.create(context = context, baseUrl = "https://gcdn.shop.example")
    }

    /**
     * General service used by checkAlarm and by the VOD requests of getLiveList and
     * getLiveRefreshList.
     */
    private val commonApi by lazy {
        ApiService.createService(context)
    }

    /**
     * Read from preferences once and cached for the life of this repository, so a later change to
     * the stored app name is not seen here.
     */
    private val serviceId by lazy {
        AppPrefs.getAppName(context)
    }

    /**
     * Sends the alarm switch for the stored pid. The flag is inverted: isAlarm true sends onoff 0,
     * and false sends 1. The progress dialog is dismissed on both the success path and the error
     * path.
     */
    fun checkAlarm(isAlarm: Boolean): LiveData<String> {
        DialogUtil.showProgressDialog(context)

        val liveData = MutableLiveData<String>()
        val token = AppPrefs.getAccessToken(context)
        val pid = AppPrefs.getPid(context)

        compositeDisposable.add(commonApi.checkAlarm(
                accessToken = token,
                pid = pid,
                onoff = if (isAlarm) 0 else 1,
                mode = "live",
                dvType = Constant.VERSION_CODE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: ResponseAlarm? ->
                    DialogUtil.dismissProgressDialog()
                    // A null response, a missing code and a non-200 code all emit null. For
                    // example, 200 emits response.date, while 500 emits null.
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
                    // The error is printed and then reported as null, the same value a rejected
                    // response gives.
                    t?.printStackTrace()
                    liveData.value = null
                })
        return liveData
    }

    /**
     * Emits the page only when resultCode is 200. Otherwise an update dialog is shown, and null is
     * set inside the lambda given to showUpdateDialog, so observers get null only when that lambda
     * runs.
     */
    fun getOnAir(): LiveData<Page<Live>> {
        val liveData = MutableLiveData<Page<Live>>()

        compositeDisposable.add(cndApi.getLiveOnAir("max-age=0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response: Page<Live>? ->
                    if (response?.resultCode != null && response.resultCode == 200) {
                        liveData.value = response
                    } else {
                        // TextUtils.isEmpty is true for both null and "", so a null response or a
                        // blank resultMsg falls back to the network-error text.
                        val msg = if (TextUtils.isEmpty(response?.resultMsg)) {
                            context.getString(R.string.msg_network_error)
                        } else {
                            response?.resultMsg
                        }

                        DialogUtil.showUpdateDialog(context, msg) { liveData.value = null }
                    }
                }) { t: Throwable? ->
                    t?.printStackTrace()
                    DialogUtil.showUpdateDialog(context, context.getString(R.string.msg_network_error)) { liveData.value = null }
                })
        return liveData
    }


    /**
     * The live home (on-air, replay and schedule rows) together with the first VOD page of the
     * query. Observers get null when either request fails.
     */
    fun getLiveList(query: Query): LiveData<Pair<Home?, HomeVod?>?> {
        val liveData = MutableLiveData<Pair<Home?, HomeVod?>?>()
        // zip waits for both sources and pairs their first emissions. If either one errors, the
        // combined stream errors and only MainWithVodErrorCallback is called. getVod is turned
        // into a Flowable with LATEST backpressure so it can be zipped.
        compositeDisposable.add(Flowable.zip(api.getMain(serviceId),
                commonApi.getVod(vodParams(query)).toFlowable(BackpressureStrategy.LATEST),
                BiFunction<ResponseContents<Home>, HomeVod, Pair<ResponseContents<Home>, HomeVod>> { main, vod -> Pair(main, vod) })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(MainWithVodCallback(this, liveData), MainWithVodErrorCallback(this, liveData)))
        return liveData
    }

    /**
     * The next VOD page of the query, without the live home.
     */
    fun getLiveRefreshList(query: Query): LiveData<HomeVod?> {
        // Uses the same VOD request and error callback as getLiveList, but with VodCallback, since
        // there is no home response to pair with.
        val liveData = MutableLiveData<HomeVod?>()
        compositeDisposable.add(commonApi.getVod(vodParams(query))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(VodCallback(this, liveData), MainWithVodErrorCallback(this, liveData)))
        return liveData
    }

    /**
     * Because both VOD methods build their parameters here, the same query sends the same string
     * map through the inherited mapper.
     */
    private fun vodParams(query: Query): Map<String, String> = mapper.convertValue(query, StringMapTypeToken())

    /**
     * Replays in the given order ("recent" or "popular"), from offset on.
     */
    fun getReplayList(orderBy: String, offset: Int, pageSize: Int): LiveData<Page<Live>?> {
        val liveData = MutableLiveData<Page<Live>?>()
        compositeDisposable.add(api.getReplayList(serviceId, orderBy, offset, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ReplaySuccessAction(this, liveData), ReplayErrorAction(this, liveData)))
        return liveData
    }

    /**
     * The broadcasts scheduled from today on, every day's lives in one page.
     */
    fun getScheduleList(): LiveData<Page<Live>?> {
        val liveData = MutableLiveData<Page<Live>?>()
        // Formatted with the device clock and default time zone, so the start date follows the
        // device, not the server.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.KOREA).format(Date())
        compositeDisposable.add(api.getSchedule(serviceId, today, 7)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ScheduleSuccessAction(this, liveData), ScheduleErrorAction(this, liveData)))
        return liveData
    }

    /**
     * The member's watch list (the lives they asked to be told about), from offset on.
     */
    fun getWatchList(offset: Int, pageSize: Int): LiveData<Page<Live>?> {
        val liveData = MutableLiveData<Page<Live>?>()
        // The access token is read on every call rather than cached like serviceId.
        compositeDisposable.add(api.getWatchList(AppPrefs.getAccessToken(context), uuid, serviceId, offset, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(WatchListCallback<Page<Live>>(this, liveData), WatchListErrorCallback(this, liveData)))
        return liveData
    }

    /**
     * Removes the lives from the watch list. Emits true once the server has removed them.
     */
    fun deleteLives(sno: List<String>): LiveData<Boolean> {
        DialogUtil.showProgressDialog(context)
        val liveData = MutableLiveData<Any?>()
        compositeDisposable.add(api.unwatch(AppPrefs.getAccessToken(context), sno)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(DeleteWatchCallback(this, liveData), DeleteWatchErrorCallback(this, liveData)))
        // Only a value equal to true maps to true; null or any other value maps to false.
        return liveData.map { it == true }
    }
}
