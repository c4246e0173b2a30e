package app.callbacks

import app.api.SubGnb

/**
 * Type token carrying the generic type SubGnb so deserialization keeps the element type.
 */
class ResultTypeToken : t.e.a.b.k.b<SubGnb>()
