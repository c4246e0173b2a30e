/*
 * Applies each ProductReviewResponse to the review adapter by one of three paths. A filter result,
 * or null, replaces only the content rows. A page with start 0 rebuilds every row in the order
 * banner, rating, photos, sort, contents. Any later page appends content rows at the end. On the
 * first two paths, an end of 0 is handled as an empty result and shows the empty row. The scroll
 * listener is reset whenever the list is refiltered or rebuilt, so paging starts over.
 */
package app.live.detail

import app.prefs.AppPrefs
import com.talverex.simsale.data.model.review.ProductReviewResponse
import com.talverex.simsale.ui.adapter.ReviewAdapter
import com.talverex.simsale.ui.adapter.ReviewAdapter.Item
import com.talverex.simsale.ui.adapter.ReviewAdapter.ViewType
import com.talverex.simsale.ui.fragment.commerce.ProductDetailReviewFragment
import androidx.lifecycle.Observer

class ProductReviewListObserver<T>(
    private val fragment: ProductDetailReviewFragment
) : Observer<T> {

    override fun onChanged(t: T) {
        val res = t as ProductReviewResponse?
        fun getBannerItem(adapter: ReviewAdapter, loadMore: Boolean) {
            with(adapter) {
                val bannerModel = AppPrefs.getBannerContentList(fragment.requireContext()).
                firstOrNull { it.position == "gdrline" }
                if (bannerModel != null) {
                    if (loadMore) { // move the banner item to the last position.
                        (items as MutableList<Item>).firstOrNull { it.viewType == ViewType.Banner }
                            ?.let { banner ->
                                val bannerIndex = items.indexOf(banner)
                                // An existing banner is removed before the new one is appended, so
                                // it is moved to the end rather than duplicated.
                                items.removeAt(bannerIndex)
                                notifyItemRemoved(bannerIndex)
                            }
                        items.add(
                            Item(
                                viewType = ViewType.Banner,
                                bannerContent = bannerModel
                            )
                        )
                        // The banner was just appended, so its index is size - 1. For example, 8
                        // rows after the add give index 7.
                        notifyItemInserted(items.size - 1)
                    } else {
                        // first loading: append the banner item.
                        items.add(
                            Item(
                                viewType = ViewType.Banner,
                                bannerContent = bannerModel
                            )
                        )
                    }
                }
            }
        }

        // A null response also takes this branch. Then res?.end is null, so content rows are
        // removed and nothing is added back.
        if (res == null || res.isFilterCall) {
            // filter call
            if (res?.end == null || res.end != 0) {
                with(fragment) {
                    this.scrollListener.reset()
                    this.adapter.removeEmptyItem()
                    val adapter = this.adapter
                    adapter.removeContentItems()
                    res?.contents?.let { contents ->
                        val headIndex = (adapter.items as MutableList<Item>).indexOfFirst { it.viewType == ViewType.Sort }
                        contents.forEach {
                            adapter.items.add(Item(ViewType.Content, data = it))
                        }
                        // Contents are appended at the end, while the notified range starts one
                        // past the Sort row. The two line up when Sort is the last remaining row:
                        // with Sort at 3 and 5 contents, positions 4 to 8 are notified.
                        adapter.notifyItemRangeInserted(
                            headIndex + 1,
                            contents.size
                        )
                    }
                }
            } else {
                // An end of 0 on a filter result swaps the content rows for the empty row.
                fragment.adapter.removeContentItems()
                fragment.adapter.addEmptyItem()
            }
        } else if (res.start == 0) {
            if (res.end == null || res.end != 0) {
                // first page: rebuild all items.
                with(fragment) {
                    this.scrollListener.reset()
                    // Stores the response's default sort in the filter pair before the rows are
                    // rebuilt.
                    reviewViewModel.filterPair.setValue(res.getDefaultSortType())
                    val adapter = fragment.adapter
                    val detail = productViewModel.productDetailLive.value
                    // The list is cleared and refilled, then notified once with
                    // notifyDataSetChanged instead of row by row.
                    adapter.items.clear()
                    getBannerItem(adapter, false)
                    // Header
                    val rating = res.rtng
                    // The rating row appears only with a positive average; a null rating or a zero
                    // average leaves it out. gdrDsplYn is true only when the detail's flag is
                    // exactly "Y" and false when detail is null.
                    if (rating != null && rating.totalAvgToFloat() > 0) {
                        adapter.items.add(
                            Item(
                                ViewType.Rating, response = res, rtng = res.rtng,
                                gdrDsplYn = detail?.gdrDsplYn == "Y"
                            )
                        )
                    }
                    // Photos
                    val photos = res.mediaList.takeIf {
                        !it.isNullOrEmpty()
                    }
                    if (photos != null) {
                        adapter.items.add(Item(ViewType.Photo, mediaList = photos))
                    }
                    // Order
                    adapter.items.add(Item(ViewType.Sort, response = res, productDetail = detail))
                    val first = res.contents
                    if (first != null) {
                        first.forEach {
                            adapter.items.add(Item(ViewType.Content, data = it))
                        }
                    }
                    adapter.notifyDataSetChanged()
                }
            } else {
                // On a first page with end 0, the banner goes to the end with notification and the
                // empty row follows it.
                getBannerItem(fragment.adapter, true)
                fragment.adapter.addEmptyItem()
            }
        } else {
            with(fragment.adapter) {
                // next page
                val contents = res.contents
                if (contents != null) {
                    contents.forEach {
                        items.add(
                            Item(
                                ViewType.Content,
                                data = it
                            )
                        )
                    }
                    // The range starts at the old size. For example, 20 rows plus 10 contents
                    // notify positions 20 to 29.
                    notifyItemRangeInserted(
                        this.items.size - contents.size,
                        contents.size
                    )
                }
            }
        }
    }

}
