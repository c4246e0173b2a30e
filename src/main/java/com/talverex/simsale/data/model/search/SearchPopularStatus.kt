/*
 * Lists the ways a popular keyword's rank can change and maps each one to the drawable resource
 * shown for it.
 */
package com.talverex.simsale.data.model.search

import com.talverex.simsale.R

enum class SearchPopularStatus {
    same,
    new,
    up,
    down;

    fun getRankChangeIcon(): Int? = when (this) {
        same -> R.drawable.ico_sch_rank_static
        new -> R.drawable.ico_sch_new
        up -> R.drawable.ico_sch_rank_up
        down -> R.drawable.ico_sch_rank_down
    }
}
