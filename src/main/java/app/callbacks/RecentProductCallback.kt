/*
 * Consumes a MyInfo and fills its recentProduct from the holder's repository db, which must be a
 * RecentProductRepository2. It then posts the MyInfo to the holder's emitter.
 */
package app.callbacks

import app.data.dao.RecentProductRepository2
import app.data.dao.recentProductInfos
import io.reactivex.functions.Consumer
import com.talverex.simsale.data.model.MyInfo

class RecentProductCallback<T>(val holder: MyInfoConsumer<*>) : Consumer<T> {

    override fun accept(t: T) {
        (t as MyInfo).run {
            recentProduct = (holder.repository.db as RecentProductRepository2).recentProductInfos
            holder.emitter.postValue(this)
        }
    }
}
