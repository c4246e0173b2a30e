/*
 * Abstract binding for an inquiry list row with a CheckBox, a divider and an included header
 * binding, whose listener and ReviewViewModel variables are set through abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import app.review.viewmodel.ReviewViewModel;

import com.talverex.simsale.ui.adapter.inquiry.InquiryListAdapter;

public abstract class InquiryItemBinding2 extends ViewDataBinding {

    public final CheckBox checkBox;
    public final View divider;
    /**
     * The included header's own binding; its views are reached through this object rather than
     * through fields of this class.
     */
    public final ProductDetailBinding includedHeader;
    public InquiryListAdapter.Item listener;
    public ReviewViewModel viewModel;

    public InquiryItemBinding2(Object obj, View view, int i, CheckBox checkBox, View view2,
            ProductDetailBinding productDetailBinding) {
        super(obj, view, i);
        this.checkBox = checkBox;
        this.divider = view2;
        this.includedHeader = productDetailBinding;
    }

    public abstract void setListener(InquiryListAdapter.Item listItem);

    public abstract void setViewModel(ReviewViewModel reviewViewModel);
}
