/*
 * Jackson type token for reading JSON into a Product model.
 */
package app.callbacks

import com.talverex.simsale.data.model.Product
import com.fasterxml.jackson.core.type.TypeReference

class ProductTypeToken: TypeReference<Product>()
