package app.callbacks

import com.talverex.simsale.data.model.Product

/**
 * Type token keeping the Product type argument for the mapper.
 */
class ProductType : t.e.a.b.k.b<Product>()
