/*
 * Storage contract for bottom tabs: observed as LiveData, saved in bulk, cleared.
 */
package app.data.dao

import androidx.lifecycle.LiveData
import com.talverex.simsale.data.model.BottomTab

interface BottomTabRepository {

    fun getTabs(): LiveData<List<BottomTab>>

    fun saveTabs(vararg tabs: BottomTab)

    fun clear()

}
