package app.callbacks

import app.data.dao.RecentProductRepository2
import c1.a.l.b
import com.talverex.simsale.data.model.MyInfo

class RecentProductCallback<T>(val holder: MyInfoConsumer) : b<T> {

    /**
     * Attaches the stored recent product list to MyInfo before it is emitted to the holder.
     */
    override fun a(t: T) {
        (t as MyInfo).run {
            recentProduct = (holder.repository.db.value as RecentProductRepository2).recentProductInfos
            holder.emitter.j(this)
        }
    }
}
