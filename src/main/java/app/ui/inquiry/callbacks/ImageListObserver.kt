/*
 * Shows the current multimedia attachments in the edit-inquiry screen's fixed row of photo slots.
 * Slot i shows attachment i when one exists and is hidden otherwise, so three attachments and five
 * slots leave slots 3 and 4 gone.
 */
package app.ui.inquiry.callbacks

import android.view.View
import androidx.lifecycle.Observer
import com.talverex.simsale.data.Constant
import com.talverex.simsale.data.livemodel.review.EditReviewViewModel
import com.talverex.simsale.ui.fragment.inquiry.EditInquiryFragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class ImageListObserver(private val fragment: EditInquiryFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val list = t as ArrayList<EditReviewViewModel.MultimediaContent>
        fragment.let { fragment ->
            fragment.photoViews.forEachIndexed { index, binding ->
                if (index < list.size) {
                    binding.root.visibility = View.VISIBLE
                    Glide.with(fragment)
                        .asDrawable()
                        .load(list[index].internalUri ?: "${fragment.cmContent?.imagePrefixUrl}/${list[index].externalPath}")
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                        .into(binding.photo)
                    // The avatar view is visible only for items whose content type is Video.
                    binding.avatar.visibility =
                        if (list[index].contentType == Constant.MultiMediaContentType.Video) View.VISIBLE else View.GONE
                } else binding.root.visibility = View.GONE
            }
        }
    }
}
