/*
 * Base binding for one restock product row, holding its root layout, rounded image and name text,
 * with the row's RestockProduct and a MyPageViewModel as layout variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.livemodel.my.MyPageViewModel;
import com.talverex.simsale.data.model.MyInfo;
import com.talverex.simsale.ui.view.RoundedImageView;

public abstract class RestockProductBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  public final ConstraintLayout root;

  public final RoundedImageView image;

  public final TextView nameText;

  public MyInfo.RestockList.RestockProduct mProduct;

  public MyPageViewModel mViewModel;

  /**
   * Arguments are positional: root, image, then nameText, each stored under the same name.
   */
  public RestockProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, RoundedImageView image, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.image = image;
    this.nameText = nameText;
  }
}
