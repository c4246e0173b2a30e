/*
 * Mutable record of a search word with a nullable date that defaults to zero.
 */
package app.data.model.recent

data class SearchRecent(
    var word: String = "",
    var date: Long? = 0L)
