/*
 * Applies a select-all toggle to the favorite rows. The observed Boolean is copied into each
 * item's selection, the list redraws, and the view model's select-all state is posted to match.
 */
package app.live.detail

import com.talverex.simsale.ui.fragment.commerce.MyFavoriteFragment
import androidx.lifecycle.Observer

class FavoriteSelectObserver<T>(
    private val fragment: MyFavoriteFragment
) : Observer<T> {
    override fun onChanged(t: T) {
        val checked = t as Boolean
        with(fragment){
            val adapter = fragment.adapter
            adapter.items.forEach { it.isSelected = checked }
            adapter.notifyDataSetChanged()
            adapter.viewModel.selectAllState.postValue(checked)
            adapter.updateSelectAllState()
        }
    }
}
