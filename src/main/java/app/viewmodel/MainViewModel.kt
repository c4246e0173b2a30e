/*
 * Backs the main screen by loading banners, badges, review eligibility and push benefits through
 * CommonAPIRepository and exposing them as LiveData. Trigger LiveData such as reloadTrigger,
 * onAirTrigger, modeRequest and the banner flags drive derived LiveData through switchMap or map,
 * which run only while observed. Each network call subscribes on the io scheduler, delivers on the
 * main thread and adds its Disposable to the repository's compositeDisposable. The class also
 * serves as its own ViewModelProvider.Factory.
 */
package app.viewmodel

import android.net.Uri
import android.os.Build
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.igaworks.v2.core.AdBrixRm
import com.talverex.simsale.data.model.BadgeCount
import com.talverex.simsale.data.model.BannerContent
import com.talverex.simsale.data.model.BottomTab
import com.talverex.simsale.data.model.HomeTab
import com.talverex.simsale.data.model.MarketingPushBenefitResponse
import com.talverex.simsale.data.model.review.CheckReviewResponse
import com.talverex.simsale.repository.CommonAPIRepository
import app.callbacks.BadgeResponseHandler
import app.callbacks.BannerErrorCallback
import app.callbacks.BannerSaveCallback
import app.callbacks.CmContentReviewConsumer
import app.callbacks.CommonErrorLogger
import app.callbacks.EmptyQueryMap
import app.callbacks.FavoriteErrorConsumer
import app.callbacks.FavoriteResultConsumer
import app.callbacks.ReviewResultConsumer
import app.prefs.AppPrefs
import java.util.HashMap
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Transformations
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

/**
 * Also acts as the factory for its own type: create() ignores modelClass and always builds a new
 * MainViewModel over the same repository.
 */
