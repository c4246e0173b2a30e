/*
 * Abstract binding for a special product entry with one rounded image, holding the Special and
 * ProductAdapter variables; the constructor's thumbnail argument is stored as imageView.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.model.Special;
import com.talverex.simsale.ui.adapter.commerce.ProductAdapter;
import com.talverex.simsale.ui.view.RoundedImageView;

public abstract class SpecialProductBinding extends ViewDataBinding {

    public final RoundedImageView imageView;

    public Special special;
    public ProductAdapter adapter;


    public static final int FLAG_SPECIAL = 0;

    public SpecialProductBinding(Object object, View root, int flags, RoundedImageView thumbnail) {
        super(object, root, flags);
        this.imageView = thumbnail;
    }

}
