/*
 * Turns two trigger LiveData values into network calls for event coupons. Setting specialIdx
 * fetches all coupons for that index, and setting couponRequest downloads one coupon. In each case
 * switchMap swaps in a fresh MutableLiveData, and the subscriber callbacks fill it on the main
 * thread after the request runs on the io scheduler. Each subscription goes into the repository's
 * compositeDisposable, so clearing that container cancels requests still pending. A request starts
 * only while specialResponse or downloadResponse has an active observer, because switchMap runs
 * its function only then.
 */
package app.data.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import app.callbacks.EventCouponErrorCallback
import app.callbacks.EventCouponErrorHandler
import app.callbacks.ResponseCallback
import app.callbacks.ResponseForwarder
import app.prefs.AppPrefs
import com.talverex.simsale.data.model.Response
import com.talverex.simsale.data.model.SpecialCoupon
import com.talverex.simsale.data.model.SpecialHeader
import com.talverex.simsale.repository.EventCouponRepository
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

class EventCouponViewModel(val repository: EventCouponRepository) : ViewModel() {
    val couponResult = MutableLiveData<SpecialCoupon>()
    @JvmField
    val downloading = MutableLiveData<Boolean>()
    val specialIdx = MutableLiveData<Int>()
    var header: SpecialHeader? = null
    val specialResponse = specialIdx.switchMap { idx ->
        repository.run {
            // Each new index yields a new result holder and a new request, with the access token
            // read from AppPrefs at the moment of the call.
            return@switchMap MutableLiveData<Any?>().apply {

                val disposable =
                    (api).downloadAllEventCoupons(AppPrefs.getAccessToken(repository.context), idx)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            ResponseCallback(this),
                            EventCouponErrorCallback(this@run, this),
                            Functions.EMPTY_ACTION,
                            Functions.emptyConsumer()
                        )
                compositeDisposable.add(disposable)
            }
        }
    }
    val couponRequest = MutableLiveData<RequestCouponDownloadData>()
    val downloadResponse = couponRequest.switchMap { req ->
        repository.run {
            // Unlike specialResponse, this holder is typed Any, and replies go through
            // ResponseForwarder and EventCouponErrorHandler rather than the callbacks used above.
            return@switchMap MutableLiveData<Any>().apply {

                val disposable =
                    (api).downloadEventCoupon(
                        AppPrefs.getAccessToken(repository.context),
                        req.specialIdx,
                        req.copnId,
                        req.copnSno
                    )
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            ResponseForwarder(this),
                            EventCouponErrorHandler(this@run, this),
                            Functions.EMPTY_ACTION,
                            Functions.emptyConsumer()
                        )
                compositeDisposable.add(disposable)
            }
        }
    }

    /**
     * Fields go to downloadEventCoupon in this order; copnSno may be null and is passed along
     * unchanged.
     */
    data class RequestCouponDownloadData(
        val specialIdx: Int,
        val copnId: String,
        val copnSno: Int?
    )
}
