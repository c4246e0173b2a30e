/*
 * Passes the recommended keywords to the fragment's top adapter only when the list is non-null and
 * non-empty; otherwise the adapter keeps its previous keywords.
 */
package app.search

import androidx.lifecycle.Observer
import com.talverex.simsale.data.model.search.SearchRecommend
import com.talverex.simsale.ui.fragment.search.SearchAutoFillFragment

/**
 * About 추천검색어 자동 완성 Load observer
 */
class SearchRecommendObserver<T>(private val fragment: SearchAutoFillFragment) : Observer<T> {

    override fun onChanged(data: T) {
        data as SearchRecommend?

        val keywords = data?.keyword
        if (keywords != null && keywords.isNotEmpty()) {
            fragment.topAdapter.setKeywords(data?.keyword)
        }
    }
}
