/*
 * Acts on a chosen inquiry CmContent from the inquiry list screen. Mode 0 navigates to the inquiry
 * edit destination with a bundle holding the content, its product index, its inquiry type and an
 * edit flag set to true. Mode 1 asks the fragment to confirm deleting that inquiry by its comment
 * index.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.talverex.simsale.R;
import com.talverex.simsale.data.model.review.CmContent;
import com.talverex.simsale.ui.fragment.inquiry.InquiryListFragment;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import androidx.navigation.fragment.NavHostFragment;
import androidx.core.os.BundleKt;

public final class InquiryEditNavigator<T> implements Observer {

    public final int mode;

    public final Object fragment;

    @Override
    public final void onChanged(Object t) {
        CmContent cmContent;
        switch (mode) {
            case 0:
                cmContent = (CmContent) t;
                // A null cmContent still navigates. It then puts null under keyComment,
                // keyProductIdx and keyInquiryType, while keyInquiryEditMode stays true.
                NavHostFragment.findNavController((InquiryListFragment) fragment)
                        .navigate(R.id.action_editInquiryFragment,
                        BundleKt.bundleOf(TuplesKt.to("keyComment", cmContent),
                        TuplesKt.to("keyProductIdx", cmContent != null ? cmContent.getPoIdx() : null),
                        TuplesKt.to("keyInquiryEditMode", Boolean.TRUE),
                        TuplesKt.to("keyInquiryType", cmContent != null ? cmContent.inquiryType() : null)));
                return;
            case 1:
                cmContent = (CmContent) t;
                // A null content or null index becomes an empty string, so the delete dialog
                // always gets a one-element list. false and an empty second list are passed along
                // as they are.
                String cmIdx = cmContent == null ? null : cmContent.getCmIdx();
                ((InquiryListFragment) fragment).showDeleteConfirmDialog(false,
                        CollectionsKt.listOf(cmIdx != null ? cmIdx : ""), CollectionsKt.emptyList());
                return;
            default:
                throw null;
        }
    }

    public InquiryEditNavigator(int mode, Object fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
