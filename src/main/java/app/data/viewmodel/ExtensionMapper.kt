/*
 * Turns a loaded PageExtension into its contents list and updates the shared list view model along
 * the way. It clears loadingState and, when the page is not empty, moves the query's start past
 * the returned items and sets notifyEnabled. On the "freeship" and "shiptoday" types it copies
 * each rolling-banner item's nimage into image. It then publishes giftPrice and giftTema when
 * present and stores totalListCnt, or 0 when it is absent.
 */
package app.data.viewmodel

import androidx.arch.core.util.Function

import com.talverex.simsale.data.model.PageExtension
import com.talverex.simsale.data.model.Query
import com.talverex.simsale.data.model.RollingBanner

class ExtensionMapper<I, O>(private val query: Query, private val owner: ProductListViewModel.ListOwner) :
    Function<I, O> {

    override fun apply(input: I): O {
        val extension = input as PageExtension<*>?

        owner.viewModel.loadingState.setValue(false)


        extension?.contents?.let {
            if (!it.isEmpty()) {
                // The next start follows the items actually returned: a start of 40 with 20 items
                // gives 60.
                query.start = (extension?.start ?: 0) + it.size
                // notifyEnabled is true only when the page filled query.limit, so a short page
                // turns it off.
                owner.viewModel.notifyEnabled = (extension?.contents?.size ?: 0) >= query.limit
            }

        }

        when (owner.viewModel.type) {
            "freeship", "shiptoday" -> {
                // Rolling banners on these pages show their alternate image.
                extension?.contents?.let {
                    val bannerLists = mutableListOf<Any>()

                    it.map { content ->
                        if (content is RollingBanner) {
                            bannerLists.add(content)
                        }
                    }


                    bannerLists.map { banner ->
                        if (banner is RollingBanner) {
                            banner.list?.map {
                                val nimage = it.nimage
                                it.image = nimage

                            }
                        }
                    }
                }
            }
        }

        extension?.giftPrice?.let { owner.viewModel.giftPrices.setValue(it) }
        extension?.giftTema?.let { owner.viewModel.giftTemas.setValue(it) }


        owner.viewModel.totalListCount = extension?.totalListCnt ?: 0

        // Returns null when the extension or its contents is null.
        return extension?.contents as O
    }
}
