package com.talverex.simsale.data.model

/**
 * 타임세일 Page<T>.
 *
 * @constructor Create empty Page timesale
 */
data class PageTimesale<T>(
    var top: List<TimesaleBanner>? = null
) : Page<T>()
