/*
 * Supplies a RecyclerView with a fixed list of twelve menu rows, each built from a title string
 * and icon drawable pair in menuItems. The init block turns the pairs into CateMyPageContent items
 * in array order and submits them once, so the rows never change after construction. Each row is
 * inflated from view_row_standard_my_category and bound to its item and the shared
 * StandardCategoryViewModel. For a logged-in member, the row's new badge is then shown or hidden
 * from the counts AppPrefs returns, chosen by the row's title.
 */
package com.talverex.simsale.ui.adapter.category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.databinding.StandardCategoryItemBinding
import app.prefs.AppPrefs
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.category.StandardCategoryViewModel

class MyStandardCategoryAdapter(
    private val fragment: Fragment,
    private val viewModel: StandardCategoryViewModel
): ListAdapter<MyStandardCategoryAdapter.CateMyPageContent, app.ui.holder.BindingViewHolder>(DIFF_CALLBACK) {

    /**
     * Resolved on first use in onCreateViewHolder or onBindViewHolder, and requireActivity throws
     * if the fragment is not attached to an activity at that moment.
     */
    private val context by lazy { fragment.requireActivity() }
    private val inflater by lazy { LayoutInflater.from(context) }

    private val itemList by lazy {
        arrayListOf<CateMyPageContent>()
    }

    /**
     * Array order sets each row's position and idx: the coupon pair is third and gets idx 2.
     * Reordering or inserting entries here changes the idx values that the diff callback treats as
     * row identity.
     */
    private val menuItems = arrayOf(
            R.string.title_point to R.drawable.ico_ca_point,
            R.string.title_get_order to R.drawable.ico_ca_order,
            R.string.title_coupon to R.drawable.ico_ca_cu,
            R.string.title_restock_notification to R.drawable.svg_ic_ca_restock,
            R.string.title_my_live_list to R.drawable.svg_ic_ca_vod_list,
            R.string.title_my_pick_product to R.drawable.ico_ca_pick,
            R.string.title_product_comment to R.drawable.ico_ca_reply,
            R.string.title_product_question to R.drawable.svg_ic_ca_quest,
            R.string.title_kakao_add_ch to R.drawable.ico_ca_kakaoch,
            R.string.title_kakao_question to R.drawable.svg_ic_ca_kakao,
            R.string.title_customer_center to R.drawable.ico_ca_center,
            R.string.title_setting to R.drawable.svg_ic_ca_edit
    )

    override fun getItemCount(): Int = currentList.size

    override fun onBindViewHolder(holder: app.ui.holder.BindingViewHolder, position: Int) {
        val myItem = holder.binding
        if (myItem is StandardCategoryItemBinding) {
            myItem.apply {
                // binding variable ids: 83 = item, 151 = view model
                setVariable(83, currentList[position])
                setVariable(151, this@MyStandardCategoryAdapter.viewModel)

                // Applies both variables immediately, so the row shows the new item before it is
                // drawn rather than on the next frame.
                executePendingBindings()
            }

            // The badge logic runs only while a member is logged in, and getBadgeCount supplies
            // the values read in each branch below.
            with (AppPrefs) {
                if (isMemberLoggedIn(context)) {
                    getBadgeCount(context).apply {
                        val visible = View.VISIBLE
                        val gone = View.GONE
                        // Chooses the badge rule by the row's title resource id. Null counts are
                        // taken as 0, so an rstkCnt of null or 0 hides the badge and an rstkCnt of
                        // 2 shows it.
                        when(currentList[position].titleId) {
                            R.string.title_get_order -> {
                                (holder.binding as StandardCategoryItemBinding)
                                    .ivNewBadge.visibility = if((dlvrCnt ?: 0) > 0) visible else gone
                            }

                            R.string.title_restock_notification -> {
                                (holder.binding as StandardCategoryItemBinding)
                                    .ivNewBadge.visibility = if ((rstkCnt ?: 0) > 0) visible else gone
                            }

                            // Unlike the count branches, the coupon badge follows a flag and shows
                            // only when it is exactly true, while null or false hide it.
                            R.string.title_coupon -> {
                                (holder.binding as StandardCategoryItemBinding)
                                    .ivNewBadge.visibility = if (copnBadgDsplYn == true) visible else gone
                            }

                            R.string.title_product_comment -> {
                            }

                            R.string.title_product_question -> {
                                (holder.binding as StandardCategoryItemBinding)
                                    .ivNewBadge.visibility = if((inqrReplRegCnt ?: 0) > 0) visible else gone
                            }

                            else -> {
                                (holder.binding as StandardCategoryItemBinding).ivNewBadge.visibility = gone
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Inflates without attaching to parent, because RecyclerView attaches the row itself, and
     * wraps the binding in the nested BindingViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): app.ui.holder.BindingViewHolder {
        val myItem = StandardCategoryItemBinding.bind(
                inflater.inflate(R.layout.view_row_standard_my_category, parent, false)
        )
        return BindingViewHolder(myItem)
    }

    /**
     * This block must stay below menuItems, because property initializers and init blocks run in
     * source order and menuItems has to be assigned before this loop reads it.
     */
    init {
        menuItems.forEachIndexed { index, (first, second) ->
            itemList.add(CateMyPageContent(
                    idx = index,
                    titleId = first,
                    iconId = second
            ))
        }

        submitList(itemList)
    }

    data class CateMyPageContent(
            var idx: Int,
            var titleId: Int,
            var iconId: Int
    )

    class BindingViewHolder(
            binding: ViewDataBinding
    ): app.ui.holder.BindingViewHolder(binding)

    companion object {
        /**
         * idx decides whether two rows are the same row, and data-class equality over idx, titleId
         * and iconId decides whether a matched row must be redrawn.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CateMyPageContent>() {
            override fun areContentsTheSame(oldItem: CateMyPageContent, newItem: CateMyPageContent) = oldItem == newItem

            override fun areItemsTheSame(oldItem: CateMyPageContent, newItem: CateMyPageContent) = (oldItem.idx == newItem.idx)
        }
    }
}
