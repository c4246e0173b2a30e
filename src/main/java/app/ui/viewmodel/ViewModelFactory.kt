package app.ui.viewmodel

import b1.q.c0
import b1.q.f0

class ViewModelFactory(private val vmInitializer: () -> c0) :
    f0 {
    override fun <T : c0?> a(modelClass: Class<T>): T {
        // Every requested class gets the initializer's instance, unchecked, so the factory must be
        // used for that one view model type only.
        return vmInitializer.invoke() as T
    }
}
