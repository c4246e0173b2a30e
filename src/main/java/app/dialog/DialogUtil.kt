/*
 * Builds and shows the app's short-lived UI: anchored tooltips and a radio-button menu in a
 * PopupWindow, message and confirm dialogs, progress dialog fragments, and share dialogs whose
 * buttons are handed to share click listeners. Popups and progress dialogs each go through one
 * companion field, so showing a new one replaces the tracked one, and the matching dismiss
 * function clears the field to null. Several dialog functions check for an AppCompatActivity and,
 * given any other context, return, show a toast or do nothing. Short wrappers forward to
 * showUpdateDialog, showConfirmDialogWithListener and the progress functions with fixed arguments.
 */
package app.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.RadioButton
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import app.databinding.ConfirmDialogBinding
import app.databinding.ConfirmDialogBinding2
import app.databinding.LabelBinding
import app.databinding.MyPageRadioBinding
import app.databinding.RadioItemBinding
import app.databinding.ViewShareDialogBinding
import app.databinding.ArrowTextItemBinding
import app.ui.common.NoDimProgressDialog
import app.ui.common.ProgressDialogFragment

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.talverex.simsale.R
import com.talverex.simsale.util.BasicShareDialogBandClickListener
import com.talverex.simsale.util.BasicShareDialogKakaoClickListener
import com.talverex.simsale.util.ShareUrlDialogBandClickListener
import com.talverex.simsale.util.ShareUrlDialogKakaoClickListener
import com.talverex.simsale.util.Util

import kotlin.jvm.JvmStatic
import unnamed.ShareTextClickListener
import unnamed.ShareClickListener
import com.talverex.simsale.data.model.ProductDetail
import com.talverex.simsale.util.ShareDialogBandClickListener
import com.talverex.simsale.util.ShareDialogKakaoClickListener

