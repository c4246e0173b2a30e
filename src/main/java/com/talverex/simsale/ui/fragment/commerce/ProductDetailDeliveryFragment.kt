/*
 * Shows delivery details for a product in a toolbar screen, using navigation arguments and the
 * shop info stored in the app version preferences. The view is bound in onViewCreated, and then
 * the layout's data binding receives the shop info and the fragment itself.
 */
package com.talverex.simsale.ui.fragment.commerce

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.navigation.fragment.navArgs
import com.talverex.simsale.R
import app.prefs.AppPrefs
import app.databinding.FragmentProductDetailDeliveryBinding
import app.ui.base.ToolbarFragment
import app.live.detail.ProductDetailDeliveryArgs

class ProductDetailDeliveryFragment :
    ToolbarFragment(R.layout.fragment_product_detail_delivery) {

    /**
     * Resolved lazily from the navigation bundle on first access.
     */
    val args: ProductDetailDeliveryArgs by navArgs()

    /**
     * Set in onViewCreated; reading it before then throws.
     */
    lateinit var binding: FragmentProductDetailDeliveryBinding

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflates the close menu first, then lets the base class add to the same menu.
        inflater.inflate(R.menu.close_menu_black, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentProductDetailDeliveryBinding.bind(view)
        // Binding variable ids: 50 takes the shop info, 41 the fragment.
        binding.setVariable(
            50,
            AppPrefs.getVersion(requireContext()).shopInfo
        )

        // Passing the fragment exposes its public members to the layout's binding expressions.
        binding.setVariable(41, this)
    }
}
