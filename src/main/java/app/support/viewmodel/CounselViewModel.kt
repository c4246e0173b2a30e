/*
 * Collects a counselling request form as LiveData fields and sends it to the server whenever
 * submitTrigger gets a value. submitResult switches to a fresh LiveData for each trigger, and the
 * request's success or error callback fills it. The fields are read at trigger time, so they must
 * be set before the trigger. submitStatus echoes whatever is put in submitRequest. The class also
 * acts as its own ViewModelProvider.Factory.
 */
package app.support.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import app.callbacks.CommonErrorCallback
import app.callbacks.CounselSuccessConsumer
import app.prefs.AppPrefs
import app.viewmodel.BaseObservableViewModel
import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talverex.simsale.data.model.Response
import com.talverex.simsale.repository.CommonAPIRepository
import androidx.lifecycle.Transformations
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

class CounselViewModel(private val repository: CommonAPIRepository) : BaseObservableViewModel(),
	ViewModelProvider.Factory
{
	// Identity mapping, so submitStatus reports exactly what was set on submitRequest.
	private class CounselPassThrough : Function<Any?, Any?>
	{
		override fun apply(`in`: Any?): Any?
		{
			return `in`
		}
	}
	
	val submitRequest = MutableLiveData<Any>()

	val submitStatus: LiveData<Any?>
	
	init {
		submitStatus = Transformations.map(submitRequest, CounselPassThrough())
	}

	val name = MutableLiveData<String> ()

	val phone = MutableLiveData<String> ()

	val email = MutableLiveData<String> ()

	val content = MutableLiveData<String> ()

	val agreementYn = MutableLiveData<String> ()

	val csCategory = MutableLiveData<Int> ()

	val submitTrigger = MutableLiveData<Boolean> ()

	// The trigger's Boolean value is ignored. Any set value, even false, sends a request, and any
	// unset text field is sent as an empty string.
	val submitResult: LiveData<Response> = Transformations.switchMap(submitTrigger, Function<Boolean, LiveData<Response>> {
		val uid = AppPrefs.getUid(repository.context)
		val name = name.value.orEmpty()
		val phone = phone.value.orEmpty()
		val email = email.value.orEmpty()
		val content = content.value.orEmpty()
		val agreementYn = agreementYn.value.orEmpty()
		// An unset category is sent as 0, and dv_type is always 1.
		val category = csCategory.value ?: 0
		val dvType = 1
		
		// 다음과 같은 내용을 서버 측으로 보낸다는 것을 콘솔 출력으로 보여 줌
		Log.d(repository.tag, StringBuilder("setCounsel: request uid[")
			.append(uid).append("], name[")
			.append(name).append("], phone[")
			.append(phone).append("], email[")
			.append(email).append("], content[")
			.append(content).append("], piu_agmn_yn[")
			.append(agreementYn).append("], cs_cate[")
			.append(category).append("], dv_type[")
			.append(dvType).append(']').toString()
		)
		
		// A fresh holder per submission means an old result never shows up as the newest one.
		val responseData = MutableLiveData<Response>()
		
		// The call runs on the io scheduler and delivers on the main thread, so the consumers can
		// update responseData there. The completion and subscription hooks do nothing.
		val disposable = repository.api.setCounsel(uid, name, phone, email,
			content, agreementYn, category, dvType
		).subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.subscribe(CounselSuccessConsumer(repository, responseData), CommonErrorCallback(repository,
				responseData
			), Functions.EMPTY_ACTION, Functions.emptyConsumer())
		
		// The subscription is kept in the repository's shared composite, so disposing that
		// composite also cancels this request.
		repository.compositeDisposable.add(disposable)
		
		return@Function responseData
	})

	@Suppress("unchecked_cast")
	override fun <T : ViewModel> create(modelClass: Class<T>): T
	{
		// modelClass is not checked. The result is always a new CounselViewModel over the same
		// repository.
		return CounselViewModel(repository) as T
	}
}
