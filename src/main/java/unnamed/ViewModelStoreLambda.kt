/*
 * Supplies a ViewModelStore by calling the owner producer each time and returning that owner's
 * store. Both valid modes do the same, and any other mode throws NullPointerException.
 */
package unnamed

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreLambda(private val mode: Int, private val ownerProducer: () -> ViewModelStoreOwner) :
    kotlin.jvm.functions.Function0<ViewModelStore> {
    override operator fun invoke(): ViewModelStore {
        when (mode) {
            0 -> {
                return ownerProducer().viewModelStore
            }
            1 -> {
                return ownerProducer().viewModelStore
            }
            else -> {
                throw NullPointerException()
            }
        }
    }
}
