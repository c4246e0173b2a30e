package app.callbacks

import com.talverex.simsale.data.model.live.Live

/**
 * Type token carrying the generic type Live, which erasure would otherwise lose at runtime.
 */
class LiveTypeToken: t.e.a.b.k.b<Live>()
