/*
 * Carries the filter, sort and paging values of a product search and turns them into a snake_case
 * key map through toQueryMap; start, limit, isAdd and isFilterCall are held on the object but are
 * left out of that map.
 */
package app.alarm.request

import app.api.BaseRequest

data class SearchListRequest(
    // 서비스 유형 (기본값 018)
    var service: String = "018",
    // 검색어
    var keyword: String = "",
    // 당일출발
    var todayShipping: Int = 0,
    // 내일출발
    var tomorrowShipping: Int = 0,
    // 등급할인
    var discount: String = "",
    // 카테고리
    var categ: String = "",
    // 최저가
    var startPrice: Int = 0,
    // 최고가
    var endPrice: Int = 0,
    // 정렬 순서
    var order: String = "",
    // 요청페이지
    var page: Int = 0,
    var mmbrId: String = "",
    var deviceId: String = "",
    // 리스트 카운트
    var count: Int = 50,
    var start: Int = 0,
    var limit: Int = 50,
    var isAdd: Boolean = false,
    var isFilterCall: Boolean = false
) : BaseRequest() {
    override fun toQueryMap(): HashMap<String, Any> {
        // Every key is always present: an untouched request still sends service "018", count 50,
        // zero for the numeric filters and page, and empty strings for the text fields, so nothing
        // is skipped for being unset.
        return hashMapOf(
            "service" to service,
            "keyword" to keyword,
            "today_shipping" to todayShipping,
            "tomorrow_shipping" to tomorrowShipping,
            "discount" to discount,
            "categ" to categ,
            "start_price" to startPrice,
            "end_price" to endPrice,
            "order" to order,
            "page" to page,
            "count" to count,
            "mmbr_id" to mmbrId,
            "device_id" to deviceId
        )
    }
}