class DialogUtil {
    companion object {
        data class MenuItem(val code:Any?, @JvmField val title:String)

        /**
         * The one popup tracked at a time, shared by both tooltip functions and showMenuPopup.
         * dismissPopup and the menu's dismiss listener set it back to null.
         */
        var popupWindow:PopupWindow? = null
        /**
         * Typed Any? so it can hold either a ProgressDialogFragment or a NoDimProgressDialog.
         * dismissProgressDialog tells them apart with a type check.
         */
        private var progressDialog:Any? = null

        @JvmStatic
        fun showTooltip(v:View, msg:String) {
            // Closes any earlier tooltip or menu first, so the old one is not left on screen once
            // the field points at the new popup.
            dismissPopup()
            val binding = LabelBinding.inflate(LayoutInflater.from(v.context))
            // data binding variable id of the tooltip text
            binding.setVariable(96, msg)

            // The popup is not focusable, so the screen underneath keeps input. The outside-touch
            // flag together with a transparent background drawable lets a tap elsewhere close it.
            popupWindow = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
            popupWindow?.isOutsideTouchable = true
            popupWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // Drops just below the anchor, with no horizontal shift and a 1px vertical gap.
            popupWindow?.showAsDropDown(v, 0, 1)
        }

        @JvmStatic
        fun showTooltipOnPreDraw(v:View?, msg:String?) {
            // Any tooltip already shown is closed immediately, even when the arguments are
            // rejected below.
            dismissPopup()
            // A null anchor or null/empty text means no tooltip. This check is also what keeps the
            // msg!! below from throwing.
            if (v == null || TextUtils.isEmpty(msg)) {
                return
            }

            // Runs once, just before the anchor's next draw, when layout is done and the parent's
            // on-screen rectangle is known.
            OneShotPreDrawListener.add(v, Runnable {
                val loc = Rect()
                val binding = ArrowTextItemBinding.inflate(LayoutInflater.from(v.context), null, false)
                // Measures the whole message as one unwrapped line with the label's paint, so
                // loc.width() is the text width in pixels used for placement.
                binding.label.paint.getTextBounds(msg!!, 0, msg.length, loc)
                val loc2 = Rect()

                val parent = v.parent as ViewGroup
                parent.getGlobalVisibleRect(loc2)
                // Horizontal center of the anchor's parent in screen coordinates. For a parent
                // spanning 100..300px this is 200, and the arrow icon is indented by that much.
                var controlMarginHorizontal = loc2.left + loc2.width() / 2

                // data binding variable id of the tooltip text
                binding.setVariable(96, msg)

                var params = binding.icon.layoutParams as? ConstraintLayout.LayoutParams
                params?.setMarginStart(controlMarginHorizontal)
                binding.icon.layoutParams = params

                params = binding.label.layoutParams as? ConstraintLayout.LayoutParams
                // If a label centered under the arrow would come within 20dp of the right screen
                // edge, it is pinned to the right instead. Example, taking 20dp as 40px: screen
                // 1080, text 300, center 200 gives 150+200+40=390. That is below 1080, so the else
                // branch sets the margin to 200-(150+40)=10.
                if (v.resources.displayMetrics.widthPixels <= loc.width() / 2 + controlMarginHorizontal + Util.dpToPx(v.context, 20)) {
                    // Right-pinned case: the text width plus 40dp of room is taken from the screen
                    // width, e.g. 1080-(300+80)=700 with 40dp at 80px.
                    params?.setMarginStart(v.resources.displayMetrics.widthPixels - (loc.width() + Util.dpToPx(v.context, 40)))
                } else {
                    params?.setMarginStart(controlMarginHorizontal - (loc.width() / 2 + Util.dpToPx(v.context, 20)))
                }
                binding.label.layoutParams = params

                // MATCH_PARENT width lets the margins computed above place the arrow and label
                // within a row as wide as the window.
                popupWindow = PopupWindow(binding.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
                popupWindow?.isOutsideTouchable = true
                popupWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                // A negative 92dp offset with Gravity.TOP lifts the popup up from the anchor's
                // bottom edge instead of dropping it below.
                popupWindow?.showAsDropDown(v, 0, -Util.dpToPx(v.context, 92), Gravity.TOP)
            })
        }

        /**
         * Does nothing when no popup is tracked; otherwise closes it and clears the field.
         */
        fun dismissPopup() {
            popupWindow?.let {
                it.dismiss()
                popupWindow = null
            }
        }

        /**
         * Each array entry must be code_title, e.g. "A_All" becomes MenuItem("A", "All").
         * selectedItem must therefore equal that code string to be pre-checked. Any parts after a
         * second underscore are dropped.
         */
        fun showMenuFromArray(v:View, selectedItem:Any?, arrayId:Int, listener:(MenuItem)->Unit) {
            try {
                // An entry without an underscore has no it[1] and throws. That, and an unknown
                // array id, land in the catch below, which shows a short toast and no menu.
                v.resources.getStringArray(arrayId).map { it.split("_") }.map { MenuItem(it[0], it[1]) }.toList().let {
                    showMenuPopup(v, selectedItem, it, listener)
                }
            } catch (e:Exception) {
                Toast.makeText(v.context, "데이터를 알수 없습니다.", Toast.LENGTH_SHORT).show()
            }
        }

        /**
         * Builds one radio button per item in list order and pre-checks those whose code equals
         * selectedItem. It then shows them in a popup under the anchor and reports the picked item
         * through listener.
         */
        fun showMenuPopup(v:View, selectedItem:Any?, menuItems:List<MenuItem>, listener:(MenuItem)->Unit) {
            val layoutInflater = LayoutInflater.from(v.context)
            val binding = MyPageRadioBinding.inflate(layoutInflater)

            menuItems.map {
                RadioItemBinding.inflate(layoutInflater, binding.radioGroup, false).also { itemBinding ->
                    (itemBinding.root as? RadioButton)?.run {
                        // Set while the buttons are detached and before the change listener
                        // exists, so the pre-selection does not trigger listener.
                        isChecked = it.code == selectedItem
                    }
                    // The checked handler below reads the MenuItem back from the button's tag. Any
                    // other tag makes the cast throw, which is printed, and the listener is not
                    // called.
                    itemBinding.viewModel = it
                }
            }.toList().forEach {
                binding.radioGroup.addView(it.root)
            }

            // On any selection change the listener gets the item, and the popup then closes
            // whether or not that lookup succeeded.
            binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
                try {
                    (group.findViewById<View>(checkedId)!!.tag as MenuItem).run {
                        listener(this)
                    }
                } catch (e:Exception) {
                    e.printStackTrace()
                }

                popupWindow?.dismiss()
            }

            // 팝업뷰의 위치를 결정하기 위한 변수
            val loc = Rect()
            // The anchor's visible bounds in screen coordinates decide the horizontal offset
            // below.
            v.getGlobalVisibleRect(loc)

            // Anchors in the left 30% of the screen get a 16dp inset. On a 1080px screen any left
            // edge under 324px is shifted; others open flush with the anchor.
            val marginStart = if (loc.left.toFloat() < v.resources.displayMetrics.widthPixels * 0.3f) Util.dpToPx(v.context, 16) else 0

            popupWindow = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false)
            popupWindow?.isOutsideTouchable = true
            popupWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            popupWindow?.showAsDropDown(v, marginStart, 1)

            // Registered after showing, so whichever way the menu closes, the shared field is
            // cleared.
            popupWindow?.setOnDismissListener { popupWindow = null }
        }

