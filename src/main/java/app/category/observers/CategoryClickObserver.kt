/*
 * Routes click events from a category screen to navigation. Each event is a map from a clicked
 * view to its bound data. For every key, the view's id or the type of its value picks a
 * destination on the fragment's nav controller.
 */
package app.category.observers

import android.view.View
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.ui.callback.NavDirectionsFactory
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Special
import com.talverex.simsale.ui.fragment.category.StandardCategoryFragment

class CategoryClickObserver(private val fragment: StandardCategoryFragment) :
    Observer<Any?> {

    override fun onChanged(value: Any?) {
        val event = value as HashMap<View, Any>?
        event?.let {
            for (v in it.keys) {
                when {
                    // The id check comes first, so this view opens the event keyword list even
                    // when its value is a Special.
                    v.id == R.id.tvShowAllExhibition -> {
                        val action =
                            NavDirectionsFactory.createKeywordAction("event_list", null)
                        fragment.findNavController().navigate(action)
                    }
                    it[v] is Special -> {
                        val action= NavDirectionsFactory.createSpecialAction((it[v] as Special).specialIdx.toString(), it[v] as Special)
                        fragment.findNavController().navigate(action)
                    }
                }
            }
        }
    }

}
