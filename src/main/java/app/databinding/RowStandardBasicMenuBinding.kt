/*
 * Binds one category menu row: a menu item supplies the title text and top icon, and a click on
 * the row sends the item's title id to the category view model. setVariable stores either value,
 * marks bit 1 for the model or bit 2 for the item, and requests a rebind; executeBindings consumes
 * those bits. The model is also registered for observation, so a whole-object change on it marks
 * bit 1 through onFieldChange. invalidateAll sets bit 4, which re-attaches the click listener and
 * refreshes the title and icon.
 */
package app.databinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.generated.callback.ClickListener
import app.utils.setThrottledClickListener
import com.talverex.simsale.BR
import com.talverex.simsale.data.livemodel.category.StandardCategoryViewModel
import com.talverex.simsale.ui.adapter.category.StandardBasicMenuAdapter
import androidx.databinding.library.R as DataBindingR

/**
 * The primary constructor receives the already mapped views, so the superclass can be given
 * entries 1 and 2 before this class reads entry 0.
 */
class RowStandardBasicMenuBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>,
) : CategoryMenuBinding(
    component,
    view,
    1,
    bindings[1] as ConstraintLayout,
    bindings[2] as TextView,
), ClickListener.ClickHandler {
    var dirtyFlags: Long = -1L
    val mainLayout: ConstraintLayout
    val clickListener: View.OnClickListener

    constructor(
        component: DataBindingComponent?,
        view: View,
    ) : this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, null))

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // variable ids from the generated BR class
        if (151 == variableId) {
            // Registering the model at local slot 0 is what routes its change notices through
            // onFieldChange to onChangeCategoryViewModel.
            val model = value as StandardCategoryViewModel?
            updateRegistration(0, model)
            categoryViewModel = model
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            notifyPropertyChanged(151)
            requestRebind()
        } else if (83 == variableId) {
            menuHolder = value as StandardBasicMenuAdapter.MenuItem?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
            }
            notifyPropertyChanged(83)
            requestRebind()
        } else {
            return false
        }
        return true
    }

    private fun onChangeCategoryViewModel(
        categoryViewModel: StandardCategoryViewModel?,
        fieldId: Int,
    ): Boolean {
        // Only a whole-object notification marks the model dirty; changes to individual fields
        // return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            return true
        }
        return false
    }

    /**
     * The view id is ignored. Nothing is emitted unless both the menu item and the view model are
     * set, and both are read at click time rather than at bind time.
     */
    override fun onClick(viewId: Int, view: View?) {
        val model = categoryViewModel
        menuHolder?.let { menuItem ->
            model?.emitViewId(menuItem.titleId)
        }
    }

    override fun executeBindings() {
        var dirtyFlagsLocal: Long
        synchronized(this) {
            dirtyFlagsLocal = dirtyFlags
            dirtyFlags = 0
        }
        var menuHolderTitlesId = 0
        var iconResId = 0
        // Bit 1 alone updates no view: with flags 1, both 1 and 6 and 1 and 4 are 0. With flags 2,
        // only the title and icon change; the listener is re-attached only when bit 4 is set.
        val menuHolderValid = (dirtyFlagsLocal and 6L) != 0L
        if (menuHolderValid) {
            menuHolder?.let { menuItem ->
                menuHolderTitlesId = menuItem.titleId
                iconResId = menuItem.iconId
            }
        }
        if (dirtyFlagsLocal and 4L != 0L) {
            setThrottledClickListener(rootLayout, clickListener)
        }
        if (menuHolderValid) {
            titleText.apply {
                setText(menuHolderTitlesId)
                // The icon goes in the top drawable slot; an id of 0 leaves that slot empty.
                setCompoundDrawablesWithIntrinsicBounds(0, iconResId, 0, 0)
            }
        }
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) {
        dirtyFlags != 0L
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int,
    ): Boolean = when (localFieldId) {
        0 -> onChangeCategoryViewModel(
            `object` as StandardCategoryViewModel?,
            fieldId
        )

        else -> false
    }

    init {
        rootLayout.tag = null
        this.mainLayout = bindings[0] as ConstraintLayout
        mainLayout.tag = null
        titleText.tag = null
        view.setTag(DataBindingR.id.dataBinding, this)

        // The listener is created before invalidateAll, so the first executeBindings pass has a
        // listener to attach to the row.
        clickListener = ClickListener(this, 1)

        invalidateAll()
    }

    companion object {
        /**
         * Throws when DataBindingUtil.bind returns null, because the result is forced non-null.
         */
        @JvmStatic
        fun bind(view: android.view.View): RowStandardBasicMenuBinding = androidx.databinding.DataBindingUtil.bind(view)!!
    }
}
