/*
 * Treats a finger lifted near the right end of the edit text, where its end compound drawable
 * sits, as a search request and hands it to the adapter.
 */
package app.ui.adapter.setting

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import app.databinding.SearchSuggestBinding
import com.talverex.simsale.ui.adapter.my.FaqViewAdapter

class FaqTouchListener(
        private val adapter: FaqViewAdapter,
        private val editText: EditText,
        private val binding: SearchSuggestBinding
) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_UP) {
            // touch released over the right-hand drawable
            if (event.rawX >= (editText.right + 50 - editText.compoundDrawables[2].bounds.width())) {
                adapter.applySearchKeyword(binding)
                // Consuming the release keeps the edit text from handling it as an ordinary tap;
                // every other touch returns false and passes through.
                return true
            }
        }
        return false
    }
}
