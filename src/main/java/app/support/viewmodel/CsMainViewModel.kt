package app.support.viewmodel

import androidx.lifecycle.LiveData
import app.callbacks.CsPageErrorConsumer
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
	private class CsPassThrough : Function<Any?, Any?>
	{
		override fun apply(`in`: Any?): Any?
		{
			return `in`
		}
	}

	private val loadTrigger = MutableLiveData<Boolean> ()

	// loadTrigger is private and nothing in this class posts to it, so csView only emits if the
	// trigger is set some other way.
	val csView: LiveData<CsView> =
		Transformations.switchMap(loadTrigger, Function<Boolean, LiveData<CsView>>{
			return@Function repository.fetchCsView()
		})

	val loading = MutableLiveData<Boolean>(false)

	private val infoTrigger = MutableLiveData<Boolean> ()

	val csPage: LiveData<CsPage> =
		Transformations.switchMap(infoTrigger, Function<Boolean, LiveData<CsPage>>{
			val responseData = MutableLiveData<CsPage>()

			// The result is pushed into responseData by the success or error consumer, not
			// returned synchronously.
			val disposable = repository.api.getCsPage()
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(CsPageSuccessConsumer(responseData), CsPageErrorConsumer(repository, responseData),
					Functions.EMPTY_ACTION, Functions.emptyConsumer())

			// Tracked by the repository's composite so the page request is disposed with the
			// repository's other calls.
			repository.compositeDisposable.add(disposable)

			return@Function responseData
		})

	val viewTrigger = MutableLiveData<Any> ()

	// Emits whatever value was passed to selectView unchanged.
	val selectedView: LiveData<Any> = Transformations.map(viewTrigger, CsPassThrough())

	// Returns the repository's LiveData directly, without going through a trigger.
	fun getCsInfo() : LiveData<CsInfo> = repository.getViewCs()

	fun selectView(viewId: Any)
	{
		viewTrigger.postValue(viewId)
	}

	@Suppress("unchecked_cast")
	override fun <T : ViewModel> create(modelClass: Class<T>): T =
		CsMainViewModel(repository) as T
}
