package app.data.dao

import androidx.lifecycle.LiveData
import com.talverex.simsale.data.model.entity.Category

/**
 * Storage contract for the category tree, stored flat with each row's parent code.
 */
interface Marker {

    fun getCategoriesByParent(parentCate: String?): LiveData<List<Category>>

    /** The categories under a parent code; the empty code gives the top level. */
    fun getCategories(parentCate: String?): LiveData<List<Category>> = getCategoriesByParent(parentCate)

    /** One category by its code; null while none has that code. */
    fun getCategory(cateCd: String): LiveData<Category>

    fun insertAll(vararg categories: Category)

    fun deleteAll()

}
