/*
 * Wraps the app's REST and live-broadcast APIs and turns each RxJava call into a LiveData that a
 * screen observes. Each method builds its request from stored preferences such as the access
 * token, uuid and service id. It runs the request on the io scheduler, switches to the main thread
 * and sets either the answer or null, often with a network-error dialog. Every subscription goes
 * into the compositeDisposable inherited from the base class, so clearing or disposing it cancels
 * all pending calls of this repository. The companion's subscribeVersion is the shared handler for
 * start-up answers, writing them into the "pref" shared preferences, Room and AppPrefs; login()
 * feeds the start-up requests through it in a fixed order.
 */
package com.talverex.simsale.repository

import app.callbacks.AddCartErrorCallback
import app.prefs.AppPrefs
import app.callbacks.CouponCheckCallback
import app.callbacks.RestockNotifyCallback
import app.data.viewmodel.ProductViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.talverex.simsale.data.model.Product
import com.talverex.simsale.data.model.ProductDetail
import com.talverex.simsale.data.model.RecommendProductList
import com.talverex.simsale.data.model.request.AddCart
import com.talverex.simsale.data.model.request.BuyOptions
import com.talverex.simsale.data.model.request.BuyProduct
import com.talverex.simsale.data.model.request.RestockOptions
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.edit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fasterxml.jackson.core.type.TypeReference
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import com.talverex.simsale.R
import com.talverex.simsale.data.AppDatabase
import com.talverex.simsale.data.Constant
import com.talverex.simsale.data.model.Banner
import com.talverex.simsale.data.model.CategoryInfo
import com.talverex.simsale.data.model.Check
import com.talverex.simsale.data.model.CsInfo
import com.talverex.simsale.data.model.CsView
import com.talverex.simsale.data.model.Login
import com.talverex.simsale.data.model.MenuInfo
import com.talverex.simsale.data.model.Page
import com.talverex.simsale.data.model.Query
import com.talverex.simsale.data.model.Response
import com.talverex.simsale.data.model.ResponseContents
import com.talverex.simsale.data.model.Restock
import com.talverex.simsale.data.model.Special
import com.talverex.simsale.data.model.Splash
import com.talverex.simsale.data.model.Version
import com.talverex.simsale.data.model.entity.Category
import com.talverex.simsale.data.model.live.Live
import com.talverex.simsale.util.Util
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import app.network.api.ApiService
import app.network.api.LiveApiService
import app.api.LiveTime
import app.dialog.DialogUtil

/**
 * Adds lazily built API clients and the database on top of BaseAPIRepository, the source of
 * context, compositeDisposable, mapper, uuid and fbAnalytics as they are used here.
 */
open class CommonAPIRepository(context: Context) : BaseAPIRepository(context) {
    /**
     * Log tag used by subscribeVersion.
     */
    val tag = CommonAPIRepository::class.java.simpleName

