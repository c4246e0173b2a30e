/*
 * Declares the app's HTTP endpoints as a Retrofit interface and builds the client that implements
 * them. Most calls are form-encoded POSTs or GETs that return RxJava Observables. Authenticated
 * calls carry a token in the JSN-AUTH header, which the caller passes in on each request.
 * createService wires an OkHttp client whose interceptors stamp app headers onto every request,
 * picks the base URL and attaches Jackson for JSON, so every endpoint shares one host, one set of
 * timeouts and the same headers. Callers must get an instance from createService before calling
 * any endpoint.
 */
package app.network.api

import android.content.Context

import com.talverex.simsale.data.model.AlarmSettingResponse
import com.talverex.simsale.data.model.Badge
import com.talverex.simsale.data.model.Banner
import com.talverex.simsale.data.model.CategoryInfo
import com.talverex.simsale.data.model.Check
import com.talverex.simsale.data.model.CsInfo
import com.talverex.simsale.data.model.CsPage
import com.talverex.simsale.data.model.CsView
import com.talverex.simsale.data.model.DeliveryManage
import com.talverex.simsale.data.model.Faq
import com.talverex.simsale.data.model.Login
import com.talverex.simsale.data.model.MarketingPushBenefitResponse
import com.talverex.simsale.data.model.MemberAuth
import com.talverex.simsale.data.model.MenuInfo
import com.talverex.simsale.data.model.MyFavoriteResponse
import com.talverex.simsale.data.model.MyInfo
import com.talverex.simsale.data.model.MyInfoManage
import com.talverex.simsale.data.model.Notice
import com.talverex.simsale.data.model.Page
import com.talverex.simsale.data.model.PageExtension
import com.talverex.simsale.data.model.PageHome
import com.talverex.simsale.data.model.PageSpecial
import com.talverex.simsale.data.model.PageTimesale
import com.talverex.simsale.data.model.Product
import com.talverex.simsale.data.model.ProductDetail
import com.talverex.simsale.data.model.RecommendProductList
import com.talverex.simsale.data.model.Response
import com.talverex.simsale.data.model.ResponseAlarm
import com.talverex.simsale.data.model.Restock
import com.talverex.simsale.data.model.ServiceTerms
import com.talverex.simsale.data.model.SettingAppInfo
import com.talverex.simsale.data.model.Special
import com.talverex.simsale.data.model.Splash
import com.talverex.simsale.data.model.Version
import com.talverex.simsale.data.model.live.HomeVod
import com.talverex.simsale.data.model.request.AddCart
import com.talverex.simsale.data.model.review.CheckReviewResponse
import com.talverex.simsale.data.model.review.CommentResponse
import com.talverex.simsale.data.model.review.DeclarationOptionListResponse
import com.talverex.simsale.data.model.review.ProductReviewResponse
import com.talverex.simsale.data.model.review.ReviewRecommendResponse
import com.talverex.simsale.data.model.review.WriteAbleCommentResponse
import com.talverex.simsale.data.model.search.SearchAutoFillResponse
import com.talverex.simsale.data.model.search.SearchPopularResponse
import com.talverex.simsale.data.model.search.SearchRecommendResponse
import com.talverex.simsale.data.model.search.SearchResultResponse
import com.talverex.simsale.util.Util

import app.api.BestResponse
import app.api.MyFavoriteDeleteResponse
import app.api.review.ApiResponse
import app.api.review.UploadResponse
import app.dialog.NetworkLogInterceptor

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.jackson.JacksonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

import java.util.HashMap
import java.util.concurrent.TimeUnit

import okhttp3.logging.HttpLoggingInterceptor

/**
 * Every path below starts with a slash, so Retrofit resolves it from the host root and drops any
 * path in the base URL. With a base URL whose path is /app/, getHome still requests
 * /v2/get_home.php on that host. The /v2 scripts, the root-level search paths and the upload path
 * therefore all reach the same host.
 */
interface ApiService {

