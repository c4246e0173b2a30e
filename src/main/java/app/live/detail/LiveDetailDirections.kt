package app.live.detail

import androidx.navigation.NavDirections
import app.startup.AppNavActions

class LiveDetailDirections private constructor() {
    companion object {
        /**
         * Wraps the global live detail action so callers only have to supply the URL.
         */
        fun toLiveDetail(url: String): NavDirections {
            return AppNavActions.ActionGlobalLiveDetailFragment(url)
        }

        /** The same action under the name the live banner's binding calls. */
        fun actionLiveDetail(url: String): NavDirections = toLiveDetail(url)
    }
}
