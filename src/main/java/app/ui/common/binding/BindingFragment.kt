/*
 * Base fragment that inflates its layout through data binding, using a layout id fixed at
 * construction. It also wraps a lambda into a ViewModelProvider.Factory.
 */
package app.ui.common.binding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

abstract class BindingFragment<T : ViewDataBinding> : DialogFragment {
    private val layoutId: Int
    /**
     * This is only set once onCreateView runs. Reading it earlier throws because it is lateinit.
     */
    lateinit var binding : T

    constructor(layoutId: Int) : super() {
        this.layoutId = layoutId
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With false, the root is returned unattached, and the fragment framework adds it to the
        // container.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        return binding.root
    }

    /**
     * The lambda builds the view model each time the factory is asked for one.
     */
    inline fun <reified VM : ViewModel> viewModelFactory(
        noinline f: () -> VM
    ) : ViewModelProvider.Factory {
        return ViewModelFactory(f)
    }

    class ViewModelFactory<T : ViewModel>(
        private val function: () -> T
    ) : ViewModelProvider.Factory {
        /**
         * This returns what the function builds, cast to the requested type. aClass is not
         * checked.
         */
        override fun <T : ViewModel> create(aClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return function() as T
        }
    }
}
