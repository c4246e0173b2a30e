/*
 * Displays one notice taken from a parcelable argument by data binding alone. The view model is
 * bound, but nothing is called on it here.
 */
package com.talverex.simsale.ui.fragment.my

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import app.support.viewmodel.NoticeViewModel
import app.ui.base.BaseBindingFragment
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Notice
import com.talverex.simsale.repository.CommonAPIRepository

/**
 * One notice: its title, date and content, handed over as "keyNoticeDetail".
 */
class NoticeDetailFragment : BaseBindingFragment<ViewDataBinding>(R.layout.fragment_notice_detail) {

    /**
     * Builds its own repository, which this fragment does not add as a lifecycle observer.
     */
    private val vm by viewModels<NoticeViewModel> { NoticeViewModel(CommonAPIRepository(requireActivity())) }

    /**
     * Null when the argument is missing, and then null is bound.
     */
    private val notice by lazy { arguments?.getParcelable<Notice>("keyNoticeDetail") }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        // 41 fragment, 151 view model, 83 notice, 139 title
        binding.setVariable(41, this)
        binding.setVariable(151, vm)
        binding.setVariable(83, notice)
        binding.setVariable(139, getString(R.string.title_notice))
    }
}
