/*
 * Binds the password search screen, looking up its title, tab row, divider, scroll view and
 * container by id rather than through a mapped bindings array. Only the title is ever written to a
 * view: setTitle and invalidateAll set titleDirty and request a rebind, and executeBindings copies
 * the title into titleView once per dirty mark. The view model and fragment set through
 * setVariable are stored in fields. inflate builds the binding for fragment_search_pw through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.tabs.TabLayout;
import com.talverex.simsale.R;
import com.talverex.simsale.ui.fragment.auth.login.SearchPwFragment;

import app.account.viewmodel.CancelOrderViewModel;

/**
 * Binding of the password search screen (fragment_search_pw): its title, the phone / e-mail tab
 * row and the container that SearchPwFragment fills with the form (fragment_search_pw_from,
 * FragmentSearchPwBinding). The first commit has no class for this layout.
 */
public class SearchPwScreenBinding extends ViewDataBinding {

    public final TextView titleView;
    public final TabLayout tabLayout;
    public final View divider;
    public final ScrollView scrollView;
    public final FrameLayout container;

    private String title;
    private CancelOrderViewModel mViewModel;
    private SearchPwFragment mFragment;
    private boolean titleDirty = true;

    /**
     * Zero local fields are passed to the base class, and onFieldChange always returns false to
     * match.
     */
    public SearchPwScreenBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        titleView = root.findViewById(R.id.tvTitle);
        tabLayout = root.findViewById(R.id.tabLayout);
        divider = root.findViewById(R.id.divider);
        scrollView = root.findViewById(R.id.scrollView);
        container = root.findViewById(R.id.container);
        root.setTag(null);
        // Clears any layout tag on the root, then stores this binding under the data binding tag
        // id, where DataBindingUtil.getBinding looks for it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // titleDirty already starts as true, so this call's effect is to schedule the first bind.
        invalidateAll();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            titleDirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only id 139 marks the title dirty. Ids 151 and 41 store their object without a rebind,
        // other ids return false, and a value of the wrong type throws in the cast.
        if (151 == variableId) {
            mViewModel = (CancelOrderViewModel) value;
        } else if (41 == variableId) {
            mFragment = (SearchPwFragment) value;
        } else if (139 == variableId) {
            setTitle((String) value);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        boolean dirty;
        // The flag is read and cleared under the lock and the text is set outside it. A setTitle
        // that runs during the bind sets the flag again and queues another pass.
        synchronized (this) {
            dirty = titleDirty;
            titleDirty = false;
        }
        if (dirty) {
            // TextViewBindingAdapter.setText skips the update when the view already shows the same
            // text.
            TextViewBindingAdapter.setText(titleView, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and true again after each
        // setTitle or invalidateAll.
        synchronized (this) {
            return titleDirty;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            titleDirty = true;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static SearchPwScreenBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_search_pw, root, attachToRoot);
    }
}
