package app.common.util.text

/** True when the text is not null and not empty (the FAQ search reads its typed word this way). */
fun CharSequence?.hasText(): Boolean = app.utils.hasText(this)
