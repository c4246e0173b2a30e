/*
 * Base fragment that inflates a data-binding layout from the constructor's layout id and keeps the
 * result in binding. It also offers a ViewModel factory built from a lambda and a helper that ties
 * a divider's visibility to a view's scroll position.
 */
package app.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

abstract class BaseBindingFragment<T : ViewDataBinding>(@LayoutRes private val layoutId: Int) : Fragment() {
    /**
     * Set only in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: T

    /**
     * The factory ignores the requested class and calls f on each create, casting the result
     * unchecked.
     */
    fun <VM : ViewModel> viewModelFactory(f: () -> VM): ViewModelProvider.Factory =
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                return f() as T
            }
        }

    fun bindScrollDivider(view: View, divider: View) {
        view.viewTreeObserver.addOnScrollChangedListener(object :
            ViewTreeObserver.OnScrollChangedListener {
            override fun onScrollChanged() {
                // The divider shows once the view can still scroll upward, meaning it is no longer
                // at its top, and is hidden at the top.
                divider
                    .visibility = if (view.canScrollVertically(-1)) View.VISIBLE else View.INVISIBLE
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view is inflated with attachToParent false, so the fragment manager adds it to the
        // container.
        return DataBindingUtil
            .inflate<T>(inflater, layoutId, container, false)
            .apply { binding = this }
            .root
    }
}
