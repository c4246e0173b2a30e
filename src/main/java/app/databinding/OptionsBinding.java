/*
 * Abstract binding for the product option bar on the product detail screen: five material buttons,
 * an arrow image and an option layout. It also holds the ProductDetailFragment and
 * ProductViewModel variables. A generated subclass receives those two and an OptionAdapter through
 * the abstract setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.data.viewmodel.ProductViewModel;

import com.google.android.material.button.MaterialButton;
import com.talverex.simsale.ui.adapter.commerce.OptionAdapter;
import com.talverex.simsale.ui.fragment.commerce.ProductDetailFragment;

public abstract class OptionsBinding extends ViewDataBinding {

    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final MaterialButton fourthButton;
    public final MaterialButton fifthButton;
    public final ImageView arrowView;
    public final LinearLayout optionLayout;

    public ProductDetailFragment fragment;
    public ProductViewModel viewModel;


    public OptionsBinding(Object object, View rootView, int flags,
                             MaterialButton firstButton,
                             MaterialButton secondButton,
                             MaterialButton thirdButton,
                             MaterialButton fourthButton,
                             MaterialButton fifthButton, ImageView arrowView, LinearLayout optionLayout) {
        super(object, rootView, flags);

        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.fourthButton = fourthButton;
        this.fifthButton = fifthButton;
        // arrowView is the same view that getIvGift returns, so both names reach one ImageView.
        this.arrowView = arrowView;
        this.optionLayout = optionLayout;
    }

    public abstract void setFragment(ProductDetailFragment fragment);
    public abstract void setViewModel(ProductViewModel viewModel);
    /**
     * Unlike fragment and viewModel, the adapter has no field in this class.
     */
    public abstract void setAdapter(OptionAdapter optionAdapter);
    // The name the product detail fragment reads the gift hint by.
    public ImageView getIvGift() { return arrowView; }
}
