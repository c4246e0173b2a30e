package app.ui.category.listeners

import app.databinding.LiveItemBinding8
import app.ui.holder.BindingViewHolder
import b1.q.t_2
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Page
import com.talverex.simsale.data.model.live.Live
import com.talverex.simsale.ui.adapter.category.StandardCategoryAdapter

class StandardCategoryPageBinder<T>(
    val adapter: StandardCategoryAdapter,
    val holder: BindingViewHolder
) : t_2 {

    override fun d(any: Any?) {
        val live = any as Page<Live>?
        val binding = holder.binding as LiveItemBinding8
        // A null page or an empty content list hides the whole container and skips the binding.
        if (live == null || live.contents != null && live.contents.isNullOrEmpty()) {
            adapter.collapseView(binding.clContainer)
            return
        }
        // 151 is the data-binding variable id for the category view model
        binding.B(151, adapter.categoryViewModel)
        binding.setLifecycleOwner(adapter.fragment)
        binding.setFragment(adapter.fragment)
        // Only items whose programStatus is exactly "onair" count; if none match, the live slot is
        // cleared and collapsed.
        val onairLive = live.contents?.filter{ it.programStatus == "onair" }
        if (onairLive == null || onairLive.isEmpty()) {
            binding.setLive(null)
            adapter.collapseView(binding.clContainer)
            return
        } else {
            binding.setLive(onairLive.first())
            // A height of -2 is WRAP_CONTENT, which undoes an earlier collapse so the container
            // shows again.
            binding.clContainer.layoutParams.height = -2
            t.c.a.b.h(binding.ivTagLive).l(R.raw.tag_live_home_w)
                .B(binding.ivTagLive)
        }
    }
}
