/*
 * Keeps a search box and a view model's searchText LiveData in step in both directions, and shows
 * the clear button only while there is text. executeBindings subscribes to the LiveData, copies
 * its value into searchInput and sets the clear button's visibility, while searchTextChanged
 * writes each edit back into the LiveData. Bit 1 marks a new LiveData value, bit 2 a new or
 * changed view model, and bit 8 a full refresh, which also attaches the text watcher. Setters and
 * onFieldChange only set bits; the view work happens in the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.talverex.simsale.R;

import app.support.viewmodel.FaqViewModel;

public class SearchBarBinding extends SearchSuggestBinding {

    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;
    // writes the typed search text back into the view model
    public androidx.databinding.InverseBindingListener searchTextChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // A null view model or a null searchText LiveData drops the edit, and nothing else
            // keeps it.
            String s = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(SearchBarBinding.this.searchInput);
            FaqViewModel vm = SearchBarBinding.this.viewModel;
            boolean useLive = false;
            if (vm != null) {
                useLive = true;
            }

            if (useLive) {
                androidx.lifecycle.MutableLiveData<String> liveData = vm.searchText;
                boolean validInput = false;
                if (liveData != null) {
                    validInput = true;
                }

                if (validInput) {
                    // The new value comes back through onFieldChange as bit 1 and a rebind;
                    // TextViewBindingAdapter.setText then finds the text unchanged and skips it,
                    // which ends the round trip.
                    liveData.setValue(s);
                }
            }
        }
    };

    public SearchBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Slot 0 is the root, slots 1 and 2 are searchInput and clearButton found by binding tag,
        // and slots 3 and 4 come from the ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SearchBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields: 0 for the searchText LiveData and 1 for the view model itself.
        super(bindingComponent, root, 2, (EditText) bindings[1], (ImageView) bindings[2],
                (ConstraintLayout) bindings[3], (RecyclerView) bindings[4]);
        this.searchInput.setTag(null);
        this.clearButton.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final FaqViewModel viewModel = this.viewModel;
        String searchText = null;
        int visible = 0;
        // 11 is 1 | 2 | 8: text and clear button update on a LiveData change, a view-model change
        // or a full refresh.
        long dirty = flags & 11L;
        if (dirty != 0L) {
            LiveData<String> liveData = null;
            if (viewModel != null) {
                liveData = viewModel.searchText;
            }

            // Moves the slot-0 observer to the current LiveData, or drops it when liveData is
            // null; LiveData is only observed once the binding has a lifecycle owner.
            this.updateLiveDataRegistration(0, liveData);

            if (liveData != null) {
                searchText = liveData.getValue();
            }

            int textLength = 0;
            if (searchText != null) {
                textLength = searchText.length();
            }

            boolean hasText = false;
            // Example: "ab" gives length 2 and hasText true, so visible stays 0; null or "" gives
            // length 0, so visible becomes 8, View.GONE.
            if (textLength > 0)  {
                hasText = true;
            }

            if (dirty != 0L) {
                if (hasText) {
                    flags |= 32L;
                } else {
                    flags |= 16L;
                }
            }

            // the clear button is only shown while there is text
            if (!hasText) {
                visible = 8;
            }
        }

        if ((flags & 11L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, searchText);
            this.clearButton.setVisibility(visible);
        }
        if ((flags & 8L) != 0L) {
            // Attached only on a full refresh so the watcher is not added again on each text
            // change; the before, on and after callbacks are null and only the inverse-binding
            // listener is given.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, null, null, null, this.searchTextChanged);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 8, dropping pending bits 1 and 2; the 11 mask includes 8, so text,
            // visibility and watcher are all redone anyway.
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (41 == variableId) {
            Fragment fragment = (Fragment)variable;
        } else if (151 == variableId) {
            FaqViewModel viewModel = (FaqViewModel)variable;
            // Registers the new view model on observed slot 1 in place of the previous one before
            // storing it, so its change notifications arrive in onFieldChange with local field 1.
            this.updateRegistration(1, viewModel);
            this.viewModel = viewModel;
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            this.notifyPropertyChanged(151);
            this.requestRebind();
        } else {
            // Unknown ids return false so the caller can tell this layout lacks that variable.
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            androidx.lifecycle.MutableLiveData localMutableLiveData = (androidx.lifecycle.MutableLiveData) object;
            // Field id 0 is the whole-object change id; returning true makes the base class
            // schedule a rebind.
            if (fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags |= 1L;
                }

                return true;
            }
            return false;
        } else if (localFieldId == 1) {
            FaqViewModel localFaqViewModel = (FaqViewModel) object;
            // A whole-object change of the view model sets bit 2, so the next pass reads
            // searchText again and re-subscribes if that LiveData was replaced.
            if (fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags |= 2L;
                }

                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 need no entry here because those views are found by their binding tags.
        sViewsWithIds.put(R.id.llQuestionSearch, 3);
        sViewsWithIds.put(R.id.rvCateMenu, 4);
    }

    public static SearchBarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates R.layout.view_type_faq_category through DataBindingUtil, which builds the
        // binding class registered for that layout.
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_type_faq_category, root, attachToRoot);
    }
}
