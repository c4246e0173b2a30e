/*
 * Mutable record of a product by idx, with a nullable title, image URL and date.
 */
package app.data.model.recent

data class RecentProduct(
    var idx: String,
    var title: String? = "",
    var imageUrl: String? = "",
    var date: Long? = 0L)
