/*
 * Storage contract for recently viewed products, observed as LiveData or read once as
 * MyInfo.RecentProduct entries. It also counts entries overall or by keyword, inserts one, deletes
 * by an id list returning an Int, and clears all. The extension property below wraps the one-time
 * list read.
 */
package app.data.dao

import androidx.lifecycle.LiveData
import app.data.model.recent.RecentProduct
import com.talverex.simsale.data.model.MyInfo

interface RecentProductRepository2 {

    fun getRecentProducts(): LiveData<List<RecentProduct>>

    fun getRecentProductInfos(): List<MyInfo.RecentProduct>

    fun count(): Int

    fun insert(item: RecentProduct)

    fun countByKeyword(keyword: String): Int

    fun deleteByIds(ids: List<Int>): Int

    fun clear()

}

/** The same list under the property name RecentProductCallback reads. */
val RecentProductRepository2.recentProductInfos: List<MyInfo.RecentProduct>
    get() = getRecentProductInfos()
