/*
 * Holds a share dialog's four buttons and its image button as final fields, and offers a static
 * bind that attaches to an already inflated view_share_dialog view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.R;

public abstract class ViewShareDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button1;

  @NonNull
  public final AppCompatButton button2;

  @NonNull
  public final AppCompatButton button3;

  @NonNull
  public final AppCompatButton button4;

  @NonNull
  public final AppCompatImageButton imageButton;

  public ViewShareDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton button1, AppCompatButton button2, AppCompatButton button3, AppCompatButton button4,
      AppCompatImageButton imageButton, TextView textView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.imageButton = imageButton;
  }

  /**
   * Passes a null binding component and the view_share_dialog layout id, and ViewDataBinding.bind
   * picks the binding for that layout. The cast throws ClassCastException if the layout maps to a
   * different binding type.
   */
  @NonNull
  public static ViewShareDialogBinding bind(@NonNull View view) {
    return (ViewShareDialogBinding) ViewDataBinding.bind(null, view, R.layout.view_share_dialog);
  }

}
