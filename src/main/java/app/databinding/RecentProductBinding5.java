/*
 * Holds the views of a recently viewed product item (a ConstraintLayout root, a rounded image and
 * a title) and the MyInfo.RecentProduct and MyPageViewModel it binds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.livemodel.my.MyPageViewModel;
import com.talverex.simsale.data.model.MyInfo;
import com.talverex.simsale.ui.view.RoundedImageView;

public abstract class RecentProductBinding5 extends ViewDataBinding {

    /**
     * Always 0, set once in the static block.
     */
    public static final int ZERO;

    /**
     * Both bound variables are plain fields with no setters in this class.
     */
    public MyInfo.RecentProduct mRecentProduct;
    public MyPageViewModel mViewModel;

    public final ConstraintLayout root;

    public final RoundedImageView image;
    public final TextView title;

    static {
        ZERO = 0;
    }

    public RecentProductBinding5(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout root, RoundedImageView image, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.image = image;
        this.title = title;
    }
}
