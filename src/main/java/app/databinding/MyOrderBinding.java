/*
 * Abstract binding for an order entry. It keeps order and tracking boxes, a rounded product image
 * and two text views, plus nullable cartList and viewModel variables set as public fields.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class MyOrderBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    /**
     * The nested cart list type from the order info model; it may be null and has no setter here.
     */
    @Nullable
    public com.talverex.simsale.data.model.MyInfo.OrderCart.CartList cartList;
    @Nullable
    public com.talverex.simsale.data.livemodel.my.MyPageViewModel viewModel;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout orderBox;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout trackBox;
    @NonNull
    public final com.talverex.simsale.ui.view.RoundedImageView productImage;
    @NonNull
    public final android.widget.TextView priceCountText;
    @NonNull
    public final android.widget.TextView statusText;

    /**
     * Three TextViews of the same type arrive in a row, so the compiler cannot catch a swapped
     * argument; each field takes the argument at the position its body assignment names.
     */
    public MyOrderBinding(Object localFieldobject, android.view.View root, 
        int localFieldIndex, @NonNull androidx.constraintlayout.widget.ConstraintLayout orderBox, 
        @NonNull androidx.constraintlayout.widget.ConstraintLayout trackBox, 
        @NonNull com.talverex.simsale.ui.view.RoundedImageView productImage, 
        @NonNull android.widget.TextView statusText, 
        @NonNull android.widget.TextView deliveryText, 
        @NonNull android.widget.TextView priceText) {
        super(localFieldobject, root, localFieldIndex);
        this.orderBox = orderBox;
        this.trackBox = trackBox;
        this.productImage = productImage;
        this.priceCountText = statusText;
        this.statusText = priceText;
    }
}
