/*
 * Edits or adds one delivery address. On first creation, a deliveryInfo argument seeds
 * selectedDelivery, which DeliveryFormFiller turns into form values. Save and update answers go to
 * SignUpResultObserver, told apart by its first argument. The address search page, opened as a
 * themed web page, returns the postal code and address through the fragmentReturn result, and
 * showError maps a server field name to the input that gets focus.
 */
package com.talverex.simsale.ui.fragment.auth.myInfo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.account.viewmodel.DeliveryViewModel
import app.databinding.SignUpDeliveryBinding
import app.prefs.AppPrefs
import app.ui.auth.myinfo.callback.DeliveryFormFiller
import app.ui.base.BaseBindingFragment
import app.ui.base.ThemeNavigationHelper
import com.talverex.simsale.R
import com.talverex.simsale.data.model.DeliveryManage
import com.talverex.simsale.ui.activity.AuthActivity
import unnamed.SignUpResultObserver

/**
 * One delivery address: menuType 3 adds a new one, 0 edits deliveryInfo. The postal code comes
 * from the address search page.
 */
class SignUpDeliveryFragment : BaseBindingFragment<SignUpDeliveryBinding>(R.layout.fragment_sign_up_delivery) {

    companion object {
        /**
         * Puts the focus on the field the server names in resultType.
         */
        @JvmStatic
        fun showError(fragment: SignUpDeliveryFragment, resultType: String) {
            // Postal code and base address errors both focus zipcodeInput; an unlisted name leaves
            // focus where it is.
            when (resultType) {
                "dlpl_nm" -> fragment.binding.nameInput.requestFocus()
                "rcpn_nm" -> fragment.binding.emailInput.requestFocus()
                "rcpn_cpno" -> fragment.binding.phoneInput.requestFocus()
                "rcpl_pscd", "rcpl_basc_adrs" -> fragment.binding.zipcodeInput.requestFocus()
                "rcpl_dtl_adrs" -> fragment.binding.detailAddressInput.requestFocus()
            }
        }
    }

    /**
     * Fragment-scoped; its factory takes the AuthActivity's myInfoRepository, so the host must be
     * an AuthActivity.
     */
    val formViewModel: DeliveryViewModel by viewModels {
        DeliveryViewModel((requireActivity() as AuthActivity).myInfoRepository)
    }

    /**
     * A missing bundle or key gives 3; any other stored value is bound as it is.
     */
    private val menuType: Int
        get() = arguments?.getInt("menuType", 3) ?: 3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        formViewModel.selectedDelivery.observe(this, DeliveryFormFiller(this))
        formViewModel.saveResult.observe(this, SignUpResultObserver<Any?>(0, this))
        formViewModel.updateResult.observe(this, SignUpResultObserver<Any?>(1, this))
        // Runs only on first creation. After a configuration change the view model still holds the
        // user's edits, and seeding it again would overwrite them.
        if (savedInstanceState == null) {
            // A missing deliveryInfo, the add case, leaves selectedDelivery unset, so
            // DeliveryFormFiller receives nothing.
            arguments?.getParcelable<DeliveryManage.DeliveriesContent>("deliveryInfo")?.let {
                formViewModel.selectedDelivery.value = it
            }
        }
        // The address search page answers with the postal number and the address.
        setFragmentResultListener("fragmentReturn") { _, bundle ->
            formViewModel.rcplPscd.value = bundle.getString("postalNumber")
            // getString returns null for an absent key, so an answer missing one key writes null
            // into that field.
            formViewModel.rcplBascAdrs.value = bundle.getString("address")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setVariable(41, this)
        binding.setVariable(151, formViewModel)
        // menuType lets the layout tell adding apart from editing.
        binding.setVariable(94, menuType)
        binding.setVariable(139, getString(R.string.title_menu_delivery))
        binding.lifecycleOwner = viewLifecycleOwner
    }

    fun searchAddress() {
        // The address URL comes from the stored links, and a missing one becomes an empty string.
        // The page opens with the delivery title and the theme_white string.
        findNavController().navigate(
            ThemeNavigationHelper.toDirections(
                AppPrefs.getLink(requireActivity()).addressUrl.orEmpty(),
                getString(R.string.title_menu_delivery),
                getString(R.string.theme_white)
            )
        )
    }

    fun cancel() {
        // Leaves without saving; the fragment-scoped view model and its edits are cleared once the
        // fragment is removed.
        findNavController().navigateUp()
    }
}
