/*
 * Builds a vertically stacked page out of a fixed set of sections, where each row is one Menu
 * value. That value's ordinal serves as the row's view type, its stable id and the key for picking
 * its layout. The section list is fixed on first use, based on whether the saved login's user type
 * matches the guest string: guests get five sections and other users get ten. onCreateViewHolder
 * inflates one data-binding layout per ordinal, and onBindViewHolder fills it, growing or
 * shrinking optional sections to zero height from state held on this adapter. That state is the
 * order status, the item lists and the restock state, so it must be set before the matching row is
 * rebound.
 */
package com.talverex.simsale.ui.adapter.my

import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.prefs.AppPrefs
import app.account.viewmodel.AuthViewModel
import app.databinding.CompanyFooterBinding
import app.databinding.MyPageBinding8
import app.databinding.MyPageBinding12
import app.databinding.MyPageBinding
import app.databinding.AdditionalMenuBinding
import app.databinding.MyPageMenuBindingImpl
import app.databinding.MyPageItemBinding
import app.databinding.MyPageBinding5
import app.databinding.BannerBinding2
import app.ui.holder.BindingViewHolder
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.my.MyPageViewModel
import com.talverex.simsale.data.model.MyInfo
import com.talverex.simsale.ui.fragment.my.MyFragment

/**
 * Most bind branches cast fragment to MyFragment, so passing any other Fragment type makes those
 * branches throw ClassCastException.
 */
