/*
 * Lists FAQ entries through data binding and bolds the view model's search keyword inside each
 * title. Faq.idx identifies rows both for stable ids and for DiffUtil. Each bind gives the row its
 * entry and the view model, with the fragment as lifecycle owner. Once the bound values are
 * applied, the title text is replaced with an HTML-marked copy whenever the keyword occurs in it.
 */
package com.talverex.simsale.ui.adapter.my

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Faq
import app.databinding.FaqItemBinding2
import app.ui.holder.BindingViewHolder
import app.support.viewmodel.FaqViewModel
import app.utils.htmlToString

class FaqListAdapter(
    private val fragment: Fragment,
    private val vm: FaqViewModel
) :
    ListAdapter<Faq, BindingViewHolder>(FaqDiffCallback) {

    private val inflater: LayoutInflater by lazy {
        LayoutInflater.from(fragment.requireActivity())
    }

    init {
        setHasStableIds(true)
    }

    override fun getItemCount() = currentList.size

    override fun getItemId(position: Int): Long = currentList[position].idx.toLong()

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        with(holder) {
            if (binding is FaqItemBinding2) {
                (binding as FaqItemBinding2).setLifecycleOwner(fragment)
                // data binding variable ids for the item and the view model
                binding.setVariable(83, currentList[position])
                binding.setVariable(151, vm)
                binding.executePendingBindings()


                val keyword = vm.keyword.value

                // highlight the search word in the title
                if (!(keyword.isNullOrEmpty())) {
                    val text = currentList[position].title
                    val keyword = vm.keyword.value ?: ""
                    // The match is case-sensitive and every occurrence is wrapped. A title "How to
                    // order" with keyword "order" becomes "How to <b>order</b>", while a title
                    // without the keyword keeps the text set by binding.
                    if (text.contains(keyword)) {
                        val replace = "<b>$keyword</b>"
                        val replaceTxt = text.replace(keyword, replace)
                        (binding as FaqItemBinding2).tvTitle.run {
                            setText(replaceTxt.htmlToString())
                            // LinkMovementMethod lets any link spans in the converted text respond
                            // to touches.
                            movementMethod = LinkMovementMethod.getInstance()
                        }
                    }
                }
            }


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val view = inflater.inflate(R.layout.view_faq_row_type_arrow, parent, false)
        val binding = FaqItemBinding2.bind(view)
        return FaqViewHolder(binding)
    }

    object FaqDiffCallback : DiffUtil.ItemCallback<Faq>() {
        override fun areItemsTheSame(
            oldItem: Faq,
            newItem: Faq
        ): Boolean {
            return oldItem.idx == newItem.idx
        }

        override fun areContentsTheSame(
            oldItem: Faq,
            newItem: Faq
        ): Boolean {
            return oldItem == newItem
        }
    }

    class FaqViewHolder(binding: ViewDataBinding) : BindingViewHolder(binding)
}
