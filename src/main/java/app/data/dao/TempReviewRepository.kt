/*
 * Storage contract for draft reviews keyed by name: observe all or one, count them, and save one.
 */
package app.data.dao

import androidx.lifecycle.LiveData
import com.talverex.simsale.data.model.entity.TempReview

interface TempReviewRepository {

    fun getTempReviews(): LiveData<List<TempReview>>

    fun count(): Int

    fun countByName(name: String): Int

    fun getTempReview(name: String): LiveData<TempReview>

    fun save(tempReview: TempReview)

}
