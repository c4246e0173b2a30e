/*
 * Builds view models for the product detail fragment by id: 0 makes a MainViewModel from its
 * repository, and 1 makes a ProductViewModel that also needs the coupon repository.
 */
package com.talverex.simsale.ui.fragment.commerce

import app.viewmodel.MainViewModel
import app.data.viewmodel.ProductViewModel

internal class ViewModelFactory(private val id: Int, private val receiver: Any) :
    Function0<Any> {
    override fun invoke(): Any {
        return when (id) {
            0 -> (MainViewModel(
                (receiver as ProductDetailFragment)
                    .repository
            ))
            // Any id other than 0 or 1 throws NullPointerException.
            1 -> (ProductViewModel(
                (receiver as ProductDetailFragment)
                    .repository,
                (receiver).couponRepository
            ))
            else -> throw NullPointerException()
        }
    }

}
