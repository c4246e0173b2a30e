/*
 * Abstract data-binding base for a delivery detail screen: it holds an image view, an included
 * toolbar binding, the fragment and a title string, and declares no setters of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.ui.fragment.commerce.ProductDetailDeliveryFragment;

public abstract class ProductDetailDeliveryBinding extends ViewDataBinding {

    public final ImageView imageView;
    /**
     * Binding of an included layout, reached as a field rather than as a view.
     */
    public final ToolbarBinding headerBinding;
    public ProductDetailDeliveryFragment fragment;

    public String title;

    public static final int sIncludeId = 0;

    public ProductDetailDeliveryBinding(Object bindingComponent, View root, int localFieldId,
                                        ImageView imageView,
                                        ToolbarBinding headerBinding) {
        super(bindingComponent, root, localFieldId);
        this.imageView = imageView;
        this.headerBinding = headerBinding;

    }

}
