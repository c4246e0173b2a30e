/*
 * Uploads a review video part to a service whose base URL, token, channel id and user id all come
 * from the review check response. Without a file it returns an empty MidBusResult. A completed
 * upload wraps the response. Any exception yields an error result, and a network-error dialog is
 * shown only for HTTP errors.
 */
package com.talverex.simsale.repository

import android.content.Context
import app.core.common.data.model.response.MidBusResult
import app.dialog.DialogUtil
import app.network.api.MbusUploadService
import com.talverex.simsale.R
import com.talverex.simsale.data.model.review.CheckReviewResponse
import okhttp3.MultipartBody
import retrofit2.HttpException

class MidBusRepository(context: Context) : BaseAPIRepository(context) {

    suspend fun postVideo(checkReviewResponse: CheckReviewResponse?, file: MultipartBody.Part?): MidBusResult {
        return if (file == null) {
            MidBusResult()
        } else {
            try {
                // The service is built on each call. A missing field becomes an empty string
                // instead of stopping the upload.
                val api = MbusUploadService.create(context, checkReviewResponse?.midibusApiUrl ?: "")
                val res = api.upload(checkReviewResponse?.midibusToken ?: "", checkReviewResponse?.midibusChannerId
                        ?: "", checkReviewResponse?.midibusUserId
                        ?: "", "review", file)
                MidBusResult(res)
            } catch (e: Exception) {
                if (e is HttpException) {
                    DialogUtil.showUpdateDialog(context, context.getString(R.string.msg_network_error))
                }
                MidBusResult(isError = true)
            }
        }
    }
}
