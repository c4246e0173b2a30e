/*
 * Base class shared by the API repositories: it keeps the context and lazily creates helpers that
 * subclasses reuse, such as the subscription bag, analytics instance, JSON mapper, stored uid and
 * network operator name. Subclasses add their Rx subscriptions to compositeDisposable, and destroy
 * clears them when an observed lifecycle reaches ON_DESTROY. bindBanners streams the stored
 * banners through two BannerPredicate filters and writes each match into a data binding.
 */
package com.talverex.simsale.repository

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.prefs.AppPrefs
import app.network.api.ApiService
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.talverex.simsale.R
import com.talverex.simsale.data.model.BannerContent
import com.talverex.simsale.util.Util
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

open class BaseAPIRepository(val context: Context) : LifecycleObserver {

    private val logApi by lazy {
        ApiService.createService(context, "http://192.168.0.183:8000")
    }

    /**
     * Read from preferences once on first access, so later changes to the stored uid are not seen
     * by this instance.
     */
    val uuid: String by lazy {
        AppPrefs.getUid(context)
    }

    val networkOperator: String by lazy {
        (context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkOperatorName
    }

    val compositeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    val fbAnalytics: FirebaseAnalytics by lazy {
        FirebaseAnalytics.getInstance(context)
    }

    val mapper: ObjectMapper by lazy {
        Util.createObjectMapper()
    }

    private val filesDir = context.filesDir.toString()

    private val logPath = "$filesDir/log.txt"

    private val gson = Gson()

    /**
     * Fires only while this object is registered as an observer of a lifecycle; clear cancels
     * pending calls but leaves the bag usable for new subscriptions.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {
        compositeDisposable.clear()
    }

    fun bindBanners(
        position: String,
        binding: ViewDataBinding
    ) {
        val lastLogin = AppPrefs.getLogin(context)
        // A user whose stored type equals the member string gets code "01"; any other type, or no
        // stored login at all, gives "02".
        val mmbrCode = if (lastLogin?.userType == context.getString(R.string.user_mmbr)) "01" else "02"
        val disposable = Observable.fromIterable(AppPrefs.getBanner(context).content)
            .filter(BannerPredicate(0, position))
            .filter(BannerPredicate(1, mmbrCode))
            .subscribe({
                // Called once per matching banner, so when several match, the binding ends up
                // holding the last one.
                binding.setVariable(6, it)
            }, ErrorPrinter)
        compositeDisposable.add(disposable)
    }

    // To build device payload
    private fun buildDeviceInfoPayload() {
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        val device = mutableMapOf<String, Any>()
        val user = mutableMapOf<String, Any?>()
        val json = mutableMapOf<String, Any>()

        val calendar = Calendar.getInstance()
        val date = calendar.time

        val lastLogin = AppPrefs.getLogin(context)

        device["uid"] = Build.DEVICE
        device["manufacturer"] = Build.MANUFACTURER
        device["model"] = Build.MODEL
        device["os"] = Build.VERSION.RELEASE.toString()
        device["agency"] = tm.simOperatorName
        device["countryiso"] = tm.simCountryIso
        device["networkiso"] = tm.networkCountryIso

        user["uuid"] = uuid
        user["mmbr_id"] = lastLogin?.mmbrId
        user["sex"] = ""

        // The map gathers service fields, device, user and send time; sendtime is formatted in the
        // device's default time zone with a Korea-locale pattern.
        json["service_id"] = "018"
        json["appver"] = "v3.0.0"
        json["device"] = device
        json["user"] = user
        val simpleDate = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA)
        json["sendtime"] = simpleDate.format(date)
    }

    object ErrorPrinter : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            t.printStackTrace()
        }
    }

    // Mode 0 matches the banner position, mode 1 the member display code ("03" or the given one)
    internal class BannerPredicate<T>(private val mode: Int, private val value: Any) : Predicate<T> {
        /**
         * In mode 1 a banner marked "03" passes for every member code; for code "02", banners
         * marked "02" or "03" pass and those marked "01" do not.
         */
        override fun test(t: T & Any): Boolean {
            return when (mode) {
                0 -> (t as BannerContent).position == value as String
                1 -> (t as BannerContent).mmbrDsplCd == "03" || (t as BannerContent).mmbrDsplCd == (value as String)
                else -> throw NullPointerException()
            }
        }
    }
}
