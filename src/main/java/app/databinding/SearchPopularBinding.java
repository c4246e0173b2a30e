/*
 * Base binding for one popular-search row: a rank icon, keyword and count text views inside a
 * ConstraintLayout root, with the SearchPopular entry and a PopularKeywordViewModel as layout
 * variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.search.PopularKeywordViewModel;
import com.talverex.simsale.data.model.search.SearchPopular;

public abstract class SearchPopularBinding extends ViewDataBinding {
  public static final int NONE;

  static {
    NONE = 0;
  }

  public final ConstraintLayout root;

  public final ImageView rankIcon;

  public final TextView keywordText;

  public final TextView countText;

  /**
   * Neither popular nor viewModel has a setter in this class; both are public fields written
   * directly.
   */
  public SearchPopular popular;

  public PopularKeywordViewModel viewModel;

  public SearchPopularBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout root, ImageView rankIcon, TextView keywordText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.rankIcon = rankIcon;
    this.keywordText = keywordText;
    this.countText = countText;
  }
}
