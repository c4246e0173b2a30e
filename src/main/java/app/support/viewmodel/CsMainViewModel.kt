package app.support.viewmodel

import androidx.lifecycle.LiveData
import app.callbacks.CsPageErrorConsumer
import app.callbacks.CsPageSuccessConsumer
import app.viewmodel.BaseObservableViewModel
import b1.c.a.c.Function
import b1.q.MutableLiveData
import b1.q.ViewModel
import b1.q.ViewModelProvider
import com.talverex.simsale.data.model.CsInfo
import com.talverex.simsale.data.model.CsPage
import com.talverex.simsale.data.model.CsView
import com.talverex.simsale.repository.CommonAPIRepository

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
		b1.a.d.n0(loadTrigger, Function<Boolean, LiveData<CsView>>{
			return@Function repository.fetchCsView()
		})

	val loading = MutableLiveData<Boolean>(false)

	private val infoTrigger = MutableLiveData<Boolean> ()

	val csPage: LiveData<CsPage> =
		b1.a.d.n0(infoTrigger, Function<Boolean, LiveData<CsPage>>{
			val responseData = MutableLiveData<CsPage>()

			// The result is pushed into responseData by the success or error consumer, not
			// returned synchronously.
			val disposable = repository.api.getCsPage()
				.r(c1.a.o.a.b)
				.m(c1.a.j.a.a.a())
				.p(CsPageSuccessConsumer(responseData), CsPageErrorConsumer(repository, responseData),
					c1.a.m.b.a.EMPTY_ACTION, c1.a.m.b.a.b)

			// Tracked by the repository's composite so the page request is disposed with the
			// repository's other calls.
			repository.compositeDisposable.b(disposable)

			return@Function responseData
		})

	val viewTrigger = MutableLiveData<Any> ()

	// Emits whatever value was passed to selectView unchanged.
	val selectedView: LiveData<Any> = b1.a.d.P(viewTrigger, CsPassThrough())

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
