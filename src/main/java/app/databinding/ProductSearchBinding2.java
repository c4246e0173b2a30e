/*
 * Binds a search screen's layout to a FaqViewModel. Three LiveData values (loading flag, search
 * text, total count) drive the progress bar, the search box with its clear icon, and a formatted
 * count label. Typing in the box writes back into the search text. Each change arrives through
 * onFieldChange or setVariable, which ORs a bit into mDirtyFlags and requests a rebind;
 * executeBindings later takes and clears those bits under the lock and updates only the views
 * whose masks match. A home toolbar and a no-result title are included layouts whose bindings
 * receive the lifecycle owner, invalidation and execution from this one. A click on the floating
 * button is forwarded to the view model with the clicked view's id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.support.viewmodel.FaqViewModel;
import app.generated.callback.ClickListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.talverex.simsale.R;

public class ProductSearchBinding2 extends ProductSearchBinding implements ClickListener.ClickHandler {
    /**
     * Slot table for mapBindings with 19 binding slots; the two included layouts are registered
     * into it in the static block.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(19);

    /**
     * Maps view ids to binding slots 9 to 18. The views in slots 0 to 6 are found by the tags the
     * layout puts on them, and slots 7 and 8 hold the include bindings.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * These five fields point at objects the superclass constructor already stored as clearButton,
     * progressBar, emptyText, toolbar and titleView; both names reach the same objects.
     */
    public final ImageView clearIcon;
    public final ProgressBar progressView;
    public final TextView totalCountText;
    public final ToolbarHomeBinding toolbarBinding;
    public final TitleBinding noProductBinding;

    /**
     * Inverse half of the two-way search box binding: on each text change the box's current string
     * is pushed into the view model's searchText. If either the view model or its searchText is
     * null, the new text is dropped.
     */
    public InverseBindingListener searchInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String searchInputTextValue = TextViewBindingAdapter.getTextString(searchInput);
            FaqViewModel vm = mViewModel;
            boolean vmSearchStateJavaLangObjectNull = false;
            if ((vm) != null) {
                vmSearchStateJavaLangObjectNull = true;
            }
            if (vmSearchStateJavaLangObjectNull) {
                MutableLiveData<String> vmSearchText = vm.searchText;
                boolean vmSearchTextJavaLangObjectNull = false;
                if ((vmSearchText) != null) {
                    vmSearchTextJavaLangObjectNull = true;
                }
                if (vmSearchTextJavaLangObjectNull) {
                    // This setValue comes back as a searchText change (bit 0x4), and
                    // executeBindings then sets the same text on the box again. The library's
                    // setText leaves the view alone when the content is unchanged, so the echo
                    // stops there.
                    vmSearchText.setValue(searchInputTextValue);
                }
            }
        }
    };

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x100
     * alone. Bits: 0x1 isLoading, 0x2 no-product include, 0x4 searchText, 0x8 totalCount, 0x10
     * view model, 0x20 toolbar include, 0x40 fragment, 0x80 search keyword, 0x100 full rebind.
     * Higher bits are set only on the local copy inside executeBindings.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout loadingLayout;

    /**
     * FrameLayout in slot 4, which is the slot the no-result layout is included into.
     */
    @NonNull
    public final FrameLayout mboundView4;

    /**
     * Created once in the constructor and attached to the floating button on the full rebind, so
     * the same listener instance is kept across passes.
     */
    @NonNull
    public final View.OnClickListener mCallback1;

    static {
        // Slot 0, the root layout, includes the home toolbar into slot 7, and slot 4 includes the
        // no-result view into slot 8. These are the indices the private constructor casts to
        // ToolbarHomeBinding and TitleBinding.
        sIncludes.setIncludes(0, new String[]{"view_toolbar_home"}, new int[]{7}, new int[]{R.layout.view_toolbar_home});
        sIncludes.setIncludes(4, new String[]{"view_no_product"}, new int[]{8}, new int[]{R.layout.view_no_product});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(com.kakao.sdk.auth.R.id.scrollView, 10);
        sViewsWithIds.put(R.id.llQuestionSearch, 11);
        sViewsWithIds.put(R.id.rvCateMenu, 12);
        sViewsWithIds.put(R.id.vLine, 13);
        sViewsWithIds.put(R.id.vEmpty, 14);
        sViewsWithIds.put(R.id.llSearchResult, 15);
        sViewsWithIds.put(R.id.tvSearchMessage, 16);
        sViewsWithIds.put(R.id.vLineSearchResult, 17);
        sViewsWithIds.put(R.id.rvFaq, 18);
    }

    public ProductSearchBinding2(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree once and fills a 19-element array indexed by
        // slot; the private constructor then casts the slots to their view types.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ProductSearchBinding2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 6 is the number of local observable fields and matches cases 0 to 5 in onFieldChange.
        // The cast order fixes which slot becomes which superclass field, so any slot renumbering
        // in the layout must be mirrored here.
        super(bindingComponent, root, 6
                , (ToolbarHomeBinding) bindings[7]
                , (View) bindings[9]
                , (EditText) bindings[1]
                , (FloatingActionButton) bindings[6]
                , (TitleBinding) bindings[8]
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[11]
                , (LinearLayout) bindings[15]
                , (ProgressBar) bindings[5]
                , (RecyclerView) bindings[12]
                , (RecyclerView) bindings[18]
                , (ScrollView) bindings[10]
                , (TextView) bindings[16]
                , (TextView) bindings[3]
                , (View) bindings[14]
                , (View) bindings[13]
                , (View) bindings[17]
        );
        this.clearIcon = clearButton;
        this.progressView = progressBar;
        this.totalCountText = emptyText;
        this.toolbarBinding = toolbar;
        this.noProductBinding = titleView;
        // Makes this binding the container of the include, so a rebind the include requests is
        // routed through this binding instead of running on its own.
        setContainedBinding(this.toolbarBinding);
        // Clears the tag mapBindings used to find this view; the other setTag(null) calls below do
        // the same for their views.
        this.searchInput.setTag(null);
        this.fab.setTag(null);
        setContainedBinding(this.noProductBinding);
        this.clearIcon.setTag(null);
        this.loadingLayout = (ConstraintLayout) bindings[0];
        this.loadingLayout.setTag(null);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.progressView.setTag(null);
        this.totalCountText.setTag(null);
        // Stores this binding on the root under the library's id, which is how the library finds
        // an existing binding for an inflated view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback1 = new ClickListener(this, 1);
        // Schedules the first full binding pass. It must come after the include fields are
        // assigned, because invalidateAll calls into both includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x100 alone is part of every mask tested in
            // executeBindings, so other bits would add nothing.
            mDirtyFlags = 0x100L;
        }
        toolbarBinding.invalidateAll();
        noProductBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags under the lock first, then each include, so pending work
        // in either child also counts as pending here.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (noProductBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passed down so the includes observe LiveData with the same owner. Without an owner,
        // LiveData values are read during a pass but later changes are not observed.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarBinding.setLifecycleOwner(lifecycleOwner);
        noProductBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration: 0
        // isLoading, 2 searchText, 3 totalCount, 4 view model, and 1 and 5 for the includes. A
        // true return makes the library request a rebind; any other id returns false and nothing
        // is marked.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsLoadingChange((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeNoProductBinding((TitleBinding) object, fieldId);
            case 2:
                return onChangeViewModelSearchTextChange((MutableLiveData<String>) object, fieldId);
            case 3:
                return onChangeViewModelTotalCountChange((MutableLiveData<Integer>) object, fieldId);
            case 4:
                return onChangeViewModel((FaqViewModel) object, fieldId);
            case 5:
                return onChangeToolbarBinding((ToolbarHomeBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTotalCountChange(MutableLiveData<Integer> ViewModelTotalCount, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the count dirty; any other property
        // id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarBinding(ToolbarHomeBinding ToolbarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsLoadingChange(MutableLiveData<Boolean> ViewModelIsLoadingChange, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSearchTextChange(MutableLiveData<String> ViewModelSearchTextChange, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(FaqViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNoProductBinding(TitleBinding NoProductBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An id not matched below leaves every flag untouched and makes the method return false.
        boolean variableSet = true;
        // Id 41 stores the fragment, which executeBindings hands to the toolbar include under mask
        // 0x140.
        if (41 == variableId) {
            this.mFragment = (Fragment) variable;
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            // The value is stored before listeners are notified, so a listener that reads it sees
            // the new fragment.
            notifyPropertyChanged(41);
            super.requestRebind();
        } else if (151 == variableId) {
            FaqViewModel viewModel = (FaqViewModel) variable;
            // Moves the slot-4 observation from the old view model to this one, or drops it on
            // null, so onChangeViewModel reacts only to the current view model.
            updateRegistration(4, viewModel);
            this.mViewModel = viewModel;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(151);
            super.requestRebind();
        } else if (139 == variableId) {
            // The search keyword is used only as the toolbar include's title, under mask 0x180.
            this.mSearchKeyword = (String) variable;
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            notifyPropertyChanged(139);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock, so a change that lands during this pass
            // sets fresh bits and gets its own next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Fragment fragment = mFragment;
        FaqViewModel viewModel = mViewModel;
        String searchKeyword = mSearchKeyword;
        LiveData<Boolean> viewModelIsLoading = null;
        LiveData<String> viewModelSearchText = null;
        LiveData<Integer> viewModelTotalCount = null;
        Boolean viewModelIsLoadingGetValue = null;
        String viewModelSearchTextGetValue = null;
        Integer viewModelTotalCountGetValue = null;
        boolean viewModelTotalCountJavaLangObjectNull = false;
        boolean viewDataBindingSafeUnboxViewModelIsLoading = false;
        boolean viewModelSearchTextNotEmpty = false;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        int viewModelSearchTextViewVISIBLEViewGONE = 0;
        int viewDataBindingSafeUnboxViewModelTotalCountGetValueInt0 = 0;
        String totalCountString = null;

        // 0x11d is full rebind, view model, totalCount, searchText and isLoading together; the
        // LiveData reads below run only when one of these changed.
        if ((dirtyFlags & 0x11dL) != 0) {

            if ((dirtyFlags & 0x111L) != 0) {

                // Reading the field again and re-registering slot 0 switches observation to the
                // current view model's LiveData. With a null view model, null is registered, which
                // drops the old observer.
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading;
                }
                updateLiveDataRegistration(0, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                }

                // safeUnbox turns a null Boolean (no value yet, or no view model) into false, so
                // the progress bar is GONE until loading is reported as true.
                viewDataBindingSafeUnboxViewModelIsLoading = ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
                if ((dirtyFlags & 0x111L) != 0) {
                    if (viewDataBindingSafeUnboxViewModelIsLoading) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }

                viewModelIsLoadingViewVISIBLEViewGONE = ((viewDataBindingSafeUnboxViewModelIsLoading) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x114L) != 0) {

                if (viewModel != null) {
                    viewModelSearchText = viewModel.searchText;
                }
                updateLiveDataRegistration(2, viewModelSearchText);

                if (viewModelSearchText != null) {
                    viewModelSearchTextGetValue = viewModelSearchText.getValue();
                }

                // For example, a null or empty value gives length 0 and a GONE clear icon, while
                // "ab" gives length 2 and a VISIBLE one.
                viewModelSearchTextNotEmpty = ((viewModelSearchTextGetValue != null) ? viewModelSearchTextGetValue.length() : 0) > 0;
                if ((dirtyFlags & 0x114L) != 0) {
                    if (viewModelSearchTextNotEmpty) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                viewModelSearchTextViewVISIBLEViewGONE = ((viewModelSearchTextNotEmpty) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x118L) != 0) {

                if (viewModel != null) {
                    viewModelTotalCount = viewModel.totalCount;
                }
                updateLiveDataRegistration(3, viewModelTotalCount);

                if (viewModelTotalCount != null) {
                    viewModelTotalCountGetValue = viewModelTotalCount.getValue();
                }

                viewModelTotalCountJavaLangObjectNull = (viewModelTotalCountGetValue) == (null);
                if ((dirtyFlags & 0x118L) != 0) {
                    if (viewModelTotalCountJavaLangObjectNull) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x118L) != 0) {
            // A null count is shown as 0 instead of calling intValue on null. For example, a value
            // of 12 formats total_count with 12, and no value yet formats it with 0.
            viewDataBindingSafeUnboxViewModelTotalCountGetValueInt0 = ((viewModelTotalCountJavaLangObjectNull) ? (0) : (viewModelTotalCountGetValue.intValue()));
            totalCountString = this.totalCountText.getResources().getString(R.string.total_count, Integer.valueOf(viewDataBindingSafeUnboxViewModelTotalCountGetValueInt0));
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.toolbarBinding.setFragment(fragment);
        }
        // Runs only on a full rebind, so the toolbar flags, text watcher, click listener and
        // empty-result title are set once per invalidateAll, not on every variable change.
        if ((dirtyFlags & 0x100L) != 0) {
            this.toolbarBinding.setBack(Boolean.FALSE);
            this.toolbarBinding.setMenu(Boolean.TRUE);
            // The three nulls mean no before, on or after text callbacks; the watcher only drives
            // the inverse listener that writes back into searchText.
            TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchInputandroidTextAttrChanged);
            app.utils.ViewUtils.setThrottledClickListener(this.fab, mCallback1);
            this.noProductBinding.setTitle(getRoot().getResources().getString(R.string.msg_empty_search_result));
        }
        if ((dirtyFlags & 0x180L) != 0) {
            this.toolbarBinding.setTitle(searchKeyword);
        }
        if ((dirtyFlags & 0x114L) != 0) {
            // Runs for searchText or view model changes, together with the clear icon's visibility
            // computed above from the same value.
            TextViewBindingAdapter.setText(this.searchInput, viewModelSearchTextGetValue);
            this.clearIcon.setVisibility(viewModelSearchTextViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x111L) != 0) {
            this.progressView.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x118L) != 0) {
            TextViewBindingAdapter.setText(this.totalCountText, totalCountString);
        }
        // The includes execute after their variables were set above, so the fragment, flags,
        // keyword and title they received are bound in this same pass.
        executeBindingsOn(this.toolbarBinding);
        executeBindingsOn(this.noProductBinding);
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        FaqViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = viewModel != null;
        // With no view model, or a null view, the click does nothing. sourceId is not read, and
        // mCallback1 is the only callback this class creates.
        if (viewModelJavaLangObjectNull && callbackArg_0 != null) {
            viewModel.selectView(callbackArg_0.getId());
        }
    }
}
