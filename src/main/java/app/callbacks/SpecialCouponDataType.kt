package app.callbacks

import com.talverex.simsale.data.model.SpecialCouponData

/**
 * Type token keeping the SpecialCouponData type argument for the mapper.
 */
class SpecialCouponDataType : t.e.a.b.k.b<SpecialCouponData>()
