/*
 * Holds one promotion entry's rounded image view plus two @Bindable variables, a Promotion and a
 * ProductAdapter, for a concrete subclass to bind. The constructor only stores the image after
 * passing the root to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.model.Promotion;
import com.talverex.simsale.ui.adapter.commerce.ProductAdapter;
import com.talverex.simsale.ui.view.RoundedImageView;

public abstract class PromotionItemBinding extends ViewDataBinding {
    public static final int NO_ID = 0;

    public final RoundedImageView image;

    @Bindable
    public Promotion promotion;

    @Bindable
    public ProductAdapter adapter;

    public PromotionItemBinding(Object bindingComponent, View root, int localFieldCount,
            RoundedImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }
}
