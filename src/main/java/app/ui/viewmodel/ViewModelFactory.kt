package app.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory(private val vmInitializer: () -> c0) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel?> a(modelClass: Class<T>): T {
        // Every requested class gets the initializer's instance, unchecked, so the factory must be
        // used for that one view model type only.
        return vmInitializer.invoke() as T
    }
}
