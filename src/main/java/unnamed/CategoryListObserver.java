/*
 * Pushes an observed list into one of two child adapters of a StandardCategoryAdapter. Mode 0
 * feeds largeCategoryAdapter and mode 1 feeds mediumCategoryAdapter. Each child is fetched through
 * getValue() on every change. A wrong type in the adapter field fails at the cast.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.talverex.simsale.ui.adapter.category.StandardCategoryAdapter;

import java.util.List;

public final class CategoryListObserver implements Observer {

    public final int mode;

    public final Object adapter;

    @Override
    public final void onChanged(Object it) {
        List list;
        switch (mode) {
            case 0:
                list = (List) it;
                ((StandardCategoryAdapter) adapter).largeCategoryAdapter.getValue().setItems(list);
                return;
            case 1:
                list = (List) it;
                ((StandardCategoryAdapter) adapter).mediumCategoryAdapter.getValue().setItems(list);
                return;
            default:
                throw null;
        }
    }

    public CategoryListObserver(int mode, Object adapter) {
        this.mode = mode;
        this.adapter = adapter;
    }
}