    /**
     * The handlers take the repository as their first argument rather than using this, so they can
     * be called from outside as plain static functions.
     */
    companion object {

        /** Hands an answer that is not the version's on to its emitter: a success as it is, anything else as null. */
        @JvmStatic
        fun handleResponse(it: CommonAPIRepository, emitter: MutableLiveData<Response?>, response: Response,
                           isCacheData: Boolean) {
            // postValue rather than setValue lets a background thread call this; if several posts
            // happen before the main thread runs, observers see only the last one.
            emitter.postValue(if (response.resultCode == 200) response else null)
        }

        /**
         * API 호출 response의 공통 처리
         */
        @JvmStatic
        fun subscribeVersion(it: CommonAPIRepository,
                             result: MutableLiveData<Boolean>,
                             response: Response,
                             isCacheData: Boolean) {
            // Branches are tried in order and the first match wins. Every typed branch except
            // Login and Banner also needs resultCode 200, so a typed answer with another code
            // moves on to the later branches and, if none matches, ends in the final else.
            when {
                response is Splash && response.resultCode == 200 -> {
                    // Written only when the content is non-empty; an empty or null splash list
                    // leaves the previously stored splashInfo in place.
                    if (response.content.isNullOrEmpty().not()) {
                        it.context.getSharedPreferences("pref", Context.MODE_PRIVATE)
                            .edit() {
                                putString(
                                    "splashInfo",
                                    Gson().toJson(response.content)
                                )
                            }
                    }
                }

                response is MenuInfo && response.resultCode == 200 -> {
                    it.setMenu(response)
                }

                response is Version && response.resultCode == 200 -> {
                    it.context.getSharedPreferences("pref", Context.MODE_PRIVATE).edit {
                        putString("versionInfo", Gson().toJson(response))
                        // Each autoplay flag is stored as true only when the server value is
                        // exactly "0"; any other value, including null, stores false. For example,
                        // cfVodGlstAutoPlayYn "0" gives autoPlayList true, and "1" gives false.
                        putBoolean("autoPlayList", response.cfVodGlstAutoPlayYn == "0")
                        putBoolean("autoPlayDetail", response.cfVodGdtlAutoPlayYn == "0")
                        putBoolean("autoPlayReview", response.cfVodRvewAutoPlayYn == "0")
                        putBoolean("autoPlayHome", response.cfHmmnListAutoPlayYn == "0")
                        putString("timesaleBadge", response.cfTmslDlimBadgImg)
                        // The 오늘출발 tab shows its list only while the server offers same-day shipping.
                        putBoolean("todayDelivery", response.isShiptoday == true)
                        try {
                            // A null value stores 0; if the conversion throws, timesaleBadgeTime
                            // keeps its old value while the other keys in this same edit are still
                            // applied.
                            putInt("timesaleBadgeTime", response.cfTmslDlimBadgDsplTmmm?.toInt() ?: 0)
                        } catch (ignored: Exception) {
                        }
                    }

                    // Only 0 skips the update prompt; 1 and every other value take the same dialog
                    // path.
                    when (response.versionUpdate) {
                        0 -> Log.i(it.tag, "No update...")
                        1 -> {
                            (it.context as? AppCompatActivity)?.apply {
                                // Disposing, unlike clearing, is final in RxJava. It cancels every
                                // pending call of this repository, including the rest of the
                                // login() chain, and any call added afterwards is disposed at
                                // once. The start-up result therefore never arrives, and the only
                                // way on is the dialog.
                                it.compositeDisposable.dispose()
                                runOnUiThread {
                                    // Inside this apply, this is the activity and it is still the
                                    // repository; confirming opens the store and finishes the
                                    // activity.
                                    DialogUtil.showUpdateDialog(this, response.msg, confirmListener = {
                                        // 마켓으로 이동
                                        Util.openPlayStore(it.context)
                                        finish()
                                    })
                                }
                            } ?: kotlin.run {
                                // Without an activity no dialog is shown and the composite keeps
                                // running; the server message is shown as a toast and the store
                                // opens directly.
                                Toast.makeText(it.context, response.msg, Toast.LENGTH_SHORT).show()
                                Util.openPlayStore(it.context)
                            }
                        }
                        else -> {
                            (it.context as? AppCompatActivity)?.apply {
                                it.compositeDisposable.dispose()
                                runOnUiThread {
                                    DialogUtil.showUpdateDialog(this, response.msg, confirmListener = {
                                        Util.openPlayStore(it.context)
                                        finish()
                                    })
                                }
                            } ?: kotlin.run {
                                Toast.makeText(it.context, response.msg, Toast.LENGTH_SHORT).show()
                                Util.openPlayStore(it.context)
                            }
                        }
                    }
                }

                response is Login -> {
                    when (response.resultCode) {
                        200 -> {
                            // On 200 the answer's refresh and access tokens are stored, the login
                            // body is kept, and Crashlytics gets the member id, or an empty string
                            // when the server sent none.
                            AppPrefs.saveTokens(
                                it.context,
                                response.refreshToken,
                                response.accessToken
                            )
                            AppPrefs.saveLogin(it.context, response)
                            FirebaseCrashlytics.getInstance().setUserId(response.mmbrId ?: "")
                            result.value = true
                        }
                        in 400..500 -> {
                            // Codes 400 to 500 inclusive blank the stored tokens but still report
                            // true, so start-up carries on with no login.
                            AppPrefs.saveTokens(
                                it.context,
                                "",
                                ""
                            )
                            result.value = true
                        }
                        else -> {
                            // Any other code, such as 0 or 503, also blanks the tokens but sets no
                            // result. The dialog shows the server message, or the network-error
                            // text when that is empty, and confirming finishes the activity.
                            AppPrefs.saveTokens(
                                it.context,
                                "",
                                ""
                            )
                            Log.e(it.tag, "Response Error: $response")
                            (it.context as? AppCompatActivity)?.runOnUiThread {
                                DialogUtil.showUpdateDialog(
                                    it.context,
                                    if (TextUtils.isEmpty(response.resultMsg))
                                        it.context.getString(R.string.msg_network_error)
                                    else
                                        response.resultMsg,
                                    confirmListener = {
                                        (it.context as? AppCompatActivity)?.finish()
                                    }
                                )
                            }
                        }
                    }
                }

                response is ResponseContents<*> && response.resultCode == 200 -> {
                    // Formatted in the device's default time zone, so the key looked up is today's
                    // date as the device sees it.
                    val todayStr = SimpleDateFormat("yyyy-MM-dd", Locale.KOREA).format(Date())
                    (response.contents as? Map<*, *>)?.let { map ->
                        if (map.containsKey(todayStr)) {
                            // A value under today's key that is not a list, or a null item in it,
                            // throws here, outside the try below. When this runs from login()'s
                            // subscriber, that throw goes to the chain's error handler and its
                            // dialog.
                            val list: List<Live> = (map[todayStr] as List<*>).map { item ->
                                it.mapper.convertValue(item!!, object : TypeReference<Live>() {})
                            }
                            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA)
                            it.context.getSharedPreferences("pref", Context.MODE_PRIVATE).edit {
                                try {
                                    // Each live becomes a LiveTime holding its start and end in
                                    // epoch milliseconds, its sno and today's key. A time that
                                    // does not parse, or a null sno, drops the whole list and
                                    // leaves the previous todayLiveTime stored.
                                    putString("todayLiveTime", Gson().toJson(list.map { live ->
                                        LiveTime(
                                            simpleDateFormat.parse(live.startDatetime).time,
                                            simpleDateFormat.parse(live.endDatetime).time,
                                            live.sno!!,
                                            todayStr
                                        )
                                    }))
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                            }
                        }
                    }
                    // The preferences are updated either way; result is only touched for an answer
                    // not marked as cache data.
                    if(!isCacheData) {
                        result.value = true
                    }
                }

                response is CategoryInfo && response.resultCode == 200 -> {
                    // Flattens the three-level tree depth-first, with each top category followed
                    // by its second level and each of those by its third. The parent code is empty
                    // at the top and the direct parent's cateCd below it, and depth is 0, 1 or 2.
                    // For example, top A with children B and C, where B has child D, gives
                    // A(0,""), B(1,A), D(2,B), C(1,A).
                    val list = arrayListOf<Category>()
                    response.category?.forEach { category1 ->
                        list.add(
                            Category(
                                category1.cateCd, category1.cateNm, category1.topDpstCd, category1.topDpstWrds,
                                category1.bttmDpstCd, category1.bttmDpstWrds, category1.imgUrl, "", 0
                            )
                        )
                        category1.cate2depth?.forEach { category2 ->
                            list.add(
                                Category(
                                    category2.cateCd, category2.cateNm, category2.topDpstCd, category2.topDpstWrds,
                                    category2.bttmDpstCd, category2.bttmDpstWrds, category2.imgUrl, category1.cateCd, 1
                                )
                            )
                            category2.cate3depth?.forEach { category3 ->
                                list.add(
                                    Category(
                                        category3.cateCd, category3.cateNm, category3.topDpstCd, category3.topDpstWrds,
                                        category3.bttmDpstCd, category3.bttmDpstWrds, category3.imgUrl, category2.cateCd, 2
                                    )
                                )
                            }
                        }
                    }
                    // The table is replaced only when the answer has categories, so a null or
                    // empty tree keeps the stored rows. Deleting first means a category the server
                    // no longer sends disappears.
                    if(list.isNotEmpty()) {
                        it.getDb().categoryDao()
                            .deleteAll()
                        it.getDb().categoryDao().insertAll(*list.toTypedArray())
                    }
                    // Gift themes are saved whatever the category list held.
                    AppPrefs.saveGiftTemas(it.context, response.giftTema)
                    if(!isCacheData) {
                        result.value = true
                    }
                }

                response is Banner -> {
                    // Banners are saved without any check of resultCode.
                    AppPrefs.saveBanner(it.context, response)
                }

                else -> {
                    (it.context as? AppCompatActivity)?.also {
                        // Inside also, it is the activity, not the repository; when the context is
                        // not an activity, nothing is shown.
                        DialogUtil.showUpdateDialog(it, it.getString(R.string.msg_network_error), confirmListener = {
                            it.finish()
                        })
                    }
                }
            }
        }
    }