    /**
     * Both tokens travel as headers, while uid and the device type go in the form body; the
     * Observable emits the parsed Login or signals onError.
     */
    @FormUrlEncoded
    @POST("/v2/login_auto.php")
    fun autoLogin(
        @Header("JSN-REAUTH") refreshToken: String,  // Refresh token in header
        @Header("JSN-AUTH") autoLoginToken: String,  // Auto login token in header
        @Field("uid") uid: String,  // UID in body
        @Field("dv_type") deviceType: Int
    ): Observable<Login>

    /**
     * getAutoFill, getSearchRecommendations and getPopularSearches each post a single query field
     * to a root-level path rather than a /v2 script, and differ only in path and response type.
     */
    @FormUrlEncoded
    @POST("/auto")
    fun getAutoFill(@Field("query") query: String): Observable<SearchAutoFillResponse>

    @FormUrlEncoded
    @POST("/recommend")
    fun getSearchRecommendations(@Field("query") query: String): Observable<SearchRecommendResponse>

    @FormUrlEncoded
    @POST("/popular")
    fun getPopularSearches(@Field("query") query: String): Observable<SearchPopularResponse>


    @GET("/v2/mmbr_myinfo.php")
    fun getMyInfoManage(
        @Header("JSN-AUTH") authToken: String // Pass the authentication token in the header
    ): Observable<MyInfoManage>

    /**
     * Retrofit repeats the idx[] field once per list element, so idx = [3, 7] sends
     * idx[]=3&idx[]=7, and an empty list sends no idx[] field. Each queryMap entry becomes a
     * further field via toString on its value, and Retrofit rejects the call if any map key or
     * value is null.
     */
    @FormUrlEncoded
    @POST("/v2/set_mylist.php")
    fun updateMyList(
        @Header("JSN-AUTH") authToken: String,  // Pass the authentication token in the header
        @Field("idx[]") idx: List<Int>,
        @FieldMap queryMap: HashMap<String, Any>
    ): Observable<MyFavoriteDeleteResponse>

    @GET("/v2/mmbr_dlvr.php")
    fun getDeliveryList(
        @Header("JSN-AUTH") authToken: String // Pass the authentication token in the header
    ): Observable<DeliveryManage>

    /**
     * Every parameter is a non-null String, so each field is always sent; an empty string arrives
     * as an empty value rather than being left out.
     */
    @FormUrlEncoded
    @POST("/v2/mmbr_sms_auth.php")
    fun requestSmsAuth(
        @Header("JSN-AUTH") authToken: String, // Pass the authentication token in the header
        @Field("type") type: String,
        @Field("uid") uid: String,
        @Field("edit_agmn_yn") editAgmnYn: String,
        @Field("mmbr_nm") mmbrNm: String,
        @Field("mmbr_tlno") mmbrTlno: String,
        @Field("auth_code") authCode: String
    ): Observable<MemberAuth>

    /**
     * Returns the same MemberAuth type as requestSmsAuth, so both replies can be read the same
     * way.
     */
    @FormUrlEncoded
    @POST("/v2/email_auth_token.php")
    fun requestEmailAuth(
        @Header("JSN-AUTH") authToken: String, // Pass the authentication token in the header
        @Field("type") type: String,
        @Field("uid") uid: String,
        @Field("auth_code") authCode: String,
        @Field("mail_adrs") mailAdrs: String
    ): Observable<MemberAuth>


    @FormUrlEncoded
    @POST("/v2/mmbr_dlvr_delete.php")
    fun deleteDelivery(
        @Header("JSN-AUTH") authToken: String, // Pass the authentication token in the headers
        @Field("dlpl_sno") dlplSno: Int
    ): Observable<Response>

    // Delivery Change API
    @FormUrlEncoded
    @POST("/v2/mmbr_dlvr_change.php")
    fun changeDelivery(
        @Header("JSN-AUTH") authToken: String, // Pass the authentication token in the headers
        @Field("dlpl_sno") dlplSno: Int,
        @Field("dlpl_nm") dlplNm: String,
        @Field("rcpn_nm") rcpnNm: String,
        @Field("rcpn_cpno") rcpnCpno: String,
        @Field("rcpl_pscd") rcplPscd: String,
        @Field("rcpl_basc_adrs") rcplBascAdrs: String,
        @Field("rcpl_dtl_adrs") rcplDtlAdrs: String,
        @Field("basc_dlpl_yn") bascDlplYn: String
    ): Observable<Response>

