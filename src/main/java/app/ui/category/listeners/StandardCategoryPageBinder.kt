/*
 * Shows the first on-air live broadcast from an observed page of lives, or collapses the container
 * when there is none. It first binds the category view model, lifecycle owner and fragment. It
 * then filters the contents for on-air items. Only a match restores the container height and
 * starts the animated live tag.
 */
package app.ui.category.listeners

import app.databinding.LiveItemBinding8
import app.ui.holder.BindingViewHolder
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Page
import com.talverex.simsale.data.model.live.Live
import com.talverex.simsale.ui.adapter.category.StandardCategoryAdapter
import com.bumptech.glide.Glide

class StandardCategoryPageBinder(
    val adapter: StandardCategoryAdapter,
    val holder: BindingViewHolder
) : Observer<Any?> {

    override fun onChanged(any: Any?) {
        val live = any as Page<Live>?
        val binding = holder.binding as LiveItemBinding8
        // Collapses early when there is no page or the contents list is empty; null contents falls
        // through and collapses at the on-air check below.
        if (live == null || live.contents != null && live.contents.isNullOrEmpty()) {
            adapter.collapseView(binding.clContainer)
            return
        }
        // 151 is the data-binding variable id for the category view model
        binding.setVariable(151, adapter.categoryViewModel)
        // Setting a lifecycle owner lets LiveData-backed expressions in the layout update while
        // the fragment is active.
        binding.setLifecycleOwner(adapter.fragment)
        binding.setFragment(adapter.fragment)
        // Only items whose programStatus is exactly "onair" qualify; other statuses are ignored.
        val onairLive = live.contents?.filter{ it.programStatus == "onair" }
        if (onairLive == null || onairLive.isEmpty()) {
            // Clears the bound live item so a recycled row does not keep showing an earlier
            // broadcast.
            binding.setLive(null)
            adapter.collapseView(binding.clContainer)
            return
        } else {
            binding.setLive(onairLive.first())
            // WRAP_CONTENT undoes an earlier collapse so the container shows again.
            binding.clContainer.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Glide plays the raw live-tag resource into the tag image.
            Glide.with(binding.ivTagLive).load(R.raw.tag_live_home_w)
                .into(binding.ivTagLive)
        }
    }
}
