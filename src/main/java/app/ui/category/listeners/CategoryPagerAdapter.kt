/*
 * Turns a list of category groups into swipeable pages, one inner list per page, each rendered by
 * a SmallMenuPagerFragment.
 */
package app.ui.category.listeners

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.category.observers.SmallMenuPagerFragment
import com.talverex.simsale.data.livemodel.category.StandardCategoryViewModel
import com.talverex.simsale.data.model.entity.Category

/**
 * The host fragment, view model and pager are shared by every page; only the category sublist
 * differs between pages.
 */
class CategoryPagerAdapter(val categories: List<List<Category>>,
                           val fragment: Fragment,
                           val viewModel: StandardCategoryViewModel,
                           val pager: ViewPager2)
    : FragmentStateAdapter(fragment) {

    /**
     * The page count is the number of inner lists, so an empty outer list shows no pages.
     */
    override fun getItemCount(): Int {
        return categories.size
    }

    /**
     * Called by FragmentStateAdapter when page `position` must be created, so categories[position]
     * is always a valid index.
     */
    override fun createFragment(position: Int): Fragment {
        return SmallMenuPagerFragment(categories[position],
            fragment,
            viewModel,
            pager)
    }
}
