package app.data.dao

import androidx.lifecycle.LiveData
import com.talverex.simsale.data.model.HomeTab

/**
 * Storage contract for home tabs, with a lookup by tab name.
 */
interface HomeTabRepository {

    fun getTabs(): LiveData<List<HomeTab>>

    fun getTabByName(name: String): LiveData<HomeTab>

    /** The home tab whose name is the given category type. */
    fun getHomeTab(name: String): LiveData<HomeTab> = getTabByName(name)

    fun saveTabs(vararg tabs: HomeTab)

    fun clear()

}
