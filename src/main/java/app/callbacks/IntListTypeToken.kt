package app.callbacks

/**
 * Type token for List<Int>, used to map coupon index lists.
 */
class IntListTypeToken : t.e.a.b.k.b<List<Int>>()
