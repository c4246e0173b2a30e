package app.data.model.autofill

/**
 * One autocomplete row: a suggestion from the server, or the last word the user searched
 * (isRecent, with the date it was saved), which is shown first.
 */
data class AutoFillItem(
    val keyword: String,
    val date: Long = 0L,
    val isRecent: Boolean = false
) {
    /** The row's text, as the row binding reads it. */
    val text: String get() = keyword

    /** Whether the row is the stored recent word, as the row binding reads it. */
    val isRoomData: Boolean get() = isRecent
}
