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
    override fun x(lp: ViewGroup.LayoutParams?): RecyclerView.m {
        return FlexboxLayoutManager.LayoutParams(lp)
    }

    init {
        // fixed flex settings applied once at construction
        D1(1)
        C1(0)
        // P0() runs only when u actually changes.
        if(u != JustifyContent.FLEX_START) {
            u = JustifyContent.FLEX_START
            P0()
        }
    }
}
