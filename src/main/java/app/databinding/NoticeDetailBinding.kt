/*
 * Binds a notice detail screen: a Notice fills the title, registration date and an HTML body in a
 * WebView, a NoticeViewModel's isLoading LiveData toggles a progress bar, and a fragment and title
 * string go to an included toolbar binding. Each setter or observed change ORs a bit into
 * dirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * same lock and updates only the views whose bits are set. The included toolbar's pending state,
 * lifecycle owner and invalidation are passed through, and its bindings run at the end of each
 * pass.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.webkit.WebView
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import app.support.viewmodel.NoticeViewModel
import com.talverex.simsale.R
import com.talverex.simsale.data.model.Notice

/**
 * The 3 is the count of locally observed fields, matching ids 0 to 2 in onFieldChange. Each os
 * slot is a view located by mapBindings: slot 5 holds the included toolbar binding and slot 0 the
 * root layout.
 */
class NoticeDetailBinding private constructor(bindingComponent: androidx.databinding.DataBindingComponent, view: View, os: Array<out Any?>) : NoticeBinding(
        bindingComponent, view, 3,
        os[8] as ConstraintLayout,
        os[11] as ConstraintLayout,
        os[9] as ConstraintLayout,
        os[5] as ToolbarHomeBinding?,
        os[6] as View,
        os[4] as ProgressBar,
        os[7] as ScrollView,
        os[2] as TextView,
        os[1] as TextView,
        os[10] as View,
        os[3] as WebView) {

    val clRoot: ConstraintLayout

    /**
     * Bit set of pending changes: 0x1 view model, 0x2 its isLoading data, 0x4 toolbar, 0x8 notice,
     * 0x10 fragment, 0x20 toolbar title, 0x40 full refresh. Starting at -1 sets every bit, so
     * hasPendingBindings reports true before the first pass.
     */
    var dirtyFlags: Long = -1

    /**
     * Maps 12 view slots from the inflated tree, using the include table and the id table in the
     * companion object.
     */
    constructor(bindingComponent: androidx.databinding.DataBindingComponent, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, includeIds, viewIdIndexes))

    init {

        // Mark this binding as the container of the included toolbar binding
        val viewToolbarHome = includeToolbar
        setContainedBinding(viewToolbarHome)

        clRoot = os[0] as ConstraintLayout
        // Views located by tag during mapping have their tags cleared once they are held in
        // fields. The root is then tagged with this binding so the binding can be found from its
        // view.
        clRoot.tag = null
        progressBar.tag = null
        tvRegdate.tag = null
        tvTitle.tag = null
        webView.tag = null
        view.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // Sets the full-refresh bit so the first executeBindings fills every view.
        invalidateAll()
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included toolbar still has
     * unapplied changes.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return if (includeToolbar.hasPendingBindings()) {
            true
        } else false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Overwrites rather than ORs. 0x40 is part of every mask tested in executeBindings, so
            // every view group is rebound.
            dirtyFlags = 0x40L
        }
        includeToolbar.invalidateAll()
        requestRebind()
    }

    /**
     * The included toolbar gets the same owner, so its LiveData bindings are observed with this
     * screen's lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: androidx.lifecycle.LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        includeToolbar.setLifecycleOwner(lifecycleOwner)
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Local id 0 is registered by updateRegistration in setVariable and id 1 by
        // updateLiveDataRegistration in executeBindings. fieldId 0 means the whole object changed.
        when (localFieldId) {
            0 -> return onChangeViewModel(`object` as NoticeViewModel?, fieldId)
            1 -> return onChangeViewModelIsLoading(`object` as androidx.lifecycle.MutableLiveData<*>?, fieldId)
            2 -> return onChangeIncludeToolbar(`object` as ToolbarHomeBinding?, fieldId)
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // The view model is also registered as local field 0, so its later changes return through
        // onFieldChange. For example, setVariable(83, notice) ORs 0x8, and the next pass matches
        // mask 0x48 to refresh title, date and web content while skipping the toolbar blocks.
        // Unknown ids return false.
        if (151 == variableId) {
            val realViewModel = variable as NoticeViewModel?
            updateRegistration(0, realViewModel)
            viewModel = realViewModel
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            notifyPropertyChanged(151)
            requestRebind()
        } else if (83 == variableId) {
            notice = variable as Notice?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            notifyPropertyChanged(83)
            requestRebind()
        } else if (139 == variableId) {
            toolbarTitle = variable as String?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
            }
            notifyPropertyChanged(139)
            requestRebind()
        } else if (41 == variableId) {
            fragment = variable as Fragment?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
            }
            notifyPropertyChanged(41)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    private fun onChangeViewModel(viewModel: NoticeViewModel?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelIsLoading(isLoading: androidx.lifecycle.MutableLiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeIncludeToolbar(toolbar: ToolbarHomeBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Flags are copied and reset under the lock. A setter that runs during this pass
            // therefore marks a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val realNotice = notice
        val realFragment = fragment
        val realViewModel = viewModel
        val title = toolbarTitle
        var noticeTitle: String? = null
        var regDate: String? = null
        var content: String? = null
        // Notice fields are read only when the notice or full-refresh bit is set and the notice
        // exists. Otherwise they stay null and the text views below are set to null.
        if (dirtyFlags and 0x48L != 0L && realNotice != null) {
            noticeTitle = realNotice.title
            regDate = realNotice.regdate
            content = realNotice.content
        }
        var visibleProgress = 0
        if (dirtyFlags and 0x43L != 0L) {
            // Re-registers the current view model's isLoading as local field 1 on each relevant
            // pass. Swapping the view model therefore moves observation to the new LiveData.
            val loadingData: LiveData<*>? = if (realViewModel != null) realViewModel.isLoading else null
            updateLiveDataRegistration(1, loadingData)
            // safeUnbox turns a null view model or null value into false, which hides the progress
            // bar.
            val isLoading = ViewDataBinding.safeUnbox(if (loadingData != null) loadingData.value as Boolean? else null)
            if (dirtyFlags and 0x43L != 0L) {
                dirtyFlags = dirtyFlags or (if (isLoading) 256L else 128L)
            }
            visibleProgress = if (!isLoading) View.GONE else View.VISIBLE
        }
        if (dirtyFlags and 0x50L != 0L) {
            includeToolbar.setFragment(realFragment)
        }
        // Toolbar back and menu settings are constants, applied only on a full refresh.
        if (dirtyFlags and 0x40L != 0L) {
            includeToolbar.setBack(false)
            includeToolbar.setMenu(true)
        }
        if (dirtyFlags and 0x60L != 0L) {
            includeToolbar.setTitle(title)
        }
        if (dirtyFlags and 0x43L != 0L) {
            progressBar.visibility = visibleProgress
        }
        if (dirtyFlags and 0x48L != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvRegdate, regDate)
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvTitle, noticeTitle)
            val view = webView
            // With null content the WebView keeps whatever it last showed, and its visibility is
            // left unchanged.
            if (content != null) {
                view.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
                view.visibility = View.VISIBLE
            }
        }
        // Runs the toolbar's pending bindings after its setters above, so fragment and title
        // changes land in the same pass.
        executeBindingsOn(includeToolbar)
    }

    companion object {

        private val includeIds = ViewDataBinding.IncludedLayouts(12)
        val viewIdIndexes: SparseIntArray

        init {
            // The include at root index 0 fills slot 5, which the constructor casts to
            // ToolbarHomeBinding.
            includeIds.setIncludes(
                    0,
                    arrayOf(
                            "view_toolbar_home"),
                    intArrayOf(5),
                    intArrayOf(
                            R.layout.view_toolbar_home))
            // Views found by id rather than by binding tag, mapped to slots 6 through 11.
            viewIdIndexes = SparseIntArray()
            viewIdIndexes.put(R.id.divider, 6)
            viewIdIndexes.put(R.id.scrollview, 7)
            viewIdIndexes.put(R.id.clContainer, 8)
            viewIdIndexes.put(R.id.clTitle, 9)
            viewIdIndexes.put(R.id.vLine, 10)
            viewIdIndexes.put(R.id.clContent, 11)
        }
    }
}
