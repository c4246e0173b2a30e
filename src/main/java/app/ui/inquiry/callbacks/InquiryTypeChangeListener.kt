/*
 * Maps the checked chip in the inquiry-type ChipGroup to a Constant.InquiryType and posts it to
 * the view model. The chip's child position is used as the enum ordinal, so chip order must match
 * the enum's declaration order.
 */
package app.ui.inquiry.callbacks

import android.view.View
import com.google.android.material.chip.ChipGroup
import com.talverex.simsale.data.Constant
import com.talverex.simsale.ui.fragment.inquiry.EditInquiryFragment

class InquiryTypeChangeListener(private val fragment: EditInquiryFragment) :
    ChipGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: ChipGroup, checkedId: Int) {
        val index =
            group.indexOfChild(fragment.view?.findViewById<View>(checkedId))
        // The index is -1 when no child matches, for example when the lookup yields no view, and
        // then nothing is posted.
        if (index == -1) return
        fragment.let { fragment ->
            fragment.inquiryViewModel.inquiryType.postValue(Constant.InquiryType.values()[index])
        }
    }
}
