/*
 * Abstract binding that only forwards its constructor arguments, passing the third through as the
 * superclass's local field count, and carries public fragment and viewModel fields for a subclass
 * to fill.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.data.viewmodel.ProductListViewModel;
import com.talverex.simsale.ui.fragment.home.HomeFragment;

public abstract class HomeBinding extends ViewDataBinding {

    public HomeBinding(Object bindingComponent, View _root, int handler) {
        super(bindingComponent, _root, handler);
    }
    public HomeFragment fragment;
    public ProductListViewModel viewModel;
}
