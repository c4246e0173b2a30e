/*
 * Extension for TabLayout used to bring a tab into view.
 */
package common.util

import com.google.android.material.tabs.TabLayout

/**
 * Scrolls the tab strip so that the tab at position is in view, without selecting it.
 */
fun TabLayout.scrollToTab(position: Int) {
    // Posted, so the scroll runs on a later main-thread turn, after the tabs may have been laid
    // out; zero offset puts the strip exactly at the tab, and false leaves the selected text state
    // alone.
    post { setScrollPosition(position, 0f, false) }
}
