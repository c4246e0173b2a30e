/*
 * Consumes a RecentProduct and inserts it into the given RecentProductRepository2.
 */
package app.callbacks

import app.data.dao.RecentProductRepository2
import app.data.model.recent.RecentProduct
import io.reactivex.functions.Consumer

class RecentProductSaveCallback<T>(val recentProductHolder: RecentProductRepository2) : Consumer<T> {
    override fun accept(t: T) {
        (t as RecentProduct).run {
            recentProductHolder.insert(this)

            // keep the stored history bounded
            if (recentProductHolder.count() > 60) {
                // Example: once an insert brings count() to 61, which is over 60, clear() runs
                // right after that insert.
                recentProductHolder.clear()
            }
        }
    }
}
