/*
 * Function object returning its owner cast to MultiMediaDetailFragment; kinds 0 and 1 are
 * identical, and any other kind throws.
 */
package unnamed

import app.review.detail.ui.MultiMediaDetailFragment

class ViewModelGetter(private val kind: Int, private val owner: Any) :
    () -> MultiMediaDetailFragment {
    override fun invoke(): MultiMediaDetailFragment = when (kind) {
        0 -> owner as MultiMediaDetailFragment

        1 -> owner as MultiMediaDetailFragment

        else -> throw NullPointerException()
    }
}
