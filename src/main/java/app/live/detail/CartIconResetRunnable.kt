/*
 * Puts the image view back at the screen centre with the cart image at full scale. For example, a
 * 1080 px wide screen and iconSize 200 give x = 540 - 100 = 440.
 */
package app.live.detail

import android.widget.ImageView
import com.talverex.simsale.R

internal class CartIconResetRunnable(
    private val view: ImageView,
    private val iconSize: Int
) : Runnable {
    override fun run() {
        with(view.resources) {
            view.x = (displayMetrics.widthPixels / 2f) - iconSize / 2f
            view.y = (displayMetrics.heightPixels / 2f) - iconSize / 2f
        }
        view.setImageResource(R.drawable.img_pd_popup_cart)
        view.scaleX = 1f
        view.scaleY = 1f
    }
}
