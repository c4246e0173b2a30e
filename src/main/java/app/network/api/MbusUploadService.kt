/*
 * Retrofit upload endpoint that posts one multipart file part to a user and category path, using
 * the X-Mbus-Token and X-Mbus-Channel headers. It decodes the reply into a MidBusVideo through
 * Jackson. Because upload is a suspend function it must be called from a coroutine; create builds
 * the client and Retrofit instance behind it.
 */
package app.network.api

import android.content.Context
import app.api.MidBusVideo
import com.talverex.simsale.util.Util
import okhttp3.MultipartBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import app.dialog.NetworkLogInterceptor

interface MbusUploadService {

    @Multipart
    @POST("/v1/upload/{UserId}/{CategoryName}")
    suspend fun upload(
        @Header("X-Mbus-Token") token: String,
        @Header("X-Mbus-Channel") channel: String,
        @Path("UserId") userId: String,
        @Path("CategoryName") categoryName: String,
        @Part file: MultipartBody.Part
    ): MidBusVideo

    companion object {

        fun create(context: Context, baseUrl: String?): MbusUploadService {
            val interceptor = HttpLoggingInterceptor().apply {
                // NONE switches the HTTP logging interceptor off, so upload bodies are not written
                // to the log.
                level = HttpLoggingInterceptor.Level.NONE
            }

            val client = OkHttpClient.Builder().apply {
                addInterceptor(interceptor)
                addInterceptor(NetworkLogInterceptor())
                connectTimeout(5, TimeUnit.SECONDS)
                readTimeout(5, TimeUnit.SECONDS)
                // No retryOnConnectionFailure call is made, so OkHttp's default retry behaviour
                // applies here.
                writeTimeout(5, TimeUnit.SECONDS)
            }.build()

            val retrofit = Retrofit.Builder().apply {
                // There is no fallback here: baseUrl must be a non-null, valid URL when this is
                // called.
                baseUrl(baseUrl)
                client(client)
                addConverterFactory(JacksonConverterFactory.create(Util.createObjectMapper()))
                addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            }.build()

            return retrofit.create(MbusUploadService::class.java)
        }

    }

}
