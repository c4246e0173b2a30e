/*
 * Wraps saving one search word through a PopularKeywordViewModel's repository as a suspend
 * callable, so invoking the object saves the word.
 */
package com.talverex.simsale.data.livemodel.search

import app.viewmodel.search.PopularKeywordViewModel

// PopularKeywordViewModel.insertRecentWord 启动的协程体：保存最近搜索词
class SearchPopularInsertRecentWord(
    private val viewModel: PopularKeywordViewModel,
    private val word: String
) {
    suspend operator fun invoke() {
        viewModel.repository.saveSearchWord(word)
    }
}
