/*
 * Shows a grid of a product's media reviews and opens a detail viewer when one is tapped.
 * onViewCreated puts the adapter and a scroll listener on the recycler view, observes the view
 * model's reviewResponse, and then requests the first page at offset 0. Each response either
 * replaces or extends the adapter's items. The adapter gives the dialog's click listener to every
 * view holder it creates, and the click handler finds the tapped item in that same items list to
 * open MultiMediaDetailFragment at its position.
 */
package com.talverex.simsale.ui.view.dialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.PhotoReviewDialogBinding
import app.databinding.PhotoReviewItemBinding
import app.ui.holder.BaseBindingViewHolder
import app.ui.adapter2.BaseListAdapter
import app.ui.common.binding.BindingFragment
import app.ui.dialog.ProductReviewScrollListener
import app.review.detail.ui.MultiMediaDetailFragment
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.ProductReviewViewModel
import com.talverex.simsale.data.model.review.CmContent
import com.talverex.simsale.data.model.review.Media
import com.talverex.simsale.data.model.review.ProductReviewResponse
import com.talverex.simsale.repository.ReviewRepository

/**
 * The product's id is kept in the arguments, so the dialog the fragment manager rebuilds through
 * the no-argument constructor (rotation, process restore) lists the same product's photos.
 */
class PhotoReviewListDialog(
    productIdx : String = ""
) : BindingFragment<PhotoReviewDialogBinding>(R.layout.view_dialog_photo_review_list) {
    init {
        arguments = bundleOf("productIdx" to productIdx)
    }
    /**
     * Reads back the id stored in the arguments, and gives an empty string when the arguments or
     * the key are missing.
     */
    val productIdx: String
        get() = arguments?.getString("productIdx").orEmpty()
    /**
     * Created on first access, which happens in onViewCreated, so requireContext() in the factory
     * runs while the fragment is attached.
     */
    val viewModel by viewModels<ProductReviewViewModel> {
        viewModelFactory {
            ProductReviewViewModel(
                ReviewRepository(
                    requireContext()
                )
            )
        }
    }
    val adapter: PhotoAdapter by lazy {
        PhotoAdapter()
    }
    /**
     * Lazy because it reads the layout manager of binding.recyclerView, which exists only once the
     * view is bound; it is first used in onViewCreated. The cast requires the layout to set a
     * GridLayoutManager on the recycler view.
     */
    private val endlessScrollListener: ProductReviewScrollListener by lazy {
        ProductReviewScrollListener(
            this@PhotoReviewListDialog,
            binding.recyclerView.layoutManager as GridLayoutManager
        )
    }
    private val itemClickListener = object : OnCmContentClickListener {
        override fun onCmContentClick(cmContent: CmContent) {
            // indexOf returns -1 when the tapped content is no longer in the list, for example
            // after a first-page response has replaced it, and then nothing opens.
            val index = adapter.items.indexOf(cmContent)
            if (index == -1) return
            // The detail fragment gets the whole loaded list and the tapped position, so it starts
            // at that item among the others.
            MultiMediaDetailFragment(adapter.items as List<CmContent>, productIdx, index, showGuide = true)
                .show(
                    childFragmentManager,
                    "MultiMediaDetailFragment"
                )
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            lifecycleOwner = viewLifecycleOwner
            setDialog(this@PhotoReviewListDialog)
        }

        binding.recyclerView.run {
            // The listener must be set before the adapter creates any view holder, because each
            // holder copies clickListener when it is constructed.
            adapter = this@PhotoReviewListDialog.adapter.apply {
                clickListener = itemClickListener
            }
            addOnScrollListener(endlessScrollListener)
        }
        viewModel.run {
            // The review kind is set on the view model before the first request is made.
            rvewKindType.setValue("media")
            reviewResponse.observe(viewLifecycleOwner, object : Observer<ProductReviewResponse?> {
                override fun onChanged(data: ProductReviewResponse?) {
                    // A null response, or one with null contents, leaves the list as it is.
                    val contents = data?.contents ?: return
                    // The first page replaces the list, later pages are appended
                    if (data.start == 0) {
                        adapter.run {
                            items.clear()
                            items.addAll(contents)
                            notifyDataSetChanged()
                        }
                    } else {
                        adapter.run {
                            // New items go after the current end: with 20 items loaded and a page
                            // of 20, this calls notifyItemRangeInserted(20, 20) and the existing
                            // rows are not rebound.
                            val start = items.size
                            items.addAll(contents)
                            notifyItemRangeInserted(start, contents.size)
                        }
                    }
                }
            })
            // Offset 0 asks for the first page, whose response has start 0 and so replaces the
            // list.
            requestReviews(
                productIdx, 0,
                rvewKind = "media")
        }

    }

    override fun getTheme(): Int {
        return R.style.NoFullScreenDialogFragment
    }

    interface OnCmContentClickListener {
        fun onCmContentClick(cmContent: CmContent)
    }
    class PhotoAdapter : BaseListAdapter<Media>() {
        var clickListener: PhotoReviewListDialog.OnCmContentClickListener? = null

        override fun createBindingViewHolder(viewGroup: ViewGroup, viewType: Int): BaseBindingViewHolder<*> {
            return PhotoViewHolder(
                inflateView(
                    viewGroup,
                    R.layout.view_photo_review_list_item
                ), clickListener
            )
        }

        /**
         * The listener is bound once in init, so a holder keeps the one it got at creation; bind
         * casts each item to CmContent.
         */
        class PhotoViewHolder(
            view: View,
            private var clickListener : OnCmContentClickListener?
        ) : BaseBindingViewHolder<PhotoReviewItemBinding>(view) {
            init {
                binding.setListener(clickListener)
            }

            override fun bind(data: Any) {
                binding.setReviewContent((data as CmContent))
            }
        }
    }
}
