/*
 * Base binding for a layout that shows one CMList through a single text label.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.model.review.CMList;

public abstract class CMListBinding extends ViewDataBinding {
  public final AppCompatTextView label;

  public CMList list;

  public CMListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  /**
   * Abstract, so each subclass decides how a new list is stored and when the label is rebound.
   */
  public abstract void setList(CMList list);
}
