package app.live.detail

import com.talverex.simsale.ui.fragment.commerce.MyFavoriteFragment

/**
 * The favourites screen whose list the scroll listener pages.
 */
class FavoriteScrollOwner(val fragment: MyFavoriteFragment)
