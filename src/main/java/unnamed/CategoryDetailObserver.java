/*
 * Reacts to a new category list on a category detail screen. It hands the list to the screen's
 * adapter and then asks the view model to load products. The mode picks a branch, but both
 * branches do the same work. The fragment is held as Object and cast on each call. Any mode other
 * than 0 or 1 throws a NullPointerException from throw null.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.talverex.simsale.data.livemodel.category.StandardCategoryViewModel;
import com.talverex.simsale.data.model.Query;
import com.talverex.simsale.ui.adapter.category.StandardCategoryDetailAdapter;
import com.talverex.simsale.ui.fragment.category.StandardCategoryDetailFragment;

import java.util.List;

public final class CategoryDetailObserver<T> implements Observer {

    public final int mode;

    public final Object fragment;

    @Override
    public final void onChanged(Object it) {
        List list;
        StandardCategoryDetailFragment standardCategoryDetailFragment;
        StandardCategoryDetailAdapter adapter;
        StandardCategoryViewModel standardCategoryViewModel;
        Query query;
        switch (mode) {
            case 0:
                list = (List) it;
                standardCategoryDetailFragment = (StandardCategoryDetailFragment) fragment;
                // Work is skipped while binding is null, so a list that arrives when the fragment
                // has no view binding neither reaches the adapter nor starts a product load.
                if (standardCategoryDetailFragment.binding != null) {
                    adapter = standardCategoryDetailFragment.adapterLazy.getValue();
                    // A null list keeps the adapter's previous categories, but the product load
                    // below still runs.
                    if (list != null) {
                        adapter.categories = list;
                    }
                    standardCategoryViewModel = ((StandardCategoryDetailFragment) fragment).getViewModel();
                    // The query is built from two nulls, the numbers 0 and 20, and the current
                    // brandTrigger value, which may itself be null. false is passed as the second
                    // argument to loadProduct.
                    query = new Query(null, null, 0, 20, ((StandardCategoryDetailFragment) fragment).getViewModel().brandTrigger.getValue());
                    standardCategoryViewModel.loadProduct(query, false);
                }
                return;
            case 1:
                list = (List) it;
                standardCategoryDetailFragment = (StandardCategoryDetailFragment) fragment;
                if (standardCategoryDetailFragment.binding != null) {
                    adapter = standardCategoryDetailFragment.adapterLazy.getValue();
                    if (list != null) {
                        adapter.categories = list;
                    }
                    standardCategoryViewModel = ((StandardCategoryDetailFragment) fragment).getViewModel();
                    query = new Query(null, null, 0, 20, ((StandardCategoryDetailFragment) fragment).getViewModel().brandTrigger.getValue());
                    standardCategoryViewModel.loadProduct(query, false);
                }
                return;
            default:
                throw null;
        }
    }

    public CategoryDetailObserver(int mode, Object fragment) {
        this.mode = mode;
        this.fragment = fragment;
    }
}
