/*
 * Holds the views of an info block: two dividers, two icons, an info ConstraintLayout and six text
 * labels. A nullable product code string and a MyInfoViewModel2 sit in public fields, and their
 * abstract setters are left to a subclass. The constructor assigns fields from arguments whose
 * names differ from the field names, so the mapping below matters when reading the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.account.viewmodel.MyInfoViewModel2;

public abstract class ProductInfoBinding extends ViewDataBinding {

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final ImageView icon1;

    @NonNull
    public final ImageView icon2;

    @NonNull
    public final ConstraintLayout infoLayout;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView phoneView;

    @NonNull
    public final TextView addressView;

    @NonNull
    public final TextView emailView;

    @NonNull
    public final TextView deliveryView;

    @NonNull
    public final TextView extraView;

    @Nullable
    public String productCode;

    @Nullable
    public MyInfoViewModel2 productModel;

    public ProductInfoBinding(Object _bindingComponent,
                                View _root,
                                int _localFieldCount,
                                ConstraintLayout infoLayout,
                                ConstraintLayout TopLayout,
                                ConstraintLayout bottomNoticeLayout,
                                ConstraintLayout bottomNoticeLayout2,
                                View topDivider,
                                View bottomDivider,
                                TextView sellerView,
                                ImageView icon1,
                                ImageView icon2,
                                ConstraintLayout sellerInfoLayout,
                                TextView sellerName,
                                TextView productView,
                                TextView detailView,
                                TextView contentView,
                                TextView contentView2,
                                TextView priceView,
                                TextView percentView,
                                TextView priceView2,
                                TextView priceView3,
                                TextView contentView3,
                                TextView contentView4
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.icon1 = icon1;
        this.icon2 = icon2;
        // The infoLayout field takes the sellerInfoLayout argument, not the argument named
        // infoLayout.
        this.infoLayout = sellerInfoLayout;
        // The text fields come from differently named arguments. sellerName fills nameView,
        // productView fills phoneView, detailView fills addressView, contentView2 fills emailView,
        // priceView fills deliveryView and contentView3 fills extraView.
        this.nameView = sellerName;
        this.phoneView = productView;
        this.addressView = detailView;
        this.emailView = contentView2;
        this.deliveryView = priceView;
        this.extraView = contentView3;
    }

    /**
     * Both setters accept null; a concrete subclass implements them.
     */
    public abstract void setProductCode(@Nullable String code);
    public abstract void setProductModel(@Nullable MyInfoViewModel2 model);
}
