package app.common.util.view

/** True when the text is neither null nor empty (UrlFragment compares the address-search page with it). */
fun String?.isStringNotEmpty(): Boolean = !isNullOrEmpty()
