/*
 * Holds a single option text view and two parallel sets of option variables: label, selected,
 * position, adapter and count, with and without the m prefix.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.ui.adapter.commerce.OptionAdapter;

public abstract class OptionItemBinding3 extends ViewDataBinding {
  public static final int INITIAL_VALUE;

  public final TextView tvOption;
  // The variables ItemOptionBinding keeps under these names.
  public String label;
  public Boolean selected;
  public Integer position;
  public OptionAdapter adapter;
  public Integer count;

  /**
   * The m-prefixed fields are separate from the plain ones above; this class copies nothing from
   * one set to the other, so a value written to one is not seen in the other.
   */
  public Integer mCount;

  public String mLabel;

  public Integer mPosition;

  public OptionAdapter mAdapter;

  public Boolean mSelected;

  static {
    INITIAL_VALUE = 0;
  }

  public OptionItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOption = tvOption;
  }
}
