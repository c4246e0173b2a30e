/*
 * Builds the all-menu screen in one RecyclerView driven by StandardCategoryAdapter. It uses
 * StandardCategoryViewModel for the menu data and a separate AuthViewModel for the banners.
 * onCreate attaches observers to the view model's click, state, special and home-tab streams, and
 * onViewCreated binds the view and starts the top-level category load. navigateTo routes a menu
 * through login with its target id; on a successful result the launcher navigates there with the
 * bundle it got back.
 */
package com.talverex.simsale.ui.fragment.category

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.account.viewmodel.AuthViewModel
import app.category.observers.CategoryClickObserver
import app.category.observers.CategoryListObserver
import app.category.observers.CategoryMenuObserver
import app.category.observers.CategoryResultObserver
import app.databinding.StandardCategoryFragmentBinding
import app.dialog.DialogUtil
import app.ui.base.BaseBindingFragment
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.category.StandardCategoryViewModel
import com.talverex.simsale.extension.DataBinding
import com.talverex.simsale.repository.AuthAPIRepository
import com.talverex.simsale.repository.CommonAPIRepository
import com.talverex.simsale.repository.LiveAPIRepository
import com.talverex.simsale.repository.MyInfoRepository
import com.talverex.simsale.ui.adapter.category.StandardCategoryAdapter

/**
 * The all-menu: shortcut menus, the on-air live, the category tree, exhibitions and the my-page
 * menus. A category opens its product list; menus that need a member ask for login first.
 */
class StandardCategoryFragment :
    BaseBindingFragment<StandardCategoryFragmentBinding>(R.layout.fragment_standard_category) {

    /**
     * Built through a factory that gives it four repositories on this fragment's context.
     */
    val viewModel: StandardCategoryViewModel by viewModels {
        viewModelFactory {
            StandardCategoryViewModel(
                AuthAPIRepository(requireContext()), CommonAPIRepository(requireContext()),
                MyInfoRepository(requireContext()), LiveAPIRepository(requireContext())
            )
        }
    }

    /**
     * Scoped to this fragment and given its own AuthAPIRepository; it is handed to the adapter
     * together with the category view model.
     */
    private val bannerViewModel: AuthViewModel by viewModels {
        viewModelFactory { AuthViewModel(AuthAPIRepository(requireContext())) }
    }

    /**
     * Kept as a Lazy so a rebuilt view is given the same adapter instance.
     */
    val adapterLazy = lazy { StandardCategoryAdapter(this, viewModel, bannerViewModel) }

    /** After a login asked for by a menu, goes on to the menu's screen. */
    private val authLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val next = result.data?.getIntExtra("nextFragment", 0) ?: 0
        // The launcher is registered as a property, so it exists before the fragment is created,
        // as the result API requires. Navigation happens only for RESULT_OK with a nonzero
        // nextFragment, so a cancelled login or missing data leaves the menu in place. Example:
        // RESULT_OK with nextFragment set to a destination id navigates there with the bundles
        // extra, which may be null.
        if (result.resultCode == Activity.RESULT_OK && next != 0) {
            findNavController().navigate(next, result.data?.getBundleExtra("bundles"))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.viewIds.observe(this, CategoryMenuObserver(this))
        viewModel.viewStates.observe(this, CategoryClickObserver(this))
        viewModel.specials.observe(this, CategoryListObserver<Any?>(this))
        viewModel.homeTabsTrigger.observe(this, CategoryResultObserver(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setVariable(151, viewModel)
        binding.setVariable(41, this)
        binding.setVariable(139, getString(R.string.title_category))
        // Reading adapterLazy.value here gives every view of this fragment the same adapter.
        binding.recyclerView.adapter = adapterLazy.value
        // an empty code loads the top level and selects its first category
        viewModel.loadCategory("", false)
    }

    /** Opens a screen; a visitor is asked to log in first and then taken there. */
    fun navigateTo(@IdRes id: Int) {
        // Whatever comes back from the login is handled by authLauncher, which navigates only when
        // it finds a nextFragment id.
        DataBinding.launchAuthWithNext(this, id, null, authLauncher)
    }

    /** Opens the home tab of this type, or says there is nothing to show. */
    fun openCategory(type: String) {
        // Nothing is returned here; any outcome has to come back through the view model's observed
        // streams.
        viewModel.isExistHomeTab(type)
    }

    fun showEmptyMessage(@StringRes message: Int) {
        // The string resource is resolved here and shown in the update dialog.
        DialogUtil.showUpdateDialog(requireContext(), getString(message))
    }
}
