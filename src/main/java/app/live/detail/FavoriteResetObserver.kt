/*
 * Whenever the observed value changes, the favorites screen leaves edit mode, resets paging and
 * reloads favorites from offset zero.
 */
package app.live.detail

import com.talverex.simsale.ui.fragment.commerce.MyFavoriteFragment
import androidx.lifecycle.Observer

class FavoriteResetObserver<T>(
    private val fragment: MyFavoriteFragment
) : Observer<T> {
    override fun onChanged(t: T) {
        with(fragment) {
            fragment.viewModel.editMode.setValue(false)
            // Resetting before the offset-zero request lets paging restart from the reloaded list.
            fragment.scrollListener.reset()
            fragment.viewModel.requestFavorites(0)
        }
    }
}
