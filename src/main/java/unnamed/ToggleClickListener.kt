/*
 * Handles clicks on home adapter toggles. Modes 0 and 2 post a banner toggle's checked state to
 * the adapter's isSortChecked. Mode 1 flips the keyword view model's checked flag and then stops
 * or starts keyword rolling to match, doing nothing when keywordViewModel is null.
 */
package unnamed

import android.view.View
import app.databinding.BannerBinding4
import app.databinding.KeywordTabsBinding
import com.talverex.simsale.ui.adapter.commerce.HomeAdapter

internal class ToggleClickListener(private val mode: Int, private val adapter: Any, private val binding: Any) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                (adapter as HomeAdapter).isSortChecked.postValue((binding as BannerBinding4).toggleButton.isChecked)
            }
            1 -> {
                (adapter as HomeAdapter).keywordViewModel?.let { viewModel ->
                    viewModel.checkedLiveData.setValue(!viewModel.checkedLiveData.value!!)
                    if (viewModel.checkedLiveData.value == true) {
                        adapter.stopKeywordRolling((binding as KeywordTabsBinding).viewPager)
                    } else {
                        adapter.startKeywordRolling((binding as KeywordTabsBinding).viewPager)
                    }
                }
            }
            2 -> {
                (adapter as HomeAdapter).isSortChecked.postValue((binding as BannerBinding4).toggleButton.isChecked)
            }
            else -> {
                throw NullPointerException()
            }
        }
    }
}
