/*
 * Builds the customer-center screen as a fixed list of four sections, shown in the order of
 * `menuItems`: notice, FAQ, ECT and CS. Each section's enum ordinal serves as both its view type
 * and its stable id, so every section gets its own layout. Notice and FAQ share
 * `CountBadgeBinding`, and each hosts a nested `CsPageAdapter` of type 0 or 1. ECT and CS use
 * contact and description layouts. The nested adapters are public and lazily created, so callers
 * can submit lists to them independently of binding.
 */
package com.talverex.simsale.ui.adapter.my

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.talverex.simsale.R
import com.talverex.simsale.ui.adapter.my.CustomerCenterAdapter.Menu.TYPE_CS
import com.talverex.simsale.ui.adapter.my.CustomerCenterAdapter.Menu.TYPE_ECT
import com.talverex.simsale.ui.adapter.my.CustomerCenterAdapter.Menu.TYPE_FAQ
import com.talverex.simsale.ui.adapter.my.CustomerCenterAdapter.Menu.TYPE_NOTICE
import app.databinding.DescriptionBinding
import app.databinding.ContactUsBinding
import app.databinding.CountBadgeBinding
import app.support.viewmodel.CsMainViewModel
import app.ui.holder.BindingViewHolder

class CustomerCenterAdapter(
    private val fragment: Fragment,
    private val viewModel: CsMainViewModel
) : RecyclerView.Adapter<BindingViewHolder>() {

    /**
     * Each nested adapter is created once and reattached on every bind, so data submitted to it
     * survives section rebinds.
     */
    val noticeAdapter: CsPageAdapter by lazy { CsPageAdapter(0, fragment) }
    val faqAdapter: CsPageAdapter by lazy { CsPageAdapter(1, fragment) }
    /**
     * List order is display order. Each `Menu` value may appear at most once, because ids come
     * from `ordinal` and stable ids must be unique.
     */
    val menuItems: ArrayList<Menu> by lazy { arrayListOf(TYPE_NOTICE, TYPE_FAQ, TYPE_ECT,TYPE_CS) }


    init {
        // Throws if the fragment is not attached, so construction fails immediately in that case.
        fragment.requireActivity()
        setHasStableIds(true)
    }

    override fun getItemCount(): Int {
        return menuItems.size
    }

    override fun getItemId(position: Int): Long {
        // The id is the enum ordinal: `TYPE_FAQ` gives 1.
        return menuItems[position].ordinal.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return menuItems[position].ordinal
    }


    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // data binding variable ids
        with(menuItems[position]) {
            // Branches by ordinal to match the binding made in `onCreateViewHolder`. The `as?`
            // casts skip binding entirely if a holder has an unexpected binding type.
            when (ordinal) {
                TYPE_NOTICE.ordinal -> {
                    (holder.binding as? CountBadgeBinding)?.apply {
                        setVariable(139, R.string.title_notice)
                        setVariable(41, fragment)
                        setVariable(151, viewModel)
                        rvContent.adapter = noticeAdapter
                        // Only the notice section hides `vEmpty` and `vLine`. The FAQ section
                        // leaves them as its layout sets them.
                        this.vEmpty.visibility = View.GONE
                        this.vLine.visibility = View.GONE
                    }
                }
                TYPE_FAQ.ordinal -> {
                    (holder.binding as? CountBadgeBinding)?.apply {
                        setVariable(139, R.string.title_faq)
                        setVariable(41, fragment)
                        setVariable(151, viewModel)
                        rvContent.adapter = faqAdapter
                    }
                }
                TYPE_ECT.ordinal -> {

                    (holder.binding as? ContactUsBinding)?.apply {
                        setVariable(41, fragment)
                        setVariable(151, viewModel)
                    }
                }
                TYPE_CS.ordinal -> {
                    (holder.binding as? DescriptionBinding)?.apply {
                        setVariable(41, fragment)
                        setVariable(151, viewModel)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        // Maps each view type to its binding. Any type other than the four ordinals also falls
        // back to `DescriptionBinding`.
        val binding = when (viewType) {
            TYPE_NOTICE.ordinal, TYPE_FAQ.ordinal -> {
                CountBadgeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
            TYPE_ECT.ordinal -> {
                ContactUsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
            TYPE_CS.ordinal -> {
                DescriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
            else -> {
                DescriptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }
        return BindingViewHolder(binding)
    }

    /**
     * Entry order decides every `ordinal`, and with it the view types and ids above. Reordering
     * entries changes both.
     */
    enum class Menu {
        TYPE_NOTICE,
        TYPE_FAQ,
        TYPE_ECT,
        TYPE_CS
    }
}
