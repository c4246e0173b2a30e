/*
 * RxJava mapper that turns a ProductDetail into a RecentProduct. The RecentProduct holds the
 * detail's idx, title and sub image, stamped with the current time in milliseconds.
 */
package app.callbacks

import app.data.model.recent.RecentProduct
import io.reactivex.functions.Function
import com.talverex.simsale.data.model.ProductDetail

object ProductDetailMapper : Function<Any, Any> {
    override fun apply(t: Any): Any =
        (t as ProductDetail).run {
            RecentProduct(idx, contents.title, contents.imageSub, System.currentTimeMillis())
        }
}
