/*
 * Binds an FAQ screen's views to four variables (a Faq, a Fragment, a FaqViewModel and a title
 * string) using a dirty-flag scheme. Setters and LiveData callbacks OR a bit into mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits under the lock and
 * updates only the views whose mask overlaps them. The bits are 0x1 for the isLoading LiveData,
 * 0x2 for the view model, 0x4 for the toolbar, 0x8 for faq, 0x10 for fragment, 0x20 for title and
 * 0x40 for full invalidation. The included toolbar binding is driven from here: it receives the
 * lifecycle owner, fragment, title and fixed menu flags, and its own bindings run at the end of
 * each pass.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.support.viewmodel.FaqViewModel
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Faq

/**
 * The private constructor takes the view array filled by mapBindings. Slots 1 to 3 hold the text,
 * web and progress views, slot 4 the included toolbar, and slots 5 to 10 the views found through
 * viewIdMap. The 3 passed to the parent is the number of observable local slots handled in
 * onFieldChange.
 */
class FaqFragmentBinding private constructor(bindingComponent: DataBindingComponent?, view: View, os: Array<Any?>) : FaqBinding3(bindingComponent, view, 3, os[7] as ConstraintLayout?, os[4] as ToolbarHomeBinding?, os[5] as View?, os[10] as ImageView?, os[8] as ImageView?, os[3] as ProgressBar?, os[6] as ScrollView?, os[1] as TextView?, os[9] as View?, os[2] as WebView?) {
    /**
     * Starts with every bit set, but the init block's invalidateAll replaces it with 0x40 before
     * the binding is used.
     */
    var mDirtyFlags = -1L

    val rootLayout: ConstraintLayout

