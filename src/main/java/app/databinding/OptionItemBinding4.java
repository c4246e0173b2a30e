/*
 * Holds a single label TextView and the Option it binds; subclasses implement setOption, which
 * accepts null.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.model.Option;

public abstract class OptionItemBinding4 extends ViewDataBinding {

    public Option option;

    public final TextView label;

    /**
     * The label is the only view kept as a field; the root view itself goes to ViewDataBinding.
     */
    public OptionItemBinding4(Object _bindingComponent, View _root, int _localFieldCount, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }
    public abstract void setOption(@Nullable Option option);
}
