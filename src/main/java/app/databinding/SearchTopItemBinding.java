/*
 * Holds the text view of one search keyword row, plus two public slots, the keyword and its click
 * listener, that callers set directly; nothing here watches them for changes.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.ui.adapter.search.SearchTopAdapter;

public abstract class SearchTopItemBinding extends ViewDataBinding {
  public String keyword;

  public SearchTopAdapter.OnKeywordClickListener listener;

  @NonNull
  public final TextView textView;

  public SearchTopItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }
}
