package com.talverex.simsale.data.model

/**
 * Response model to using when alarm item should be returned.
 */
data class ResponseAlarm(

        var date: String

) : Response()
