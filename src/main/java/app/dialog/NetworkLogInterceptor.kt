package app.dialog

import okhttp3.Request
import okhttp3.Response
import g1.m0.h.f
import okhttp3.Interceptor
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.util.concurrent.TimeUnit

/**
 * Logs every request's headers, status and elapsed time, reports non-200 responses, and tags and
 * records exceptions before rethrowing them.
 */
class NetworkLogInterceptor : Interceptor {
    override fun intercept(chain: w.a): Response {
        val request: Request = (chain as f).e
        val t1 = System.nanoTime()
        try {
            val response: Response = (chain as f).a(request)

            val code: Int = response.c
            val t2 = System.nanoTime()
            val time = TimeUnit.NANOSECONDS.toMillis(t2 - t1)
            i.a().b("header = " + request.c)
            i.a().b("url = [$code]  " + time.toString() + "ms  " + request.a_4)

            // Only exactly 200 counts as success; any other code, including other 2xx codes, is
            // reported.
            if (code != 200) {
                ResponseErrorReporter.reportResponseError(
                        request.a_4.i,
                        request.a_4.f(),
                        request.c.toString(),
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
            i.a().a.d("releaseNetworkError", "release")
            i.a().a.d("NetworkErrorBuildType", "release")
            i.a().a.d("isDebug", false.toString())
            i.a().a.d("NetworkErrorUrl", request.a_4.i ?: "")
            i.a().a.d("Path", request.a_4.f() ?: "")
            i.a().b("error header = " + request.c)
            i.a().b("error url = " + time.toString() + "ms  " + (request.a_4.i ?: ""))
            i.a().c(error)
            // The exception is rethrown after logging, so callers still see the failure.
            throw error
        }
    }
}
