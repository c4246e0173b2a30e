/*
 * Fragment base class that installs the layout's toolbar as the action bar and makes every
 * options-menu item navigate up. Setup happens only when the host is an AppCompatActivity and the
 * layout has a view with id toolbar; otherwise onViewCreated leaves the action bar alone.
 */
package app.ui.base

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.talverex.simsale.R

open class ToolbarFragment(@LayoutRes layoutId: Int) : Fragment(layoutId) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(requireActivity()) {
            if (this is AppCompatActivity) {
                val toolbar = view.findViewById<Toolbar>(R.id.toolbar) ?: return
                setSupportActionBar(toolbar)
                // Hides the action bar title and shows the up arrow.
                supportActionBar?.setDisplayShowTitleEnabled(false)
                supportActionBar?.setDisplayHomeAsUpEnabled(true)
                setHasOptionsMenu(true)
            }
        }
    }

    /**
     * Every item id, including the home button, falls into the else branch, so any menu selection
     * triggers navigateUp and is reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            else -> {
                findNavController().navigateUp()
            }
        }
        return true
    }
}
