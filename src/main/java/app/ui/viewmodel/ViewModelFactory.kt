/*
 * Creates view models by calling the supplied initializer on every create request and casting the
 * result to the requested type.
 */
package app.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory(private val vmInitializer: () -> ViewModel) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never consulted, so the initializer alone decides which instance is
        // returned.
        return vmInitializer.invoke() as T
    }
}
