package app.live.detail

import android.os.Bundle
import androidx.core.os.bundleOf

/**
 * Builds the argument bundles of navigation actions.
 */
class ArgsHolder {
    companion object {
        /** Arguments of action_orderCompleteFragment, read back by OrderCompleteFragmentArgs. */
        @JvmStatic
        fun orderCompleteFragment(url: String): Bundle = bundleOf("url" to url)
    }
}