    @POST("/v2/get_best_glst.php")
    fun getBestgodsList(
        @QueryMap options: MutableMap<String, String>
    ):Observable<BestResponse>

    /**
     * Same query-string POST pattern as getBestgodsList, with the JSN-AUTH header added.
     */
    @POST("/v2/get_special_main.php")
    fun getSpecialMain(
        @Header("JSN-AUTH") authToken: String,  // Pass the authentication token in the header
        @QueryMap options: MutableMap<String, String> // Add query parameters
    ): Observable<Page<Special>>

    /**
     * The category and product indexes are typed as Strings, so callers convert numeric ids before
     * calling.
     */
    @FormUrlEncoded
    @POST("/v2/get_view_list.php")
    fun getViewProductsList(
        @Field("type") type: String,
        @Field("mcls_cate_cd") categoryIdx: String,
        @Field("idx") productIdx: String
    ): Observable<RecommendProductList>

    /**
     * The page is typed PageSpecial<Any>, so its items arrive as untyped Jackson values (maps,
     * lists, strings, numbers) that callers must cast or convert.
     */
    @POST("/v2/get_special_coupon_detail_list.php")
    fun getSpecialCouponDetailList(
        @Header("JSN-AUTH") authToken: String,  // Pass the authentication token in the header
        @QueryMap options: MutableMap<String, String> // Add query parameters
    ): Observable<PageSpecial<Any>>

    /**
     * A GET, so the map entries are plain query parameters, and the page is typed to Product.
     */
    @GET("/v2/get_timesale.php")
    fun getTimeSale(
        @Header("JSN-AUTH") authToken: String,  // Pass the authentication token in the header
        @QueryMap options: MutableMap<String, String> // Add query parameters
    ): Observable<PageTimesale<Product>>


    // Get Category List
    @GET("/v2/get_category.php")
    fun getCategories(
        @Query("dummy") dummy: String?
    ): Observable<CategoryInfo>

    /**
     * Takes a read-only Map, unlike the MutableMap of the other query-string POSTs; Retrofit only
     * reads the entries.
     */
    @POST("/v2/get_list.php")
    fun getProductList(
        @QueryMap options: Map<String, String>, // Dynamic parameters
    ): Observable<Page<Product>>

    /**
     * All nine parameters are non-null, so every request carries all of them in the URL, in
     * declaration order.
     */
    @GET("/v2/get_bests.php")
    fun getBests(
        @Query("type") type: String,
        @Query("cate") cate: Int,
        @Query("start") start: Int,
        @Query("limit") limit: Int,
        @Query("uid") uid: String,
        @Query("sv") sv: String,
        @Query("subcate") subcate: String,
        @Query("dv_type") dvType: Int,
        @Query("sort_filter") sortFilter: Int
    ): Observable<SearchResultResponse>

    /**
     * The token rides in the header and everything else comes from the map, each value sent
     * through toString.
     */
    @FormUrlEncoded
    @POST("/v2/set_restock.php")
    fun requestRestock(
        @Header("JSN-AUTH") authToken: String,  // Pass the authentication token in the headers
        @FieldMap params: HashMap<String, Any>
    ): Observable<Restock>

    @GET("/v2/menu_info.php")
    fun getMenuInfo(
        @Header("JSN-AUTH") token: String,  // Pass the authentication token in the headers
    ): Observable<MenuInfo>

    /**
     * A null start or limit is left out of the URL, so start = null with limit = 10 requests
     * ?limit=10 only.
     */
    @GET("/v2/get_notice_list.php")
    fun getNoticeList(
        @Header("JSN-AUTH") token: String,  // Pass the authentication token in the headers
        @Query("start") start: Int?, // Query parameter for start
        @Query("limit") limit: Int?  // Query parameter for limit
    ): Observable<Page<Notice>>

    /**
     * The same null rule applies to start and limit, while cate_detail and sv are always sent.
     */
    @GET("/v2/get_faq_list.php")
    fun getFaqList(
        @Query("start") start: Int?,
        @Query("limit") limit: Int?,
        @Query("cate_detail") cateDetail: String, // Required parameter
        @Query("sv") sv: String // Required parameter
    ): Observable<Page<Faq>>

