/*
 * Consumes one loaded page of FAQs. Every emission clears the loading flag and hides the keyboard.
 * When a page exists, the observer records the server total, appends the page's items to the
 * fragment's running list, and refreshes the nested list adapter and the outer concatenated
 * adapter.
 */
package app.order.callback

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ConcatAdapter
import com.talverex.simsale.data.model.Faq
import com.talverex.simsale.data.model.Page
import com.talverex.simsale.ui.adapter.my.FaqListAdapter
import com.talverex.simsale.ui.fragment.my.FaqFragment
import com.talverex.simsale.util.Util
import androidx.lifecycle.Observer

class FaqPageObserver(fragment: FaqFragment) : Observer<Any> {
    private val fragment: FaqFragment = fragment

    override fun onChanged(result: Any?) {
        val faqPage = result as Page<Faq>?
        fragment.vm.isLoading.postValue(false)
        Util.hideKeyboard(fragment.requireActivity() as AppCompatActivity)

        if (faqPage != null) {
            // FaqScrollObserver compares the list size against this total before it requests more.
            fragment.vm.totalCount.postValue(faqPage.totalListCnt ?: 0)
            faqPage.contents?.let { contents ->
                fragment.faqList.addAll(contents)
            }

            (fragment.faqContentAdapter.faqListAdapter.value as FaqListAdapter).submitList(fragment.faqList)
            fragment.faqContentAdapter.notifyItemChanged(1)

            (fragment.concatAdapter.value as ConcatAdapter).notifyDataSetChanged()
        }
    }
}
