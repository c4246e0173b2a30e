package app.callbacks

import com.talverex.simsale.data.model.PopKeyword

/**
 * Type token carrying the generic type PopKeyword for deserialization.
 */
class PopKeywordTypeToken: t.e.a.b.k.b<PopKeyword>()