class MyPageAdapter(
    private val fragment: Fragment,
    val viewModel: MyPageViewModel,
    private val bannerViewModel: AuthViewModel
) : RecyclerView.Adapter<BindingViewHolder>() {

    /**
     * Ordinals double as view types and stable ids, so renaming is harmless but reordering
     * constants changes both; screen order comes from menuItems, not from this declaration order.
     */
    enum class Menu {
        MY_INFO,
        BASIC_MENU, ORDER_STATE, REVIEW_LIST, RECENT_LIST, CART_LIST, RESTOCK_LIST, BANNER, ADDITIONAL_MENU, FOOTER
    }

    /**
     * Changes the height on the view's existing layout params object instead of its visibility, so
     * the row stays in the list but takes no space; the view must already have layout params.
     */
    private fun collapseView(view: View) {
        view.layoutParams.height = 0
    }

    /**
     * Reverses collapseView. Both are called on every bind of an optional section, because a row
     * collapsed earlier can be rebound after its data arrives.
     */
    private fun expandView(view: View) {
        view.layoutParams.height = WRAP_CONTENT
    }

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached at first
     * access; after that the activity is cached for the adapter's lifetime.
     */
    val context by lazy {
        fragment.requireActivity()
    }

    /**
     * Only stepCnt is read here: a count above zero expands the ORDER_STATE row, and zero or less
     * collapses it.
     */
    var orderStatus: MyInfo.OrderStatus = MyInfo.OrderStatus()

    /**
     * Created on the first bind of the ADDITIONAL_MENU row, and the same instance is reattached on
     * every later bind.
     */
    private val myAdditionalMenuAdapter by lazy {
        MyAdditionalMenuAdapter(fragment, viewModel, bannerViewModel)
    }

    /**
     * The review row's visibility depends on reviewItems only, not on what reviewAdapter currently
     * holds.
     */
    private fun writeableReviewsEmpty(): Boolean = reviewItems.isEmpty()

    /**
     * Filled only through setRecentProducts, which keeps it in step with recentItems.
     */
    private val recentAdapter by lazy {
        LimitedRecentProductAdapter(context, viewModel)
    }

    val cartAdapter by lazy {
        CartProductAdapter(context, viewModel)
    }

    val restockAdapter by lazy {
        RestockProductAdapter(context, viewModel)
    }

    val reviewAdapter by lazy {
        LimitedReviewAdapter(context, viewModel)
    }

    /**
     * Zero collapses the restock row; any other value expands it and lets restockItems choose
     * between the product list and the empty-state message.
     */
    var restockState: Int = 0

    /**
     * Read only for emptiness in onBindViewHolder; setRecentProducts is the only writer shown.
     */
    private val recentItems by lazy {
        arrayListOf<MyInfo.RecentProduct>()
    }

    /**
     * Only its emptiness is read here, to expand or collapse the cart row; nothing shown submits
     * it to cartAdapter.
     */
    val cartItems by lazy {
        arrayListOf<MyInfo.OrderCart.CartList>()
    }

    val restockItems by lazy {
        arrayListOf<MyInfo.RestockList.RestockProduct>()
    }

    val reviewItems by lazy {
        arrayListOf<MyInfo.WriteableReviews.Reviews>()
    }

    /**
     * False when no login is stored or its userType is null. It is evaluated once, so a later
     * login change is not seen by this adapter instance.
     */
    val isGuest: Boolean by lazy {
        AppPrefs.getLogin(context)?.userType?.let {
            it == context.getString(R.string.user_guest)
        } ?: false
    }

    /**
     * Fixed after first access; getItemCount, getItemId and getItemViewType all index into it, so
     * positions never shift.
     */
    private val menuItems by lazy {
        if (isGuest) {
            arrayListOf(
                Menu.MY_INFO,
                Menu.BASIC_MENU,
                Menu.RECENT_LIST,
                Menu.ADDITIONAL_MENU,
                Menu.FOOTER
            )
        } else {
            arrayListOf(
                Menu.MY_INFO,
                Menu.BASIC_MENU,
                Menu.ORDER_STATE,
                Menu.REVIEW_LIST,
                Menu.BANNER,
                Menu.RECENT_LIST,
                Menu.CART_LIST,
                Menu.RESTOCK_LIST,
                Menu.ADDITIONAL_MENU,
                Menu.FOOTER
            )
        }
    }

    /**
     * Valid because each Menu value appears at most once in menuItems, so every ordinal-based id
     * is unique.
     */
    init {
        setHasStableIds(true)
    }

    /**
     * Clears both the list and the child adapter first, so null input, an empty list or an
     * all-null list leaves the recent section empty. For example, [a, null, b] becomes [a, b] in
     * both. This adapter is not notified, so the row only expands or collapses when it is rebound.
     */
    fun setRecentProducts(data: List<MyInfo.RecentProduct?>?) {
        recentItems.clear()
        recentAdapter.submitList(null)
        data?.filterNotNull()?.takeIf { it.isNotEmpty() }?.let {
            recentItems.addAll(it)
            recentAdapter.submitList(it)
        }
    }

    /**
     * Ten rows for members and five for guests.
     */
    override fun getItemCount() = menuItems.size

    override fun getItemId(position: Int): Long {
        return menuItems[position].ordinal.toLong()
    }

    override fun getItemViewType(position: Int) = menuItems[position].ordinal

    /**
     * Each branch also checks the binding class, so a holder whose layout does not match its
     * section is left unbound rather than failing.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        when (menuItems[position].ordinal) {
            // The two info layouts take their "new" badge from different sources: one from the
            // saved badge count, the other from viewModel.hasNotice.
            Menu.MY_INFO.ordinal -> {
                when (val binding = holder.binding) {
                    is MyPageItemBinding -> {
                        binding.fragment = (fragment as MyFragment)
                        holder.binding.setVariable(151, viewModel)
                        // A null notc flag counts as false, so the badge is hidden.
                        AppPrefs.getBadgeCount(context).let {
                            (holder.binding as MyPageItemBinding).ivNew.visibility =
                                if (it.notc ?: false) VISIBLE else GONE
                        }
                    }

                    is MyPageBinding -> {
                        binding.fragment = (fragment as MyFragment)
                        holder.binding.setVariable(151, viewModel)
                        (holder.binding as MyPageBinding).ivNew.visibility =
                            if (viewModel.hasNotice) VISIBLE else GONE
                    }
                }
            }

            Menu.BASIC_MENU.ordinal -> {
                when (val binding = holder.binding) {
                    is MyPageMenuBindingImpl -> {
                        binding.fragment = (fragment as MyFragment)
                        holder.binding.setVariable(151, viewModel)
                        holder.binding.setVariable(67, isGuest)
                    }
                }
            }

            // The title and bindings are set only when expanding; a collapsed row keeps whatever
            // it was bound with before.
            Menu.ORDER_STATE.ordinal -> {
                when (holder.binding) {
                    is MyPageBinding5 -> {
                        if (orderStatus.stepCnt > 0) {
                            holder.binding.setVariable(
                                139,
                                context.getString(R.string.title_order_state)
                            )
                            (holder.binding as MyPageBinding5).fragment = (fragment as MyFragment)
                            holder.binding.setVariable(151, viewModel)
                            expandView((holder.binding as MyPageBinding5).clContainer)
                        } else collapseView((holder.binding as MyPageBinding5).clContainer)
                    }
                }
            }

            // Shown only when reviewItems has entries, in which case reviewAdapter is attached to
            // the row's product list.
            Menu.REVIEW_LIST.ordinal -> {
                when (holder.binding) {
                    is MyPageBinding8 -> {
                        if (!writeableReviewsEmpty()) {
                            holder.binding.setVariable(
                                139,
                                context.getString(R.string.write_able_review)
                            )
                            holder.binding.setVariable(151, viewModel)
                            (holder.binding as MyPageBinding8).fragment = (fragment as MyFragment)
                            (holder.binding as MyPageBinding8).rvProduct.adapter = reviewAdapter
                            expandView((holder.binding as MyPageBinding8).clContainer)
                        } else collapseView((holder.binding as MyPageBinding8).clContainer)
                    }
                }
            }

            // Picks the first saved banner whose position equals "myline"; if there is none, null
            // is passed to the binding.
            Menu.BANNER.ordinal -> {
                when (val binding = holder.binding) {
                    is BannerBinding2 -> {
                        val content = AppPrefs.getBannerContentList(fragment.requireActivity())
                            .find { it.position == "myline" }
                        binding.setVariable(6, content)
                        binding.setVariable(41, fragment)
                    }
                }
            }

            // Recent, cart and restock share one layout, so each branch sets its own title and
            // attaches its own child adapter when expanding.
            Menu.RECENT_LIST.ordinal -> {
                when (holder.binding) {
                    is MyPageBinding12 -> {
                        if (recentItems.isNotEmpty()) {
                            holder.binding.setVariable(
                                139,
                                context.getString(R.string.title_recent_product)
                            )
                            holder.binding.setVariable(151, viewModel)
                            (holder.binding as MyPageBinding12).fragment = (fragment as MyFragment)
                            (holder.binding as MyPageBinding12).rvProduct.adapter = recentAdapter
                            expandView((holder.binding as MyPageBinding12).clContainer)
                        } else collapseView((holder.binding as MyPageBinding12).clContainer)
                    }
                }
            }

            // Expands only when cartItems is non-empty, the same way as the recent branch but with
            // cartAdapter.
            Menu.CART_LIST.ordinal -> {
                when (holder.binding) {
                    is MyPageBinding12 -> {
                        if (cartItems.isNotEmpty()) {
                            holder.binding.setVariable(
                                139,
                                context.getString(R.string.title_cart_product)
                            )
                            holder.binding.setVariable(151, viewModel)
                            (holder.binding as MyPageBinding12).fragment = (fragment as MyFragment)
                            (holder.binding as MyPageBinding12).rvProduct.adapter = cartAdapter
                            expandView((holder.binding as MyPageBinding12).clContainer)
                        } else collapseView((holder.binding as MyPageBinding12).clContainer)
                    }
                }
            }

            // The title and notice text are set before the restockState check, so they are bound
            // even when the row ends up collapsed.
            Menu.RESTOCK_LIST.ordinal -> {
                when (holder.binding) {
                    is MyPageBinding12 -> {
                        holder.binding.setVariable(
                            139,
                            context.getString(R.string.title_restock_product)
                        )
                        holder.binding.setVariable(
                            100,
                            context.getString(R.string.msg_restock_notice)
                        )
                        holder.binding.setVariable(151, viewModel)
                        (holder.binding as MyPageBinding12).fragment = (fragment as MyFragment)
                        // Example: restockState 1 with no items expands the row, shows tvNoProduct
                        // and sets the no-product message.
                        if (restockState != 0) {
                            expandView((holder.binding as MyPageBinding12).clContainer)
                            if (restockItems.isNotEmpty()) {
                                // With items present, the message variable is blanked and the
                                // no-product text is hidden.
                                holder.binding.setVariable(98, "")
                                (holder.binding as MyPageBinding12).rvProduct.adapter = restockAdapter
                                (holder.binding as MyPageBinding12).tvNoProduct.visibility = GONE
                            } else {
                                holder.binding.setVariable(
                                    98,
                                    context.getString(R.string.msg_restock_no_product_notice)
                                )
                                (holder.binding as MyPageBinding12).tvNoProduct.visibility = VISIBLE
                            }
                        } else collapseView((holder.binding as MyPageBinding12).clContainer)
                    }
                }
            }

            // The additional menu's content comes entirely from its own child adapter; this branch
            // only attaches it.
            Menu.ADDITIONAL_MENU.ordinal -> {
                when (holder.binding) {
                    is AdditionalMenuBinding -> {
                        (holder.binding as AdditionalMenuBinding).rvMyAdditionalMenu.adapter =
                            myAdditionalMenuAdapter
                    }
                }
            }

            // The company info is reread from saved preferences on every bind of the footer row.
            Menu.FOOTER.ordinal -> {
                when (holder.binding) {
                    is CompanyFooterBinding -> {
                        val company = AppPrefs.getCompany2(context)
                        (holder.binding as CompanyFooterBinding).company = company
                        (holder.binding as CompanyFooterBinding).fragment = (fragment as MyFragment)
                    }
                }
            }
        }
    }

    /**
     * Layouts are chosen by the ordinal view type. MY_INFO also checks isGuest, so guests and
     * members get different layouts for the same type. Any type not listed, FOOTER included, falls
     * through to the footer layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            when (viewType) {
                Menu.MY_INFO.ordinal -> if (isGuest) {
                    R.layout.view_nonmember_myinfo
                } else {
                    R.layout.view_member_myinfo
                }

                Menu.BASIC_MENU.ordinal -> R.layout.view_mymenu

                Menu.ORDER_STATE.ordinal -> R.layout.view_order_state_list

                Menu.RECENT_LIST.ordinal, Menu.CART_LIST.ordinal, Menu.RESTOCK_LIST.ordinal -> {
                    R.layout.view_limited_horizontal_list
                }

                Menu.REVIEW_LIST.ordinal -> R.layout.view_limit_review

                Menu.BANNER.ordinal -> R.layout.view_review_banner

                Menu.ADDITIONAL_MENU.ordinal -> R.layout.view_my_additional_menu

                else -> R.layout.view_footer
            }, parent, false
        )
        // The view is inflated with attachToParent set to false because RecyclerView adds the view
        // itself.
        return BindingViewHolder(binding)
    }
}
