package com.common.util.ext

/** True when the text is not null and not empty. */
fun CharSequence?.hasText(): Boolean = app.utils.hasText(this)
