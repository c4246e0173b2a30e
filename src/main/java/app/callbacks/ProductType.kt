/*
 * Jackson type token for converting data into a Product.
 */
package app.callbacks

import com.talverex.simsale.data.model.Product
import com.fasterxml.jackson.core.type.TypeReference

class ProductType : TypeReference<Product>()