    /**
     * The toolbar is registered as contained before invalidateAll at the end of init, which also
     * invalidates it.
     */
    init { setContainedBinding(toolbar)
        rootLayout = os[0] as ConstraintLayout
        // Clears the layout tags that mapBindings matched these views by.
        rootLayout.setTag(null)
        progressBar.setTag(null)
        messageText.setTag(null)
        webView.setTag(null)
        // Stores this binding on the root view under the data-binding id, so the binding can be
        // looked up from the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Public entry point. mapBindings walks the inflated tree and fills an 11-slot array, using
     * bindingInfo to place the included toolbar and viewIdMap for views that have ids but no
     * binding tag.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View): this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, bindingInfo, viewIdMap)) {

    }

    /**
     * Forwards the owner to the toolbar, so LiveData observed there follows the same lifecycle as
     * this binding.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) { super.setLifecycleOwner(lifecycleOwner)
        toolbar.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Dispatches by variable id: 83 is faq, 41 fragment, 151 viewModel and 139 title. Each branch
     * stores the value, sets its dirty bit, notifies and schedules a rebind; any other id returns
     * false. Only the view model is passed to updateRegistration, on local slot 1, so its
     * notifications reach onFieldChange.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        if (83 == variableId) {
            faq = value as Faq?
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
            notifyPropertyChanged(83)
            super.requestRebind()
        } else if (41 == variableId) {
            fragment = value as Fragment?
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10L }
            notifyPropertyChanged(41)
            super.requestRebind()
        } else if (151 == variableId) {
            val viewModel = value as FaqViewModel?
            updateRegistration(1, viewModel)
            this.viewModel = viewModel
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
            notifyPropertyChanged(151)
            super.requestRebind()
        } else if (139 == variableId) {
            title = value as String?
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x20L }
            notifyPropertyChanged(139)
            super.requestRebind()
        } else { variableSet = false }
        return variableSet
    }

    /**
     * Reading and zeroing mDirtyFlags in one synchronized block means a setter that runs during
     * this pass leaves its bit for the next pass instead of losing it.
     */
    override fun executeBindings() {
        var progressBarVisibilityAndroidViewViewGONEViewVISIBLE = 0
        var flags = 0L
        synchronized(this) { flags = mDirtyFlags; mDirtyFlags = 0L }
        var faq = faq
        var fragment = fragment
        val viewModel = viewModel
        val title = title
        var viewModelIsLoading: MutableLiveData<Boolean>? = null
        var faqTitle: String? = null
        var safeUnboxViewModelIsLoadingGetValue = false
        var faqContent: String? = null
        var viewModelIsLoadingGetValue: Boolean? = null
        // Mask 0x48 is faq (0x8) or full invalidation (0x40). A null faq yields a null title and
        // null content.
        if ((flags and 0x48L) != 0L) {
            // read faq.title
            faqTitle = faq?.title
            // read faq.content
            faqContent = faq?.content
        }
        // Mask 0x43 covers the isLoading LiveData, the view model and full invalidation.
        // Re-registering LiveData slot 0 here follows a swapped view model or a replaced isLoading
        // instance; a null view model registers null.
        if ((flags and 0x43L) != 0L) {
            if(viewModel != null) {
                // read viewModel.isLoading
                viewModelIsLoading = viewModel.isLoading
            }
            updateLiveDataRegistration(0, viewModelIsLoading)
            if(viewModelIsLoading != null) {
                // read viewModel.isLoading.value
                viewModelIsLoadingGetValue = viewModelIsLoading.value
            }
            // read safe_unbox(viewModel.isLoading.value)
            safeUnboxViewModelIsLoadingGetValue = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue)
            if ((flags and 0x43L) != 0L) {
                if (safeUnboxViewModelIsLoadingGetValue) {
                    flags = flags or 0x100L
                }
                else {
                    flags = flags or 0x80L
                }
            }
            // read safe_unbox(viewModel.isLoading.value) ? View.VISIBLE : View.GONE
            progressBarVisibilityAndroidViewViewGONEViewVISIBLE = if(safeUnboxViewModelIsLoadingGetValue) View.VISIBLE else View.GONE
        }
        if ((flags and 0x48L) != 0L) {
            TextViewBindingAdapter.setText(this.messageText, faqTitle)
            // Null content leaves the web view as it was, with its previous page and its layout
            // visibility. Non-null content is loaded as UTF-8 HTML with no base URL, and the view
            // is then made visible.
            if (faqContent != null) {
                webView.loadDataWithBaseURL(null, faqContent, "text/html", "UTF-8", null)
                webView.visibility = View.VISIBLE
            }
        }
        // Mask 0x50 is fragment (0x10) or full invalidation.
        if ((flags and 0x50L) != 0L) {
            toolbar.fragment = fragment
        }
        if ((flags and 0x43L) != 0L) {
            // Applies the visibility computed above. A true isLoading shows the bar; false or null
            // (safeUnbox turns null into false) sets View.GONE.
            progressBar.visibility = progressBarVisibilityAndroidViewViewGONEViewVISIBLE
        }
        // Only a full invalidation sets 0x40, so these fixed toolbar settings are written after
        // invalidateAll and not on later partial rebinds.
        if ((flags and 0x40L) != 0L) {
            toolbar.isBack = false
            toolbar.isMenu = true
        }
        // Mask 0x60 is title (0x20) or full invalidation.
        if ((flags and 0x60L) != 0L) {
            toolbar.title = title
        }
        // Runs the toolbar's own pending bindings in the same pass, after its variables were
        // assigned above.
        executeBindingsOn(toolbar)
    }
    /**
     * Reports pending work when any local bit is set or when the toolbar has pending work of its
     * own.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (mDirtyFlags != 0L) { return true } }
        if (toolbar.hasPendingBindings()) {
            return true
        }
        return false
    }
    /**
     * Overwrites instead of ORing. 0x40 is part of every mask in executeBindings, so this single
     * bit makes the next pass refresh all views.
     */
    override fun invalidateAll() { synchronized(this) { mDirtyFlags = 0x40L }
        toolbar.invalidateAll()
        super.requestRebind()
    }
    /**
     * Routes change callbacks by local slot: 0 is the isLoading LiveData, 1 the view model and 2
     * the toolbar. Returning true reports that the change was handled; any other slot returns
     * false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        var variableSet = false
        when (localFieldId) {
            0 -> {
                variableSet = onChangeViewModelIsLoading(`object` as MutableLiveData<Boolean>?, fieldId)
            }
            1 -> {
                variableSet = onChangeViewModel(`object` as FaqViewModel?, fieldId)
            }
            2 -> {
                variableSet = onChangeToolbar(`object` as ToolbarHomeBinding?, fieldId)
            }
        }
        return variableSet
    }
    /**
     * Sets bit 0x1, which lies in mask 0x43, so the progress bar is recomputed. Any other field id
     * returns false.
     */
    private fun onChangeViewModelIsLoading(viewModelIsLoading: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        // field id 0 stands for a change of the whole source
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
            return true
        }
        return false
    }
    /**
     * Bit 0x2 also lies in 0x43, so a view-model notification re-reads isLoading and re-registers
     * it.
     */
    private fun onChangeViewModel(viewModel: FaqViewModel?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
            return true
        }
        return false
    }
    /**
     * Records a toolbar change as bit 0x4, which makes hasPendingBindings report true.
     */
    private fun onChangeToolbar(toolbar: ToolbarHomeBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
            return true
        }
        return false
    }
    companion object {
        /**
         * The count of 11 matches the size of the array that mapBindings fills.
         */
        private val bindingInfo = ViewDataBinding.IncludedLayouts(11)
        @JvmField val viewIdMap = SparseIntArray()
        init {
            // The toolbar include inside root slot 0 is bound at slot 4 from the view_toolbar_home
            // layout.
            bindingInfo.setIncludes(0, arrayOf("view_toolbar_home"), intArrayOf(4), intArrayOf(R.layout.view_toolbar_home))
            // Ids of views without binding tags, mapped to slots 5 to 10 of the array the
            // constructor reads.
            viewIdMap.put(R.id.divider, 5)
            viewIdMap.put(R.id.scrollview, 6)
            viewIdMap.put(R.id.clTitle, 7)
            viewIdMap.put(R.id.ivQ, 8)
            viewIdMap.put(R.id.vLine, 9)
            viewIdMap.put(R.id.ivA, 10)
        }
    }
}
