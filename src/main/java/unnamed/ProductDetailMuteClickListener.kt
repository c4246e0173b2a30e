/*
 * Handles three kinds of taps on product detail items. Modes 0 and 1 read the mute toggle of a
 * header or regular VOD holder, store it in the fragment's muted flag and pass that flag to the
 * view model. Mode 2 opens live detail for the tapped live item.
 */
package unnamed

import android.view.View
import app.live.detail.LiveDetailDirections
import com.talverex.simsale.data.Constant
import com.talverex.simsale.data.model.live.Live
import com.talverex.simsale.ui.fragment.commerce.ProductDetailFragment
import androidx.navigation.fragment.NavHostFragment
import com.talverex.simsale.ui.fragment.commerce.muted
import com.talverex.simsale.ui.fragment.commerce.viewModel

/**
 * holder is typed Any and cast per mode, so mode 0 needs a HeaderVodViewHolder and modes 1 and 2
 * need a VodViewHolder. A mismatch throws ClassCastException.
 */
internal class ProductDetailMuteClickListener(private val mode: Int, private val owner: ProductDetailFragment.MuteOwner, private val holder: Any) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                owner.fragment.muted = (holder as ProductDetailFragment.HeaderVodViewHolder).tbMute.isChecked
                owner.fragment.viewModel.setMuted(owner.fragment.muted)
            }
            1 -> {
                owner.fragment.muted = (holder as ProductDetailFragment.VodViewHolder).tbMute.isChecked
                owner.fragment.viewModel.setMuted(owner.fragment.muted)
            }
            2 -> {
                // adapterPosition can be out of range for liveItems, for example -1 when the
                // holder is detached, in which case the tap is ignored.
                val item = owner.liveItems.getOrNull((holder as ProductDetailFragment.VodViewHolder).adapterPosition)
                // Items that are not Live are ignored. For a Live item, the detail URL is
                // LIVE_LIVES_URL followed by its sno.
                when (item) {
                    is Live -> item.run {
                        NavHostFragment.findNavController(owner.fragment).navigate(
                            LiveDetailDirections.Companion.toLiveDetail(
                                Constant.LIVE_LIVES_URL + this.sno
                            )
                        )
                    }
                }
            }
            else -> {
                throw NullPointerException()
            }
        }
    }
}
