/*
 * Extension properties that give setting row bindings the view names the setting adapter uses,
 * each mapped to an existing field or to the root.
 */
package app.ui.adapter.setting

import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.ItemSettingBinding
import app.databinding.SettingItemBinding7
import app.databinding.SettingItemBinding9

/** The header row's description text (tvCategoryDescription, binding_1) and its container. */
val ItemSettingBinding.tvCategoryDescription: TextView get() = titleText
val ItemSettingBinding.clCategoryDescription: ConstraintLayout get() = rootLayout

/** The logout and switch rows' outer LinearLayout (llContainer, the layout root). */
val SettingItemBinding7.llContainer: LinearLayout get() = root as LinearLayout
/**
 * The cast throws ClassCastException if the layout root is not a LinearLayout.
 */
val SettingItemBinding9.llContainer: LinearLayout get() = root as LinearLayout
