/*
 * Watches live program data for the product image player and reacts when a broadcast is no longer
 * on air.
 */
package app.live.detail

import android.view.View
import app.dialog.DialogUtil
import androidx.lifecycle.Observer
import com.talverex.simsale.data.model.live.Live
import com.talverex.simsale.ui.fragment.commerce.ProductImageAdapterPlayerLambda
import com.talverex.simsale.ui.fragment.commerce.ProductDetailFragment

internal class LiveStatusObserver(
    val source: ProductDetailFragment.ProductImageAdapter.PlayerListener
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val viewModel = value as? Live
        // Only a Live whose programStatus is not "onair" takes this branch. A null value, a
        // non-Live value or an on-air program goes to the else branch.
        if (viewModel != null && viewModel.programStatus != "onair") {
            val fragment = source.outer.fragment
            val activity = fragment.requireActivity()
            // Shows a fixed message, with a confirm listener built around this observer.
            DialogUtil.showUpdateDialog(activity,
                "\ubcf8 \ub77c\uc774\ube0c \ubc29\uc1a1\uc774 \uc885\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",
                confirmListener = ProductImageAdapterPlayerLambda(this)
            )
            // The player view hides its controller in both branches, after the dialog or error view
            // is set up.
            source.binding.exoPlayerView.hideController()
        } else {
            // Makes the player binding's error layout visible.
            source.binding.clError.visibility = View.VISIBLE
            source.binding.exoPlayerView.hideController()
        }
    }
}
