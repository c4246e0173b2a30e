/*
 * Loads notices in pages of 20 from the API and exposes selection state. Each string put on
 * loadTrigger starts a request. "init" resets page to 0, and any other value advances it by 20.
 * noticeList then switches to a fresh LiveData that PageCallback fills. selectedNotice holds a
 * chosen notice paired with an Int.
 */
package app.support.viewmodel

import androidx.lifecycle.LiveData
import app.callbacks.PageCallback
import unnamed.NetworkErrorConsumer
import app.prefs.AppPrefs
import app.viewmodel.BaseObservableViewModel
import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.talverex.simsale.data.model.Notice
import com.talverex.simsale.data.model.Page
import com.talverex.simsale.repository.CommonAPIRepository
import androidx.lifecycle.Transformations
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

class NoticeViewModel(private val repository: CommonAPIRepository) : BaseObservableViewModel(),
	ViewModelProvider.Factory
{
	private class NoticePassThrough : Function<Any?, Any?>
	{
		override fun apply(`in`: Any?): Any?
		{
			return `in`
		}
	}

	val isLoading = MutableLiveData(false)

	/**
	 * 페이지 번호
	 */
	val page: MutableLiveData<Int> = MutableLiveData(0)

	val pageSize = MutableLiveData(20)

	val totalCount = MutableLiveData(0)

	val loadTrigger = MutableLiveData<String> ()

	val noticeList: LiveData<Page<Notice>> = Transformations.switchMap(loadTrigger, Function<String, LiveData<Page<Notice>>>{
		val isInit = it == "init"
		
		if (isInit) page.value = 0
		else page.value = (page.value ?: 0) + 20
		// The offset is read back from page. "init" gives 0, and the following values give 20, 40
		// and so on.
		val startIndex = page.value ?: 0
		// The request size is fixed at 20 and does not read pageSize.
		val pageCount = 20

		val responseData = MutableLiveData<Page<Notice>>()

		// The access token is read from prefs on every request, so each page uses the token stored
		// at that moment.
		val disposable = repository.api.getNoticeList(AppPrefs.getAccessToken(repository.context), startIndex, pageCount)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.doOnError(NetworkErrorConsumer(0, repository))
			.subscribe(PageCallback(responseData), NetworkErrorConsumer(1, responseData),
				Functions.EMPTY_ACTION, Functions.emptyConsumer())

		// Tracked in the repository's composite, so disposing it cancels a pending page load.
		repository.compositeDisposable.add(disposable)

		return@Function responseData
	})

	/**
	 * 선택한 notice
	 */
	val selectedNotice = MutableLiveData<Pair<Int, Notice>>()

	private val selectTrigger = MutableLiveData<Any> ()

	// Echoes whatever is set on selectTrigger, unchanged.
	val selectedResult: LiveData<Any?> = Transformations.map(selectTrigger, NoticePassThrough())

	// modelClass is ignored, and a new NoticeViewModel over the same repository is always
	// returned.
	@Suppress("unchecked_cast")
	override fun <T : ViewModel> create(modelClass: Class<T>): T =
		NoticeViewModel(repository) as T
}
