/*
 * Abstract binding for a search screen with a toolbar, a search input and its clear button, a
 * progress bar, empty-state text, a floating action button, an included title binding and three
 * dividers. It holds a keyword, a fragment and a FaqViewModel in public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.support.viewmodel.FaqViewModel;

public abstract class ProductSearchBinding extends ViewDataBinding {
  /**
   * No setters are declared here, so these public fields are this class's only hold on its
   * variables.
   */
  public String mSearchKeyword;

  public Fragment mFragment;

  public FaqViewModel mViewModel;

  public final ToolbarHomeBinding toolbar;

  public final View divider;

  public final EditText searchInput;

  public final FloatingActionButton fab;

  public final TitleBinding titleView;

  public final ImageView clearButton;

  public final ProgressBar progressBar;

  public final TextView emptyText;

  public final View dividerTop;

  public final View dividerMiddle;

  public final View dividerBottom;

  /**
   * Eleven of the seventeen views passed are kept. root, topLayout, the two RecyclerViews, the
   * ScrollView body and logoText reach no field, so neither list can be reached through this
   * binding's fields.
   */
  public ProductSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarHomeBinding toolbar, View divider, EditText searchInput, FloatingActionButton fab,
      TitleBinding titleView, ImageView clearButton, ConstraintLayout root, LinearLayout topLayout,
      ProgressBar progressBar, RecyclerView resultList, RecyclerView recentList, ScrollView body,
      TextView logoText, TextView emptyText, View dividerTop, View dividerMiddle,
      View dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.divider = divider;
    this.searchInput = searchInput;
    this.fab = fab;
    this.titleView = titleView;
    this.clearButton = clearButton;
    this.progressBar = progressBar;
    this.emptyText = emptyText;
    this.dividerTop = dividerTop;
    this.dividerMiddle = dividerMiddle;
    this.dividerBottom = dividerBottom;
  }
}
