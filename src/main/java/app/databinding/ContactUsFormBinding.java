/*
 * Holds the counselling form's view references and bound variables for a concrete subclass to fill
 * in. The subclass finds the views and hands them to the protected constructor, which stores each
 * in a final field. The three text variables change only through the abstract setters the subclass
 * must implement. The fragment and view model are plain public fields, with no setter declared in
 * this class.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.support.viewmodel.CounselViewModel;

/**
 * Base of fragment_contact_us's binding (FragmentContactUsBinding): the counselling form's toolbar,
 * title and hint texts, name, phone, e-mail and content inputs with the content's length count,
 * the submit button, and the bulk-purchase info block with its consent box. Variables: the
 * fragment, the counselling view model and the title, subtitle (content hint) and hint texts.
 */
public abstract class ContactUsFormBinding extends ViewDataBinding {
  public final CheckBox cbPersonalAgree;
  public final ConstraintLayout clBulkPurchaseInfo;
  public final ToolbarHomeBinding toolbarBinding;
  public final View divider;
  public final EditText contentInput;
  public final EditText emailInput;
  public final EditText nameInput;
  public final EditText phoneInput;
  public final ImageView ivIcon;
  public final ScrollView scrollView;
  public final TextView submitView;
  public final TextView hintView;
  public final TextView titleView;
  public final TextView countView;
  public final TextView tvNewPwCheck;
  public final TextView tvPersonalAgree;

  public Fragment fragment;
  public CounselViewModel viewModel;
  public String titleText;
  public String subtitleText;
  public String hintText;

  /**
   * The view arguments are stored in the order given, so a subclass must pass them in exactly this
   * order; localFieldCount goes straight to ViewDataBinding, which sizes its table of observed
   * fields from it.
   */
  protected ContactUsFormBinding(Object component, View root, int localFieldCount, CheckBox cbPersonalAgree,
      ConstraintLayout clBulkPurchaseInfo, ToolbarHomeBinding toolbarBinding, View divider,
      EditText contentInput, EditText emailInput, EditText nameInput, EditText phoneInput,
      ImageView ivIcon, ScrollView scrollView, TextView submitView, TextView hintView,
      TextView titleView, TextView countView, TextView tvNewPwCheck, TextView tvPersonalAgree) {
    super(component, root, localFieldCount);
    this.cbPersonalAgree = cbPersonalAgree;
    this.clBulkPurchaseInfo = clBulkPurchaseInfo;
    this.toolbarBinding = toolbarBinding;
    this.divider = divider;
    this.contentInput = contentInput;
    this.emailInput = emailInput;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.ivIcon = ivIcon;
    this.scrollView = scrollView;
    this.submitView = submitView;
    this.hintView = hintView;
    this.titleView = titleView;
    this.countView = countView;
    this.tvNewPwCheck = tvNewPwCheck;
    this.tvPersonalAgree = tvPersonalAgree;
  }

  /**
   * Writing titleText, subtitleText or hintText directly skips these setters, so only a setter
   * call gives the subclass a chance to react to the new text.
   */
  public abstract void setTitleText(String titleText);

  public abstract void setSubtitleText(String subtitleText);

  public abstract void setHintText(String hintText);
}
