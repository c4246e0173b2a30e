package app.api.review

import com.talverex.simsale.data.model.Response

/**
 * Answer to writing, editing or deleting a review or a question.
 */
open class ApiResponse(
    var cmIdx: Int? = null,
    var dsplYn: String? = null,
    var rvlrImgNm: String? = null,
    var rvlrCntn: String? = null
) : Response()
