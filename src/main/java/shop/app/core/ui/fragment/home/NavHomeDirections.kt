/*
 * Builds the NavDirections for the home action, carrying tabName and po_type as arguments. The
 * outer class cannot be instantiated and is reached only through its companion factory.
 */
package shop.app.core.ui.fragment.home

import android.os.Bundle
import androidx.navigation.NavDirections
import com.talverex.simsale.R

/**
 * Global action of the main graph (nav_home) to the main tabs, opened on a tab type or a po_type.
 */
class NavHomeDirections private constructor() {

    /**
     * A data class, so two actions with the same arguments compare equal.
     */
    private data class ActionHomeFragment(
        val tabName: String?,
        val poType: String?
    ) : NavDirections {
        override val actionId: Int
            get() = R.id.action_homeFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                // Null values are stored as null entries, so both keys are always present in the
                // bundle.
                putString("tabName", tabName)
                putString("po_type", poType)
            }
    }

    companion object {
        fun actionHomeFragment(tabName: String?, poType: String?): NavDirections =
            ActionHomeFragment(tabName, poType)
    }
}
