/*
 * Abstract binding for a product option sheet. It stores views passed in by position under its own
 * names and exposes them again through getters named after the layout ids, so code using either
 * naming reaches the same views. fragment, viewModel, optionAdapter and detailInfo are public
 * fields, and three setters are left to a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.data.viewmodel.ProductViewModel;
import com.talverex.simsale.ui.adapter.commerce.OptionAdapter;
import com.talverex.simsale.ui.fragment.commerce.ProductDetailFragment;

public abstract class ProductDetailBinding6 extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageButton backButton;
    public final ImageView shareButton;
    public final RecyclerView optionList;
    public final TextView titleView;
    public final TextView priceView;
    public final TextView countView;
    public final TextView descView;

    /**
     * Position decides each view: the second ConstraintLayout becomes rootLayout, cart becomes
     * shareButton, desc becomes priceView and option becomes countView, while the first
     * ConstraintLayout is not kept. Reordering the arguments silently rebinds the views.
     */
    public ProductDetailBinding6(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container, ConstraintLayout options, ImageButton backButton,
                                    ImageView cart, RecyclerView optionList, TextView topText,
                                    TextView title, TextView desc, TextView price, TextView option,
                                    TextView itemText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = options;
        this.backButton = backButton;
        this.shareButton = cart;
        this.optionList = optionList;
        this.titleView = topText;
        this.priceView = desc;
        this.countView = option;
        this.descView = itemText;
        this.tvTitle = title;
        this.tvPriceTotal = price;
    }

    public ProductDetailFragment fragment;
    public ProductViewModel viewModel;
    public OptionAdapter optionAdapter;

    public abstract void setOptionAdapter(OptionAdapter value);
    public abstract void setFragment(ProductDetailFragment value);
    public abstract void setDetailInfo(ProductViewModel value);
    // The names the product detail fragment reads the option sheet's views by.
    public ConstraintLayout getClMenu() { return rootLayout; }
    public ImageButton getIvClose() { return backButton; }
    // The views and variable ProductCouponBinding reads by these names (the layout's ids).
    public final TextView tvTitle;
    public final TextView tvPriceTotal;
    /**
     * A separate field from viewModel; nothing here links the two.
     */
    public ProductViewModel detailInfo;
    public TextView getLtvTitle() { return titleView; }
    public ImageView getLlTotal() { return shareButton; }
    public RecyclerView getRvOption() { return optionList; }
    public TextView getTvPrice() { return priceView; }
    public TextView getTvCount() { return countView; }
}
