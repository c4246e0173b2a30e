/*
 * Abstract binding for a layout that keeps no view references, only a nullable view-model
 * variable; the constructor passes its arguments unchanged to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.data.viewmodel.ProductListViewModel;

public abstract class CouponModelBinding extends ViewDataBinding {
    // variables
    @Nullable
    public ProductListViewModel mViewModel;
    public static final int sVariableId = 0;


    public CouponModelBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
