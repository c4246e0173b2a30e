package com.talverex.simsale.data.model

/**
 * Response model to using when contents should be returned.
 */
data class ResponseContents<T>(

        var contents: T

) : Response()
