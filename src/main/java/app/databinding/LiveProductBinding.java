/*
 * Abstract binding for a product row in a live list. It keeps a toggle group, a rounded product
 * image and four text views. It declares setProduct and setAdapter for a concrete subclass to
 * implement over the product and adapter fields.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LiveProductBinding extends ViewDataBinding {

    /**
     * No body here; writing the public product or adapter field directly skips whatever the
     * implementing subclass does in these setters.
     */
    public abstract void setProduct(@Nullable com.talverex.simsale.data.model.Product product);

    public abstract void setAdapter(@Nullable com.talverex.simsale.ui.adapter.commerce.LiveAdapter adapter);

    @Nullable
    public com.talverex.simsale.data.model.Product product;
    @Nullable
    public com.talverex.simsale.ui.adapter.commerce.LiveAdapter adapter;
    /**
     * Only the group reference is held; no checked state is read or set in this class.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButtonToggleGroup toggleGroup;
    @NonNull
    public final com.talverex.simsale.ui.view.RoundedImageView image;
    @NonNull
    public final android.widget.TextView nameText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView discountText;
    @NonNull
    public final android.widget.TextView extraText;

    /**
     * Arguments are positional and four are TextViews, so a swapped pair compiles and shows text
     * in the wrong view.
     */
    public LiveProductBinding(Object localFieldobject, android.view.View root, 
        int localFieldIndex, @NonNull com.google.android.material.button.MaterialButton likeButton, 
        @NonNull com.google.android.material.button.MaterialButtonToggleGroup toggleGroup, 
        @NonNull com.talverex.simsale.ui.view.RoundedImageView image, 
        @NonNull android.widget.TextView nameText, 
        @NonNull android.widget.TextView priceText, 
        @NonNull android.widget.TextView discountText, 
        @NonNull android.widget.TextView extraText) {
        super(localFieldobject, root, localFieldIndex);
        this.toggleGroup = toggleGroup;
        this.image = image;
        this.nameText = nameText;
        this.priceText = priceText;
        this.discountText = discountText;
        this.extraText = extraText;
    }
}
