/*
 * Abstract binding for a layout with a scrolling list and a title, carrying a nullable product and
 * its position as bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talverex.simsale.data.model.FeedProduct;
import com.talverex.simsale.ui.view.NestedScrollableHost;

public abstract class FeedProductBinding extends ViewDataBinding {
    // UI components
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleText;
    // variables
    @Nullable
    public FeedProduct mProduct;
    @Nullable
    public Integer mPosition;
    public static final int sVariableId = 0;


    /**
     * recyclerView and titleText are stored from the second and third view arguments; the root and
     * counts go unchanged to ViewDataBinding.
     */
    public FeedProductBinding(Object bindingComponent, View root, int localFieldCount
            , NestedScrollableHost nestedScrollableHost, RecyclerView recyclerView, TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.titleText = textView;
    }
}
