/*
 * Holds the title and content labels of a terms item, with a ServiceTermsViewModel listener and a
 * TermsItems value. These two values exist twice, as listener and item and again as mListener and
 * mItem. bind() attaches to an already inflated view through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.model.ServiceTerms;
import app.support.viewmodel.ServiceTermsViewModel;

public abstract class ServiceTermsBinding extends ViewDataBinding {

    public static final int NO_ID_INDEX = 0;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView contentView;

    @Nullable
    public ServiceTermsViewModel listener;

    @Nullable
    public ServiceTerms.TermsItems item;

    /** The bound listener and item under the names the generated-style subclass (TermsItemBinding) uses. */
    public ServiceTermsViewModel mListener;
    /**
     * These are separate fields from listener and item, so writing one pair leaves the other pair
     * unchanged.
     */
    public ServiceTerms.TermsItems mItem;

    public ServiceTermsBinding(Object _bindingComponent,
                                  View _root,
                                  int _localFieldCount,
                                  ImageView icon,
                                  TextView lastSeenTimeText,
                                  TextView countDown
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The lastSeenTimeText argument fills titleView and countDown fills contentView.
        this.titleView = lastSeenTimeText;
        this.contentView = countDown;
    }

    public static ServiceTermsBinding bind(View view) {
        // Returns the binding already tagged on the view if there is one, cast to this type.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