    /**
     * Sent without a JSN-AUTH header; the only user identification is the uid field.
     */
    @FormUrlEncoded
    @POST("/v2/set_counsel.php")
    fun setCounsel(
        @Field("uid") uid: String,
        @Field("name") name: String,
        @Field("phone") phone: String,
        @Field("email") email: String,
        @Field("content") content: String,
        @Field("piu_agmn_yn") piuAgmnYn: String,
        @Field("cs_cate") csCate: Int,
        @Field("dv_type") dvType: Int
    ): Observable<Response>

    /**
     * Same script as getViewCSById, but as a GET with no parameters, parsed as CsInfo.
     */
    @GET("/v2/get_view_cs.php")
    fun getViewCS(): Observable<CsInfo>

    /**
     * Posts uid to the script that getViewCS reads with GET and parses the reply as CsView instead
     * of CsInfo.
     */
    @FormUrlEncoded
    @POST("/v2/get_view_cs.php")
    fun getViewCSById(
        @Field("uid") uid: String // Specify the uid parameter
    ): Observable<CsView>

    /**
     * mb_id is nullable and is omitted when null; the other three parameters are always sent.
     */
    @GET("/v2/get_my_cmt.php")
    fun getMyReview(
        @Header("JSN-AUTH") authToken: String,  // Pass the authentication token in the headers
        @Query("mb_id") mbId: Int?,
        @Query("cmmt_kind") cmmtKind: String,
        @Query("start") start: Int,
        @Query("limit") limit: Int
    ): Observable<CommentResponse>

    /**
     * A null start, limit or scroll_start_date is left out of the form body, whereas the String
     * fields are always sent, even when empty. The Long timestamp is sent as its decimal digits.
     */
    @FormUrlEncoded
    @POST("/v2/get_view_cmt.php")
    fun getProductReviews(
        @Header("JSN-AUTH") authToken: String,  // 인증 토큰을 헤더에 전달
        // 상품 고유 ID (idx) - 특정 제품에 대한 리뷰를 가져오기 위해 필요
        @Field("idx") idx: String,
        @Field("uid") uid: String,
        // 페이지 네이션을 위한 리뷰 목록 시작 인덱스
        @Field("start") start: Int?,
        // 가져올 리뷰의 최대 개수
        @Field("limit") limit: Int?,
        // 리뷰를 정렬하는 방법을 지정하는 문자열
        @Field("sort") sort: String,
        // 특정 리뷰 유형을 필터링하기 위해 사용
        @Field("rvew_kind") rvewKind: String,
        // 리뷰에서 선택된 특정 옵션을 나타내는 값
        @Field("opt_val") optVal: String,
        @Field("cmmt_kind") cmmtKind: String,
        @Field("excp_scrt_inqr") excpScrtInqr: String,
        // 스크롤을 내림으로 리뷰를 추가로 로드할 때, 기준이 되는 리뷰의 등록 날짜 (Timestamp).
        @Field("scroll_start_date") scrollStartDate: Long?,
        @Field("cm_idx") cmIdx: String
    ): Observable<ProductReviewResponse>

    /**
     * limit is required, but start may be null and is then omitted.
     */
    @GET("/v2/get_writeable_rvew.php")
    fun getWriteableRvew(
        @Header("JSN-AUTH") authToken: String,  // Pass the authentication token in the headers
        @Query("mb_id") mbId: Int,
        @Query("start") start: Int?,
        @Query("limit") limit: Int
    ): Observable<WriteAbleCommentResponse>

    /**
     * po_idx is always sent, and mb_id is dropped from the URL when null.
     */
    @GET("/v2/check_rvew_wrrs.php")
    fun checkReviewWriteable(
        @Header("JSN-AUTH") authToken: String,  // Pass the authentication token in the headers
        @Query("mb_id") mbId: Int?,
        @Query("po_idx") poIdx: Int
    ): Observable<CheckReviewResponse>

