/*
 * Returns the view model store of whatever owner the producer yields, and calls the producer again
 * on each invocation.
 */
package com.talverex.simsale.ui.fragment.commerce

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val id: Int, val ownerProducer: () -> Any) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return when (id) {
            // Ids 0 and 1 behave alike; other ids throw, and so does an owner that is not a
            // ViewModelStoreOwner.
            0, 1 -> (ownerProducer() as ViewModelStoreOwner)
                .viewModelStore
            else -> throw NullPointerException()
        }
    }
}
