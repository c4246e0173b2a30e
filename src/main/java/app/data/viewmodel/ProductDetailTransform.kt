package app.data.viewmodel

import androidx.arch.core.util.Function
import com.talverex.simsale.data.model.Product
import com.talverex.simsale.data.model.ProductDetail
import com.talverex.simsale.util.Util

class ProductDetailTransform<I, O>(val parent: ProductViewModel.b) : Function<Any?, Any?> {
    override fun apply(o: Any?): Any? {
        (o as ProductDetail?)?.let {
            // The product is built from the first detail only; later emissions keep the existing
            // product and just refresh option state.
            if (parent.viewModel.productLiveData.value == null) {
                parent.viewModel.productLiveData.value =
                    Util.createObjectMapper().convertValue(it.contents, Product::class.java)
                        .apply {
                            // The idx comes from the view model rather than from the parsed
                            // contents.
                            idx = parent.viewModel.productIdx.value
                            subject = it.contents.title
                        }
            }
            parent.viewModel.refreshOptionState(it)
        }
        return o
    }
}
