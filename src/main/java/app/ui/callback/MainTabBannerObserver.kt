/*
 * Observer that forwards a chosen banner's type, and its item index as text, to the main tab
 * fragment.
 */
package app.ui.callback

import androidx.lifecycle.Observer
import com.talverex.simsale.data.model.BannerContent
import com.talverex.simsale.ui.fragment.home.MainTabFragment

/**
 * A banner chosen elsewhere (popup banner, banner list, home header) is acted on by the main tabs.
 */
class MainTabBannerObserver(private val fragment: MainTabFragment) : Observer<BannerContent?> {
    override fun onChanged(value: BannerContent?) {
        // Null values are skipped, so clearing the LiveData triggers nothing.
        value ?: return
        fragment.onBannerAction(value.type, value.itemIdx.toString())
    }
}
