/*
 * Tags the Crashlytics report with the failing URL and path, logs the header text, status code,
 * elapsed time and response text, then records a non-fatal Throwable whose message is the response
 * string.
 */
package app.dialog

import com.google.firebase.crashlytics.FirebaseCrashlytics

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
            FirebaseCrashlytics.getInstance().setCustomKey("releaseResponseError", "release")
            FirebaseCrashlytics.getInstance().setCustomKey("ResponseErrorBuildType", "release")
            FirebaseCrashlytics.getInstance().setCustomKey("isDebug", false.toString())
            FirebaseCrashlytics.getInstance().setCustomKey("ResponseErrorUrl", url ?: "")
            FirebaseCrashlytics.getInstance().setCustomKey("ResponsePath", path ?: "")
            FirebaseCrashlytics.getInstance().log("response error header = " + header)
            // A null code prints as "null", since toString is called on the nullable Int.
            FirebaseCrashlytics.getInstance().log("response error url [" + code.toString() + "]= " + elapsed + "  " + (url ?: ""))
            FirebaseCrashlytics.getInstance().log("response error response = $response")
            // Creating the Throwable here means its stack trace points at this method, not at the
            // network call.
            FirebaseCrashlytics.getInstance().recordException(Throwable(response))
        }
    }
}
