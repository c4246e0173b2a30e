/*
 * Each emitted keyword, null included, navigates the home fragment to the search destination with
 * the keyword in the "keyword" argument.
 */
package app.ui.callback

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.talverex.simsale.R
import com.talverex.simsale.ui.fragment.home.HomeFragment

class HomeSearchObserver<T>(val fragment: HomeFragment): Observer<String?> {
    override fun onChanged(t: String?) {
        fragment.findNavController().navigate(R.id.action_searchFragment, bundleOf("keyword" to t))
    }
}
