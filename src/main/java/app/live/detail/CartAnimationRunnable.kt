/*
 * Flies an image view onto the visible toolbar's cart icon, then fades it and bounces the cart.
 * After a 300 ms delay the view moves to the cart's on-screen rectangle while shrinking to a
 * fifth. A 200 ms fade follows, and only after that does the cart icon bounce and the cart view
 * model refresh.
 */
package app.live.detail

import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import android.widget.ImageView
import com.talverex.simsale.R
import com.talverex.simsale.ui.fragment.commerce.ProductDetailFragment
import com.talverex.simsale.ui.fragment.commerce.cartViewModel
import com.talverex.simsale.ui.fragment.commerce.refreshCart

internal class CartAnimationRunnable(
    private val view: ImageView,
    private val iconSize: Int,
    private val fragment: ProductDetailFragment
) : Runnable {
    override fun run() {
        view.setImageResource(R.drawable.img_pd_popup_check)
        // The collapsed toolbar's cart is the target while its container is VISIBLE; with any
        // other visibility, the expanded toolbar's cart is used.
        val cartIcon = if (fragment.binding.viewToolbarProductDetailCollapse.clContainer.visibility == View.VISIBLE) {
            fragment.binding.viewToolbarProductDetailCollapse.ivCart
        } else {
            fragment.binding.viewToolbarProductDetailExpand.ivCart
        }
        val rCart = Rect()
        cartIcon.getGlobalVisibleRect(rCart)

        // This lines the view's centre up with the cart's centre horizontally. For example, cart
        // left 900, cart width 60 and iconSize 200 give x = 930 - 100 = 830.
        val animator = view.animate()
            .setStartDelay(300)
            .x((rCart.left + cartIcon.width / 2f) - iconSize / 2f)
            .y(rCart.top - iconSize / 2f - cartIcon.height / 2f)
            .scaleX(0.2f)
            .scaleY(0.2f)
            .setDuration(300)
            .setInterpolator(AccelerateDecelerateInterpolator())

        // ViewPropertyAnimator starts on the next frame, so an end action attached after the chain
        // is built still runs.
        animator.withEndAction {
            view.animate().alpha(0f).setDuration(200).withEndAction {
                val bounce = AnimationUtils.loadAnimation(cartIcon.context, R.anim.bounce)
                cartIcon.startAnimation(bounce)
                fragment.cartViewModel.refreshCart()
                view.clearAnimation()
            }
        }
    }
}
