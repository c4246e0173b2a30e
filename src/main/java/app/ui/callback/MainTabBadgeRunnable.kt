/*
 * Pushes the given BadgeCount to the bottom tab badges, but only while the owning MainTabFragment
 * is visible and not hidden and no DialogUtil popup window is showing. Otherwise run returns
 * without updating.
 */
package app.ui.callback

import android.view.View
import app.dialog.DialogUtil
import com.talverex.simsale.data.model.BadgeCount
import com.talverex.simsale.ui.fragment.home.MainTabFragment

/**
 * 更新tab角标数量
 */
class MainTabBadgeRunnable(
    private val view: View,
    private val tabListener: MainTabFragment.BadgeCountObserver,
    private val badgeCount: BadgeCount
) : Runnable {

    override fun run() {
        if (!tabListener.fragment.isVisible || tabListener.fragment.isHidden) return
        //当前显示dialog
        val popupWindow = DialogUtil.popupWindow
        if (popupWindow != null && popupWindow.isShowing) return

        MainTabFragment.updateBottomBadges(tabListener.fragment, badgeCount)
    }
}
