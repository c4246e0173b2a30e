/*
 * Base binding for a live list block with a title, a button and a RecyclerView. It holds the Live
 * item and a LiveAdapter, and offers an inflate helper that builds the binding from a layout
 * resource.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talverex.simsale.data.model.live.Live;
import com.talverex.simsale.ui.adapter.commerce.LiveAdapter;

public abstract class LiveListBinding2 extends ViewDataBinding {
   public static final int DEFAULT_POSITION = 0;
   public LiveAdapter adapter;
   public Live live;
   public final Button button;
   public final RecyclerView recyclerView;
   public final TextView titleText;

   public LiveListBinding2(Object bindingComponent, View root, int localFieldCount, Button button, RecyclerView recyclerView, TextView titleText) {
      super(bindingComponent, root, localFieldCount);
      this.button = button;
      this.recyclerView = recyclerView;
      this.titleText = titleText;
   }

    /**
     * DataBindingUtil.inflate returns the binding generated for the layout, and the generic result
     * is cast to this type on return, so that layout's binding must be a LiveListBinding2. With
     * attachToRoot true the view is added to root; otherwise root only supplies layout parameters.
     */
    public static LiveListBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_live_schedule_calendar, root, attachToRoot);
    }
}
