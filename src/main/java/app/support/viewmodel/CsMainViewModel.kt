/*
 * Backs the customer-centre main screen with independent request paths. Any value on loadTrigger
 * reloads the counselling channel from repository.fetchCsView. Any value on infoTrigger fetches
 * the centre page through the API into a fresh LiveData. Values passed to selectView come back
 * unchanged through selectedView. getCsInfo hands back the repository's LiveData without any
 * trigger. Each switchMap keeps only the newest request's LiveData as its source.
 */
package app.support.viewmodel

import androidx.lifecycle.LiveData
import app.callbacks.CommonErrorCallback
import app.callbacks.CsPageSuccessConsumer
import app.viewmodel.BaseObservableViewModel
import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talverex.simsale.data.model.CsInfo
import com.talverex.simsale.data.model.CsPage
import com.talverex.simsale.data.model.CsView
import com.talverex.simsale.repository.CommonAPIRepository
import androidx.lifecycle.Transformations
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

class CsMainViewModel(private val repository: CommonAPIRepository) : BaseObservableViewModel(),
	ViewModelProvider.Factory
{
	// Identity mapping used so selectedView echoes the posted view id.
	private class CsPassThrough : Function<Any?, Any?>
	{
		override fun apply(`in`: Any?): Any?
		{
			return `in`
		}
	}

	val loadTrigger = MutableLiveData<Boolean> ()

	// Each value set on loadTrigger asks again which counselling channel is open.
	val csView: LiveData<CsView?> =
		Transformations.switchMap(loadTrigger, Function<Boolean, LiveData<CsView?>>{
			return@Function repository.fetchCsView()
		})

	// @JvmField exposes this as a plain Java field, and it starts as false.
	@JvmField
	val loading = MutableLiveData<Boolean>(false)

	// The phone row of the customer centre sets this; the screen then asks for the channel.
	val showCallDialog = MutableLiveData<Boolean>()

	val infoTrigger = MutableLiveData<Boolean> ()

	// The Boolean value is ignored. Each value starts a new getCsPage call, whose success or error
	// callback fills that call's own holder on the main thread.
	val csPage: LiveData<CsPage> =
		Transformations.switchMap(infoTrigger, Function<Boolean, LiveData<CsPage>>{
			val responseData = MutableLiveData<CsPage>()

			val disposable = repository.api.getCsPage()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(CsPageSuccessConsumer(responseData), CommonErrorCallback(repository, responseData),
					Functions.EMPTY_ACTION, Functions.emptyConsumer())

			// The subscription is tracked in the repository's composite, so it is disposed along
			// with the repository's other requests.
			repository.compositeDisposable.add(disposable)

			return@Function responseData
		})

	val viewTrigger = MutableLiveData<Any> ()

	val selectedView: LiveData<Any?> = Transformations.map(viewTrigger, CsPassThrough())

	// Nothing is cached here, so each call asks the repository again.
	fun getCsInfo() : LiveData<CsInfo?> = repository.getViewCs()

	// postValue allows calls from any thread. Rapid calls may deliver only the last id to
	// selectedView.
	fun selectView(viewId: Any)
	{
		viewTrigger.postValue(viewId)
	}

	// modelClass is ignored, and a new CsMainViewModel over the same repository is always
	// returned.
	@Suppress("unchecked_cast")
	override fun <T : ViewModel> create(modelClass: Class<T>): T =
		CsMainViewModel(repository) as T
}
