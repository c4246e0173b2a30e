package app.callbacks

import com.talverex.simsale.data.model.SpecialHeader

/**
 * Type token keeping the SpecialHeader type argument for the mapper.
 */
class SpecialHeaderType : t.e.a.b.k.b<SpecialHeader>()
