/*
 * Paged notice list. onCreate registers observers for pages, the selected notice and the selected
 * result, then asks for the first page. Pages are appended to noticeList, which the adapter shows.
 * The scroll observer added in onViewCreated asks for more as the end is reached. Because the list
 * lives on the fragment, a re-created view shows the pages already loaded.
 */
package com.talverex.simsale.ui.fragment.my

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.databinding.ProductListBinding5
import app.order.callback.NoticeDetailObserver
import app.order.callback.NoticePageObserver
import app.order.callback.NoticeScrollObserver
import app.order.callback.NoticeTopObserver
import app.support.viewmodel.NoticeViewModel
import app.ui.base.BaseBindingFragment
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Notice
import com.talverex.simsale.repository.CommonAPIRepository
import com.talverex.simsale.ui.adapter.my.NoticeAdapter

/**
 * Notices (get_notice_list.php), 20 at a time as the list is scrolled to its end; a tapped notice
 * opens its detail.
 */
// The app's mapper binds fragment_notice to the notice detail's class; the toolbar-and-list layout whose binding is a
// ProductListBinding5 (the notice list's base, with its NoticeViewModel) is fragment_restock_list.
class NoticeFragment : BaseBindingFragment<ProductListBinding5>(R.layout.fragment_restock_list) {

    private val repository by lazy { CommonAPIRepository(requireActivity()) }

    /**
     * Shared by the adapter and every observer, which each get this fragment.
     */
    val vm by viewModels<NoticeViewModel> { NoticeViewModel(repository) }

    /**
     * Every page received is appended here; the adapter is handed this list.
     */
    val noticeList = arrayListOf<Notice>()

    /**
     * A Lazy object, read as .value when the RecyclerView is set up; it lives with the fragment,
     * so the same adapter survives view re-creation.
     */
    val noticeAdapter = lazy { NoticeAdapter(this, vm) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(repository)
        // The observer gets the fragment, so a page can be appended to noticeList.
        vm.noticeList.observe(this, NoticePageObserver(this))
        vm.selectedNotice.observe(this, NoticeDetailObserver(this))
        vm.selectedResult.observe(this, NoticeTopObserver(this))
        // The first page is asked for once; coming back from a detail keeps the pages already
        // loaded.
        vm.loadTrigger.value = "init"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        // 41 fragment, 151 view model, 139 title
        binding.setVariable(41, this)
        binding.setVariable(151, vm)
        binding.setVariable(139, getString(R.string.title_notice))
        binding.recyclerView.adapter = noticeAdapter.value
        // Added on every view creation, to the RecyclerView of that view.
        binding.recyclerView.addOnScrollListener(NoticeScrollObserver(this))
    }

    override fun onDestroy() {
        lifecycle.removeObserver(repository)
        super.onDestroy()
    }
}
