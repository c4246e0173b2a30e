/*
 * Refreshes the live badge on the home tab bar. run finds the first tab of type "live" in the
 * fragment's homeTabs and takes the custom view of the tab at that position. It then passes that
 * view, the tab's badge image and the onAir flag to loadLiveBadge.
 */
package app.ui.callback

import android.view.View
import android.widget.TextView
import com.talverex.simsale.data.model.HomeTab
import com.talverex.simsale.ui.fragment.home.MainTabFragment

/**
 * 更新直播状态
 */
class LiveTabBadgeRunnable(
    private val view: View,
    private val tabListener: MainTabFragment.OnAirObserver,
    private val onAir: Boolean
) : Runnable {

    override fun run() {
        /*
        * 查找直播tab
        * */
        var getTab: HomeTab? = null
        for (tab in tabListener.fragment.homeTabs) {
            if (tab.type == "live") {
                getTab = tab
                break
            }
        }
        val tabPos: Int = if (getTab != null) {
            tabListener.fragment.homeTabs.indexOf(getTab)
        } else {
            -1
        }
        if (tabPos > -1) {
            // If that tab has no custom view yet, or the view is not a TextView, the badge is left
            // unchanged.
            val tabView = tabListener.fragment.binding.tabLayout.getTabAt(tabPos)?.customView as? TextView
            if (null != tabView) {//tab视图存在
                //修改直播状态
                tabListener.fragment.loadLiveBadge(
                    tabView,
                    getTab?.badgeImg,
                    onAir
                )
            }
        }
    }
}
