/*
 * Binds the recent-product screen: a toolbar include, edit-mode controls, a select-all text and a
 * product list area, driven by a RecentProductViewModel's LiveData plus a fragment and a title.
 * Setters and LiveData change callbacks OR bits into mDirtyFlags. executeBindings takes and clears
 * those bits under the lock, re-registers the LiveData it reads, and updates only the views whose
 * masks match. Edit mode decides which controls show, clicks go back to the view model or the
 * fragment, and the toolbar include is configured and then rebound at the end of every pass.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.generated.callback.ClickListener
import app.ui.holder.PriceBindings
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.commerce.RecentProductViewModel
import com.talverex.simsale.ui.fragment.my.RecentProductFragment
import app.utils.setThrottledClickListener

/**
 * The superclass is told of 4 observed local fields: editMode LiveData (0), the header include
 * (1), isDeleteEnabled (2) and products (3). These match the ids in onFieldChange.
 */
open class RecentProductBinding3 private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    os: Array<Any?>
) : RecentProductBinding(
    bindingComponent,
    root,
    4,
    os[1] as ConstraintLayout?,
    os[7] as ToolbarHomeBinding?,
    os[5] as ImageView?,
    os[6] as ImageView?,
    os[2] as ImageView?,
    os[9] as RecyclerView?,
    os[3] as TextView?,
    os[4] as TextView?,
    os[8] as View?
), ClickListener.ClickHandler {
    /**
     * Bit map: 0x1 editMode, 0x2 header, 0x4 isDeleteEnabled, 0x8 products, 0x10 fragment, 0x20
     * viewModel, 0x40 title, 0x80 full invalidate. A pass sets 0x100 for edit mode off and 0x200
     * for on. The initial -1 is replaced by 0x80 when init calls invalidateAll.
     */
    var mDirtyFlags: Long = -1
    val rootLayout5: ConstraintLayout
    /**
     * Four ClickListener wrappers call onClick with source ids 2, 4, 3 and 1. They are attached to
     * selectAllText, imageSecond, imageThird and priceView respectively.
     */
    val mCallback12: View.OnClickListener
    val mCallback14: View.OnClickListener
    val mCallback13: View.OnClickListener
    val mCallback11: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDES, SPARSE_INCLUDES)
    )

    /**
     * Clears the tags mapBindings used to locate views, registers the toolbar include as a child
     * binding, and tags root so the binding can be found from it. invalidateAll comes last, so the
     * first pass finds the callbacks already created.
     */
    init {
        rootLayout.setTag(null)
        setContainedBinding(header)
        imageThird.setTag(null)
        imageSecond.setTag(null)
        priceView.setTag(null)
        rootLayout5 = os[0] as ConstraintLayout
        rootLayout5.setTag(null)
        divider.setTag(null)
        selectAllText.setTag(null)
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        mCallback12 = ClickListener(this, 2)
        mCallback14 = ClickListener(this, 4)
        mCallback13 = ClickListener(this, 3)
        mCallback11 = ClickListener(this, 1)
        invalidateAll()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        header.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Maps variable ids to typed setters, using the same ids sent to notifyPropertyChanged. An
     * unknown id returns false.
     */
    override fun setVariable(
        variableId: Int,
        variable: Any?
    ): Boolean {
        var variableSet = true
        if (41 == variableId) {
            setFragment(variable as RecentProductFragment?)
        } else if (151 == variableId) {
            setViewModel(variable as RecentProductViewModel?)
        } else if (139 == variableId) {
            setTitle(variable as String?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Each setter stores its value, marks a bit (fragment 0x10, title 0x40, viewModel 0x20),
     * notifies the property and requests a rebind. Every LiveData mask includes 0x20, so after
     * changing viewModel the next pass re-registers on the new model's LiveData.
     */
    override fun setFragment(Fragment: RecentProductFragment?) {
        this.fragment = Fragment
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(41)
        super.requestRebind()
    }

    override fun setTitle(Title: String?) {
        this.title = Title
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(139)
        super.requestRebind()
    }

    override fun setViewModel(ViewModel: RecentProductViewModel?) {
        this.viewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(151)
        super.requestRebind()
    }

    /**
     * Ids 1 and 3 (priceView, imageThird) both toggle edit mode. Id 2 (selectAllText) inverts
     * selectAll's current value, and id 4 (imageSecond) calls deleteItem on the fragment. Each
     * reads its target at click time and does nothing while it is null.
     */
    final override fun onClick(
        sourceId: Int,
        callbackArg_0: View
    ) {
        when (sourceId) {
            1 -> {
                val viewModel = viewModel

                if (viewModel != null) {
                    viewModel.toggleEditMode()
                }
            }

            2 -> {
                val viewModel = viewModel

                if (viewModel != null) {
                    val selectAll = viewModel.selectAll
                    if (selectAll != null) {
                        viewModel.selectAll.value = !selectAll.value!!
                    }
                }
            }

            3 -> {
                val viewModel = viewModel

                if (viewModel != null) {
                    viewModel.toggleEditMode()
                }
            }

            4 -> {
                val f = fragment

                if (f != null) {
                    f.deleteItem()
                }
            }
        }
    }

    /**
     * Worked case: after setViewModel, bit 0x20 passes 0xad. With editMode true, 0x200 is added
     * and isDeleteEnabled is read. imageThird and selectAllText then show, imageSecond shows only
     * if delete is enabled, and priceView and divider are gone. With editMode false, 0x100 is
     * added instead and imageSecond is hidden.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val fragment = this.fragment
        val viewModel = this.viewModel
        val title = this.title
        var viewModelEditModeGet = false
        var ifNot = false
        var viewModelProductsNotEmpty = false
        if (dirtyFlags and 0xadL != 0L) {
            if (dirtyFlags and 0xa5L != 0L) {
                val viewModelEditMode = viewModel?.editMode
                // Registering under local id 0 makes later editMode changes call onFieldChange,
                // which marks 0x1 and schedules another pass.
                updateLiveDataRegistration(0, viewModelEditMode)
                // A null view model or a null value unboxes to false, so edit mode then counts as
                // off.
                viewModelEditModeGet = ViewDataBinding.safeUnbox(viewModelEditMode?.value)
                // bit 0x200 marks that the delete-enabled state is needed
                dirtyFlags = if (viewModelEditModeGet) {
                    dirtyFlags or 0x200L
                } else {
                    dirtyFlags or 0x100L
                }
                if (dirtyFlags and 0xa1L != 0L) {
                    ifNot = ViewDataBinding.safeUnbox(!viewModelEditModeGet)
                }
            }
            if (dirtyFlags and 0xa8L != 0L) {
                val viewModelProducts = viewModel?.products
                updateLiveDataRegistration(3, viewModelProducts)
                val list = viewModelProducts?.value
                // A null list counts as not empty, so the list area is hidden only when products
                // holds an actual empty list.
                viewModelProductsNotEmpty = !(list?.isEmpty() ?: false)
            }
        }
        var viewModelIsDeleteEnabledGet = false
        // isDeleteEnabled is observed and read only in passes where edit mode is on.
        if (dirtyFlags and 0x200L != 0L) {
            val viewModelIsDeleteEnabled = viewModel?.isDeleteEnabled
            updateLiveDataRegistration(2, viewModelIsDeleteEnabled)
            viewModelIsDeleteEnabledGet = ViewDataBinding.safeUnbox(viewModelIsDeleteEnabled?.value)
        }
        // The mask check leaves this false in passes that did not recompute edit mode; imageSecond
        // is updated only under that same mask.
        val editModeAndDeleteEnabled =
            if (dirtyFlags and 0xa5L != 0L && viewModelEditModeGet) viewModelIsDeleteEnabledGet else false
        if (dirtyFlags and 0xa8L != 0L) {
            PriceBindings.setVisibleOrGone(rootLayout, viewModelProductsNotEmpty)
        }
        if (dirtyFlags and 0x90L != 0L) {
            header.setFragment(fragment)
        }
        // Toolbar flags and click listeners are set only on a full invalidate, which init triggers
        // once.
        if (dirtyFlags and 0x80L != 0L) {
            header.setBack(false)
            header.setMenu(true)
            setThrottledClickListener(imageThird, mCallback13)
            setThrottledClickListener(imageSecond, mCallback14)
            setThrottledClickListener(priceView, mCallback11)
            setThrottledClickListener(selectAllText, mCallback12)
        }
        if (dirtyFlags and 0xc0L != 0L) {
            header.setTitle(title)
        }
        if (dirtyFlags and 0xa1L != 0L) {
            PriceBindings.setVisibleOrGone(imageThird, viewModelEditModeGet)
            PriceBindings.setVisibleOrGone(priceView, ifNot)
            PriceBindings.setVisibleOrGone(divider, ifNot)
            PriceBindings.setVisibleOrGone(selectAllText, viewModelEditModeGet)
        }
        if (dirtyFlags and 0xa5L != 0L) {
            PriceBindings.setVisibleOrGone(imageSecond, editModeAndDeleteEnabled)
        }
        // Runs the toolbar include's pending pass after its fragment, title and flags were set
        // above.
        executeBindingsOn(header)
    }

    /**
     * Pending if this binding or the toolbar include has unprocessed changes.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (header.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Sets just 0x80, which every mask tested in executeBindings contains, and invalidates the
     * toolbar include as well.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L
        }
        header.invalidateAll()
        super.requestRebind()
    }

    /**
     * Routes a change from an observed local field id to its handler. Ids outside 0 to 3 are
     * unhandled and return false.
     */
    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelEditMode(
                `object`,
                fieldId
            )
            1 -> return onChangeHeader(`object` as ToolbarHomeBinding?, fieldId)
            2 -> return onChangeViewModelIsDeleteEnabled(
                `object`,
                fieldId
            )
            3 -> return onChangeViewModelProducts(`object`, fieldId)
        }
        return false
    }

    /**
     * Each of the four handlers marks its bit only for fieldId 0 and returns true, so the
     * framework requests a rebind. The bits are editMode 0x1, header 0x2, isDeleteEnabled 0x4 and
     * products 0x8.
     */
    private fun onChangeViewModelEditMode(ViewModelEditMode: Any?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeHeader(Header: ToolbarHomeBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelIsDeleteEnabled(
        ViewModelIsDeleteEnabled: Any?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelProducts(ViewModelProducts: Any?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    companion object {
        /**
         * INCLUDES places the view_toolbar_home layout at index 7, which becomes the header
         * binding. SPARSE_INCLUDES lets mapBindings find the vDivider and recyclerView views by id
         * at indexes 8 and 9 of the 10 slots.
         */
        private val INCLUDES: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(10)
        private val SPARSE_INCLUDES: SparseIntArray = SparseIntArray()

        init {
            INCLUDES.setIncludes(0, arrayOf("view_toolbar_home"),
                intArrayOf(7),
                intArrayOf(R.layout.view_toolbar_home)
            )
            SPARSE_INCLUDES.put(R.id.vDivider, 8)
            SPARSE_INCLUDES.put(R.id.recyclerView, 9)
        }
    }
}
