/*
 * Holds typed references to the views of one delivery row, plus the three values a row binding
 * reads: the row position, the delivery item and the shared DeliveryViewModel. The class is
 * abstract, so the ViewDataBinding methods that push values into views come from a concrete
 * subclass. The constructor only passes the binding component, root view and observed-field count
 * to ViewDataBinding, then stores the views it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.account.viewmodel.DeliveryViewModel;
import com.talverex.simsale.data.model.DeliveryManage;

public abstract class DeliveryItemBinding extends ViewDataBinding {

    /**
     * Set once to 0 in the static block below; being final, it is never reassigned.
     */
    public static final int DEFAULT_VALUE;

    /**
     * These public fields start as null. Writing them directly marks nothing dirty and requests no
     * rebind.
     */
    public Integer mPosition;
    public DeliveryManage.DeliveriesContent mItemModel;
    public DeliveryViewModel mViewModel;

    public final LinearLayout detailsLayout;
    public final TextView addressText;
    public final TextView dateText;
    public final ImageView deliveryIcon;
    public final ImageView dlplNm;
    public final ImageView statusIcon;
    public final TextView noteText;
    public final TextView phoneText;
    public final TextView priceText;
    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public DeliveryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ConstraintLayout contentBody,
                                  ConstraintLayout containedBody,
                                  ImageView statusIcon,
                                  ImageView deliveryIcon,
                                  ImageView courierIcon,
                                  LinearLayout detailsLayout,
                                  TextView titleText,
                                  TextView dateText,
                                  TextView addressText,
                                  TextView phoneText,
                                  TextView noteText,
                                  TextView priceText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailsLayout = detailsLayout;
        this.addressText = addressText;
        this.dateText = dateText;
        this.deliveryIcon = deliveryIcon;
        // The courierIcon argument is kept under the field name dlplNm, so code that needs the
        // courier icon reads dlplNm.
        this.dlplNm = courierIcon;
        this.statusIcon = statusIcon;
        this.noteText = noteText;
        this.phoneText = phoneText;
        this.priceText = priceText;
        this.titleText = titleText;
    }

}
