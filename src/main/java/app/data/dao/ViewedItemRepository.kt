/*
 * Storage contract for recent search words keyed by name: observe, look up, save, delete one or
 * clear all.
 */
package app.data.dao

import androidx.lifecycle.LiveData
import app.data.model.recent.SearchRecent

interface ViewedItemRepository {

    fun recentWords(): LiveData<List<SearchRecent>>

    fun delete(name: String): Int

    fun getItemByName(name: String): LiveData<SearchRecent>

    fun clearAll(): Int

    fun save(item: SearchRecent)

}
