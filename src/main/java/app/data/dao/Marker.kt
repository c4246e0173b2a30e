package app.data.dao

import androidx.lifecycle.LiveData
import com.talverex.simsale.data.model.entity.Category

/**
 * Storage contract for the category tree, stored flat with each row's parent code.
 */
interface Marker {

    fun getCategoriesByParent(parentCate: String?): LiveData<List<Category>>

    fun insertAll(vararg categories: Category)

    fun deleteAll()

}
