/*
 * Loads FAQ entries page by page from the API and keeps the paging and search state the screen
 * binds to. filterByType marks loading and posts a string. The value "init" restarts at offset 0,
 * and any other string advances page by 20 and requests from there using the current pageSize,
 * faqType and keyword. faqResult switches to a new LiveData for each request, which PageCallback
 * fills on success. selectView separately echoes any value through faqList.
 */
package app.support.viewmodel

import androidx.lifecycle.LiveData
import app.callbacks.PageCallback
import unnamed.LoadErrorConsumer
import app.viewmodel.BaseObservableViewModel
import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talverex.simsale.data.model.Faq
import com.talverex.simsale.data.model.Page
import com.talverex.simsale.repository.CommonAPIRepository
import androidx.lifecycle.Transformations
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

class FaqViewModel(private val repository: CommonAPIRepository) : BaseObservableViewModel(),
	ViewModelProvider.Factory
{
	private class FaqPassThrough : Function<Any?, Any?>
	{
		override fun apply(`in`: Any?): Any?
		{
			return `in`
		}
	}

	private val loadTrigger = MutableLiveData<Any> ()

	val faqList: LiveData<Any?>

	init {
		// faqList mirrors whatever selectView posts, unchanged.
		faqList = Transformations.map(loadTrigger, FaqPassThrough())
	}

	val page = MutableLiveData(0)

	val totalPage = MutableLiveData<Int>()

	val pageSize = MutableLiveData(20)

	/**
	 * 검색어
	 */
	val keyword = MutableLiveData<String>()

	/**
	 * 검색어
	 */
	@JvmField
	val searchText = MutableLiveData<String>()

	/**
	 * FAQ 대분류
	 */
	val faqType = MutableLiveData("")

	@JvmField
	val totalCount = MutableLiveData<Int>()

	/**
	 * 마지막 검색어 저장용
	 */
	@JvmField
	val lastQuery = MutableLiveData<String>()

	val isFirstLoad = MutableLiveData(false)

	@JvmField
	val isLoading = MutableLiveData(false)

	fun selectView(viewId: Any)
	{
		loadTrigger.postValue(viewId)
	}

	private val typeTrigger = MutableLiveData<String> ()

	val faqResult: LiveData<Page<Faq>> = Transformations.switchMap(typeTrigger, Function<String, LiveData<Page<Faq>>> {
		// Only the exact string "init" restarts paging. Any other value counts as a request for
		// the next page.
		val isInit = it == "init"
		if (isInit)
		{
			isFirstLoad.postValue(true)
			// The switchMap function runs on the main thread, so page can be set directly here.
			page.value = 0
		}
		else page.value = (page.value ?: 0) + 20

		// After "init", page is 0 and the request starts at 0. Later values make page 20, then 40,
		// and start there. The step stays 20 even if pageSize changes.
		val startIndex = if (isInit) 0 else page.value ?: 0
		val size = pageSize.value ?: 20
		val category = faqType.value ?: ""
		// Unset filters are sent as empty strings, and an unset size as 20.
		val query = keyword.value ?: ""

		val responseData = MutableLiveData<Page<Faq>>()

		// doOnError sees a failure first, and then the subscriber's own error consumer receives
		// the same error.
		val disposable = repository.api.getFaqList(startIndex, size, category, query)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.doOnError(LoadErrorConsumer(0, repository))
			.subscribe(PageCallback(responseData), LoadErrorConsumer(1, responseData),
				Functions.EMPTY_ACTION, Functions.emptyConsumer())

		repository.compositeDisposable.add(disposable)

		return@Function responseData
	})

	// isLoading is set to true before the request and is not reset here.
	fun filterByType(type: String)
	{
		isLoading.postValue(true)

		typeTrigger.postValue(type)
	}

	@Suppress("unchecked_cast")
	override fun <T : ViewModel> create(modelClass: Class<T>): T =
		FaqViewModel(repository) as T
}
