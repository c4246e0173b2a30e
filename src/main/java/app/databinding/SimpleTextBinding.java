/*
 * Base binding for a single text label driven by a text string and a Boolean flag through abstract
 * setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBinding extends ViewDataBinding {
  public final TextView label;

  public String text;

  public Boolean flag;

  public SimpleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }

  public abstract void setText(String text);

  public abstract void setFlag(Boolean flag);

  /**
   * setHint() has no matching field here, so how a hint is kept is up to the subclass.
   */
  public abstract void setHint(String hint);
}
