/*
 * Retries loading by walking from a live status observer back to its fragment. It clears the
 * recorded loading state, reloads the loader, and sets the current product again so product
 * observers run once more.
 */
package com.talverex.simsale.ui.fragment.commerce

import app.live.detail.LiveStatusObserver
import kotlin.Unit

internal class ProductImageAdapterPlayerLambda(val receiver: LiveStatusObserver) :
    Function0<Unit> {
    override fun invoke() {
        with(receiver.source) {
            with(outerAdapter) {
                with(fragment) {
                    liveViewModel.loadingState.clear()
                    liveViewModel.loader.reload()
                    // Re-emit the current product so observers refresh.
                    productViewModel.product.setValue(productViewModel.product.value)
                }
            }
        }
    }
}
