/*
 * Holds one recent product row: a selection checkbox, the row layout, an icon, a rounded product
 * image and a name label. A nullable RecentProductAdapter.Item listener and a
 * RecentProductViewModel sit in public fields. bind() attaches to an already inflated view through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.livemodel.commerce.RecentProductViewModel;
import com.talverex.simsale.ui.adapter.RecentProductAdapter;
import com.talverex.simsale.ui.view.RoundedImageView;

public abstract class RecentProductBinding2 extends ViewDataBinding {

    public static final int NO_ID_INDEX = 0;

    @Nullable
    public RecentProductAdapter.Item listener;

    @Nullable
    public RecentProductViewModel viewModel;

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RoundedImageView productImage;

    @NonNull
    public final TextView nameText;

    public RecentProductBinding2(Object _bindingComponent,
                               View _root,
                               int _localFieldCount,
                               AppCompatCheckBox checkBox,
                               ConstraintLayout itemLayout,
                               ImageView arrowIcon,
                               RoundedImageView productImage,
                               TextView count
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.itemLayout = itemLayout;
        // The argument named arrowIcon fills imageView, and the TextView named count fills
        // nameText.
        this.imageView = arrowIcon;
        this.productImage = productImage;
        this.nameText = count;
    }

    /**
     * DataBindingUtil.bind returns the binding already tagged on the view if there is one. The
     * result is cast to this type, so a view from a layout bound to another class throws
     * ClassCastException.
     */
    public static RecentProductBinding2 bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