    @FormUrlEncoded
    @POST("/v2/set_rvew_dclr.php")
    fun setRvewDeclaration(
        @Header("JSN-AUTH") token: String,
        @Field("cm_idx") cmIdx: String,
        @Field("dclr_resn_cd") dclrReasonCode: String
    ): Observable<Response>

    @GET("/v2/get_rvew_dclr_opt_list.php")
    fun getRvewDeclarationOptionList(
        @Header("JSN-AUTH") token: String  // JSN 인증 토큰
    ): Observable<DeclarationOptionListResponse>

    @FormUrlEncoded
    @POST("/v2/set_recommend.php")
    fun setRecommend(
        @Header("JSN-AUTH") authToken: String,  // Authorization token in the header
        @Field("cm_idx") cmIdx: String,  // Field for comment index
        @Field("rvew_actn_cd") rvewActionCode: String  // Field for review action code
    ): Observable<ReviewRecommendResponse>

    /**
     * Same query-string POST pattern as getSpecialMain, parsed into a single PageHome.
     */
    @POST("/v2/get_home.php")
    fun getHome(
        @Header("JSN-AUTH") authToken: String,  // Pass the authentication token in the headers
        @QueryMap options: MutableMap<String, String> // Add query parameters
    ): Observable<PageHome>

    // 상품 상세 정보
    @FormUrlEncoded
    @POST("/v2/get_view_info.php")
    fun getViewInfo(
        @Header("JSN-AUTH") authToken: String,
        @Field("idx") idx: String,
        @Field("uid") uid: String
    ): Observable<ProductDetail>

    /**
     * All five fields are Strings; the userId parameter is sent under the field name uid.
     */
    @FormUrlEncoded
    @POST("/v2/set_check.php")
    fun setCheck(
        @Header("JSN-AUTH") authToken: String,
        @Field("uid") userId: String,
        @Field("idx") idx: String,
        @Field("type") type: String,
        @Field("gubun") gubun: String,
        @Field("like_status") likeStatus: String
    ): Observable<Check>

    /**
     * Needs no token, only the device type.
     */
    @FormUrlEncoded
    @POST("/v2/get_splash.php")
    fun getSplash(
        @Field("dv_type") dvType: Int
    ): Observable<Splash>

    // Review write with attached video and image
    @FormUrlEncoded
    @POST("/v2/set_cmt.php")
    fun setCommentWithMedia(
        @Header("JSN-AUTH") accessToken: String,
        @FieldMap params: HashMap<String, Any>,
        @Field("video") video: String,
        @Field("image") image: String
    ): Observable<ApiResponse>

    /**
     * Posts to the same script as setCommentWithMedia, but only the map's entries form the body,
     * so no video or image field is sent unless params contains one.
     */
    @FormUrlEncoded
    @POST("/v2/set_cmt.php")
    fun setComment(
        @Header("JSN-AUTH") accessToken: String,
        @FieldMap params: HashMap<String, Any>
    ): Observable<ApiResponse>

    /**
     * Sent without a token; uid, pid and the device type form the whole body.
     */
    @FormUrlEncoded
    @POST("/v2/check_pid.php")
    fun checkPid(
        @Field("uid") uid: String,
        @Field("pid") pid: String,
        @Field("dv_type") dvType: Int
    ): Observable<Response>

    @GET("/v2/mmbr_mypage.php")
    fun getMyPage(
        @Header("JSN-AUTH") accessToken: String
    ): Observable<MyInfo>

    /**
     * Posts to the same script as updateAlarmSetting with fixed fields and parses a ResponseAlarm;
     * onoff is an Int and is sent as its digits.
     */
    @FormUrlEncoded
    @POST("/v2/check_arm.php")
    fun checkAlarm(
        @Header("JSN-AUTH") accessToken: String,
        @Field("pid") pid: String,
        @Field("onoff") onoff: Int,
        @Field("mode") mode: String,
        @Field("dv_type") dvType: Int
    ): Observable<ResponseAlarm>

