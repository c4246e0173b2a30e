/*
 * Gives each product image tab an icon that matches the adapter's item at that position. View type
 * 1 gets a 12 dp wide selector_tab_image icon; every other type gets a 20 dp selector_tab_vod
 * icon.
 */
package app.live.detail

import android.view.ViewGroup
import android.widget.ImageView
import com.google.android.material.tabs.TabLayout
import com.talverex.simsale.R
import com.talverex.simsale.ui.fragment.commerce.ProductDetailFragment
import com.talverex.simsale.util.Util
import com.google.android.material.tabs.TabLayoutMediator

internal class ProductTabConfigurator(
    private val fragment: ProductDetailFragment
) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        val presender = ImageView(fragment.requireContext())
        val imgWidth = Util.dpToPx(context = fragment.requireContext(), dp = when(fragment.imageAdapter.getItemViewType(position)) {
            1 -> 12
            else -> 20
        })
        // Only the width is fixed; the height wraps the drawable.
        presender.layoutParams = ViewGroup.LayoutParams(imgWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        val iconRes = when(fragment.imageAdapter.getItemViewType(position)) {
            1 -> R.drawable.selector_tab_image
            else -> R.drawable.selector_tab_vod
        }

        presender.setImageResource(iconRes)
        tab.customView = presender

        // Zero padding lets the custom view use the whole tab area.
        tab.view.setPadding(0,0,0,0)
    }
}
