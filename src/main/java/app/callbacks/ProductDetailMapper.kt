package app.callbacks

import app.data.model.recent.RecentProduct
import c1.a.l.c
import com.talverex.simsale.data.model.ProductDetail

object ProductDetailMapper : c<Any, Any> {
    /**
     * The ProductDetail becomes a RecentProduct stamped with the current time in epoch
     * milliseconds.
     */
    override fun a(t: Any): Any =
        (t as ProductDetail).run {
            RecentProduct(idx, contents.title, contents.imageSub, System.currentTimeMillis())
        }
}
