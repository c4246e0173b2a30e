/*
 * Jackson type token for converting data into SpecialCouponData.
 */
package app.callbacks

import com.talverex.simsale.data.model.SpecialCouponData
import com.fasterxml.jackson.core.type.TypeReference

class SpecialCouponDataType : TypeReference<SpecialCouponData>()
