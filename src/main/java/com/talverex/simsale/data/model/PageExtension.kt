/*
 * Adds gift lists and the shipping and gift flags to a Page, whose fields start at their defaults.
 */
package com.talverex.simsale.data.model

data class PageExtension<T>(
    var giftTema: List<GiftTema>?,
    var giftPrice: List<GiftPrice>?,
    var isShiptoday: Boolean? = false,
    var isShiptomorrow: Boolean? = false,
    var isGift: Boolean? = false,
    var temaSno: Int?
) : Page<T>() {
}
