/*
 * Bottom sheet that shows product options through the adapter passed to its constructor. It binds
 * the first selectedIndex entries of the adapter's extraItems as options and closes when the image
 * is tapped.
 */
package com.talverex.simsale.ui.fragment.commerce

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.data.viewmodel.ProductViewModel
import app.databinding.OptionListBinding
import com.talverex.simsale.R
import com.talverex.simsale.ui.adapter.commerce.OptionAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import app.utils.setDivider

class ProductOptionDialogFragment(private val adapter: OptionAdapter.OptionPopupAdapter) : BottomSheetDialogFragment() {

    lateinit var binding: OptionListBinding

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    /**
     * Scoped to the parent fragment cast to ProductDetailFragment, so the cast throws if the
     * dialog is hosted by any other parent.
     */
    private val productViewModel: ProductViewModel by viewModels({ parentFragment as ProductDetailFragment })

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = OptionListBinding.inflate(inflater, container, false)
        binding.run {
            lifecycleOwner = this@ProductOptionDialogFragment
            // take keeps the first selectedIndex entries: with 5 items and selectedIndex 2,
            // options gets 2. A null list stays null, and a negative index makes take throw.
            options = adapter.extraItems?.take(adapter.selectedIndex)
            rvOption.adapter = adapter
            // 设置分割线
            rvOption.setDivider(R.drawable.shape_divider)
            imageView.setOnClickListener {
                // Tapping the image closes the dialog through dismiss().
                this@ProductOptionDialogFragment.dismiss()
            }
        }
        return binding.root
    }
}
