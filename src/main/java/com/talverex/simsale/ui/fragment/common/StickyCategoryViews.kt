package com.talverex.simsale.ui.fragment.common

import androidx.recyclerview.widget.RecyclerView
import app.databinding.CategoryChipBinding

/** The chip bar's list of categories, under the name the sticky bar reads it by. */
val CategoryChipBinding.tagList: RecyclerView get() = recyclerView
