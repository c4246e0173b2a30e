package app.api.review

/**
 * Answer of the review photo upload: for each uploaded part, the name it was sent with and the
 * name the upload host stored it under.
 */
class UploadResponse(
    var result: List<Result>? = null
) {
    class Result(
        var originFileName: String? = null,
        var filename: String? = null
    )
}
