package app.ui.inquiry.callbacks

import android.view.View
import b1.q.t_2
import com.talverex.simsale.data.Constant
import com.talverex.simsale.data.livemodel.review.EditReviewViewModel
import com.talverex.simsale.ui.fragment.inquiry.EditInquiryFragment
import t.c.a.b
import t.c.a.l.p.i

class ImageListObserver(private val fragment: EditInquiryFragment) : t_2<Any?> {
    override fun d(t: Any?) {
        // The cast assumes the posted value is always a list of MultimediaContent and fails
        // otherwise.
        val list = t as ArrayList<EditReviewViewModel.MultimediaContent>
        fragment.let { fragment ->
            fragment.photoViews.forEachIndexed { index, binding ->
                if (index < list.size) {
                    binding.root.visibility = View.VISIBLE
                    b.d(fragment.context).g(fragment)
                        .f()
                        .C(list[index].internalUri ?: "${fragment.cmContent?.imagePrefixUrl}/${list[index].externalPath}")
                        .f(i.AUTOMATIC)
                        .B(binding.photo)
                    // The play icon marks video entries only.
                    binding.ivPlay.visibility =
                        if (list[index].contentType == Constant.MultiMediaContentType.Video) View.VISIBLE else View.GONE
                } else binding.root.visibility = View.GONE
            }
        }
    }
}