    /**
     * Posts arbitrary fields from the map to the script checkAlarm uses and parses the reply as
     * AlarmSettingResponse. A null map key or value makes Retrofit reject the call.
     */
    @FormUrlEncoded
    @POST("/v2/check_arm.php")
    fun updateAlarmSetting(
        @Header("JSN-AUTH") accessToken: String,
        @FieldMap queryMap: HashMap<String, Any>
    ): Observable<AlarmSettingResponse>

    @FormUrlEncoded
    @POST("/v2/get_version_info.php")
    fun getVersionInfo(
        @Field("uid") uid: String,
        @Field("dv_type") dvType: Int
    ): Observable<Version>

    @GET("/v2/cs_page.php")
    fun getCsPage(): Observable<CsPage>

    /**
     * is_gift is a Boolean, so the body carries the text true or false.
     */
    @FormUrlEncoded
    @POST("/v2/get_banner_list.php")
    fun getBannerList(
        @Field("mode") mode: String,
        @Field("is_gift") gift: Boolean
    ): Observable<Banner>

    /**
     * A query-string POST with no token; the map supplies every parameter.
     */
    @POST("/v2/get_vod.php")
    fun getVod(
        @QueryMap params: Map<String, String>
    ): Observable<HomeVod>

    @FormUrlEncoded
    @POST("/v2/terms.php")
    fun getTerms(
        @Field("uid") uid: String
    ): Observable<ServiceTerms>

    /**
     * A GET whose token goes in the header and whose pid and device type go in the URL.
     */
    @GET("/v2/get_app_info.php")
    fun getAppInfo(
        @Header("JSN-AUTH") accessToken: String,
        @Query("pid") pid: String,
        @Query("dv_type") deviceType: Int
    ): Observable<SettingAppInfo>

    @GET("/v2/mmbr_tlno_check.php")
    fun checkPhoneNumber(
        @Header("JSN-AUTH") accessToken: String,
        @Query("mmbr_tlno") mmbrTlno: String
    ): Observable<Response>

    /**
     * The only suspend function here. It bypasses the RxJava adapter, must be called from a
     * coroutine and returns the parsed UploadResponse directly. It throws HttpException for a
     * non-2xx status or an IOException on network failure. Each list element is a complete
     * MultipartBody.Part, so callers set name, filename and content type themselves. An empty list
     * fails, because OkHttp will not build a multipart body with no parts.
     */
    @Multipart
    @POST("/api/v1/upload/review")
    suspend fun uploadReviewFiles(
        @Part file: List<MultipartBody.Part>
    ): UploadResponse

    /**
     * copn_sno is nullable and is left out of the body when null, while special_idx and copn_id
     * are always sent.
     */
    @FormUrlEncoded
    @POST("/v2/evnt_copn_download.php")
    fun downloadEventCoupon(
        @Header("JSN-AUTH") accessToken: String,
        @Field("special_idx") specialIdx: Int,
        @Field("copn_id") copnId: String,
        @Field("copn_sno") copnSno: Int?
    ): Observable<Response>

    /**
     * Needs only the special index, unlike downloadEventCoupon, which also names a coupon.
     */
    @FormUrlEncoded
    @POST("/v2/evnt_copn_download_all.php")
    fun downloadAllEventCoupons(
        @Header("JSN-AUTH") accessToken: String,
        @Field("special_idx") specialIdx: Int
    ): Observable<Response>

    /**
     * Parameters go in the URL query string, and the page items arrive as untyped Jackson values.
     */
    @POST("/v2/get_extension.php")
    fun getExtension(
        @QueryMap params: Map<String, String>
    ): Observable<PageExtension<Any>>

    @GET("/v2/check_app.php")
    fun checkApp(
        @QueryMap params: Map<String, String>
    ): Observable<Response>

    @GET("/v2/badges_info.php")
    fun getBadges(
        @Header("JSN-AUTH") accessToken: String,
        @Query("uid") uid: String
    ): Observable<Badge>

    // Cart request sent as a JSON body to the given URL
    @Headers("Content-Type: application/json")
    @POST
    fun addCart(
        @Url url: String,
        @Header("JSN-AUTH") accessToken: String,
        @Body addCart: AddCart
    ): Observable<Map<String, Any>>

