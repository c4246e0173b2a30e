/*
 * Runnable acting on the fragment behind a HomeGiftFragment.StickyListener: kind 0 scrolls the
 * chip bar, kind 1 scrolls the theme list, and other kinds throw.
 */
package unnamed

import com.google.android.material.chip.Chip
import com.talverex.simsale.ui.fragment.home.HomeGiftFragment
import com.talverex.simsale.util.Util

class StickyScrollTask(
    private val kind: Int,
    private val payload: Any,
    private val target: Any,
) : Runnable {
    override fun run() {
        when (kind) {
            // Scroll the chip bar so the checked chip is visible
            0 -> {
                val fragment = (target as HomeGiftFragment.StickyListener).fragment
                fragment.let { f ->
                    val chip: Chip? = f.binding.chipGroup.findViewById(f.viewModel.productDetail.value ?: 0)
                    chip?.let { f.binding.scrollView.smoothScrollTo(it.x.toInt(), 0) }
                }
            }

            1 -> Util.scrollToSelectedTheme((target as HomeGiftFragment.StickyListener).fragment.themeList)

            else -> throw NullPointerException()
        }
    }
}
