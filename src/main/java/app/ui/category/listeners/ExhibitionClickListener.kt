/*
 * Handles a tap on an exhibition item by moving the page trigger and updating view state for that
 * item.
 */
package app.ui.category.listeners

import android.view.View
import com.talverex.simsale.data.model.Special
import com.talverex.simsale.ui.adapter.category.ExhibitionAdapter

class ExhibitionClickListener(val adapter: ExhibitionAdapter, val position: Int): View.OnClickListener {
    override fun onClick(v: View) {
        // The modulo maps a position from a wrapping list back to a real index, e.g. size 4,
        // position 9 gives 1.
        adapter.viewModel.pageTrigger.postValue(position % adapter.currentList.size)
        // The item at that index is expected to be a Special; any other type fails the cast.
        adapter.viewModel.setViewState(v, adapter.currentList[position % adapter.currentList.size] as Special)
    }
}
