package app.callbacks

import com.talverex.simsale.data.model.Product

/**
 * Type token carrying the generic type Product for deserialization.
 */
class ProductTypeToken: t.e.a.b.k.b<Product>()
