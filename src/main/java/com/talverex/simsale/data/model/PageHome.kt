/*
 * A Page of untyped items plus a top list; the Page fields keep their defaults.
 */
package com.talverex.simsale.data.model

data class PageHome(
    var top: List<Any>?
) : Page<Any>()
