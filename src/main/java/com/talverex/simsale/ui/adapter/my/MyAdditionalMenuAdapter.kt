/*
 * Shows a fixed list of My Page menu rows, with one row swapped for a banner, in a RecyclerView.
 * The init block turns menuEntries into MenuItem objects once and submits them, so the rows never
 * change after construction. getItemViewType marks the banner row as type 1, and
 * onCreateViewHolder inflates a matching menu or banner layout for each type. onBindViewHolder
 * then fills each row through data binding. For menu rows it also sets the "new" badge from stored
 * badge counts for guests or from MyPageViewModel for signed-in users. For the banner row it hands
 * the binding to the auth view model's repository.
 */
package com.talverex.simsale.ui.adapter.my

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.prefs.AppPrefs
import app.account.viewmodel.AuthViewModel
import app.databinding.BannerItemBinding
import app.databinding.MyPageMenuBinding
import app.ui.holder.BindingViewHolder
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.my.MyPageViewModel
import com.talverex.simsale.ui.fragment.my.MyFragment

class MyAdditionalMenuAdapter(
    val fragment: Fragment,
    val vm: MyPageViewModel,
    val bannerViewModel: AuthViewModel
) : ListAdapter<MyAdditionalMenuAdapter.MenuItem, BindingViewHolder>(MyAdditionalMenuAdapter.MenuDiffCallback) {

    /**
     * Resolved lazily on first bind or create; requireActivity throws if the fragment is not
     * attached by then.
     */
    private val context by lazy {
        fragment.requireActivity()
    }

    private val inflater by lazy {
        LayoutInflater.from(context)
    }

    private val itemList by lazy {
        ArrayList<MenuItem>()
    }

    /**
     * Each pair holds a title string resource and an icon drawable, and the array order is both
     * the display order and each item's index. The banner entry's icon is 0 because that row is
     * drawn by the banner layout instead.
     */
    private var menuEntries: Array<Pair<Int, Int>> = arrayOf(
        Pair(
            R.string.title_my_pick_product,
            R.drawable.ico_my_pick_list
        ),
        Pair(
            R.string.title_my_live_list,
            R.drawable.icon_my_vod_list
        ),
        Pair(
            R.string.product_inquiry,
            R.drawable.svg_ic_my_inquiry_list
        ),
        Pair(
            R.string.title_notice,
            R.drawable.ico_my_board_list
        ),
        Pair(
            R.string.title_customer_center,
            R.drawable.ico_my_center_list
        ),
        Pair(
            R.string.title_kakao_add_ch,
            R.drawable.ico_my_kakaoch_list
        ),
        Pair(
            R.string.title_kakao_question,
            R.drawable.svg_ic_my_kakao_list
        ),
        Pair(
            R.string.title_call_question,
            R.drawable.ico_my_call_list
        ),
        Pair(
            R.string.title_banner,
            0
        ),
        Pair(
            R.string.title_setting,
            R.drawable.ico_my_set_list
        )
    )

    init {
        // The index is the array position, so title_notice becomes MenuItem(3, …); that index is
        // also the item id and the DiffUtil identity.
        menuEntries.withIndex().map { itemList.add(MenuItem(it.index, it.value.first, it.value.second)) }
        submitList(itemList)
    }

    /**
     * Counts the locally built itemList, which holds the same items that were submitted in init.
     */
    override fun getItemCount() = itemList.size

    override fun getItemId(position: Int): Long = itemList[position].index.toLong()
    /**
     * Only the row whose title is title_banner gets type 1, and onCreateViewHolder inflates the
     * banner layout for it.
     */
    override fun getItemViewType(position: Int) = if (itemList[position].titleId == R.string.title_banner) {
        1
    } else {
        0
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding: ViewDataBinding = holder.binding
        when (binding) {
            is MyPageMenuBinding -> {
                // The cast requires the adapter's fragment to be a MyFragment, otherwise binding
                // throws ClassCastException.
                binding.setFragment(fragment as MyFragment)
                // Data binding variable ids
                binding.setVariable(83, getItem(position))
                binding.setVariable(151, vm)
                binding.setVariable(109, position)

                // Counts as a member (false) when no login is stored or its userType is null; only
                // a userType equal to the guest string counts as a guest.
                val isGuest = AppPrefs.getLogin(context)?.userType?.let { it == context.getString(R.string.user_guest) }
                    ?: false

                with(binding) {
                    when (getItem(position).titleId) {
                        R.string.product_inquiry -> {
                            ivNew.visibility =
                                if (isGuest) {
                                    // Guests read the badge from stored counts, and a missing
                                    // count is treated as 0, which hides the badge.
                                    val inqrReplRegCnt = AppPrefs.getBadgeCount(context).inqrReplRegCnt
                                    if ((inqrReplRegCnt ?: 0) > 0) View.VISIBLE else View.GONE
                                } else {
                                    // Signed-in users get the badge only when the view model
                                    // reports at least one inquiry reply.
                                    if (vm.inquiryReplyCount > 0) View.VISIBLE else View.GONE
                                }
                        }

                        R.string.title_notice -> {
                            ivNew.visibility =
                                if (isGuest) {
                                    val notc = AppPrefs.getBadgeCount(context).notc
                                    // A null notice flag hides the badge just like false.
                                    if (notc != null && notc) View.VISIBLE else View.GONE
                                } else {
                                    if (vm.hasNotice) View.VISIBLE else View.GONE
                                }
                        }

                        else -> {
                            // Rows are recycled, so every other menu row hides the badge
                            // explicitly to avoid showing one left over from an inquiry or notice
                            // row.
                            binding.ivNew.visibility = View.GONE
                        }
                    }
                }

            }

            is BannerItemBinding -> {
                binding.setFragment(fragment as MyFragment)
                binding.setVariable(83, getItem(position))
                binding.setVariable(151, vm)
                // bindBanners runs once for each stored banner whose position is "mypage", so zero
                // matches leave the banner unbound and several matches bind it repeatedly.
                for (banner in AppPrefs.getBannerContentList(context)) {
                    when (banner.position) {
                        "mypage" -> {
                            bannerViewModel.repository.bindBanners("mypage", binding)
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        // Type 0 gets the menu row layout, and any other type gets the banner layout; both are
        // wrapped in the same holder class.
        return if (0 == viewType) {
            val binding: ViewDataBinding = MyPageMenuBinding.bind(
                inflater.inflate(R.layout.view_row_my_additional_menu, parent, false)
            )
            MenuViewHolder(binding)
        } else {
            val binding: ViewDataBinding = BannerItemBinding.bind(
                inflater.inflate(R.layout.view_row_my_additional_banner, parent, false)
            )
            MenuViewHolder(binding)
        }
    }

    class MenuItem(@JvmField var index: Int, @JvmField var titleId: Int, @JvmField var iconId: Int) {
        override fun equals(other: Any?): Boolean {
            // Items are equal only when index, title and icon all match, which is what
            // areContentsTheSame relies on.
            return this === other || other is MenuItem && index == other.index && titleId == other.titleId && iconId == other.iconId
        }

        override fun hashCode(): Int {
            var result = index
            // Combines the fields with the usual multiplier of 31: for index 0, title t and icon
            // i, the result is (0*31 + t)*31 + i.
            result = 31 * result + titleId
            result = 31 * result + iconId
            return result
        }

        override fun toString(): String {
            return "MyAdditionalMenuContent(idx=$index, titleId=$titleId, iconId=$iconId)"
        }
    }

    class MenuViewHolder(binding: ViewDataBinding) : BindingViewHolder(binding)

    object MenuDiffCallback : DiffUtil.ItemCallback<MenuItem>() {
        /**
         * Rows are identified by their array index alone, so the same position with a different
         * title counts as a changed item, not a new one.
         */
        override fun areItemsTheSame(oldItem: MenuItem, newItem: MenuItem) =
            oldItem.index == newItem.index

        override fun areContentsTheSame(oldItem: MenuItem, newItem: MenuItem) = oldItem == newItem
    }
}
