package app.dialog

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Records a non-200 response as a non-fatal report, with keys and log lines that identify the
 * request.
 */
class ResponseErrorReporter {
    companion object {
        fun reportResponseError(
                url: String?,
                path: String?,
                header: String,
                elapsed: String?,
                code: Int?,
                response: String
        ) {
            i.a().a.d("releaseResponseError", "release")
            i.a().a.d("ResponseErrorBuildType", "release")
            i.a().a.d("isDebug", false.toString())
            i.a().a.d("ResponseErrorUrl", url ?: "")
            i.a().a.d("ResponsePath", path ?: "")
            i.a().b("response error header = " + header)
            i.a().b("response error url [" + code.toString() + "]= " + elapsed + "  " + (url ?: ""))
            i.a().b("response error response = $response")
            // The response text is wrapped in a Throwable so it can be recorded as an exception.
            i.a().c(Throwable(response))
        }
    }
}