    @FormUrlEncoded
    @POST("/v2/set_mrkt_push_bnft.php")
    fun setMarketingPushBenefit(
        @Header("JSN-AUTH") accessToken: String,
        @Field("push_sno") pushId: String
    ): Observable<MarketingPushBenefitResponse>

    /**
     * Takes the same fields as changeDelivery except dlpl_sno.
     */
    @FormUrlEncoded
    @POST("/v2/mmbr_dlvr_add.php")
    fun addDelivery(
        @Header("JSN-AUTH") accessToken: String,
        @Field("dlpl_nm") dlplNm: String,
        @Field("rcpn_nm") rcpnNm: String,
        @Field("rcpn_cpno") rcpnCpno: String,
        @Field("rcpl_pscd") rcplPscd: String,
        @Field("rcpl_basc_adrs") rcplBascAdrs: String,
        @Field("rcpl_dtl_adrs") rcplDtlAdrs: String,
        @Field("basc_dlpl_yn") bascDlplYn: String
    ): Observable<Response>

    /**
     * A GET whose page items are untyped, as with getExtension.
     */
    @GET("/v2/get_promotion_main.php")
    fun getPromotionMain(
        @QueryMap params: Map<String, String>
    ): Observable<Page<Any>>

    /**
     * All three query parameters are non-null and always sent alongside the header.
     */
    @GET("/v2/get_mylist.php")
    fun getMyList(
        @Header("JSN-AUTH") accessToken: String,
        @Query("cate_cd") cate: String,
        @Query("start") start: Int,
        @Query("uid") uid: String
    ): Observable<MyFavoriteResponse>

    @GET("/v2/log_adbrix.php")
    fun logAdbrix(
        @QueryMap params: Map<String, String>
    ): Observable<Response>

    /**
     * A root-level path like the autocomplete calls. All five fields are always sent, with page
     * and count as decimal digits.
     */
    @FormUrlEncoded
    @POST("/search")
    fun search(
        @Field("query") query: String,
        @Field("order") order: String,
        @Field("categ") categ: String,
        @Field("page") page: Int,
        @Field("count") count: Int
    ): Observable<SearchResultResponse>

    /**
     * Lets callers write ApiService.createService(...) without holding an instance first.
     */
    companion object {
        // Builds a new OkHttp client and Retrofit instance on every call, so each returned service
        // has its own connection pool and interceptor chain; callers that want to share these keep
        // one instance.
        fun createService(context: Context, baseUrl: String? = null): ApiService {
            val interceptor = HttpLoggingInterceptor().apply {
                level =
                    HttpLoggingInterceptor.Level.NONE

            }


            // OkHttp runs application interceptors in the order they were added, so
            // AppHeaderInterceptor's headers are already on the request when the later
            // interceptors see it. Each of the three timeouts is 10 seconds, and exceeding one
            // fails the call with an IOException, which reaches subscribers as onError.
            val clientBuilder = OkHttpClient.Builder()
                .addInterceptor(AppHeaderInterceptor(context)) // Add custom headers
                .addInterceptor(interceptor) // Log HTTP requests and responses
                .addInterceptor(NetworkLogInterceptor())
                .connectTimeout(10, TimeUnit.SECONDS) // Timeout settings
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)

            val client = clientBuilder.build()

            // The simsale.server system property wins, then the baseUrl argument, then the
            // built-in default, so createService(context, url) ignores url while the property is
            // set. Retrofit throws IllegalArgumentException if the chosen URL has a path that does
            // not end in a slash. RxJava2CallAdapterFactory.create() makes each Observable run its
            // request on the subscribing thread, so callers pick the thread with subscribeOn.
            val retrofit = Retrofit.Builder()
                .baseUrl(System.getProperty("simsale.server") ?: baseUrl ?: "https://api.shop.example") // simsale.server: the backend stand-in (README)
                .client(client)
                .addConverterFactory(JacksonConverterFactory.create(Util.createObjectMapper())) // JSON conversion
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()) // RxJava support
                .build()

            // Retrofit generates the implementation from the annotations and checks each method
            // lazily, so a malformed declaration fails when that method is first called, not here.
            return retrofit.create(ApiService::class.java)
        }
    }
}
