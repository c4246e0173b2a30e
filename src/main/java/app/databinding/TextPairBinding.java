/*
 * Holds two keyword result text views and two text variables that this class stores but never
 * copies into the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
  public final TextView tvKeywordResult;

  public final TextView tvKeywordResult2;

  public String mPrimaryText;

  public String mSecondaryText;

  public TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton ibClose, TextView tvKeywordResult, TextView tvKeywordResult2) {
    // ibClose is accepted but not kept, so it can only be reached through the root view.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvKeywordResult = tvKeywordResult;
    this.tvKeywordResult2 = tvKeywordResult2;
  }
}
