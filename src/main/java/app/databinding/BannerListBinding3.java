/*
 * Abstract data-binding base for a banner list item: it holds the banner content and the adapter
 * that a concrete subclass binds, and passes construction straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.model.BannerContent;
import com.talverex.simsale.ui.fragment.home.BannerListFragment;

public abstract class BannerListBinding3 extends ViewDataBinding {

    public static final int sIncludeId = 0;

    public BannerContent mBannerContent;

    public BannerListFragment.BannerAdapter mListFragment;

    public BannerListBinding3(Object bindingComponent, View root,
                              int localFieldId) {
        super(bindingComponent, root, localFieldId);
    }
}
