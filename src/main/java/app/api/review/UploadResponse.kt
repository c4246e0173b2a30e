package app.api.review

import com.talverex.simsale.data.model.Response

/**
 * Answer to uploading review photos.
 */
class UploadResponse : Response()
