/*
 * Fills the declaration dialog's radio group with one button per received option. Each button
 * shows the option's value, is tagged with its code and is wired to a DeclarationClickListener. A
 * null payload or null contents adds nothing, and buttons are appended, so every emission adds to
 * those already present.
 */
package app.ui.dialog

import android.util.TypedValue
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.lifecycle.Observer
import com.talverex.simsale.R
import com.talverex.simsale.data.model.review.DeclarationOptionListResponse
import com.talverex.simsale.ui.view.dialog.ReviewDeclarationDialog
import com.talverex.simsale.util.Util

class DeclarationOptionsObserver(val dialog: ReviewDeclarationDialog) : Observer<Any?> {

    override fun onChanged(optionListResponse: Any?) {
        // A non-null value of another type fails this cast with ClassCastException.
        val payload = optionListResponse as DeclarationOptionListResponse?
        payload?.contents?.forEach {
            dialog.binding.radioGroup.addView(
                RadioButton(dialog.requireContext(), null).apply {
                    // A generated id lets the RadioGroup track which button is checked.
                    id = View.generateViewId()
                    // Null value or code become empty strings.
                    text = it.value ?: ""
                    tag = it.code ?: ""
                    setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                    setButtonDrawable(R.drawable.selector_select_radio_button)
                    setPadding(Util.dpToPx(dialog.requireContext(), 6), 0, 0, 0)
                    // Width wraps the text, and height is fixed at 45 dp converted to pixels.
                    layoutParams = RadioGroup.LayoutParams(RadioGroup.LayoutParams.WRAP_CONTENT, Util.dpToPx(dialog.requireContext(), 45))
                    setOnClickListener(DeclarationClickListener(dialog))
                }
            )
        }
    }
}