        /**
         * Posts to the UI thread of an AppCompatActivity. With any other context nothing is shown
         * and neither listener runs.
         */
        fun showConfirmDialogOnUiThread(context: Context, msg: String?, cancelListener: (() -> Unit)?, positiveListener: () -> Unit) {
            (context as? AppCompatActivity)?.runOnUiThread {
                val binding = ConfirmDialogBinding2.inflate(LayoutInflater.from(context))
                // The dialog is already showing before its texts and listeners are set below; they
                // are filled in during the same UI-thread pass.
                val dialog = MaterialAlertDialogBuilder(context, R.style.RoundedCornersDialog)
                        .setView(binding.root)
                        .show()

                binding.messageView.run {
                    text = msg
                    gravity = Gravity.CENTER
                }
                binding.cancelButton.run {
                    // The cancel button is relabeled with the customer-center string. It still
                    // dismisses the dialog before calling cancelListener.
                    text = context.getString(R.string.msg_detail_cs_center)
                    setOnClickListener {
                        dialog.dismiss()
                        cancelListener?.invoke()
                    }
                }
                binding.confirmButton.run {
                    text = context.getString(R.string.confirm)
                    setOnClickListener {
                        dialog.dismiss()
                        positiveListener()
                    }
                }
            }
        }

        /**
         * Fixes cancelability to false, so back or outside taps cannot close the dialog; only its
         * buttons can.
         */
        fun showConfirmDialogWithListener(context: Context, msg: String?, cancelListener: (() -> Unit)? = null, positiveListener: () -> Unit) {
            showConfirmDialogInternal(context, msg, false, cancelListener, positiveListener)
        }

        fun showConfirmDialogInternal(context: Context, msg: String?, isCancelable: Boolean, cancelListener: (() -> Unit)?, positiveListener: () -> Unit) {
            // Null or empty messages fall back to the option-update string resource.
            val t = if (TextUtils.isEmpty(msg)) context.getString(R.string.msg_option_update) else msg

            // No dialog is shown for non-activity contexts or finishing activities. Nothing here
            // posts to the UI thread, so the caller must already be on the main thread.
            if (context !is AppCompatActivity || context.isFinishing) {
                return
            }

            val view = LayoutInflater.from(context).inflate(R.layout.view_confirm_dialog, null, false)
            val binding = ConfirmDialogBinding2.bind(view)

            val builder = MaterialAlertDialogBuilder(context, R.style.RoundedCornersDialog).setView(view)
            builder.setCancelable(isCancelable) // 취소 가능 설정

            val dialog: AlertDialog = builder.create()
            dialog.show()

            binding.messageView.run {
                text = t
                gravity = Gravity.CENTER
            }
            // Both buttons dismiss first and call back second, so the callback runs after this
            // dialog is already closing.
            binding.cancelButton.setOnClickListener {
                dialog.dismiss()
                cancelListener?.invoke()
            }

            binding.confirmButton.setOnClickListener {
                dialog.dismiss()
                positiveListener()
            }
        }

        /**
         * 확인 버튼만 있는 강제 업데이트용 다이얼로그
         */
        fun showUpdateDialog(context: Context, msg: String?,
                             textAlignment: Int? = null,
                             confirmListener: (() -> Unit)? = null) {
            // Not cancelable: the dialog closes through its confirm button.
            showForceUpdateDialog(context, msg, textAlignment, false, confirmListener)
        }

        /** An OK-only message (the login and guest forms' name for it). */
        fun showAlert(context: Context, msg: String?, onConfirm: (() -> Unit)? = null) = showUpdateDialog(context, msg, null, onConfirm)
        /**
         * Same path as showProgress: shows a dimmed ProgressDialogFragment after closing any
         * tracked progress dialog.
         */
        fun showLoading(context: Context) = showProgressDialog(context)
        /** The product detail screen's names: an OK-only message with its text gravity, a confirm, the progress. */
        fun showAlert(context: Context, msg: String?, textAlignment: Int?, onConfirm: (() -> Unit)? = null) = showUpdateDialog(context, msg, textAlignment, onConfirm)
        /**
         * An OK-only message with no callback; a null textAlignment falls back to left gravity.
         */
        fun showMessage(context: Context, msg: String?, textAlignment: Int? = null) = showUpdateDialog(context, msg, textAlignment, null)
        /** The my-info update form's name for an OK-only message. */
        fun showAlertDialog(context: Context, msg: String?) = showUpdateDialog(context, msg, null, null)
        /**
         * Not cancelable, and with no cancel callback.
         */
        fun showConfirm(context: Context, msg: String?, onConfirm: () -> Unit) = showConfirmDialogWithListener(context, msg, null, onConfirm)
        fun showProgress(context: Context) = showProgressDialog(context)
        /**
         * Closes whichever progress dialog is tracked.
         */
        fun dismissProgress() = dismissProgressDialog()

