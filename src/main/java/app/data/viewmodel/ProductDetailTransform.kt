package app.data.viewmodel

import androidx.arch.core.util.Function
import com.talverex.simsale.data.model.Product
import com.talverex.simsale.data.model.ProductDetail
import com.talverex.simsale.util.Util

class ProductDetailTransform<I, O>(val parent: ProductViewModel) : Function<Any?, Any?> {
    override fun apply(o: Any?): Any? {
        (o as ProductDetail?)?.let {
            // The product is built from the first detail only; later emissions keep the existing
            // product and just refresh option state.
            if (parent.productLiveData.value == null) {
                parent.productLiveData.value =
                    Util.createObjectMapper().convertValue(it.contents, Product::class.java)
                        .apply {
                            // The idx comes from the view model rather than from the parsed
                            // contents.
                            idx = parent.productIdx.value
                            subject = it.contents.title
                        }
            }
            parent.refreshOptionState(it)
        }
        return o
    }
}
