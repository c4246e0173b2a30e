package app.callbacks

import app.data.dao.RecentProductRepository2
import app.data.model.recent.RecentProduct
import c1.a.l.b

class RecentProductSaveCallback<T>(val recentProductHolder: RecentProductRepository2) : b<T> {
    /**
     * Inserts first and then counts, so the new item counts toward the limit.
     */
    override fun a(t: T) {
        (t as RecentProduct).run {
            recentProductHolder.insert(this)

            // keep the stored history bounded
            if (recentProductHolder.count() > 60) {
                // Once the count passes 60, the whole history is cleared, including the item just
                // inserted.
                recentProductHolder.clear()
            }
        }
    }
}
