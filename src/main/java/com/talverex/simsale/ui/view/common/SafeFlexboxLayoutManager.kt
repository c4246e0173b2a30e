package com.talverex.simsale.ui.view.common

import android.content.Context
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class SafeFlexboxLayoutManager(context: Context) : FlexboxLayoutManager(context) {
    /**
     * Wraps any incoming params in flexbox LayoutParams, so children never keep a plain ViewGroup
     * params type.
     */
    override fun generateLayoutParams(lp: ViewGroup.LayoutParams?): RecyclerView.LayoutParams {
        return FlexboxLayoutManager.LayoutParams(lp)
    }

    init {
        // fixed flex settings applied once at construction
        setFlexWrap(1)
        setFlexDirection(0)
        // setJustifyContent requests a layout only when the value actually changes.
        setJustifyContent(JustifyContent.FLEX_START)
    }
}
