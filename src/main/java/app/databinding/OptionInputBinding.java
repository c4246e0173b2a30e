/*
 * Holds the views of one option row: a count EditText, delete, decrement and increment buttons,
 * and name and price labels. Several values sit in public fields: a nullable adapter, a selected
 * flag, a SelectedOption view model, a deletable flag and a second SelectedOption field. The get*
 * accessors return the final view fields under the layout's id-style names.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.ui.adapter.commerce.OptionAdapter;
import app.data.viewmodel.ProductViewModel.SelectedOption;

public abstract class OptionInputBinding extends ViewDataBinding  {

    public static final int NO_ID_INDEX = 0;

    @Nullable
    public OptionAdapter adapter;

    @Nullable
    public Boolean selected;

    @Nullable
    public SelectedOption viewModel;

    @NonNull
    public final EditText input;
    // The variables and views OptionCountBinding reads by these names (the layout's ids).
    public Boolean deletable;
    /**
     * This is a separate field from viewModel, so assigning one does not change the other.
     */
    public app.data.viewmodel.ProductViewModel.SelectedOption selectedOption;
    /**
     * getEtCount returns input, getBtnDelete returns clearButton, getBtnDec returns minusButton
     * and getBtnInc returns plusButton.
     */
    public EditText getEtCount() { return input; }
    public ImageButton getBtnDelete() { return clearButton; }
    public ImageButton getBtnDec() { return minusButton; }
    public ImageButton getBtnInc() { return plusButton; }
    /**
     * getTvPrice returns priceText and getTvName returns countText, so the name label lives in the
     * field called countText.
     */
    public TextView getTvPrice() { return priceText; }
    public TextView getTvName() { return countText; }

    @NonNull
    public final ImageButton clearButton;

    @NonNull
    public final ImageButton minusButton;

    @NonNull
    public final ImageButton plusButton;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView priceText;

    public OptionInputBinding(Object _bindingComponent,
                                 View _root,
                                 int _localFieldCount,
                                 EditText input,
                                 ImageButton clearButton,
                                 ImageButton minusButton,
                                 ImageButton plusButton,
                                 TextView countText,
                                 TextView priceText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
        this.clearButton = clearButton;
        this.minusButton = minusButton;
        this.plusButton = plusButton;
        this.countText = countText;
        this.priceText = priceText;
    }

}
