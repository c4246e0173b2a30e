/*
 * Aliases members of the product page and its models under other names. Each alias reads or
 * forwards straight to the underlying member, so no state is held here. Both mute names reach one
 * flag, both player names reach one observer, the cart refresh reloads badges, and share runs a
 * coroutine on the product model's scope.
 */
package com.talverex.simsale.ui.fragment.commerce

import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.data.viewmodel.ProductViewModel
import app.viewmodel.MainViewModel
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.commerce.shareProduct
import com.talverex.simsale.ui.view.PlayerLifecycleObserver
import kotlinx.coroutines.launch

// The product page's members under the names its player, mute, cart and share helpers use
// (ProductClickHandler, ProductDetailMuteClickListener, ProductImageAdapterPlayerLambda,
// ShareTypeLambda, ValueObserver, CartAnimationRunnable).

val ProductDetailFragment.sheetBehavior get() = bottomSheetBehavior

/**
 * isMute and muted both read and write isMuted, so a change through either one is seen through the
 * other.
 */
var ProductDetailFragment.isMute: Boolean
    get() = isMuted
    set(value) { isMuted = value }

var ProductDetailFragment.muted: Boolean
    get() = isMuted
    set(value) { isMuted = value }

/** The page's one player, which plays, pauses and mutes every video of the page. */
val ProductDetailFragment.playerController: PlayerLifecycleObserver get() = playerLifecycleObserver
/**
 * Returns the same player observer as playerController, not a model.
 */
val ProductDetailFragment.viewModel: PlayerLifecycleObserver get() = playerLifecycleObserver

fun PlayerLifecycleObserver.setMute(mute: Boolean) = setMuted(mute)

/** The popup player's play control: plays what the player holds. */
fun ProductDetailFragment.onClickPlay() = playerLifecycleObserver.play()

/** The message line of the page, when the page shows one. */
val ProductDetailFragment.tvMessage: TextView? get() = view?.findViewById(R.id.tvMessage)

/** The cart count lives in the activity's model; refreshing the cart reloads the badges. */
val ProductDetailFragment.cartViewModel: MainViewModel get() = homeViewModel
fun MainViewModel.refreshCart() = loadBadges()

/** Counts the product's share on the channel the member picked (set_check.php). */
fun ProductViewModel.share(type: String) {
    // The call runs in viewModelScope, so it is cancelled once the model is cleared.
    viewModelScope.launch { shareProduct(this@share, type) }
}

val ProductViewModel.product: MutableLiveData<com.talverex.simsale.data.model.Product> get() = productLiveData

/** The live part of the page's model, as the player's reload after an ended live reads it. */
class ProductLiveState(private val fragment: ProductDetailFragment) {
    /**
     * Only the fragment is held, so every read of loadingState and every reload goes to the
     * fragment's current productViewModel.
     */
    val loadingState get() = fragment.productViewModel.processing
    /**
     * Returns itself so callers can write loader.reload().
     */
    val loader get() = this
    fun reload() = fragment.productViewModel.refreshLiveData()
}

/**
 * A new holder is made on each read; since it keeps no state of its own, every read behaves the
 * same.
 */
val ProductDetailFragment.liveViewModel get() = ProductLiveState(this)

fun MutableLiveData<Boolean>.clear() {
    // Uses setValue, so by the LiveData rule it must be called on the main thread; observers then
    // see false.
    value = false
}
