package com.talverex.simsale.repository

import android.content.Context
import app.data.dao.ViewedItemRepository
import app.data.model.recent.SearchRecent
import app.network.api.ApiService
import com.talverex.simsale.data.AppDatabase

class SearchRepository(context: Context) : BaseAPIRepository(context) {
    /**
     * Built on first access, so constructing the repository opens no network client; each lazy
     * property keeps its own service instance.
     */
    val eschApi: ApiService by lazy { ApiService.createService(context, "https://esch.shop.example") }
    private val newApi by lazy {  ApiService.createService(context, "https://new.shop.example") }

    val db: ViewedItemRepository by lazy { AppDatabase.getDatabase(context).getInquiryDao() }
    companion object {
        const val MAX_SEARCH_LIMIT = 50
    }
    /**
     * The current epoch milliseconds are stored with the word, so repeated searches for it get
     * distinct timestamps.
     */
    fun saveSearchWord(word:String) { db.save(SearchRecent(word, System.currentTimeMillis())) }
}
