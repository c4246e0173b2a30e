package com.talverex.simsale.ui.fragment.my

import app.databinding.ListFragmentBinding

/** The settings screens set their toolbar title as `binding.title`; the binding keeps it in mTitle. */
var ListFragmentBinding.title: String?
    get() = mTitle
    set(value) = setTitle(value)
