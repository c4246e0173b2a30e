/*
 * Adds the app version name, version code and app name, plus Connection: Close, to every outgoing
 * request before handing it down the OkHttp chain.
 */
package app.network.api

import android.content.Context

import app.prefs.AppPrefs

import okhttp3.Interceptor
import okhttp3.Response

import java.io.IOException

class AppHeaderInterceptor(private val context: Context) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // header() replaces any existing value under the same name instead of adding a second one.
        val requestBuilder = original.newBuilder()
            .header("app-version-name", AppPrefs.getVersionName(context))
            .header("app-version-code", AppPrefs.getVersionCode(context).toString())
            .header("app-name", AppPrefs.getAppName(context))
            .header("Connection", "Close")

        val request = requestBuilder.build()
        return chain.proceed(request)
    }
}
