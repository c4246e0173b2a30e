/*
 * Shows a full-screen list of review options and reports the tapped one through an
 * OnOptionClickListener. onViewCreated fills ReviewOptionAdapter with a leading "all" row, then
 * one numbered row per option. Each row's view holder passes that row's option to the listener it
 * was built with, an OptionSelectForwarder wrapping this dialog; the "all" row passes null. A row
 * is drawn highlighted when its option name equals sortOptionVal.
 */
package com.talverex.simsale.ui.view.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ReviewOptionBinding
import app.databinding.ReviewOptionItemBinding
import app.ui.adapter2.BaseListAdapter
import app.ui.common.binding.BindingFragment
import app.ui.dialog.OptionSelectForwarder
import app.ui.holder.BaseBindingViewHolder
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Option
import app.utils.htmlToString

class ReviewOptionDialog(var options: List<Option>?,
                         var sortOptionVal: String?,
                         var onClickListener: OnOptionClickListener
) : BindingFragment<ReviewOptionBinding>(R.layout.view_dialog_review_option) {

    /**
     * Lazy because requireContext() throws until the fragment is attached. Its first use is in
     * onViewCreated, which runs after attachment.
     */
    private val adapter by lazy { ReviewOptionAdapter(requireContext(), OptionSelectForwarder(this)) }

    /** The chooser's listener under the name OptionSelectForwarder hands the option to. */
    val listener: OnOptionClickListener get() = onClickListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = true
        // setStyle only affects the dialog if it is called before the dialog is created, which is
        // why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenDialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = this
        binding.dialog = this

        binding.recyclerView.adapter = adapter
        // With null options nothing is added, not even the "all" row, so the list stays empty.
        options?.let { ops ->
            // index 0 is the entry for all options
            adapter.items.add(ReviewOptionAdapter.Item(0, null, null))
            // Rows are numbered from 1, so the second option gets index 2 and shows as "2. name".
            // Each row carries sortOptionVal for the highlight check in bind.
            ops.forEachIndexed { index, option -> adapter.items.add(ReviewOptionAdapter.Item(index + 1, option, sortOptionVal)) }
            adapter.notifyDataSetChanged()
        }
    }

    class ReviewOptionAdapter(context: Context, var onClickListener: OnOptionClickListener) : BaseListAdapter<ReviewOptionAdapter.Item>() {

        override fun createBindingViewHolder(viewGroup: ViewGroup, viewType: Int): BaseBindingViewHolder<*> {
            return ItemViewHolder(inflateView(viewGroup, R.layout.view_review_option)).apply {
                itemView.setOnClickListener {
                    // A click can arrive while the row is being removed or rebound, when
                    // adapterPosition is NO_POSITION (-1). Indexing items with it would throw.
                    if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    // The "all" row holds a null option, so the listener receives null for it.
                    onClickListener.onOptionClick((this@ReviewOptionAdapter.items[adapterPosition] as Item).option)
                }
            }
        }

        data class Item(val index: Int, val option: Option?, val sortOptionVal: String?)

        class ItemViewHolder(view: View) : BaseBindingViewHolder<ReviewOptionItemBinding>(view) {

            override fun bind(data: Any) {
                // This is a cast, not a check: any data that is not an Item throws
                // ClassCastException.
                data as Item
                if (data.index == 0) {
                    binding.nameText.text = itemView.context.getString(R.string.all_product_option_review)
                } else {
                    // The format string gets the numbered name and a second argument. That
                    // argument is a fixed marker when inven is exactly 0 and empty otherwise,
                    // including when option is null. The formatted result is parsed as HTML.
                    binding.nameText.text = binding.nameText.context.getString(R.string.review_option_item_text,
                            "${data.index}. ${data.option?.name ?: ""}", if (data.option?.inven == 0) "(품절)" else "").htmlToString()
                }

                // Highlighting needs a non-null sortOptionVal equal to the option name. With
                // sortOptionVal "Red", only the row named "Red" turns colorFA; the "all" row has
                // no option and stays white.
                val adaptedColor = if (data.sortOptionVal != null && data.sortOptionVal == data.option?.name) R.color.colorFA else R.color.white
                itemView.setBackgroundResource(adaptedColor)
                binding.executePendingBindings()
            }
        }
    }

    interface OnOptionClickListener {
        fun onOptionClick(option: Option?)
    }
}
