/*
 * Resets the FAQ search on click. It posts empty keyword and search text to the adapter's view
 * model, restores the input hint and hides the clear icon.
 */
package app.ui.adapter.setting

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import com.talverex.simsale.R
import com.talverex.simsale.ui.adapter.my.FaqViewAdapter

class FaqClearClickListener(
        private val adapter: FaqViewAdapter,
        private val editText: EditText,
        private val imageView: ImageView
) : View.OnClickListener {

    override fun onClick(v: View) {
        // postValue delivers the values on the main thread later, so observers see the cleared
        // values only after this click returns.
        adapter.vm.keyword.postValue("")
        adapter.vm.searchText.postValue("")
        editText.hint = adapter.fragment.getString(R.string.hint_faq_input)
        imageView.visibility = View.GONE
    }
}
