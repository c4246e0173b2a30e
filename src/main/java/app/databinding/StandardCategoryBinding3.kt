package app.databinding

import android.content.res.Resources
import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.generated.callback.ClickListener
import app.ui.holder.PriceBindings
import app.utils.setThrottledClickListener
import com.talverex.simsale.extension.DataBinding
import com.talverex.simsale.R
import com.talverex.simsale.data.livemodel.category.StandardCategoryViewModel

/**
 * Binding for the category header with an included empty-state title. Slots: 0 sort, 1 model, 2
 * empty, 3 price, 4 title include, 5 menu title, 6 loading. Bit 128 is the name and bit 256 is
 * setup.
 */
class StandardCategoryBinding3 private constructor(bindingComponent: DataBindingComponent, view: View, os: Array<Any?>) : StandardCategoryBinding2(bindingComponent, view, 7, os[1] as ConstraintLayout, os[8] as ConstraintLayout, os[0] as ConstraintLayout, os[11] as View, os[7] as TitleBinding, os[4] as CheckBox, os[9] as TextView, os[6] as TextView, os[2] as TextView, os[3] as TextView, os[10] as View), ClickListener.ClickHandler {
    // Bit set of bindings that still have to be executed
    var dirtyFlags: Long = -1
    val rootLayout: ConstraintLayout
    val clickListener: View.OnClickListener
    override fun onClick(sourceId: Int, view: View) {
        val model = viewModel
        if (model != null) {
            model.isLoading.postValue((view as CheckBox).isChecked)
        }
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var handled = true
        if (131 == variableId) {
            name = value as String?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 128
            }
            notifyPropertyChanged(131)
            requestRebind()
        } else if (151 == variableId) {
            val model = value as StandardCategoryViewModel?
            updateRegistration(1, model)
            viewModel = model
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2
            }
            notifyPropertyChanged(151)
            requestRebind()
        } else {
            handled = false
        }
        return handled
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        titleBinding.setLifecycleOwner(lifecycleOwner)
    }

    override fun executeBindings() {
        var dirty: Long
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0L
        }
        val nameText: String? = name
        val model: StandardCategoryViewModel? = viewModel
        val emptyText: String? = null
        val priceShownFlag = 262144L
        val hidden = 4
        val sortPositive: Int
        val emptyValue: Boolean?
        val emptyIsNull: Int
        var priceData: LiveData<Int>?
        var priceValue: Int?
        val priceIsNull: Int
        var priceVisibility: Int
        var menuTitle: String?
        val menuTitleIsNull: Int
        val loading: Boolean
        val dimension: Float
        // 0x16f is the union of every per-value mask plus bit 256, so a change only to the name
        // skips this block.
        if (dirty and 0x16fL != 0L) {
            val sortCheck: Long = dirty and 0x10bL
            if (sortCheck != 0L) {
                val sortData: LiveData<Int>? = if (model != null) model.sortTrigger else null
                updateLiveDataRegistration(0, sortData)
                // Menu visibility depends on the sort count first: a positive count sets 0x1000 so
                // price is consulted later; otherwise 0x800 means the menu is gone.
                sortPositive = if (ViewDataBinding.safeUnbox(if (sortData != null) sortData.value else null) > 0) 1 else 0
                if (sortCheck != 0L) {
                    dirty = if (sortPositive != 0) dirty or 0x1000L else dirty or 0x800L
                }
            } else {
                sortPositive = 0
            }
            val emptyCheck: Long = dirty and 0x106L
            if (emptyCheck != 0L) {
                val emptyData: LiveData<Boolean>? = if (model != null) model.isEmpty else null
                updateLiveDataRegistration(2, emptyData)
                emptyValue = if (emptyData != null) emptyData.value else null
                emptyIsNull = if (emptyValue == null) 1 else 0
                if (emptyCheck != 0L) {
                    // Marks whether the empty value was null so it is unboxed below only when
                    // present; null means the empty view is hidden.
                    dirty = dirty or (if (emptyIsNull != 0) 1048576L else 524288L)
                }
            } else {
                emptyValue = null
                emptyIsNull = 0
            }
            val priceCheck: Long = dirty and 0x10aL
            if (priceCheck != 0L) {
                priceData = if (model != null) model.priceTrigger else null
                updateLiveDataRegistration(3, priceData)
                priceValue = if (priceData != null) priceData.value else null
                val price: Int = ViewDataBinding.safeUnbox(priceValue)
                priceIsNull = if (priceValue == null) 1 else 0
                if (priceCheck != 0L) {
                    dirty = dirty or (if (priceIsNull != 0) 1024L else 512L)
                }
                val pricePositive: Int = if (price > 0) 1 else 0
                if (dirty and 0x110aL != 0L) {
                    dirty = if (pricePositive != 0) dirty or 0x40000L else dirty or 0x20000L
                }
                // A positive price shows the left layout; 0, a negative value or null makes it
                // invisible (4) but keeps its space.
                priceVisibility = if (pricePositive != 0) 0 else 4
            } else {
                priceData = null
                priceValue = null
                priceVisibility = 0
                priceIsNull = 0
            }
            val titleCheck: Long = dirty and 0x122L
            if (titleCheck != 0L) {
                val titleData: LiveData<String>? = if (model != null) model.colorTrigger else null
                updateLiveDataRegistration(5, titleData)
                menuTitle = if (titleData != null) titleData.value else null
                menuTitleIsNull = if (menuTitle == null) 1 else 0
                if (titleCheck != 0L) {
                    dirty = dirty or (if (menuTitleIsNull != 0) 16384L else 8192L)
                }
            } else {
                menuTitle = null
                menuTitleIsNull = 0
            }
            val loadingCheck: Long = dirty and 0x142L
            if (loadingCheck != 0L) {
                val loadingData: LiveData<Boolean>? = if (model != null) model.isLoading else null
                updateLiveDataRegistration(6, loadingData)
                loading = ViewDataBinding.safeUnbox(if (loadingData != null) loadingData.value else null)
                val notLoading = !loading
                if (loadingCheck != 0L) {
                    dirty = dirty or (if (notLoading) 65536L else 32768L)
                }
                val resources: Resources
                val dimenId: Int
                // The loading flag checks the box and sets the title padding to dp_0; otherwise
                // the padding is dp_9.
                if (notLoading) {
                    resources = titleView.resources
                    dimenId = R.dimen.dp_9
                } else {
                    resources = titleView.resources
                    dimenId = R.dimen.dp_0
                }
                dimension = resources.getDimension(dimenId)
            } else {
                loading = false
                dimension = 0.0F
            }
        } else {
            menuTitle = null
            emptyValue = null
            priceData = null
            priceValue = null
            loading = false
            dimension = 0.0F
            priceVisibility = 0
            sortPositive = 0
            menuTitleIsNull = 0
            emptyIsNull = 0
            priceIsNull = 0
        }
        if (dirty and 0x122L != 0L) {
            // A null menu title falls back to the "all" menu string.
            if (menuTitleIsNull != 0) {
                menuTitle = titleView.resources.getString(R.string.title_menu_all)
            }
        } else {
            menuTitle = null
        }
        // The price value is read again when only the sort count decided the menu visibility
        if (0x1200L and dirty != 0L) {
            if (model != null) {
                priceData = model.priceTrigger
            }
            updateLiveDataRegistration(3, priceData)
            if (priceData != null) {
                priceValue = priceData.value
            }
            if (0x1000L and dirty != 0L) {
                val pricePositive: Int = if (ViewDataBinding.safeUnbox(priceValue) > 0) 1 else 0
                if (0x110aL and dirty != 0L) {
                    dirty = dirty or (if (pricePositive == 0) 131072L else priceShownFlag)
                }
                priceVisibility = if (pricePositive != 0) 0 else hidden
            }
        }
        val emptyDirty: Long = 0x106L and dirty
        // Unboxing with !! is only reached when the null flag is 0, so it cannot throw.
        val emptyVisible: Boolean = if (emptyDirty != 0L && emptyIsNull == 0) emptyValue!! else false
        val priceDirty: Long = 0x10aL and dirty
        val priceCount: Int = if (priceDirty != 0L && priceIsNull == 0) priceValue!! else 0
        val sortDirty: Long = dirty and 0x10bL
        // With a sort count of 0 or less the menu is gone (8); with a positive count it follows
        // the price visibility, e.g. sort 3 and price 0 give invisible.
        val menuVisibility: Int = if (sortDirty != 0L) (if (sortPositive != 0) priceVisibility else 8) else 0
        if (priceDirty != 0L) {
            leftLayout.setVisibility(priceVisibility)
            val view: TextView = countView
            val count: Int? = priceCount
            // An Int is never null, so this always shows the formatted count, which is 0 when the
            // price is null.
            view.setText(if (count != null) DataBinding.formatPrice(count) else emptyText)
        }
        if (emptyDirty != 0L) {
            // The empty-state include is shown only when isEmpty is true; false or null hides it.
            PriceBindings.setVisibleOrGone(titleBinding.root, emptyVisible)
        }
        if (0x100L and dirty != 0L) {
            titleBinding.setTitle(root.resources.getString(R.string.msg_no_product))
            setThrottledClickListener(checkBox, clickListener)
        }
        if (sortDirty != 0L) {
            rootLayout.setVisibility(menuVisibility)
        }
        if (0x142L and dirty != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(checkBox, loading)
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingBottom(titleView, dimension)
        }
        if (dirty and 0x122L != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleView, menuTitle)
        }
        if (dirty and 0x180L != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(menuTitleView, nameText)
        }
        // Run last so the include applies the title set above in this same pass.
        executeBindingsOn(titleBinding)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 256 is in every mask used in executeBindings, so one full invalidation rebinds
            // all values and attaches the listener.
            dirtyFlags = 256
        }
        titleBinding.invalidateAll()
        requestRebind()
    }

    /**
     * Each local field id maps to the bit of the same position (id 3 gives 8); only field id 0,
     * meaning the whole value changed, marks it dirty.
     */
    override fun onFieldChange(localFieldId: Int, any: Any?, fieldId: Int): Boolean {
        var changed = true
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        if (localFieldId != 4) {
                            if (localFieldId != 5) {
                                return if (localFieldId != 6) {
                                    false
                                } else {
                                    val liveData: MutableLiveData<*>? = any as MutableLiveData<*>?
                                    if (fieldId != 0) {
                                        changed = false
                                    } else {
                                        synchronized(this) {
                                            dirtyFlags = dirtyFlags or 64
                                        }
                                    }
                                    changed
                                }
                            }
                            val liveData: MutableLiveData<*>? = any as MutableLiveData<*>?
                            return if (fieldId != 0) {
                                false
                            } else {
                                synchronized(this) {
                                    dirtyFlags = dirtyFlags or 32
                                }
                                true
                            }
                        }
                        val includeBinding: TitleBinding? = any as TitleBinding?
                        return if (fieldId != 0) {
                            false
                        } else {
                            synchronized(this) {
                                dirtyFlags = dirtyFlags or 16
                            }
                            true
                        }
                    }
                    val liveData: MutableLiveData<*>? = any as MutableLiveData<*>?
                    return if (fieldId != 0) {
                        false
                    } else {
                        synchronized(this) {
                            dirtyFlags = dirtyFlags or 8
                        }
                        true
                    }
                }
                val liveData: MutableLiveData<*>? = any as MutableLiveData<*>?
                return if (fieldId != 0) {
                    false
                } else {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 4
                    }
                    true
                }
            }
            val categoryModel: StandardCategoryViewModel? = any as StandardCategoryViewModel?
            return if (fieldId != 0) {
                false
            } else {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 2
                }
                true
            }
        }
        val liveData: MutableLiveData<*>? = any as MutableLiveData<*>?
        return if (fieldId != 0) {
            false
        } else {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1
            }
            true
        }
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: android.view.LayoutInflater, root: android.view.ViewGroup?, attachToRoot: Boolean): StandardCategoryBinding3 =
            androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_row_sort_menu_product_list, root, attachToRoot)!!

        val INCLUDES: ViewDataBinding.IncludedLayouts
        val VIEWS_WITH_IDS: SparseIntArray

        // Included layouts and views with ids, by their index in the mapped views
        init {
            // Index 7 holds the included empty-state layout and indexes 8 to 11 are views found by
            // id. 12 is the total count passed to mapBindings.
            val includes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(12)
            INCLUDES = includes
            includes.setIncludes(0, arrayOf("view_no_product"), intArrayOf(7), intArrayOf(R.layout.view_no_product))
            val sparseIntArray: SparseIntArray = SparseIntArray()
            VIEWS_WITH_IDS = sparseIntArray
            sparseIntArray.put(R.id.clMenu, 8)
            VIEWS_WITH_IDS.put(R.id.tvCase, 9)
            VIEWS_WITH_IDS.put(R.id.vVerticalDivider, 10)
            VIEWS_WITH_IDS.put(R.id.dividerMiddle, 11)
        }
    }

    constructor(bindingComponent: DataBindingComponent, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, INCLUDES, VIEWS_WITH_IDS))

    init {
        leftLayout.setTag(null)
        rightLayout.setTag(null)
        setContainedBinding(titleBinding)
        rootLayout = os[5] as ConstraintLayout
        rootLayout.setTag(null)
        checkBox.setTag(null)
        titleView.setTag(null)
        countView.setTag(null)
        menuTitleView.setTag(null)
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        clickListener = ClickListener(this, 1)
        invalidateAll()
    }
}
