/*
 * Shows promotional banners read from saved preferences, picking only the entries whose position
 * equals the `type` given to the constructor and whose display code fits the logged-in user. The
 * filtered list is built once, on first read, and submitted from `init`. When there are two or
 * more banners, the adapter reports a huge item count and maps each position back onto the real
 * list, so the pager scrolls without end. Each card binding gets the banner, the fragment and the
 * view model.
 */
package com.talverex.simsale.ui.adapter.my

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Banner
import com.talverex.simsale.data.model.BannerContent
import app.prefs.AppPrefs
import app.account.viewmodel.AuthViewModel
import app.databinding.BannerCardBinding
import app.ui.holder.BindingViewHolder

class BannerAdapter(
    private val fragment: Fragment,
    private val viewModel: AuthViewModel,
    private val type: String
) : ListAdapter<BannerContent, BindingViewHolder>(BannerContentDiffCallback) {

    /**
     * `requireActivity()` throws if the fragment is not attached, so the adapter must be built
     * while it is.
     */
    private val context by lazy { fragment.requireActivity() }
    private val inflater by lazy { LayoutInflater.from(context) }
    val bannerInfo: Banner by lazy { AppPrefs.getBanner(fragment.requireActivity()) }
    /**
     * Built once and then cached, so later preference changes are not reflected. A null `content`
     * leaves the list empty.
     */
    val bannerList: List<BannerContent> by lazy {
        arrayListOf<BannerContent>().apply {
            val login = AppPrefs.getLogin(context)
            // display code: "01" for members, "02" otherwise
            val target =
                if (login?.userType == context.getString(R.string.user_mmbr)) "01" else "02"
            AppPrefs.getBanner(fragment.requireActivity()).content?.forEach { banner ->
                banner.takeIf { it.position == type && it.mmbrDsplCd == target }?.let { data ->
                    add(data)
                }
            }
        }
    }

    init {
        submitList(bannerList)
    }

    /**
     * Two or more banners report `Int.MAX_VALUE` for endless scrolling. Zero or one banner reports
     * the real count, so no wrapping happens.
     */
    override fun getItemCount(): Int = if (currentList.size > 1) Int.MAX_VALUE else currentList.size

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        when (val binding = holder.binding) {
            is BannerCardBinding -> {
                // Wraps the virtual position onto the real list: with 3 banners, position 7 gives
                // 7 % 3 = 1. The list is never empty here, because the count is 0 when it is.
                val index = position % currentList.size
                // data binding variable ids
                binding.setVariable(6, getItem(index))
                binding.setVariable(41, fragment)
                binding.setVariable(151, viewModel)
                binding.executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder =
        BannerViewHolder(BannerCardBinding.bind(inflater.inflate(R.layout.view_row_my_banner, parent, false)))

    object BannerContentDiffCallback : DiffUtil.ItemCallback<BannerContent>() {
        // Banners count as the same item when their `idx` matches. They are redrawn only when
        // `equals` reports a change.
        override fun areItemsTheSame(oldItem: BannerContent, newItem: BannerContent): Boolean =
            (oldItem.idx == newItem.idx)

        override fun areContentsTheSame(oldItem: BannerContent, newItem: BannerContent): Boolean =
            (oldItem == newItem)
    }

    class BannerViewHolder(binding: ViewDataBinding) : BindingViewHolder(binding)

}
