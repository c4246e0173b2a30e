package app.ui.holder.review

import android.view.View
import app.databinding.ReviewItemBinding7
import app.ui.holder.BaseBindingViewHolder
import com.talverex.simsale.data.livemodel.ProductReviewViewModel
import com.talverex.simsale.ui.adapter.review.ProductInfoReviewAdapter

class ProductReviewViewHolder(view: View, val viewModel: ProductReviewViewModel) : BaseBindingViewHolder<ReviewItemBinding7>(view) {

    override fun bind(data: Any) {
        binding.apply {
            // Data must be an Item, otherwise the cast throws.
            setContent((data as ProductInfoReviewAdapter.Item).content)
            setReviewViewModel(this@ProductReviewViewHolder.viewModel)
            // Posted so lineCount is read after the subject text has been laid out; read
            // synchronously here it may still be zero.
            tvContent.post(SelectAllVisibilityTask(this))
            executePendingBindings()
        }
    }

    // Shows the expand checkbox only once the subject text is laid out and longer than two lines
    class SelectAllVisibilityTask(val binding: ReviewItemBinding7) : Runnable {

        override fun run() {
            binding.apply {
                // Three or more lines shows the checkbox; zero, one or two hides it and frees its
                // space.
                checkSelect.visibility = if (tvContent.lineCount > 2) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }

    }

}
