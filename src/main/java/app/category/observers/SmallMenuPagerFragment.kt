/*
 * Hosts one page of small-category menu items inside the parent ViewPager2. When its view is
 * created, it binds the menu adapter, records the measured menu height after layout, and registers
 * a PagerPageChangeCallback. That callback reads binding, menuHeight and adapter to resize the
 * pager. The callback is unregistered when the view is destroyed.
 */
package app.category.observers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.databinding.MenuBinding
import com.talverex.simsale.data.livemodel.category.StandardCategoryViewModel
import com.talverex.simsale.data.model.entity.Category
import com.talverex.simsale.ui.adapter.category.SmallMenuPagerAdapter

class SmallMenuPagerFragment(
    list: List<Category>,
    fragment: Fragment,
    val standardCategoryViewModel: StandardCategoryViewModel,
    val pager: ViewPager2
): Fragment() {

    /**
     * Stays 0 until the posted measurement runs. The callback uses it as the height of every page
     * except the last.
     */
    var menuHeight = 0
    lateinit var binding: MenuBinding
    private var registeredCallback: PagerPageChangeCallback? = null

    /**
     * Built once for each fragment instance, so the same adapter is reattached to the rvMenu of
     * each recreated view.
     */
    val adapter = SmallMenuPagerAdapter(fragment, standardCategoryViewModel, list)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            MenuBinding.inflate(inflater, container, false).also {
                binding = it
                it.rvMenu.adapter = adapter
                val recyclerView = binding.rvMenu
                // Read once the view has been laid out, so the measured height is available.
                recyclerView.post { menuHeight = recyclerView.measuredHeight }

                val pageChangeCallback = PagerPageChangeCallback(this )
                // A new callback is registered each time the view is created and is
                // unregistered when the view is destroyed.
                pager.registerOnPageChangeCallback(pageChangeCallback)
                registeredCallback = pageChangeCallback

            }.root

    override fun onDestroyView() {
        // Unregistering before super stops later page changes from reaching this view's old
        // binding.
        registeredCallback?.let { pager.unregisterOnPageChangeCallback(it) }
        registeredCallback = null
        super.onDestroyView()
    }
}
