/*
 * Binding base for a banner list that holds only its root view, plus a BannerContent view model
 * field and a HomeAdapter field for the concrete binding to use.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.model.BannerContent;
import com.talverex.simsale.ui.adapter.commerce.HomeAdapter;

public abstract class BannerListBinding4 extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public BannerContent viewModel;
    public HomeAdapter adapter;

    public BannerListBinding4(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
