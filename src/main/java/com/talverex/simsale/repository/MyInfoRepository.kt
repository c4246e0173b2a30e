/*
 * Loads the member's my page and the recently viewed products stored on this device, and sends
 * delivery-address changes. Each method returns a LiveData that its Rx chain fills later on the
 * main thread. Network calls run on the io scheduler through api, which is built on first use. The
 * my-page result gets its recentProduct list from db before it is posted. The network methods post
 * null and show a network-error dialog when the request fails.
 */
package com.talverex.simsale.repository

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.dialog.DialogUtil
import app.network.api.ApiService
import app.prefs.AppPrefs
import com.talverex.simsale.R
import com.talverex.simsale.data.AppDatabase
import com.talverex.simsale.data.Constant
import com.talverex.simsale.data.model.DeliveryManage
import com.talverex.simsale.data.model.MyInfo
import com.talverex.simsale.data.model.Response
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class MyInfoRepository(context: Context) : BaseAPIRepository(context) {

    /**
     * Built on first access and then reused, so every call on this repository shares one
     * ApiService.
     */
    val api: ApiService by lazy {
        // The default base is overridden by the fixed service host
        var baseURL = Constant.DEV_BASE
        baseURL = "https://new.store.example"

        ApiService.createService(
            context,
            baseURL
        )
    }

    /**
     * Read once on first use through lazy, so a token saved to AppPrefs later is not seen by this
     * instance, whereas ReviewRepository reads the token on every call.
     */
    val accessToken by lazy {
        AppPrefs.getAccessToken(context)
    }

    val db by lazy {
        AppDatabase.getInstance(context).productDao()
    }

    /**
     * Comes from recentDao(), the same source ReviewRepository uses for its review drafts, so
     * removeTempReview acts on that data.
     */
    val tmpReviewDao by lazy {
        AppDatabase.getInstance(context).recentDao()
    }

    /**
     * The member's my page (mmbr_mypage.php). The recently viewed products are kept only on this
     * device, so they are read from the database and put into the answer. Null when the request
     * fails.
     */
    fun getMyInfoLiveData(): LiveData<MyInfo?> {
        val liveData = MutableLiveData<MyInfo?>()

        // The map sits before observeOn, so the database read that fills recentProduct runs on the
        // io thread along with the request, never on the main thread.
        val disposable = api.getMyPage(accessToken)
            .subscribeOn(Schedulers.io())
            .map { response -> response.apply { recentProduct = db.getRecentProductInfos() } }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                liveData.value = response
                // The response is posted before this check, so observers get it even when
                // resultCode is not 200. The dialog then shows resultMsg, or the network-error
                // string when resultMsg is null.
                if (response.resultCode != 200) {
                    DialogUtil.showUpdateDialog(
                        context,
                        response.resultMsg ?: context.getString(R.string.msg_network_error)
                    )
                }
            }, { th ->
                liveData.value = null

                th.printStackTrace()

                DialogUtil.showUpdateDialog(
                    context,
                    context.getString(R.string.msg_network_error)
                )
            })
        compositeDisposable.add(disposable)
        return liveData
    }

    /**
     * The products viewed on this device, newest first, for a guest's my page.
     */
    fun getRecentProductLiveData(): LiveData<List<MyInfo.RecentProduct>> {
        val liveData = MutableLiveData<List<MyInfo.RecentProduct>>()

        // fromCallable defers the query until subscription, so it runs on io. On an error only the
        // stack trace is printed and liveData is never set, so observers receive no value at all.
        val disposable = Single.fromCallable { db.getRecentProductInfos() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ liveData.value = it }, { it.printStackTrace() })
        compositeDisposable.add(disposable)
        return liveData
    }

    fun postDelivery(
        item: DeliveryManage.DeliveriesContent
    ): LiveData<Response> {
        val liveData = MutableLiveData<Response>()

        // Missing fields are replaced before sending. For example, an item with null dlplSno and
        // null bascDlplYn goes out as address number 0 with the flag Y, and its null text fields
        // as empty strings.
        val disposable =
            api.changeDelivery(
                authToken = accessToken,
                dlplSno = item.dlplSno ?: 0,
                dlplNm = item.dlplNm ?: "",
                rcpnNm = item.rcpnNm ?: "",
                rcpnCpno = item.rcpnCpno ?: "",
                rcplPscd = item.rcplPscd ?: "",
                rcplBascAdrs = item.rcplBascAdrs ?: "",
                rcplDtlAdrs = item.rcplDtlAdrs ?: "",
                bascDlplYn = item.bascDlplYn ?: "Y"
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    liveData.value = response
                    // As in getMyInfoLiveData, a non-200 response is still posted to observers
                    // before the message dialog appears.
                    if (response.resultCode != 200) {
                        DialogUtil.showUpdateDialog(
                            context,
                            response.resultMsg ?: context.getString(R.string.msg_network_error)
                        )
                    }
                }, { th ->
                    liveData.value = null

                    th.printStackTrace()

                    DialogUtil.showUpdateDialog(
                        context,
                        context.getString(R.string.msg_network_error)
                    )
                })
        compositeDisposable.add(disposable)
        return liveData
    }

    /**
     * Logs out on this device: the stored login and tokens go.
     */
    fun logout() {
        AppPrefs.clearLogin(context)
    }

    /**
     * Drops the review drafts of the member who logged out (the dao's count() empties the table).
     */
    fun removeTempReview() {
        tmpReviewDao.count()
    }
}
