/*
 * Drives the header of a photo picker dialog. It shows how many media items are selected against a
 * count, and enables and colors a confirm text only when something is selected. Two click ids
 * either dismiss the dialog or hand the selection to the dialog's listener. The presenter, dialog,
 * count and flag setters each set one dirty bit and request a rebind, and the presenter's
 * selectedMedia LiveData is observed in field slot 0, whose changes set bit 1. executeBindings
 * snapshots and clears the bits under the lock, then updates only the views whose inputs changed;
 * the dialog is read only when a click arrives.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.viewmodel.MediaSelectionViewModel
import app.generated.callback.ClickListener
import com.talverex.simsale.R
import com.talverex.simsale.ui.view.dialog.PhotoPickerDialog
import app.utils.setHtmlContent
import app.utils.setThrottledClickListener

class PhotoPickerBinding3 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    objects: Array<Any?>
) : PhotoPickerBinding2(bindingComponent, root, 1,
    objects[5] as RecyclerView?,
    objects[4] as AppCompatTextView?,
    objects[3] as AppCompatTextView?), ClickListener.ClickHandler {
    /**
     * Bits: 1 selectedMedia value changed, 2 presenter, 4 dialog, 8 count, 0x10 flag, 0x20 full
     * invalidation. Starts as -1 until invalidateAll in init sets it to 0x20.
     */
    private var dirtyFlags  : Long = -1L
    private val rootLayout  : LinearLayout
    private val selectAllButton:AppCompatButton
    private val titleText2  :AppCompatTextView
    private val confirmListener:View.OnClickListener
    private val dismissListener:View.OnClickListener
    /**
     * Unknown ids return false; a value of the wrong type for a known id throws
     * ClassCastException.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet  = true
        when (variableId) {
            151          -> setPresenter      (value as MediaSelectionViewModel?)
            32           -> setDialog         (value as PhotoPickerDialog?)
            124          -> setCount          (value as Int?)
            76           -> setFlag           (value as Boolean?)
            else         -> variableSet       = false
        }
        return variableSet
    }
    override fun setDialog             (dialog:  PhotoPickerDialog?) {
        this.mDialog = dialog
        synchronized(this) {
            dirtyFlags = dirtyFlags or 4
        }
        notifyPropertyChanged(32)
        requestRebind()
    }
    override fun setFlag               (flag:    Boolean?) {
        this.mFlag   = flag
        synchronized(this){
            dirtyFlags = dirtyFlags or 0x10L
        }
        notifyPropertyChanged(76)
        requestRebind()
    }
    override fun setCount              (count:   Int?) {
        this.mCount  = count
        synchronized(this){
            dirtyFlags = dirtyFlags or 8L
        }
        notifyPropertyChanged(124)
        requestRebind()
    }
    override fun setPresenter          (presenter:MediaSelectionViewModel?) {
        this.mPresenter = presenter
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(151)
        requestRebind()
    }
    override fun onClick(clickId: Int, view: View?) {
        when (clickId) {
            1 -> {
                val photoPickerDialog = this.mDialog
                // Id 1 dismisses the dialog through dismiss() without reporting a selection.
                photoPickerDialog?.dismiss()
            }
            2 -> {
                // Id 2 comes from confirmListener on titleText. The dialog is dismissed whenever
                // it is present, even without a listener. The listener gets the selection as a
                // list, or an empty list when the LiveData holds null.
                val photoPickerDialog = mDialog
                if (photoPickerDialog != null) {
                    val listener      = photoPickerDialog.listener
                    if (listener      != null) {
                        val set       = photoPickerDialog.viewModel.selectedMedia.value
                        val list      = set?.toList()?: emptyList()
                        listener.onPhotosPicked(list)
                    }
                    photoPickerDialog.dismiss()
                }
            }
        }
    }
    override fun executeBindings() {
        var dirtyFlags            : Long
        val presenter             : MediaSelectionViewModel?
        val count                 : Int?
        val iSSelectCount         : Int
        val mediaCount            : Int
        val isSelect              : Boolean
        val selectionColor        : Int
        val flag                  : Boolean?
        synchronized(this) {
            dirtyFlags            = this.dirtyFlags
            this.dirtyFlags       = 0L
        }
        presenter                 = this.mPresenter
        count                     = this.mCount
        flag                      = this.mFlag
        // 0x2b is bits 1, 2, 8 and 0x20, so a change in the selection, presenter or count, or a
        // full invalidation, recomputes the numbers. Registering slot 0 on each pass points the
        // observer at the current presenter's selectedMedia.
        if ((dirtyFlags and 0x2bL) != 0L) {
            val selectedMedia     = presenter?.selectedMedia
            updateLiveDataRegistration(0, selectedMedia)
            // A null count unboxes to 0; for example, count null with 2 items selected gives the
            // numbers 2 and 0 for the subtitle.
            iSSelectCount         = ViewDataBinding.safeUnbox(count)
            mediaCount            = selectedMedia?.value?.size?: 0
            // 0x23 (selection, presenter, invalidation) leaves out count, because color and
            // enabled state depend only on whether mediaCount is above zero: 1 or more selects
            // main_color, 0 selects color7.
            selectionColor        = if ((dirtyFlags and 0x23L)!=0L) {
                isSelect          = mediaCount>0
                if ((dirtyFlags and 0x23L)!=0L){
                    // 0x200 or 0x100 records the chosen branch in the local copy of the flags
                    // only; it is not written back to the field.
                    dirtyFlags = if (isSelect) dirtyFlags or 0x200L else dirtyFlags or 0x100L
                }
                ViewDataBinding.getColorFromResource(titleText,
                    if (isSelect) R.color.main_color else R.color.color7)
            } else {
                isSelect          = false
                0
            }
        } else {
            iSSelectCount         = 0
            mediaCount            = 0
            isSelect              = false
            selectionColor        = 0
        }
        // A null flag unboxes to false.
        val condition             = ViewDataBinding.safeUnbox(flag)
        if ((dirtyFlags and 0x30L) != 0L) {
            if (condition)
                dirtyFlags        = dirtyFlags or 0x80L
            else dirtyFlags       = dirtyFlags or 0x40L
        }
        // Click listeners are attached only on a full invalidation, since they never change
        // afterwards; selectAllButton carries id 1 (dismiss) and titleText id 2 (confirm).
        if ((0x20L and dirtyFlags) != 0L) {
            setThrottledClickListener(selectAllButton, dismissListener)
            setThrottledClickListener(titleText, confirmListener)
        }
        // 0x30 is the flag bit plus invalidation: true shows all_photo, while false or null shows
        // all_photo_and_video.
        if ((dirtyFlags and 0x30L) != 0L) {
            val length            = titleText2.resources
            val selectCount       = length.getString(if (condition) R.string.all_photo else
            R.string.all_photo_and_video)
            TextViewBindingAdapter.setText(titleText2, selectCount)
        }
        // Each view is updated under the same mask that computed its value (0x23 lies inside
        // 0x2b), so the zero defaults of a skipped branch never reach a view.
        if ((0x23L and dirtyFlags) != 0L) {
            titleText.setTextColor(selectionColor)
            titleText.setEnabled(isSelect)
        }
        if ((dirtyFlags and 0x2bL) != 0L) {
            // Formats select_able_photo_picker_count as HTML, with the selected number first and
            // the unboxed count second, for example 3 and 10.
            setHtmlContent(subtitleText, subtitleText.context
                .getString(R.string.select_able_photo_picker_count, mediaCount, iSSelectCount))
        }
    }
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return (dirtyFlags != 0L)
        }
    }
    /**
     * Replaces rather than ORs the flags with 0x20, which lies in every mask executeBindings
     * checks, so the next pass runs all branches.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags        = 0x20L
        }
        requestRebind()
    }
    /**
     * Only slot 0, the selectedMedia LiveData, is observed. A value change (fieldId 0) marks bit
     * 1, which lies in the 0x2b and 0x23 masks, and is reported as handled; anything else returns
     * false.
     */
    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        var changeSuccess     = false
        when (localFieldId) {
            0  ->
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x01L
                    }
                    changeSuccess = true
                }
        }
        return changeSuccess
    }
    companion object {
        /**
         * Only recyclerView is found by id, at slot 5; slots 0 to 4 are filled by mapBindings
         * without an entry here.
         */
        val indexMap          = SparseIntArray().apply {
            put(R.id.recyclerView, 5)
        }
    }
    constructor(bindingComponent: DataBindingComponent?, root: View) :
          this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, indexMap))
    /**
     * Runs after the superclass constructor, so titleText and subtitleText are already set. The
     * ClickListener ids 2 and 1 must match the cases in onClick.
     */
    init {
        rootLayout            = objects[0] as LinearLayout
        rootLayout.setTag(null)
        selectAllButton       = objects[1] as AppCompatButton
        selectAllButton.setTag(null)
        titleText2            = objects[2] as AppCompatTextView
        titleText2.setTag(null)
        titleText.setTag(null)
        subtitleText.setTag(null)
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        confirmListener       = ClickListener(this, 2)
        dismissListener       = ClickListener(this, 1)
        invalidateAll()
    }
}
