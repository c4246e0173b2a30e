/*
 * Runs as a pass-through function over product detail values. On a detail it fills the parent's
 * Product if none is set yet, converting the detail's contents with a mapper that reads Y/N flags
 * as booleans, and then refreshes the parent's option state. The input is returned unchanged, null
 * included.
 */
package app.data.viewmodel

import androidx.arch.core.util.Function
import com.talverex.simsale.data.model.Product
import com.talverex.simsale.data.model.ProductDetail
import com.talverex.simsale.util.Util

class ProductDetailTransform<I, O>(val parent: ProductViewModel) : Function<Any?, Any?> {
    override fun apply(o: Any?): Any? {
        (o as ProductDetail?)?.let {
            // A product already present is kept, so only the first detail seen after
            // productLiveData is empty builds one.
            if (parent.productLiveData.value == null) {
                parent.productLiveData.value =
                    detailToProductMapper.convertValue(it.contents, Product::class.java)
                        .apply {
                            // idx and subject are set after conversion, so they replace whatever
                            // the mapper put in those fields.
                            idx = parent.productIdx.value
                            subject = it.contents.title
                        }
            }
            parent.refreshOptionState(it)
        }
        return o
    }
}

/** The detail's flags come as "Y"/"N" (swung_dash), the product's as booleans. */
private object YesNoBoolean : com.fasterxml.jackson.databind.JsonDeserializer<Boolean>() {
    override fun deserialize(p: com.fasterxml.jackson.core.JsonParser, ctxt: com.fasterxml.jackson.databind.DeserializationContext): Boolean =
        when (p.currentToken) {
            com.fasterxml.jackson.core.JsonToken.VALUE_TRUE -> true
            com.fasterxml.jackson.core.JsonToken.VALUE_FALSE -> false
            // Any nonzero integer is true; for example 1 or -1 gives true and 0 gives false.
            com.fasterxml.jackson.core.JsonToken.VALUE_NUMBER_INT -> p.intValue != 0
            else -> p.text.let { it == "Y" || it.equals("true", true) }
        }
}

/**
 * Registered for both the primitive and the boxed Boolean type, so fields of either kind use the
 * Y/N rule.
 */
private val detailToProductMapper = Util.createObjectMapper().registerModule(
    com.fasterxml.jackson.databind.module.SimpleModule()
        .addDeserializer(Boolean::class.javaPrimitiveType, YesNoBoolean)
        .addDeserializer(Boolean::class.javaObjectType, YesNoBoolean)
)
