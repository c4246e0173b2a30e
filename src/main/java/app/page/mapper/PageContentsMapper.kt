/*
 * Returns the Page's contents, or null when the page or its contents is null.
 */
package app.page.mapper

import androidx.arch.core.util.Function

import com.talverex.simsale.data.model.Page

class PageContentsMapper<I, O> : Function<I, O> {

    override fun apply(input: I): O {
        return (input as Page<*>?)?.contents as O
    }
}
