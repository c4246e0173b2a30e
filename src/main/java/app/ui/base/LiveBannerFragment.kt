/*
 * Fragment holding a live tag binding, plus a helper that picks a banner color from a Live by
 * banner type. The type constants choose which of the three color strings is parsed.
 */
package app.ui.base

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.LiveTagBindingImpl
import com.talverex.simsale.data.model.live.Live

class LiveBannerFragment : Fragment() {
    companion object {
        const val TYPE_HAMBURGER = 0
        const val TYPE_HOME = 1
        const val TYPE_MYPAGE = 2

        @JvmStatic
        fun parseBannerColor(bannerType: Int, live: Live?): Int {
            return when (bannerType) {
                TYPE_HAMBURGER -> {
                    try {
                        Color.parseColor(live?.sidenavLineBannerColor)
                    } catch (e: Exception) {
                        0
                    }
                }
                TYPE_HOME -> {
                    try {
                        Color.parseColor(live?.mainLineBannerColor)
                    } catch (e: Exception) {
                        0
                    }
                }
                TYPE_MYPAGE -> {
                    try {
                        Color.parseColor(live?.mypageLineBannerColor)
                    } catch (e: Exception) {
                        0
                    }
                }
                else -> 0
            }
        }
    }

    lateinit var binding: LiveTagBindingImpl

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LiveTagBindingImpl.inflate(
            inflater,
            container,
            false
        )
        // The binding's lifecycle owner is this fragment, not its view lifecycle owner.
        binding.lifecycleOwner = this
        binding.viewModel = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        throw NullPointerException()
    }
}
