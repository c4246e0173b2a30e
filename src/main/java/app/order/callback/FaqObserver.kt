package app.order.callback

import android.os.Bundle
import android.text.TextUtils
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Faq
import com.talverex.simsale.ui.adapter.my.FaqCategoryAdapter
import com.talverex.simsale.ui.adapter.my.FaqViewAdapter
import com.talverex.simsale.ui.fragment.my.FaqFragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment

/**
 * Handles three kinds of value: the top button id, a category pick, and a tapped Faq.
 */
class FaqObserver(fragment: FaqFragment) : Observer<Any> {
    private val fragment: FaqFragment = fragment

    override fun onChanged(result: Any?) {
        when(result) {
            R.id.fabTop -> fragment.binding.recyclerView.smoothScrollToPosition(0)
            is FaqCategoryAdapter.FaqMenuContent -> {
                // An empty or null search keyword shows the category title; otherwise the title
                // quotes the keyword.
                if (TextUtils.isEmpty(fragment.vm.keyword.value ?: "")) {
                    fragment.vm.lastQuery.postValue(fragment.getString(result.titleId))
                } else {
                    fragment.vm.lastQuery.postValue(fragment.getString(R.string.search_result, fragment.vm.keyword.value ?: ""))
                }
                // The category is set before the request so "init" loads the newly chosen
                // category.
                fragment.vm.faqType.postValue(result.cateCd)

                (fragment.faqViewAdapter.value as FaqViewAdapter).notifyDataSetChanged()
                fragment.vm.filterByType("init")
            }
            is Faq -> {
                val controller = NavHostFragment.findNavController(fragment)
                controller.navigate(R.id.action_faq_detail_fragment, Bundle().apply {
                    // The Faq goes across as a Parcelable under "keyFaqDetail".
                    putParcelable("keyFaqDetail", result)
                })
            }
        }
    }
}
