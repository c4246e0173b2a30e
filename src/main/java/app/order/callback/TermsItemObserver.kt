/*
 * Opens the URL screen for a tapped terms entry, passing the entry's title and url.
 */
package app.order.callback

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.talverex.simsale.R
import com.talverex.simsale.data.model.ServiceTerms
import com.talverex.simsale.ui.fragment.my.ServiceTermsFragment

class TermsItemObserver(
    private val fragment: ServiceTermsFragment
) : LiveDataObserver<Any?> {
    override fun onChanged(event: Any?) {
        // A null event still navigates, with a null title and url in the bundle.
        event as ServiceTerms.TermsItems?
        val bundle = bundleOf(
            "title" to event?.title,
            "url" to event?.url
        )
        fragment.findNavController().navigate(R.id.action_global_urlFragment, bundle)
    }
}
