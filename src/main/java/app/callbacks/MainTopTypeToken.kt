package app.callbacks

import com.talverex.simsale.data.model.MainTop
import com.fasterxml.jackson.core.type.TypeReference

/**
 * Type token carrying the generic type MainTop for deserialization.
 */
class MainTopTypeToken: TypeReference<MainTop>()
