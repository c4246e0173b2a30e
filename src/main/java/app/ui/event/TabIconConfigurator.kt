/*
 * Gives each tab created by the mediator the selector icon and empty text, so only the icon shows.
 */
package app.ui.event

import com.google.android.material.tabs.TabLayout
import com.talverex.simsale.R
import androidx.appcompat.content.res.AppCompatResources
import com.google.android.material.tabs.TabLayoutMediator

object TabIconConfigurator : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // A tab without a parent layout has no context for loading the drawable, so it is
        // rejected.
        val context = tab.parent?.context ?: throw IllegalArgumentException("Tab not attached to a TabLayout")
        tab.setIcon(AppCompatResources.getDrawable(context, R.drawable.selector_tab_image))
        tab.setText("")
    }
}
