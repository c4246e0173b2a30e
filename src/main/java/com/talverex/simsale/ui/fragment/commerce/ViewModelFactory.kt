package com.talverex.simsale.ui.fragment.commerce

import app.viewmodel.MainViewModel
import com.talverex.simsale.data.livemodel.commerce.ProductViewModel

internal class ViewModelFactory(private val id: Int, private val receiver: Any) :
    Function0<Any> {
    /**
     * Each call builds a new instance; both ids use the fragment's commonAPIRepository.
     */
    override fun invoke(): Any {
        return when (id) {
            0 -> (MainViewModel(
                (receiver as ProductDetailFragment)
                    .commonAPIRepository
            ))
            // Id 1 also takes the coupon repository.
            1 -> (ProductViewModel(
                (receiver as ProductDetailFragment)
                    .commonAPIRepository,
                (receiver).couponRepository
            ))
            else -> throw NullPointerException()
        }
    }

}
