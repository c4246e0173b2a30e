/*
 * Applies the fragment's pending initialTabType once and then clears it. "refresh" fires
 * mainViewModel.reloadTrigger and scrolls the pager to page 0 with animation. Any other value
 * jumps the pager, without animation, to the first tab with a matching type. A null or empty value
 * does nothing.
 */
package app.ui.callback

import android.text.TextUtils
import android.view.View
import com.talverex.simsale.data.model.HomeTab
import com.talverex.simsale.ui.fragment.home.MainTabFragment

/**
 * 根据初始tab类型刷新或切换到指定tab
 */
class MainTabRefreshRunnable(
    private val view: View,
    private val tabListener: MainTabFragment.HomeTabObserver
) : Runnable {

    override fun run() {
        val fragment = tabListener.fragment

        if (!TextUtils.isEmpty(fragment.initialTabType)) {
            if ("refresh" == fragment.initialTabType) {//自动刷新
                fragment.mainViewModel.reloadTrigger.setValue(null)
                fragment.binding.pager.setCurrentItem(0, true)
            } else {//调到具体的页面，调到本地指定的页面
                var getTab: HomeTab? = null
                for (tab in fragment.homeTabs) {
                    if (tab.type == fragment.initialTabType) {
                        getTab = tab
                        break
                    }
                }
                if (getTab != null) {
                    val tabPos = fragment.homeTabs.indexOf(getTab)
                    if (tabPos > -1) {
                        fragment.binding.pager.setCurrentItem(tabPos, false)
                    }
                }
            }
            // This runs even when no tab matched, so a later run does not act on the same request
            // again.
            fragment.initialTabType = ""//重置初始tab
        }
    }
}
