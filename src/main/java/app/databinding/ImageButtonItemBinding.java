/*
 * Abstract binding exposing a close button and an icon, with a nullable text variable; getBtClose
 * returns the same button object as closeButton.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonItemBinding extends ViewDataBinding {
    // UI components
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final ImageView iconView;
    // variables
    @Nullable
    public String mText;
    public static final int sVariableId = 0;


    /**
     * The ImageButton argument becomes closeButton and the ImageView becomes iconView; the root
     * and counts go unchanged to ViewDataBinding.
     */
    public ImageButtonItemBinding(Object bindingComponent, View root, int localFieldCount
            , ImageButton imageButton, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = imageButton;
        this.iconView = imageView;
    }
    // The name the product detail's installment dialog reads its close button by.
    public ImageButton getBtClose() { return closeButton; }
}