        /** The seller information popup of a product (the delivery page's seller row). */
        fun showPopupSellerInfo(context: Context, productDetail: com.talverex.simsale.data.model.ProductDetail?) {
            // Inflated as a generic ViewDataBinding, so the product is set by variable id rather
            // than through a typed setter.
            val binding = androidx.databinding.DataBindingUtil.inflate<androidx.databinding.ViewDataBinding>(
                LayoutInflater.from(context), R.layout.view_seller_dialog, null, false)
            binding.setVariable(111, productDetail)
            // Applies the bound product at once, so the dialog opens with its fields already
            // filled.
            binding.executePendingBindings()
            val dialog = MaterialAlertDialogBuilder(context, R.style.RoundedCornersDialog).setView(binding.root).show()
            // The close button is looked up optionally. Without ibClose nothing is wired, and the
            // dialog still closes by back or outside tap because cancelability keeps the builder
            // default.
            binding.root.findViewById<View>(R.id.ibClose)?.setOnClickListener { dialog.dismiss() }
        }
        /** A confirm when a listener is given, else an OK-only message with its text gravity. */
        fun showConfirmDialog(context: Context, msg: String?, textAlignment: Int? = null, listener: (() -> Unit)? = null) =
            if (listener != null) showConfirmDialogWithListener(context, msg, null, listener) else showUpdateDialog(context, msg, textAlignment, null)

        /**
         * Unlike the confirm variant, a non-activity context gets a network-error toast rather
         * than silence. The finishing check runs inside the posted block, right before the dialog
         * is built.
         */
        fun showForceUpdateDialog(context: Context, msg: String?, textAlignment: Int?, isCancelable: Boolean, confirmListener: (() -> Unit)?) {
            val t = if (TextUtils.isEmpty(msg)) context.getString(R.string.msg_force_update) else msg

            if (context is AppCompatActivity) {
                context.runOnUiThread {
                    if (context.isFinishing) {
                        return@runOnUiThread
                    }

                    val view = LayoutInflater.from(context).inflate(R.layout.view_dialog, null, false)
                    val binding = ConfirmDialogBinding2.bind(view)

                    val builder = MaterialAlertDialogBuilder(context, R.style.RoundedCornersDialog).setView(view)
                    builder.setCancelable(isCancelable) // 취소 가능 설정

                    val dialog: AlertDialog = builder.create()
                    dialog.show()

                    binding.messageView.run {
                        text = t
                        // Callers pass a Gravity value; null means Gravity.LEFT.
                        gravity = textAlignment ?: Gravity.LEFT
                    }

                    binding.confirmButton.setOnClickListener {
                        dialog.dismiss()
                        confirmListener?.invoke()
                    }
                }
            } else {
                Toast.makeText(context, context.getString(R.string.msg_network_error), Toast.LENGTH_SHORT).show()
            }
        }

        fun showProgressDialog(context: Context) {
            // Any tracked progress dialog is closed first, so repeated calls do not pile up
            // tracked instances.
            dismissProgressDialog()
            try {
                if (context is AppCompatActivity) {
                    val newFragment = ProgressDialogFragment()
                    progressDialog = newFragment
                    // Shown with an empty tag. The instance is kept in progressDialog rather than
                    // found again later by tag.
                    newFragment.show(context.supportFragmentManager, "")
                } else {
                    Toast.makeText(context, "Required Activity Context", Toast.LENGTH_LONG).show()
                }
            } catch (e:Exception) {
                // Exceptions from showing are printed and not rethrown.
                e.printStackTrace()
            }
        }

        /**
         * Same flow as showProgressDialog with the no-dim fragment, but without the try, so a
         * failing show propagates to the caller.
         */
        fun showNoDimProgressDialog(context:Context) {
            dismissProgressDialog()
            if (context is AppCompatActivity) {
                val newFragment = NoDimProgressDialog()
                progressDialog = newFragment
                newFragment.show(context.supportFragmentManager, "")
            } else {
                Toast.makeText(context, "Required Activity Context", Toast.LENGTH_LONG).show()
            }
        }

