/*
 * Abstract binding for an inquiry list screen. It exposes the toolbar, the list, the empty-state
 * text and a select-all check box. A subclass implements the setters for the fragment, a search
 * keyword and a view model.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.talverex.simsale.ui.fragment.inquiry.InquiryListFragment;

import app.review.viewmodel.ReviewViewModel;

public abstract class InquiryListBinding extends ViewDataBinding {
  /**
   * These public fields are separate from the abstract setters. This class never assigns them, so
   * they hold whatever the subclass or the caller writes.
   */
  public InquiryListFragment mInquiryFragment;

  public String mKeyword;

  public ReviewViewModel mInquiryItem;

  public final ConstraintLayout rootLayout;

  public final ToolbarHomeBinding toolbar;

  public final View divider;

  public final RecyclerView inquiryList;

  public final TextView emptyText;

  public final MaterialCheckBox selectAllCheckBox;

  /**
   * Two ConstraintLayouts are passed in. Only rootLayout is kept; footerLayout reaches no field.
   */
  public InquiryListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ToolbarHomeBinding toolbar, ConstraintLayout footerLayout,
      View divider, RecyclerView inquiryList, TextView emptyText,
      MaterialCheckBox selectAllCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
    this.divider = divider;
    this.inquiryList = inquiryList;
    this.emptyText = emptyText;
    this.selectAllCheckBox = selectAllCheckBox;
  }

  public abstract void setInquiryFragment(InquiryListFragment inquiryFragment);

  public abstract void setKeyword(String keyword);

  public abstract void setInquiryItem(ReviewViewModel inquiryItem);
}
