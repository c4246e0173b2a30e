/*
 * Inherits Response's shared fields. result and both names in each Result default to null, so
 * readers must allow for absent values.
 */
package app.api.review

import com.talverex.simsale.data.model.Response

/**
 * Answer to uploading review photos: for each uploaded part, the name it was sent with and the
 * name the upload host stored it under.
 */
class UploadResponse(
    var result: List<Result>? = null
) : Response() {
    class Result(
        var originFileName: String? = null,
        var filename: String? = null
    )
}
