/*
 * Holds the two text lines of a search auto-fill row and the AutoFillItem, keyword string and
 * SearchAutoFillViewModel it binds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.data.model.autofill.AutoFillItem;

import com.talverex.simsale.data.livemodel.search.SearchAutoFillViewModel;

public abstract class SearchAutoFillItemBinding extends ViewDataBinding {

    public static final int ZERO;

    /**
     * Named adapter but typed as AutoFillItem; none of the three variables has a setter in this
     * class.
     */
    public AutoFillItem adapter;
    public String keyword;
    public SearchAutoFillViewModel viewModel;

    public final TextView firstLine;
    public final TextView secondLine;

    static {
        ZERO = 0;
    }

    public SearchAutoFillItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView firstLine, TextView secondLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLine = firstLine;
        this.secondLine = secondLine;
    }
}
