/*
 * Builds a mixed list for a timesale page in a fixed order. The order is: the "ts_top" banner if
 * it has an image, the string "sort", the "ts_list" contents, the first "ts_mtba_cntn" top item,
 * and then the "ts_prgr" banner and the "ts_prgr_list" contents. It also clears loadingState and
 * advances the query as the other page mappers do.
 */
package app.data.viewmodel

import com.talverex.simsale.data.model.Product
import android.text.TextUtils

import androidx.arch.core.util.Function

import com.talverex.simsale.data.model.PageTimesale
import com.talverex.simsale.data.model.Query

class TimesaleListMapper<I, O>(private val query: Query, private val owner: ProductListViewModel.ListOwner) :
    Function<I, O> {

    override fun apply(input: I): O {
        val page = input as PageTimesale<Product>?

        owner.viewModel.loadingState.setValue(false)


        page?.contents?.let {
            if (!it.isEmpty()) {
                query.start = (page?.start ?: 0) + it.size
                owner.viewModel.notifyEnabled = (page?.contents?.size ?: 0) >= query.limit
            }

        }


        val results = mutableListOf<Any>()

        // Only the first matching top item is used, and only when its image is not empty.
        page?.top?.firstOrNull { it.type.equals("ts_top") }?.let {
            if (!TextUtils.isEmpty(it.image)) {
                results.add(it)
            }
        }
        // "sort" is always added, even for a null page, so the result is never empty.
        results.add("sort")
        if (!page?.contents?.filter { it.type == "ts_list" }.isNullOrEmpty()) {
            results.addAll(page?.contents?.filter { it.type == "ts_list" } ?: listOf())
        }


        // This item is added without an image check.
        page?.top?.firstOrNull { it.type.equals("ts_mtba_cntn") }?.let {
            results.add(it)
        }

        if (!page?.contents?.filter { it.type == "ts_prgr_list" }.isNullOrEmpty()) {

            // The progress banner is only shown above a non-empty progress list.
            page?.top?.firstOrNull { it.type.equals("ts_prgr") }?.let {
                if (!TextUtils.isEmpty(it.image)) {
                    results.add(it)
                }
            }

            results.addAll(page?.contents?.filter { it.type == "ts_prgr_list" } ?: listOf())
        }

        // When nothing else matches, the result holds only "sort".
        return results as O
    }
}
