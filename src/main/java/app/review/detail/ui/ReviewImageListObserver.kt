/*
 * Syncs the editor's fixed set of photo slots with the emitted media list, so slot i shows item i
 * and any extra slots are hidden.
 */
package app.review.detail.ui

import android.view.View
import app.databinding.ReviewRatingBinding2
import com.talverex.simsale.data.Constant
import com.talverex.simsale.data.livemodel.review.EditReviewViewModel
import com.talverex.simsale.ui.fragment.review.EditReviewFragment
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy

class ReviewImageListObserver(private val fragment: EditReviewFragment) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        val multimediaContents = t as ArrayList<EditReviewViewModel.MultimediaContent>
        for ((index, photoViews) in (fragment.photoViews.value as ArrayList<ReviewRatingBinding2>).withIndex()) {
            // Example: with five slots and two items, slots 0 and 1 are shown and slots 2 to 4 are
            // hidden.
            if (index < multimediaContents.size) {
                // The image source prefers internalUri. Without it, a video uses externalPath as
                // is, while an image joins reviewData's imagePrefixUrl and externalPath with a
                // slash.
                photoViews.root.visibility = View.VISIBLE
                (Glide.with(fragment).asDrawable()
                    .load(multimediaContents[index].internalUri ?: (if (multimediaContents[index].contentType == Constant.MultiMediaContentType.Video) multimediaContents[index].externalPath else "${fragment.reviewData?.imagePrefixUrl}/${multimediaContents[index].externalPath}"))
                    .diskCacheStrategy(
                        DiskCacheStrategy.AUTOMATIC
                    ) as RequestBuilder<*>).into(photoViews.photo)

                // The avatar view is visible only for video items and is gone for images.
                photoViews.avatar.visibility =
                    if (multimediaContents[index].contentType == Constant.MultiMediaContentType.Video) View.VISIBLE else View.GONE
            } else {
                photoViews.root.visibility = View.GONE
            }
        }
    }
}
