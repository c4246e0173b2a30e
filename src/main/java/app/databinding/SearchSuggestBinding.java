/*
 * Holds the search input, clear button and suggestion RecyclerView of a search layout, plus the
 * FaqViewModel it binds. The three getters return the same views as the public fields, under the
 * names other code reads them by.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.support.viewmodel.FaqViewModel;

public abstract class SearchSuggestBinding extends ViewDataBinding {

    /**
     * Always 0, set once in the static block.
     */
    public static final int ZERO;

    /**
     * Assigned directly; no setter is declared in this class.
     */
    public FaqViewModel viewModel;

    public final EditText searchInput;
    public final ImageView clearButton;
    public final RecyclerView suggestionList;

    static {
        ZERO = 0;
    }

    public SearchSuggestBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText searchInput, ImageView clearButton, ConstraintLayout layout, RecyclerView suggestionList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.suggestionList = suggestionList;
    }

    public EditText getEtQuestionSearch() {
        return searchInput;
    }

    public ImageView getIvQuestionSearchClear() {
        return clearButton;
    }

    public RecyclerView getRvCateMenu() {
        return suggestionList;
    }
}
