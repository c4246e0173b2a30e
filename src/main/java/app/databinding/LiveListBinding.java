/*
 * Binding for a live-replay list layout with an action button, a RecyclerView and empty-state
 * text, plus a public LiveAdapter field. inflate creates it from R.layout.view_live_replay.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talverex.simsale.ui.adapter.commerce.LiveAdapter;

public abstract class LiveListBinding extends ViewDataBinding {
  /**
   * Set in the static block rather than at its declaration, so it is not a compile-time constant
   * and is read at run time.
   */
  public static final int DEFAULT_VALUE;

  public LiveAdapter liveAdapter;

  public final AppCompatButton actionButton;

  public final RecyclerView liveList;

  public final TextView emptyText;

  static {
    DEFAULT_VALUE = 0;
  }

  public LiveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton actionButton, RecyclerView liveList, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.liveList = liveList;
    this.emptyText = emptyText;
  }

    /**
     * Delegates to DataBindingUtil.inflate, which picks the concrete binding for the layout. With
     * attachToRoot false, root only supplies layout parameters and the view is not added to it.
     */
    public static LiveListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_live_replay, root, attachToRoot);
    }
}
