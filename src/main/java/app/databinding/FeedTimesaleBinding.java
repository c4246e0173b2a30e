/*
 * Base binding for a time-sale feed block: an image, a title and a RecyclerView of products, plus
 * the FeedTimesale data and a ProductAdapter reference. Concrete bindings implement setAdapter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talverex.simsale.data.model.FeedTimesale;
import com.talverex.simsale.ui.adapter.commerce.ProductAdapter;

public abstract class FeedTimesaleBinding extends ViewDataBinding {
   public static final int DEFAULT_FLAG = 0;
   public FeedTimesale feed;
   public ProductAdapter adapter;
   public final ImageView imageView;
   public final RecyclerView recyclerView;
   public final TextView titleText;

   /**
    * View references are assigned once here into final fields; the parent receives the component,
    * the root view and the count of watched local fields.
    */
   public FeedTimesaleBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, RecyclerView recyclerView, TextView titleText) {
      super(bindingComponent, root, localFieldCount);
      this.imageView = imageView;
      this.recyclerView = recyclerView;
      this.titleText = titleText;
   }

   public abstract void setAdapter(ProductAdapter adapter);
}
