/*
 * Passes a chosen share type to the fragment's product view model, with no checks of its own.
 */
package com.talverex.simsale.ui.fragment.commerce

import kotlin.Unit

internal class ShareTypeLambda(private val receiver: ProductDetailFragment) :
    Function1<String, Unit> {
    override fun invoke(type: String) {
        receiver.productViewModel.share(type)
    }

}
