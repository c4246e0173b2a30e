/*
 * Binds the screen that shows the result of an ID search: the id text decides which parts are
 * visible, the e-mail text becomes the header title, and four clickable views report to the
 * fragment. Setters store the value, set a dirty bit (0x1 header include, 0x2 fragment, 0x4
 * e-mail, 0x8 id, 0x10 full refresh) and request a rebind. executeBindings derives the
 * visibilities from those bits and ends by running the header binding. Clicks read mFragment at
 * click time; two of them post a "fragmentReturn" result carrying a "next" destination id before
 * going back.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import java.util.Objects;

import kotlin.TuplesKt;

public class SearchIdCompleteBinding2 extends SearchIdCompleteBinding implements app.generated.callback.ClickListener.ClickHandler {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen bound views; the root includes view_toolbar_home at index 7, which becomes
        // headerBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar_home"},
            new int[] {7},
            new int[] {com.talverex.simsale.R.layout.view_toolbar_home});
        // Views found only by id, at indices 8 to 13, are passed to the base class without
        // clearing any tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.talverex.simsale.R.id.divider, 8);
        sViewsWithIds.put(com.talverex.simsale.R.id.tvSearchIdResultTitle, 9);
        sViewsWithIds.put(com.talverex.simsale.R.id.tvSearchIdResultSubTitle, 10);
        sViewsWithIds.put(com.talverex.simsale.R.id.tvId, 11);
        sViewsWithIds.put(com.talverex.simsale.R.id.ivIcon, 12);
        sViewsWithIds.put(com.talverex.simsale.R.id.tvPwSearchInfo, 13);
    }
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.LinearLayout rootLayout;
    // listeners
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback3;
    public final android.view.View.OnClickListener mCallback4;

    public SearchIdCompleteBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SearchIdCompleteBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the header include registered below.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (app.databinding.ToolbarHomeBinding) bindings[7]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        // The base class has its own rootLayout (index 6, a ConstraintLayout), which this class's
        // LinearLayout field hides, so it is reached through super.
        if (super.rootLayout != null) super.rootLayout.setTag(null);
        setContainedBinding(this.headerBinding);
        this.infoLayout.setTag(null);
        // This class's rootLayout is index 0, the screen root.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.label1.setTag(null);
        this.label3.setTag(null);
        this.label7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.generated.callback.ClickListener(this, 4);
        mCallback2 = new app.generated.callback.ClickListener(this, 2);
        mCallback3 = new app.generated.callback.ClickListener(this, 3);
        mCallback4 = new app.generated.callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Invalidates the include as well, so its back, menu, title and fragment are applied
        // again.
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 41 is stored directly, 139 is the e-mail text and 5 the id text; any other id
            // returns false.
            if (41 == variableId) {
                this.mFragment = (com.talverex.simsale.ui.fragment.auth.login.SearchIdCompleteFragment) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(41);
                super.requestRebind();
            }
            else if (139 == variableId) {
                setEmailText((java.lang.String) variable);
            }
            else if (5 == variableId) {
                setIdText((java.lang.String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setEmailText(java.lang.String EmailText) {
        this.mEmailText = EmailText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(139);
        super.requestRebind();
    }

    @Override
    public void setIdText(java.lang.String IdText) {
        this.mIdText = IdText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderBinding((app.databinding.ToolbarHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderBinding(app.databinding.ToolbarHomeBinding HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // fragment
        com.talverex.simsale.ui.fragment.auth.login.SearchIdCompleteFragment fragment = mFragment;
        // fragment != null
        boolean fragmentJavaLangObjectNull = false;



        // Without a fragment every click is ignored.
        fragmentJavaLangObjectNull = (fragment) != (null);
        if (fragmentJavaLangObjectNull) {


            switch(sourceId) {
                // Source 1 (label3): plain back navigation.
                case 1: {
                    fragment.goBack();
                    break;
                }
                // Source 2 (titleText): starts the password search.
                case 2: {
                    fragment.searchPassword();
                    break;
                }
                // Source 3 (label1): posts next = action_searchId under the key fragmentReturn,
                // then goes back. The result is set first, so it is already pending when the
                // previous screen becomes active.
                case 3: {
                    Objects.requireNonNull(fragment);
                    androidx.fragment.app.FragmentKt.setFragmentResult(fragment, "fragmentReturn", androidx.core.os.BundleKt.bundleOf(TuplesKt.to("next", com.talverex.simsale.R.id.action_searchId)));
                    fragment.goBack();
                    break;
                }
                // Source 4 (label7): same pattern with next = action_signUp.
                case 4: {
                    Objects.requireNonNull(fragment);
                    androidx.fragment.app.FragmentKt.setFragmentResult(fragment, "fragmentReturn", androidx.core.os.BundleKt.bundleOf(TuplesKt.to("next", com.talverex.simsale.R.id.action_signUp)));
                    fragment.goBack();
                    break;
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.talverex.simsale.ui.fragment.auth.login.SearchIdCompleteFragment fragment = mFragment;
        java.lang.String EmailText = mEmailText;
        java.lang.String IdText = mIdText;
        boolean idTextEqualsSearchIdTel;
        int idTextEquals99Visibility;

        // Mask 0x18 means id text changed or full refresh; a null id text counts as neither "99"
        // nor a phone search.
        if ((dirtyFlags & 0x18L) != 0) {
            boolean idTextEquals99;
            if (IdText != null) {
                idTextEquals99 = IdText.equals("99");
                idTextEqualsSearchIdTel = IdText.equals("search_id_tel");
            }
            else {
                idTextEquals99 = false;
                idTextEqualsSearchIdTel = false;
            }
            // Bits above 0x10 are set only in the local copy to record branches; 0x800 marks "not
            // a phone search" and is read a few lines below.
            if((dirtyFlags & 0x18L) != 0) {
                if(idTextEquals99) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(idTextEqualsSearchIdTel) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // Example: IdText "99" makes infoLayout and titleText VISIBLE; any other value, null
            // included, makes them GONE.
            idTextEquals99Visibility = idTextEquals99 ? View.VISIBLE : View.GONE;
        }
        else {
            // When the id text did not change, these defaults go unused, because the visibility
            // block below also requires 0x18.
            idTextEquals99Visibility = View.VISIBLE;
            idTextEqualsSearchIdTel = false;
        }

        // the e-mail check is only needed when the id is not a phone number
        boolean idTextEqualsSearchIdEmail;
        // The e-mail comparison runs only when 0x800 was set earlier in this same pass.
        if ((dirtyFlags & 0x800L) != 0 && IdText != null) {
            idTextEqualsSearchIdEmail = IdText.equals("search_id_email");
        }
        else {
            idTextEqualsSearchIdEmail = false;
        }

        int telOrEmailVisibility;
        int telOrEmailHiddenVisibility;
        if ((dirtyFlags & 0x18L) != 0) {
            if (idTextEqualsSearchIdTel) {
                // A phone search is treated like an e-mail search when choosing the visibilities
                // below.
                idTextEqualsSearchIdEmail = true;
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(idTextEqualsSearchIdEmail) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }
            // Example: "search_id_email" or "search_id_tel" shows label7 and hides the base
            // rootLayout; "99" or null hides label7 and shows the base rootLayout.
            telOrEmailVisibility = idTextEqualsSearchIdEmail ? View.VISIBLE : View.GONE;
            telOrEmailHiddenVisibility = idTextEqualsSearchIdEmail ? View.GONE : View.VISIBLE;
        }
        else {
            telOrEmailVisibility = View.VISIBLE;
            telOrEmailHiddenVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            super.rootLayout.setVisibility(telOrEmailHiddenVisibility);
            this.infoLayout.setVisibility(idTextEquals99Visibility);
            this.titleText.setVisibility(idTextEquals99Visibility);
            this.label7.setVisibility(telOrEmailVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // Mask 0x12 means fragment changed or full refresh.
            this.headerBinding.setFragment(fragment);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Back on, menu off and the four click listeners never change, so they are set only on
            // full refresh.
            this.headerBinding.setBack(true);
            this.headerBinding.setMenu(false);
            app.utils.ViewUtils.setThrottledClickListener(this.titleText, this.mCallback2);
            app.utils.ViewUtils.setThrottledClickListener(this.label1, this.mCallback3);
            app.utils.ViewUtils.setThrottledClickListener(this.label3, this.mCallback4);
            app.utils.ViewUtils.setThrottledClickListener(this.label7, this.mCallback1);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Mask 0x14: the e-mail text becomes the header title, even when it is null.
            this.headerBinding.setTitle(EmailText);
        }
        // Runs the header's pending bindings after the values above have been pushed into it.
        executeBindingsOn(headerBinding);
    }
}
