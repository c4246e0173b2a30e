/*
 * A ViewModel holding one mutable, nullable keyword string.
 */
package app.data.viewmodel

import androidx.lifecycle.ViewModel

class FilterViewModel : ViewModel() {

    var keyword: String? = ""
}
