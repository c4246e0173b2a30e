/*
 * Retrofit description of the live-commerce backend: on-air and replay lists, one live item, the
 * home screen, the schedule, and the signed-in user's watch list with removal. Every endpoint
 * returns an RxJava Flowable that Jackson parses into Page, ResponseContents or Response wrappers.
 * The watch calls carry the JSN-AUTH token header, and unwatch sends each id as a repeated sno[]
 * query parameter. The companion's create builds the OkHttp client and Retrofit instance behind
 * the interface, so callers get the service through it.
 */
package app.network.api

import android.content.Context
import app.dialog.NetworkLogInterceptor
import com.talverex.simsale.data.Constant
import com.talverex.simsale.data.model.Page
import com.talverex.simsale.data.model.Response
import com.talverex.simsale.data.model.ResponseContents
import com.talverex.simsale.data.model.live.Home
import com.talverex.simsale.data.model.live.Live
import com.talverex.simsale.util.Util
import io.reactivex.Flowable
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import java.util.concurrent.TimeUnit

interface LiveApiService {

    /**
     * json data
     */
    @GET("/live/api/live_onair_simsale.json")
    fun getLiveOnAir(@Header("Cache-Control") cacheControl: String): Flowable<Page<Live>>

    /**
     * 리플레이 방송 리스트
     */
    @GET("/api/replay/list/{chnl}")
    fun getReplayList(
        @Path("chnl") chnl: String,
        @Query("orderBy") orderBy: String,
        @Query("start") start: Int,
        @Query("limit") limit: Int
    ): Flowable<Page<Live>>

    /**
     * 라이브 가져오기
     */
    @GET("/api/live/get")
    fun getLive(
        @Query("id") id: Int?,
        @Query("godsNo") godsNo: String,
        @Query("chnl") chnl: String
    ): Flowable<ResponseContents<Live>>

    /**
     * 홈 가져오기
     */
    @GET("/api/main/{chnl}")
    fun getMain(@Path("chnl") chnl: String): Flowable<ResponseContents<Home>>

    /**
     * 라이브 스케줄 가져오기
     */
    @GET("/api/schedule/{chnl}")
    fun getSchedule(
        @Path("chnl") chnl: String,
        @Query("baseDate") baseDate: String,
        @Query("limit") limit: Int
    ): Flowable<ResponseContents<Any>>

    /**
     * 관심라이브 목록
     */
    @GET("/api/watch/list/{chnl}")
    fun getWatchList(
        @Header("JSN-AUTH") token: String,
        @Header("uid") uid: String,
        @Path("chnl") chnl: String,
        @Query("start") start: Int,
        @Query("limit") limit: Int
    ): Flowable<Page<Live>>

    /**
     * 관심라이브 삭제
     */
    @GET("/api/watch/unwatch")
    fun unwatch(@Header("JSN-AUTH") token: String, @Query("sno[]") sno: List<String>): Flowable<Response>

    companion object {

        // Each call builds a new OkHttp client and Retrofit instance; nothing is cached here.
        fun create(context: Context, baseUrl: String?): LiveApiService {
            val interceptor = HttpLoggingInterceptor().apply {
                // BODY logs the headers and the full request and response bodies of every call.
                level = HttpLoggingInterceptor.Level.BODY
            }

            val client = OkHttpClient.Builder().apply {
                // Application interceptors run in the order they are added, so the two logging
                // interceptors see the request after AppHeaderInterceptor has added its headers.
                addInterceptor(AppHeaderInterceptor(context))
                addInterceptor(interceptor)
                addInterceptor(NetworkLogInterceptor())
                // Connect, read and write each get five seconds; going past a limit makes the
                // Flowable emit a timeout error.
                connectTimeout(5, TimeUnit.SECONDS)
                readTimeout(5, TimeUnit.SECONDS)
                writeTimeout(5, TimeUnit.SECONDS)
                // A dropped connection is reported as an error instead of being retried silently
                // by OkHttp.
                retryOnConnectionFailure(false)
            }.build()

            val retrofit = Retrofit.Builder().apply {
                // The base URL is the simsale.server system property when set, then the baseUrl
                // argument, then Constant.DEV_BASE; e.g. with no property and a null argument,
                // DEV_BASE is used. Endpoint paths start with a slash, so Retrofit resolves them
                // from the host root and drops any path in the base.
                baseUrl(System.getProperty("simsale.server") ?: baseUrl ?: Constant.DEV_BASE) // simsale.server: the backend stand-in (README)
                client(client)
                addConverterFactory(JacksonConverterFactory.create(Util.createObjectMapper()))
                // Lets the interface methods return Flowable.
                addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            }.build()

            return retrofit.create(LiveApiService::class.java)
        }

    }
}
