package app.support.viewmodel

import androidx.lifecycle.LiveData
import app.callbacks.PageCallback
import unnamed.NetworkErrorConsumer
import app.prefs.AppPrefs
import app.viewmodel.BaseObservableViewModel
import b1.c.a.c.Function
import b1.q.MutableLiveData
import b1.q.ViewModel
import b1.q.ViewModelProvider
import com.talverex.simsale.data.model.Notice
import com.talverex.simsale.data.model.Page
import com.talverex.simsale.repository.CommonAPIRepository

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

	val noticeList: LiveData<Page<Notice>> = b1.a.d.n0(loadTrigger, Function<String, LiveData<Page<Notice>>>{
		val isInit = it == "init"
		
		// page is a start offset: "init" resets it to 0, and any other value adds 20, giving 0,
		// 20, 40.
		if (isInit) page.value = 0
		else page.value = (page.value ?: 0) + 20
		val startIndex = page.value ?: 0
		// Always asks for 20 rows; pageSize is not used here.
		val pageCount = 20

		val responseData = MutableLiveData<Page<Notice>>()

		// The user key is read from preferences on each request, so it reflects the current login.
		val disposable = repository.api.getNoticeList(AppPrefs.getUserKey(repository.context), startIndex, pageCount)
			.r(c1.a.o.a.b)
			.m(c1.a.j.a.a.a())
			.g(c1.a.m.b.a.b, NetworkErrorConsumer(0, repository), c1.a.m.b.a.EMPTY_ACTION,
				c1.a.m.b.a.EMPTY_ACTION)
			.p(PageCallback(responseData), NetworkErrorConsumer(1, responseData),
				c1.a.m.b.a.EMPTY_ACTION, c1.a.m.b.a.b)

		repository.compositeDisposable.b(disposable)

		return@Function responseData
	})

	/**
	 * 선택한 notice
	 */
	val selectedNotice = MutableLiveData<Pair<Int, Notice>>()

	private val selectTrigger = MutableLiveData<Any> ()

	// Passes each selectTrigger value through unchanged.
	val selectedResult: LiveData<Any> = b1.a.d.P(selectTrigger, NoticePassThrough())

	@Suppress("unchecked_cast")
	override fun <T : ViewModel> create(modelClass: Class<T>): T =
		NoticeViewModel(repository) as T
}
