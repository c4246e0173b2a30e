package app.ui.callback

import android.view.LayoutInflater
import android.widget.TextView
import app.prefs.AppPrefs
import com.google.android.material.tabs.TabLayout
import com.talverex.simsale.R
import com.talverex.simsale.ui.fragment.home.HomeTodayFragment
import com.talverex.simsale.ui.fragment.home.MainTabFragment

/**
 * tab选中状态变化
 */
class MainTabSelectListener(private val owner: MainTabFragment) : TabLayout.OnTabSelectedListener {

    override fun onTabUnselected(g: TabLayout.Tab?) {}

    override fun onTabReselected(g: TabLayout.Tab?) {}

    override fun onTabSelected(g: TabLayout.Tab?) {
        if (null != g) {
            // g.position is used directly as an index into homeTabs, so tab positions must line up with
            // the list.
            val tab = owner.homeTabs[g.position]
            if (tab.type == "home") {
                // Badges are updated only when a count has already been loaded.
                val badgeCntLiveData = owner.mainViewModel.badgeCount.value
                if (null != badgeCntLiveData) {
                    MainTabFragment.updateBottomBadges(owner, badgeCntLiveData)
                }
            }
            if (tab.type == "live") {
                val tag = g.customView
                // The live tab's custom view is inflated only once. Later selections reuse the
                // view that is stored in g.customView.
                if (null == tag) {//自定义视图尚未创建
                    g.customView = LayoutInflater.from(owner.context).inflate(
                        R.layout.view_tab_live,
                        owner.binding.tabLayout,
                        false
                    )
                }
                // The cast requires view_tab_live to have a TextView at its root.
                val tabView = g.customView as TextView
                tabView.text = tab.name
                owner.loadLiveBadge(
                    tabView,
                    tab.badgeImg,
                    AppPrefs.Access.isLiveOnAir(owner.requireContext())
                )
            }
            // This runs for every tab that is selected, not only for the special types handled
            // here.
            owner.attachScrollListener()
            if (tab.type == "shiptoday") {
                (owner.todayFragment as HomeTodayFragment).onAction()
            }
        }
    }
}
