package app.data.viewmodel

import b1.q.c0

class FilterViewModel : c0() {

    /**
     * Empty until a caller sets it.
     */
    var keyword: String = ""
}
