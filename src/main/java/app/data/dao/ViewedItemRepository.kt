package app.data.dao

import androidx.lifecycle.LiveData
import app.data.model.recent.SearchRecent

/**
 * Recently searched items, keyed by name for counting and lookup.
 */
interface ViewedItemRepository {

    fun getItems(): LiveData<List<SearchRecent>>

    fun countByName(name: String): Int

    fun getItemByName(name: String): LiveData<SearchRecent>

    fun count(): Int

    fun save(item: SearchRecent)

}
