/*
 * Groups app-wide constants: star rating texts, enums for media, list row and inquiry kinds, and
 * string codes for discounts, share targets and time sale lists. It also holds the base addresses
 * for the release, development and QA servers. LIVE_LIVES_URL and LIVE_REPLAY_URL read the
 * simsale.server system property on every access and fall back to a default host. LIVE_DETAIL_URL
 * takes the live address once, when the companion initializes, so a later change to the property
 * does not reach it.
 */
package com.talverex.simsale.data

class Constant {
    /**
     * Entry names follow the star count from 0 to 5, and Rating0's text asks the user to choose a
     * rating rather than describing one.
     */
    enum class RatingText(val text: String) {
        Rating0(text = "별점을 선택해 주세요."),
        Rating1(text = "별로예요"),
        Rating2(text = "아쉬워요"),
        Rating3(text = "보통이예요"),
        Rating4(text = "좋아요"),
        Rating5(text = "최고예요!");

        companion object {

        }


    }

    enum class MultiMediaContentType {
        Photo, Video
    }

    enum class CommonViewType {
        Header, Banner, Title, Content, Empty
    }

    /**
     * Codes are two-character zero-padded strings, so "01" and "1" are different values.
     */
    enum class InquiryType(val code: String) {
        InquiryType1("01"),
        InquiryType2("02"),
        InquiryType3("03"),
        InquiryType4("04");

        companion object {

        }
    }

    companion object {
        val VERSION_CODE = 1
        val START_TYPE = "start"
        const val DEVICE_TYPE = 1

        /**
         * Discount indicator codes of a product's price (dscn_idct_cd).
         */
        const val DSCN_IDCT_CD_SALE = "01"
        const val DSCN_IDCT_CD_COMPETITOR = "02"
        const val DSCN_IDCT_CD_SPECIAL = "03"
        const val DSCN_IDCT_CD_BASE_LABEL = "04"
        /**
         * File name that AppDatabase.buildDatabase hands to Room.
         */
        val DB_NAME = "simesale.db"

        const val SHARE_CLIPBOARD = "0"
        const val SHARE_KAKAO = "1"
        const val SHARE_FACEBOOK = "2"
        const val SHARE_BAND = "4"

        /**
         * CODE_ONE and CODE_TWO are unpadded, while CODE_01 to CODE_04 are padded; they do not
         * match each other as strings.
         */
        const val CODE_ONE = "1"
        val CODE_TWO = "2"
        val CODE_01 = "01"
        val CODE_02 = "02"
        val CODE_03 = "03"
        val CODE_04 = "04"

        const val TIMESALE_SCHEDULE = "ts_prgr_list"

        const val TIMESALE = "ts_list"

        /**
         * Three minutes in milliseconds: 3 * 60 * 1000 = 180000.
         */
        const val LIVE_INTERVAL: Long = 3 * 60 * 1000
        const val PAY_VERSION = "v30"

        //프로덕션
        const val RELEASE_BASE = "https://newfront.store.example"
        //개발
        const val DEV_BASE = "https://devfront.store.example"
        //테스트
        const val QA_BASE = "https://qadevfront.store.example"

        //실시간 방송
        val LIVE_LIVES_URL get() = (System.getProperty("simsale.server") ?: "https://live.store.example") + "/lives/"
        //리플레이
        val LIVE_REPLAY_URL get() = (System.getProperty("simsale.server") ?: "https://live.store.example") + "/replay/"
        //라이브 상세 (the live page of one broadcast, as the on-air banner opens it)
        @JvmField
        val LIVE_DETAIL_URL = LIVE_LIVES_URL

        val OPENAPI_NAVER_URL = "https://openapi.naver.com"

        val PAGE_SIZE = 1
    }
}
