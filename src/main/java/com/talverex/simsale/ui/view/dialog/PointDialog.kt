/*
 * Builds a cancellable alert dialog that shows a marketing benefit from benefitResponse: up to
 * four lines of text and an image loaded with Glide. The window is transparent and does not dim
 * the screen behind it. The content view is inflated lazily from one layout, and each child view
 * is found lazily inside it, so all lookups happen in onCreateDialog, when the fields are first
 * read. A tap on the container layout is handled by a PointDialogCloseListener built with this
 * dialog.
 */
package com.talverex.simsale.ui.view.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.ui.dialog.PointDialogCloseListener
import com.bumptech.glide.Glide
import com.talverex.simsale.R
import com.talverex.simsale.data.model.MarketingPushBenefitResponse

class PointDialog(val benefitResponse: MarketingPushBenefitResponse?) : DialogFragment() {
    /**
     * Inflated with no parent, because the AlertDialog attaches it through setView.
     */
    private val dialogViewLazy = lazy { LayoutInflater.from(context).inflate(R.layout.view_dialog_point, null, false) }
    private val dialogView by dialogViewLazy
    private val imageViewLazy = lazy { dialogView?.findViewById<ImageView>(R.id.ivImage) }
    private val imageView by imageViewLazy
    private val topTextViewLazy = lazy { dialogView?.findViewById<TextView>(R.id.tvTop) }
    private val topTextView by topTextViewLazy
    private val middleTextViewLazy = lazy { dialogView?.findViewById<TextView>(R.id.tvMiddle) }
    private val middleTextView by middleTextViewLazy
    private val benefitTextViewLazy = lazy { dialogView?.findViewById<TextView>(R.id.tvBenefit) }
    private val benefitTextView by benefitTextViewLazy
    private val bottomTextViewLazy = lazy { dialogView?.findViewById<TextView>(R.id.tvBottom) }
    private val bottomTextView by bottomTextViewLazy
    private val containerLayoutLazy = lazy { dialogView?.findViewById<LinearLayout>(R.id.llContainer) }
    private val containerLayout by containerLayoutLazy

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With a null benefitResponse every line gets null text, so all four are hidden.
        topTextView.bindText(benefitResponse?.topGideWrdsCntn)
        middleTextView.bindText(benefitResponse?.mddlGideWrdsCntn)
        benefitTextView.bindText(benefitResponse?.pushBnftAreaCntn)
        bottomTextView.bindText(benefitResponse?.bttmGideWrdsCntn)
        imageView?.run {
            Glide.with(requireContext())
                .load(benefitResponse?.bnftImg ?: null)
                .into(this)
        }
        containerLayout?.setOnClickListener(PointDialogCloseListener(this))
        return AlertDialog.Builder(requireActivity())
            .setCancelable(true)
            .setView(dialogView)
            .create().also {
                // A zero dim amount leaves the screen behind undimmed, and the transparent
                // background means only the layout's own drawing shows.
                it.window?.setDimAmount(0f)
                it.window?.setBackgroundDrawable(
                    ColorDrawable(Color.TRANSPARENT)
                )
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = true
    }

    /**
     * Null or empty text hides the view with GONE so it takes no space, and the text is still set,
     * with null turned into an empty string. A null receiver, from an id the layout lacks, is
     * skipped.
     */
    private fun TextView?.bindText(text: String?) {
        this?.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        this?.text = text ?: ""
    }
}
