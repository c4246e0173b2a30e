/*
 * Replaces the terms adapter's list with the event's terms and redraws.
 */
package app.order.callback

import com.talverex.simsale.data.model.ServiceTerms
import com.talverex.simsale.ui.fragment.my.ServiceTermsFragment

class ServiceTermsObserver(
    private val fragment: ServiceTermsFragment
) : LiveDataObserver<Any?> {
    override fun onChanged(event: Any?) {
        event as ServiceTerms?
        fragment.adapter.terms.clear()
        event?.terms?.ifEmpty { null }?.let { fragment.adapter.terms.addAll(it) }
        fragment.adapter.notifyDataSetChanged()
    }
}
