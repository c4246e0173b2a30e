package app.callbacks

import com.fasterxml.jackson.core.type.TypeReference
import com.talverex.simsale.data.model.RollingBanner

/**
 * Type token carrying the generic type RollingBanner for deserialization.
 */
class RollingTypeToken : TypeReference<RollingBanner>()