class MainViewModel(
	val repository: CommonAPIRepository
) : BaseObservableViewModel(), ViewModelProvider.Factory {
	var bannerResult = MutableLiveData<BannerContent>()
	@JvmField
	var badgeCount = MutableLiveData<BadgeCount>()
	val badgeCountEvent = MutableLiveData<BadgeCount?>()
	
	/**
	 * Void triggers carry no data, so setting null is enough to fire the switchMaps below.
	 */
	val reloadTrigger = MutableLiveData<Void>()

	/**
	 * The banner of the home sign-up benefit sheet while the start-up flow shows it.
	 */
	val popupBanner = MutableLiveData<BannerContent>()

	/**
	 * Id of the destination the main navigation host shows.
	 */
	val currentDestination = MutableLiveData<Int>()

	/**
	 * Asks for the benefit of a marketing push; null when the request fails.
	 */
	fun fetchMarketingPushBenefit(pushId: String): LiveData<MarketingPushBenefitResponse?> {
		val result = MutableLiveData<MarketingPushBenefitResponse?>()
		// A new LiveData is made on each call, so each caller observes only the outcome of its own
		// request.
		val disposable = repository.getApi().setMarketingPushBenefit(AppPrefs.getAccessToken(repository.context), pushId)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe({ result.value = it }, { it.printStackTrace(); result.value = null })
		repository.compositeDisposable.add(disposable)
		return result
	}
	
	
	/**
	 * Any value set on reloadTrigger, null included, re-queries the home and bottom tab tables
	 * from the database; both lists share this one trigger.
	 */
	val homeTabs: LiveData<List<HomeTab>> =
		Transformations.switchMap(reloadTrigger) { repository.getDb().homeTabDao().getTabs() }
	
	val bottomTabs: LiveData<List<BottomTab>> =
		Transformations.switchMap(reloadTrigger) { repository.getDb().bottomTabDao().getTabs() }
	
	val onAirTrigger = MutableLiveData<Void>()
	/**
	 * Each onAirTrigger value fetches getOnAir again and maps the page through OnAirFilter, so
	 * this is true when at least one program's status is onair.
	 */
	val onAirState: LiveData<Boolean> =
		Transformations.switchMap(onAirTrigger) {
			Transformations.map(repository.getOnAir(), OnAirFilter())
		}
	
	val modeRequest = MutableLiveData<String>()

	/**
	 * The banner list of the mode set in modeRequest, requested while this is observed.
	 */
	val modeBanners: LiveData<Any?> =
		Transformations.switchMap(modeRequest) { mode ->
			val result = MutableLiveData<Any?>()
			// A new mode starts a new request, and switchMap stops forwarding the previous mode's
			// result; BannerSaveCallback and BannerErrorCallback get the same result LiveData.
			val disposable = repository.getApi().getBannerList(mode, true)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
					BannerSaveCallback(repository, result),
					BannerErrorCallback(repository, result),
					Functions.EMPTY_ACTION,
					Functions.emptyConsumer()
				)
			
			repository.compositeDisposable.add(disposable)
			result
		}
	
	val counter = MutableLiveData<Int>()
	
	val bannerTrigger = MutableLiveData<BannerContent>()
	@JvmField
	val bannerContent: LiveData<BannerContent> =
		Transformations.map(bannerTrigger, BannerContentMapper())
	
	val homeMainBannerVisible = MutableLiveData<Boolean>()
	@JvmField
	val homeMainBannerShown: LiveData<Boolean> =
		Transformations.map(homeMainBannerVisible, FlagMapper(0))
	
	val otherBannerVisible = MutableLiveData<Boolean>()
	@JvmField
	val otherBannerShown: LiveData<Boolean> =
		Transformations.map(otherBannerVisible, FlagMapper(1))

	override fun <T : ViewModel> create(modelClass: Class<T>): T {
		return MainViewModel(repository) as T
	}
	
	/**
	 * Identity mapping: bannerContent carries exactly what was set on bannerTrigger.
	 */
	class BannerContentMapper : Function<BannerContent, BannerContent> {
		override fun apply(input: BannerContent?): BannerContent? {
			return input
		}
	}
	
	/**
	 * Flags 0 and 1 both return the input unchanged, null included.
	 */
	class FlagMapper(val flag: Int) : Function<Boolean, Boolean> {
		override fun apply(boolean: Boolean?): Boolean? {
			return when (flag) {
				0 -> boolean
				1 -> boolean
				else -> throw NullPointerException()
			}
		}
	}

    fun checkReview(productIdx: String): MutableLiveData<CheckReviewResponse?> {
		// Parsing happens before any request is made, so "12" becomes 12 but a non-numeric value
		// such as "12a" throws NumberFormatException here.
		val idx = productIdx.toInt()
		val result = MutableLiveData<CheckReviewResponse?>()
		// A missing mbId in the stored version info is sent as 0.
		val disposable = repository.getApi().checkReviewWriteable(
			AppPrefs.getAccessToken(repository.context),
			AppPrefs.getVersion(repository.context).mbId ?: 0,
			idx
		)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(
				CmContentReviewConsumer(result, null),
				ReviewResultConsumer(repository, result),
				Functions.EMPTY_ACTION,
				Functions.emptyConsumer()
			)
		
		repository.compositeDisposable.add(disposable)
		return result
	}

    /**
     * 홈탭 배너 표시
     */
    fun setBannerVisible(bannerVisible: Boolean, bannerType: String) {
        // postValue lets this run off the main thread; any type other than home_main_01 updates
        // otherBannerVisible.
        if (bannerType == "home_main_01") {
            homeMainBannerVisible.postValue(bannerVisible)
        } else {
            otherBannerVisible.postValue(bannerVisible)
        }
    }

	fun loadBadges() {
		val result = badgeCount
		// The response goes to BadgeResponseHandler with badgeCount as its target; errors reach
		// only CommonErrorLogger.
		val disposable = repository.getApi().getBadges(
			AppPrefs.getAccessToken(repository.context), repository.uuid
		)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(
				BadgeResponseHandler(repository, result),
				CommonErrorLogger(repository),
				Functions.EMPTY_ACTION,
				Functions.emptyConsumer()
			)
		
		repository.compositeDisposable.add(disposable)
	}

	fun trackDeeplink(uri: Uri?) {
		val trackingData = HashMap<String, String>()
		// Copies each non-empty query parameter, so ?a=1&b= gives {a=1}; a null uri adds nothing.
		uri?.queryParameterNames?.forEach { param ->
			uri.getQueryParameter(param)?.let { value ->
				if (!TextUtils.isEmpty(value)) {
					trackingData[param] = value
				}
			}
		}

		val result = MutableLiveData<Any?>()
		(repository.context as? AppCompatActivity)?.let { activity ->
			AdBrixRm.deeplinkEvent(activity)
		}
		trackingData["uid"] = repository.uuid
		trackingData["pid"] = AppPrefs.getPid(repository.context)
		trackingData["maker"] = Build.BRAND
		trackingData["model"] = Build.MODEL
		trackingData["version"] = Build.VERSION.RELEASE
		trackingData["service"] = repository.networkOperator

		// The map is serialized before fcm_data is added, so the JSON holds the query parameters
		// and device fields but not itself.
		val jsonData = repository.mapper.writeValueAsString(trackingData)
		trackingData["fcm_data"] = jsonData

		val postQueryMap = repository.mapper.convertValue(trackingData, EmptyQueryMap())

		// concat subscribes to logAdbrix only after checkApp completes, and an error from checkApp
		// ends the chain before logAdbrix runs.
		val disposable = Observable.concat(
			repository.getApi().checkApp(postQueryMap),
			repository.getApi().logAdbrix(trackingData)
		).subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(
				FavoriteResultConsumer(result),
				FavoriteErrorConsumer(repository, result),
				Functions.EMPTY_ACTION,
				Functions.emptyConsumer()
			)

		repository.compositeDisposable.add(disposable)
	}
}
