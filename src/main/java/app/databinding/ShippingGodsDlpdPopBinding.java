/*
 * Abstract binding for a shipping popup layout with a back button, container, title and divider,
 * carrying one popup variable. The constructor receives a tvContent view but does not store it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.model.ShippingGodsDlpdPop;

public abstract class ShippingGodsDlpdPopBinding extends ViewDataBinding {
    public static final int NONE;
    public ShippingGodsDlpdPop popup;
    public final ImageButton btnBack;
    public final View divider;
    public final LinearLayout llContainer;
    public final TextView tvTitle;

    static {
        NONE = 0;
    }

    public ShippingGodsDlpdPopBinding(Object bindingComponent, View root, int localFieldCount, ImageButton btnBack, LinearLayout llContainer, TextView tvTitle, TextView tvContent, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.btnBack = btnBack;
        this.llContainer = llContainer;
        this.tvTitle = tvTitle;
        this.divider = divider;
    }
    // The name the product detail's shipping dialog reads its close button by.
    public ImageButton getBtClose() { return btnBack; }
}
