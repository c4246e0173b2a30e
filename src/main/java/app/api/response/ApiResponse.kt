package app.api.response

import com.talverex.simsale.data.model.Response

/**
 * Answer of the comment write, edit and delete call (set_cmt.php): the result, the comment's
 * index, and the reviewer-reward notice (dsplYn "Y" shows it with its image and text).
 */
class ApiResponse(
    var cmIdx: String? = null,
    var dsplYn: String? = null,
    var rvlrImgNm: String? = null,
    var rvlrCntn: String? = null
) : Response()
