/*
 * Binds its inflated layout as a chip binding and keeps that binding's chip list, which subclasses
 * and callers reach through recyclerView.
 */
package com.talverex.simsale.ui.fragment.common

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CategoryChipBinding
import com.talverex.simsale.R

/**
 * The category chip bar that sticks to the top of a list; its chip list is scrolled to the
 * selected chip.
 */
open class StickyCategoryFragment : Fragment(R.layout.fragment_sticky_category) {
    /**
     * Null until the view is bound, and stays null when bind finds no binding for the view.
     */
    var recyclerView: RecyclerView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recyclerView = DataBindingUtil.bind<CategoryChipBinding>(view)?.tagList
    }
}
