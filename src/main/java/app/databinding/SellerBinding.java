/*
 * Holds a single name TextView and the SellerInfo the layout binds; seller is a plain field with
 * no setter in this class.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.model.SellerInfo;

public abstract class SellerBinding extends ViewDataBinding {

    public SellerInfo seller;

    public final TextView nameView;

    public SellerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
    }
}
