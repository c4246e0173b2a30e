/*
 * Each property forwards to the CmContent function of the same name on every read and stores
 * nothing, so it always gives what that function returns at the moment the binding reads it.
 */
package app.databinding

import com.talverex.simsale.data.model.review.CmContent

// The review row bindings read these CmContent functions as properties.

val CmContent.userNickName: String get() = getUserNickName()
val CmContent.isVideoType: Boolean get() = isVideoType()
val CmContent.isNewVersionComment: Boolean get() = isNewVersionComment()
val CmContent.isMyComment: Boolean get() = isMyComment()
val CmContent.isDeleteComment: Boolean get() = isDeleteComment()
val CmContent.isWrteRtngYn: Boolean get() = isWrteRtngYn()
