/*
 * Abstract binding for one option row with name and price TextViews, holding Option,
 * OptionPopupAdapter and title fields but declaring no setters.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.model.Option;
import com.talverex.simsale.ui.adapter.commerce.OptionAdapter;

public abstract class OptionBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    public final TextView nameText;
    public final TextView priceText;
    public Option option;
    public OptionAdapter.OptionPopupAdapter adapter;
    public String title;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * The first TextView is stored as the name, the second as the price.
     */
    public OptionBinding(Object obj, View view, int i, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.nameText = textView;
        this.priceText = textView2;
    }
}
