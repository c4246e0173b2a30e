package app.callbacks

import com.talverex.simsale.data.model.MainTop

/**
 * Type token carrying the generic type MainTop for deserialization.
 */
class MainTopTypeToken: t.e.a.b.k.b<MainTop>()
