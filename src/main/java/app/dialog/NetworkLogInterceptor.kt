/*
 * OkHttp interceptor that times each request and leaves breadcrumb logs in Crashlytics. A
 * completed call logs its headers, status code and elapsed milliseconds, passes any status other
 * than 200 to ResponseErrorReporter, and is returned unchanged. A call that throws gets custom
 * keys and log lines, is recorded as a non-fatal exception, then is rethrown so the caller still
 * sees the failure.
 */
package app.dialog

import okhttp3.Request
import okhttp3.Response
import okhttp3.Interceptor
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.concurrent.TimeUnit

class NetworkLogInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val t1 = System.nanoTime()
        try {
            val response: Response = chain.proceed(request)

            val code: Int = response.code
            val t2 = System.nanoTime()
            // Elapsed time is truncated to whole milliseconds, e.g. 1,999,999 ns becomes 1 ms.
            val time = TimeUnit.NANOSECONDS.toMillis(t2 - t1)
            FirebaseCrashlytics.getInstance().log("header = " + request.headers)
            FirebaseCrashlytics.getInstance().log("url = [$code]  " + time.toString() + "ms  " + request.url)

            // Any non-200 code counts, including other 2xx codes such as 204; response.toString()
            // gives OkHttp's summary line, not the body.
            if (code != 200) {
                ResponseErrorReporter.reportResponseError(
                        request.url.toString(),
                        request.url.encodedPath,
                        request.headers.toString(),
                        time.toString() + "ms",
                        code,
                        response.toString()
                )
            }

            return response
        } catch (error: Exception) {
            val t2 = System.nanoTime()
            val time = TimeUnit.NANOSECONDS.toMillis(t2 - t1)

            // tag the crash report with the failed request before recording the exception
            FirebaseCrashlytics.getInstance().setCustomKey("releaseNetworkError", "release")
            FirebaseCrashlytics.getInstance().setCustomKey("NetworkErrorBuildType", "release")
            FirebaseCrashlytics.getInstance().setCustomKey("isDebug", false.toString())
            FirebaseCrashlytics.getInstance().setCustomKey("NetworkErrorUrl", request.url.toString() ?: "")
            FirebaseCrashlytics.getInstance().setCustomKey("Path", request.url.encodedPath ?: "")
            FirebaseCrashlytics.getInstance().log("error header = " + request.headers)
            FirebaseCrashlytics.getInstance().log("error url = " + time.toString() + "ms  " + (request.url.toString() ?: ""))
            FirebaseCrashlytics.getInstance().recordException(error)
            // Rethrowing keeps the interceptor transparent to error handling further up the chain.
            throw error
        }
    }
}
