package com.talverex.simsale.repository

import android.content.Context
import com.talverex.simsale.data.AppDatabase

/**
 * Exposes only the product DAO, opened lazily on first access so constructing the repository does
 * not touch the database.
 */
class RecentProductRepository(context: Context) : BaseAPIRepository(context) {

    val db by lazy {
        AppDatabase.getInstance(context).productDao()
    }

    /** The recently viewed products, newest first. */
    fun getRecentProducts() = db.getRecentProducts()

    /** Deletes the products with these idx values. */
    fun deleteByIds(ids: List<Int>) = db.deleteByIds(ids)
}
