package app.page.mapper

import b1.c.a.c.a

import com.talverex.simsale.data.model.Page

class PageContentsMapper<I, O> : a<I, O> {

    override fun a(input: I): O {
        // A null page maps to null rather than an empty list.
        return (input as Page?)?.contents as O
    }
}
