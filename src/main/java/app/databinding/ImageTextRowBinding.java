/*
 * Abstract binding for a row made of an icon and four text views, exposing only its root
 * LinearLayout to callers.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextRowBinding extends ViewDataBinding {
  public final LinearLayout rootLayout;

  /**
   * Only root is kept, as rootLayout. The icon and the four text views are passed in but reach no
   * field.
   */
  public ImageTextRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, LinearLayout root, AppCompatTextView titleText,
      AppCompatTextView subtitleText, AppCompatTextView valueText, AppCompatTextView unitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = root;
  }
}