    /**
     * The getter is exposed to Java as apiService(); getApi() returns this same instance, which is
     * created on first use.
     */
    @get:JvmName("apiService")
    val api: ApiService by lazy { ApiService.createService(context) }

    /**
     * Live-broadcast client built with null as its second argument; it serves the schedule and the
     * per-product live lookups.
     */
    private val productApi: LiveApiService by lazy { LiveApiService.create(context, null) }

    /**
     * A second live client bound to a fixed CDN host; only getOnAir uses it.
     */
    private val cdnApi: LiveApiService by lazy { LiveApiService.create(context, "https://gcdn.store.example") }

    @get:JvmName("database")
    private val db: AppDatabase by lazy { AppDatabase.getInstance(context) }

    /**
     * Read from preferences once, on first use, so a later change to the stored app name is not
     * seen by this repository.
     */
    private val serviceId by lazy { AppPrefs.getAppName(context) }

    fun getApi() = api

    fun logEvent(name: String, bundle: Bundle) {
        fbAnalytics.logEvent(name, bundle)
    }

    fun getDb() = db

    /**
     * Start-up load: splash image, version, menus, banners, categories and today's live schedule,
     * then the automatic login. Every response goes through subscribeVersion; the menus and
     * categories are written to Room off the main thread, passed as cache data so that only the
     * login decides the result. Emits once, when all have been handled.
     */
    fun login(): LiveData<Boolean> {
        // result is what callers observe, while loaded is what subscribeVersion writes. This keeps
        // the caller from seeing true before the whole chain has completed.
        val result = MutableLiveData<Boolean>()
        val loaded = MutableLiveData<Boolean>()
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.KOREA).format(Date())
        // concat subscribes to these one after another in list order, so autoLogin runs only after
        // menus and categories are stored, and an error in any request stops the ones after it.
        val requests = listOf<Observable<out Response>>(
            api.getSplash(Constant.DEVICE_TYPE),
            api.getVersionInfo(uuid, Constant.DEVICE_TYPE),
            api.getMenuInfo(AppPrefs.getAccessToken(context)),
            api.getBannerList("all", false),
            api.getCategories(null),
            productApi.getSchedule(serviceId, today, 20).toObservable(),
            api.autoLogin(AppPrefs.getRefreshToken(context), AppPrefs.getAccessToken(context), uuid, Constant.DEVICE_TYPE)
        )
        // doOnNext runs before observeOn, so menu and category answers are handled on the io
        // thread, and the subscriber skips them to avoid handling them twice. On completion result
        // becomes true only if loaded was set, which here happens only for a login answer of 200
        // or 400 to 500; any other login code leaves result empty.
        compositeDisposable.add(
            Observable.concat(requests)
                .subscribeOn(Schedulers.io())
                .doOnNext { if (it is MenuInfo || it is CategoryInfo) subscribeVersion(this, loaded, it, true) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { if (it !is MenuInfo && it !is CategoryInfo) subscribeVersion(this, loaded, it, it !is Login) },
                    {
                        // After a failure the caller's result never receives a value; confirming
                        // the dialog finishes the activity.
                        it.printStackTrace()
                        DialogUtil.showUpdateDialog(context, context.getString(R.string.msg_network_error), confirmListener = {
                            (context as? AppCompatActivity)?.finish()
                        })
                    },
                    { if (loaded.value == true) result.value = true }
                )
        )
        return result
    }

    fun getOnAir(): LiveData<Page<Live>?> {
        val result = MutableLiveData<Page<Live>?>()
        compositeDisposable.add(
            cdnApi
                .getLiveOnAir("max-age=0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // A null or non-200 code sets null only when the dialog is confirmed;
                        // until then observers receive nothing.
                        if (it.resultCode == null || it.resultCode != 200) {
                            DialogUtil.showUpdateDialog(context, if(TextUtils.isEmpty(it.resultMsg)) context.getString(R.string.msg_network_error) else it.resultMsg, confirmListener = {
                                result.value = null
                            })
                        } else {
                            // Gathers every non-empty goods idx across all broadcasts; the set
                            // written below collapses duplicates, so two broadcasts both selling
                            // idx "12" store {"12"}.
                            val productIds: ArrayList<String> = ArrayList()
                            it.contents?.forEach { live ->
                                live.goods?.forEach { product ->
                                    if (!TextUtils.isEmpty(product.idx)) {
                                        productIds.add(product.idx!!)
                                    }
                                }
                            }

                            // isLiveOnair is true when at least one broadcast has programStatus
                            // exactly "onair", and false for null or empty contents.
                            val isOnAir: Boolean = (it.contents?.count { live ->
                                live.programStatus == "onair" } ?: 0) > 0

                            // Written before result is set, so an observer that reads these
                            // preferences when the value arrives already sees this answer.
                            context.getSharedPreferences("pref", Context.MODE_PRIVATE).edit {
                                putStringSet("liveProductIds", productIds.toSet())
                                putBoolean("isLiveOnair", isOnAir)
                            }
                            result.value = it
                        }
                    },
                    {
                        it.printStackTrace()
                        DialogUtil.showUpdateDialog(context, context.getString(R.string.msg_network_error), confirmListener = {
                            result.value = null
                        })
                    }
                )
        )
        return result
    }

    fun fetchProduct(productIdx: String): MutableLiveData<Any?> {
        val result = MutableLiveData<Any?>()
        // If the check fails, no request is made and the returned LiveData never receives a value.
        if(AppPrefs.isLiveProduct(context, productIdx)) {
            compositeDisposable.add(
                productApi
                    .getLive(null, productIdx, serviceId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                        {
                            // A 200 whose contents are not a Live, or any other code, emits
                            // nothing at all.
                            if (it.resultCode == 200 && it.contents is Live) {
                                result.value = it.contents as Live
                            }
                        },
                        {
                            it.printStackTrace()
                            result.value = null
                            DialogUtil.showUpdateDialog(context, context.getString(R.string.msg_network_error))
                        }
                    )
            )
        }
        return result
    }

    fun fetchCsView(): LiveData<CsView?> {
        val result = MutableLiveData<CsView?>()
        compositeDisposable.add(
            getApi().getViewCSById(uuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The answer is passed on as received, without any resultCode check; only
                        // a thrown error gives null.
                        result.value = it
                    },
                    {
                        it.printStackTrace()
                        result.value = null
                        DialogUtil.showUpdateDialog(context, context.getString(R.string.msg_network_error))
                    }
                )
        )
        return result
    }

    fun getViewCs(): LiveData<CsInfo?> {
        val result = MutableLiveData<CsInfo?>()
        // The progress dialog opens before the request and is dismissed first in both the success
        // and the error handler.
        DialogUtil.showProgressDialog(
            context
        )
        compositeDisposable.add(
            getApi().getViewCS()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        DialogUtil.dismissProgressDialog()
                        when (it.resultCode) {
                            200 -> result.value = it
                            else -> {
                                Log.e("", "Response Error: $it")
                                // With an activity, null waits for the dialog's confirm; otherwise
                                // a toast is shown and null is set at once.
                                if (context is AppCompatActivity) {
                                    (context as AppCompatActivity).runOnUiThread {
                                        DialogUtil.showUpdateDialog(context, context.getString(R.string.msg_network_error), confirmListener = {
                                            result.value = null
                                        })
                                    }
                                } else {
                                    Toast.makeText(context, context.getString(R.string.msg_network_error), Toast.LENGTH_SHORT).show()
                                    result.value = null
                                }
                                // This clear cancels the calls pending in the composite; calls
                                // added to it later still run.
                                compositeDisposable.clear()
                            }
                        }
                    },
                    {
                        DialogUtil.dismissProgressDialog()
                        it.printStackTrace()
                        // The dialog's confirm sets null a second time, after the immediate null
                        // below.
                        DialogUtil.showUpdateDialog(context, context.getString(R.string.msg_network_error), confirmListener = {
                            result.value = null
                        })
                        result.value = null
                    }
                )
        )
        return result
    }

    fun checkPID(pushKey: String): LiveData<Boolean> {
        // The push key is stored locally before the request, whatever the outcome of the request.
        AppPrefs.setPid(context, pushKey)
        val result = MutableLiveData<Boolean>()
        compositeDisposable.add(
            getApi().checkPid(uuid, pushKey, Constant.DEVICE_TYPE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { result.value = it.resultCode == 200 },
                    {
                        // On failure, false arrives only after the dialog is confirmed.
                        it.printStackTrace()
                        DialogUtil.showUpdateDialog(context, context.getString(R.string.msg_network_error), confirmListener = {
                            result.value = false
                        })
                    }
                )
        )
        return result
    }

    /** A menu answer handed in by its caller (the logout's reload): saved as the version load saves it. */
    var menu: MenuInfo? = null
        /**
         * Assigning null only clears the field. A non-null menu is written through setMenu to Room
         * on the assigning thread.
         */
        @JvmName("keepMenu") set(value) {
            field = value
            value?.let { setMenu(it) }
        }

    /**
     * 상단/하단 메뉴를 정렬 순서와 함께 DB에 저장
     */
    private fun setMenu(response: MenuInfo) {

        // TOP MENU
        if (!response.gnb.isNullOrEmpty()) {
            // Each tab's sort becomes its position in the server list, so gnb [A, B, C] gives sort
            // 0, 1, 2; mapIndexed hands back the same objects, now changed.
            val gnbs = response.gnb!!.mapIndexed { index, gnb ->
                gnb.sort = index
                gnb
            }
            // The stored top tabs are cleared and replaced only when gnb is non-empty, so a
            // missing or empty list keeps the previous tabs.
            getDb().homeTabDao()
                .clear()
            getDb().homeTabDao().saveTabs(*gnbs.toTypedArray())
        }

        // BOTTOM MENU
        if (!response.bottom.isNullOrEmpty()) {
            val bottoms = response.bottom!!.mapIndexed { index, bottom ->
                bottom.sort = index
                bottom
            }
            // Same rule for the bottom tabs, handled independently of the top ones.
            getDb().bottomTabDao()
                .clear()
            getDb().bottomTabDao().saveTabs(*bottoms.toTypedArray())
        }
    }

    fun setCheck(
        productIdx: String,
        isLike: Boolean,
        type: String?,
        gubun: String?
    )
            : LiveData<Check?> {
        val result = MutableLiveData<Check?>()
        // Null type and gubun are sent as empty strings, and isLike as "1" or "0".
        compositeDisposable.add(
            getApi().setCheck(AppPrefs.getAccessToken(context), uuid, productIdx, type ?: "", gubun ?: "", if (isLike) "1" else "0")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Every failure, whether a null or non-200 code or a thrown error, emits
                        // null without a dialog.
                        if (it.resultCode == null || it.resultCode != 200) {
                            Log.e("", "Response Error: $it")
                            result.value = null
                        } else {
                            result.value = it
                        }
                    },
                    {
                        it.printStackTrace()
                        result.value = null
                    }
                )
        )
        return result
    }

    fun getSpecialMain(query: Query): LiveData<Page<Special>?> {
        val result = MutableLiveData<Page<Special>?>()
        compositeDisposable.add(
            getApi().getSpecialMain(AppPrefs.getAccessToken(context), mapper.convertValue(query,
                object : TypeReference<HashMap<String, String>>() {})
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // A non-200 code shows the server message, or the network-error text when
                        // that is empty, and emits null only on confirm.
                        when(it.resultCode) {
                            200 -> result.value = it
                            else -> {
                                Log.e("", "Response Error: " + it.resultMsg)
                                DialogUtil.showUpdateDialog(context, if(TextUtils.isEmpty(it.resultMsg)) context.getString(R.string.msg_network_error) else it.resultMsg, confirmListener = {
                                    result.value = null
                                })
                            }
                        }
                    },
                    { throwable: Throwable ->
                        throwable.printStackTrace()
                        // A thrown error emits null at once and shows no dialog.
                        result.value = null
                    }
                )
        )
        return result
    }

    //<editor-fold desc="Shopping: product list, product detail, cart, restock">
    /** A page of a category's products for the query (sort, start, limit, brand). */
    fun getProductList(query: Query): LiveData<Page<Product>> {
        val result = MutableLiveData<Page<Product>>()
        compositeDisposable.add(
            api.getProductList(mapper.convertValue(query, object : TypeReference<Map<String, String>>() {}))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result.value = it }, { it.printStackTrace(); result.value = null })
        )
        return result
    }

    /** The product's detail; null when it cannot be had. */
    fun fetchProductDetail(productIdx: String): MutableLiveData<ProductDetail> {
        val result = MutableLiveData<ProductDetail>()
        compositeDisposable.add(
            api.getViewInfo(AppPrefs.getAccessToken(context), productIdx, uuid)
                .subscribeOn(Schedulers.io())
                // a product that opens is kept among the recently viewed (Room, off the main thread)
                .doOnNext { detail -> if (detail.resultCode == 200) Observable.just<Any>(detail).map(app.callbacks.ProductDetailMapper)
                    .subscribe(app.callbacks.RecentProductSaveCallback<Any>(db.productDao()), { it.printStackTrace() }) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result.value = it }, { it.printStackTrace(); result.value = null })
        )
        return result
    }

    /** Products recommended with this one (type "9": seen together and in the same category). */
    fun fetchRecommendedProductsDetail(type: String, categoryCode: String?, productIdx: String): LiveData<RecommendProductList?> {
        val result = MutableLiveData<RecommendProductList?>()
        compositeDisposable.add(
            api.getViewProductsList(type, categoryCode ?: "", productIdx)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result.value = it }, { it.printStackTrace(); result.value = null })
        )
        return result
    }

    /** The live broadcast that sells the product, if any. */
    fun getLiveInfo(productIdx: String): LiveData<Any?> {
        val result = MutableLiveData<Any?>()
        compositeDisposable.add(
            productApi.getLive(null, productIdx, serviceId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result.value = if (it.resultCode == 200) it.contents else null }, { it.printStackTrace(); result.value = null })
        )
        return result
    }

    /**
     * Puts the chosen options (with the chosen coupon) into the cart; the answer is the list of
     * cart ids, or null when refused (the coupon errors also drop the coupon).
     */
    fun apiOrderRequest(viewModel: ProductViewModel): LiveData<List<Int>> {
        val result = MutableLiveData<List<Int>>()
        // With no coupon chosen, the request carries sale price 0 and an empty coupon serial.
        val coupon = viewModel.selectedCoupon.value
        // A missing product idx becomes "0", while a non-numeric one throws NumberFormatException
        // here, on the caller's thread, before the dialog or any request. Each option sends its
        // count with its key, else its option's name, else an empty string.
        val goods = BuyProduct(
            (viewModel.productIdx.value ?: "0").toInt(), coupon?.salePrice ?: 0, coupon?.copnSno ?: "",
            viewModel.selectedOptions.map { BuyOptions(it.count, it.key ?: it.option?.name ?: "") }.toMutableList()
        )
        // Shown before the request; the two callbacks receive this repository and result and
        // handle the reply from there.
        DialogUtil.showProgressDialog(context)
        compositeDisposable.add(
            api.addCart(
                AppPrefs.getLink(context).jpayLink?.link?.cartSet ?: "", AppPrefs.getAccessToken(context),
                AddCart(uuid, mutableListOf(goods))
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(CouponCheckCallback<Any>(this, result, viewModel), AddCartErrorCallback<List<Int>>(this, result))
        )
        return result
    }

    /** Asks for restock alerts on these options; true when they are registered. */
    fun requestRestock(options: List<RestockOptions>): LiveData<Boolean> {
        val result = MutableLiveData<Boolean>()
        compositeDisposable.add(
            api.requestRestock(AppPrefs.getAccessToken(context), hashMapOf("rstk_list" to mapper.writeValueAsString(options)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A non-200 answer shows the server message, or the network-error text when
                    // that is null, and is still handed on to RestockNotifyCallback. A thrown
                    // error sets false.
                    if (it.resultCode != 200) {
                        DialogUtil.showUpdateDialog(context, it.resultMsg ?: context.getString(R.string.msg_network_error))
                    }
                    RestockNotifyCallback<Restock>(this, result).accept(it)
                }, { it.printStackTrace(); result.value = false })
        )
        return result
    }

    /** The paid amount the order page reports, for the purchase statistics. */
    fun analyticsOrderAmount(amount: String) {
        // The currency is always KRW.
        fbAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, Bundle().apply {
            putString(FirebaseAnalytics.Param.CURRENCY, "KRW")
            putDouble(FirebaseAnalytics.Param.VALUE, amount.toDoubleOrNull() ?: 0.0)
        })
    }
    //</editor-fold>
}
