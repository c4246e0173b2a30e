package app.live.detail

import com.talverex.simsale.ui.fragment.commerce.MyFavoriteFragment

class FavoriteSelectObserver<T>(
    private val fragment: MyFavoriteFragment
) : b1.q.t_2<T> {
    override fun d(t: T) {
        // A null or non-Boolean value throws here, because the cast is not a safe one.
        val checked = t as Boolean
        with(fragment){
            val adapter = fragment.adapter
            // Every item takes the same selection, so the whole list is redrawn rather than single
            // rows.
            adapter.items.forEach { it.isSelected = checked }
            adapter.notifyDataSetChanged()
            adapter.viewModel.selectAllState.j(checked)
            adapter.updateSelectAllState()
        }
    }
}