        /**
         * With nothing tracked it does nothing, so it can be called repeatedly.
         */
        fun dismissProgressDialog() {
            progressDialog?.let {
                try {
                    when (it) {
                        is ProgressDialogFragment -> {
                            it.dismiss()
                        }
                        is NoDimProgressDialog -> {
                            it.dismiss()
                        }
                    }
                } catch (e:Exception) {
                }

                // Cleared even when dismiss threw, so the next show never tries to dismiss this
                // instance again.
                progressDialog = null
            }
        }

        /** Shows the share dialog (view_share_dialog) at share_dialog_width; the caller wires its buttons. */
        private fun openShareDialog(context: Context): Pair<ViewShareDialogBinding, AlertDialog> {
            // Inflated first, so the same view can go to both the dialog and the binding.
            val view = LayoutInflater.from(context).inflate(R.layout.view_share_dialog, null, false)
            val dialog = AlertDialog.Builder(context, R.style.CustomDialog).setView(view).show()
            dialog.window?.run {
                val params: WindowManager.LayoutParams? = attributes
                // The width comes from a dimension resource. If the window or its attributes are
                // null, the default width stays.
                params?.width = context.resources.getDimensionPixelSize(R.dimen.share_dialog_width)
                attributes = params
            }
            // Returned as a pair so callers can destructure it and wire the buttons themselves.
            return ViewShareDialogBinding.bind(view) to dialog
        }

        /**
         * Share dialog for a ready-made address (a live show's page): KakaoTalk, Facebook, Band or
         * the clipboard.
         */
        fun showShareUrlDialog(context: Context, url: String) {
            val (binding, dialog) = openShareDialog(context)
            binding.run {
                imageButton.setOnClickListener { dialog.dismiss() }
                // Each channel gets its own listener holding the dialog, context and url. The
                // text-share class serves two buttons, told apart only by its first argument.
                button3.setOnClickListener(ShareUrlDialogKakaoClickListener(dialog, context, url, null))
                button2.setOnClickListener(ShareTextClickListener(0, dialog, context, url, null))
                button1.setOnClickListener(ShareUrlDialogBandClickListener(dialog, context, url, null))
                button4.setOnClickListener(ShareTextClickListener(1, dialog, context, url, null))
            }
        }

        /**
         * Share dialog for a product: KakaoTalk, Facebook, Band or the clipboard, each with the
         * product's landing link; the callback gets the channel picked.
         */
        fun showShareDialog(context: Context, detail: ProductDetail?, code: String, callback: ((String) -> Unit)?) {
            val (binding, dialog) = openShareDialog(context)
            binding.run {
                imageButton.setOnClickListener { dialog.dismiss() }
                // Same layout as the url variant, but the listeners get the product, code and
                // callback instead of a fixed url.
                button3.setOnClickListener(ShareDialogKakaoClickListener(dialog, context, detail, code, callback))
                button2.setOnClickListener(ShareClickListener(0, dialog, context, detail, code, callback))
                button1.setOnClickListener(ShareDialogBandClickListener(dialog, context, detail, code, callback))
                button4.setOnClickListener(ShareClickListener(1, dialog, context, detail, code, callback))
            }
        }

        /**
         * Builds the same share dialog inline rather than through openShareDialog, and hands
         * fullUrl, not url, to every listener. rest goes only to the button3 listener, with null
         * turned into an empty map.
         */
        fun showBasicShareDialog(context: Context, title: String, kakaoDescription: String, msg: String,
                                 imageUrl: String, url: String, fullUrl: String, buttonName: String,
                                 rest: Map<String, String>? = null,
                                 mobileLinkClickedFunction: ((String) -> Unit)?) {

            val view = LayoutInflater.from(context).inflate(R.layout.view_share_dialog, null, false)
            val binding = ViewShareDialogBinding.bind(view)
            val dialog = AlertDialog.Builder(context, R.style.CustomDialog).setView(view).show()

            dialog.window?.run {
                val params: WindowManager.LayoutParams? = attributes

                params?.width = context.resources.getDimensionPixelSize(R.dimen.share_dialog_width)
                attributes = params
            }

            binding.run {
                imageButton.setOnClickListener { dialog.dismiss() }
                button3.setOnClickListener(BasicShareDialogKakaoClickListener(dialog, context, title, kakaoDescription, imageUrl,
                        fullUrl, buttonName, rest ?: mapOf(), null))
                button2.setOnClickListener(ContextActionClickListener(dialog, context, fullUrl, null))
                button1.setOnClickListener(BasicShareDialogBandClickListener(dialog, context, fullUrl, null))
                button4.setOnClickListener(ContextParamActionClickListener(dialog, context, title, fullUrl, null))
            }
        }

    }
}
