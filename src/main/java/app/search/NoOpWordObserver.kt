package app.search

import app.data.model.recent.SearchRecent
import androidx.lifecycle.Observer

/**
 * 최근검색어 observer, 아무 처리도 하지 않음
 */
object NoOpWordObserver : Observer<Any?> {

    /**
     * The cast only checks the type. A value of a different type throws, and nothing else is done
     * with it.
     */
    override fun onChanged(data: Any?) {
        data as SearchRecent?
    }
}
