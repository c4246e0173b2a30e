/*
 * Any of the three values may be set. isNetworkError only returns isError, which is false by
 * default.
 */
package app.core.common.data.model.response

import app.api.MidBusVideo
import app.api.review.UploadResponse

/**
 * Outcome of one media upload: the video host's answer or the photo upload's answer, or an error.
 */
class MidBusResult(
    val midBusVideo: MidBusVideo? = null,
    val imageUploadResponse: UploadResponse? = null,
    val isError: Boolean = false
) {
    fun isNetworkError() = isError
}
