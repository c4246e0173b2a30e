/*
 * Binds a layout to a MyPageViewModel and three strings (grade, nickname and point), and sends
 * clicks on the menu layout to the view model. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings swaps the flags out under the lock and, for
 * each dirty mask, writes texts and visibilities to the views. callback0 calls back into onClick,
 * which posts the current nickname to the view model when one is set. The accessors at the end
 * expose the root, the recycler view and the text view that receives the grade.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.generated.callback.ClickListener;
import app.utils.ViewUtils;

import com.talverex.simsale.R;
import com.talverex.simsale.data.livemodel.my.MyPageViewModel;

public class MyPageBinding12 extends MyPageBinding11 implements ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no bindings. They take slots 6 to 9 of the 10 passed to
        // mapBindings, which the constructor casts to a ConstraintLayout, a TextView and two
        // Views.
        sViewsWithIds.put(R.id.clRecentProduct, 6);
        sViewsWithIds.put(R.id.tvShowAll, 7);
        sViewsWithIds.put(R.id.vLine, 8);
        sViewsWithIds.put(R.id.vEmpty, 9);
    }
    public final View.OnClickListener callback0;

    public MyPageBinding12(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private MyPageBinding12(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the view model, which is field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (View) bindings[9]
            , (View) bindings[8]
            );
        this.headerLayout.setTag(null);
        this.menuLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.nameText.setTag(null);
        this.gradeText.setTag(null);
        this.pointText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The id 1 is passed back as the flag to onClick; it must be created before invalidateAll() so that
        // executeBindings() can attach it.
        callback0 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is invalidate-all. It falls inside the 0x24, 0x28 and 0x30 masks and is
                // tested alone for the click listener, so the next pass writes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (41 == variableId) {
            Fragment fragment = (Fragment) variable;
        }
        else if (151 == variableId) {
            // updateRegistration observes the new view model as local field 0 in place of any
            // previous one. The 0x1 bit is not in any mask executeBindings tests, so it only
            // starts a pass.
            MyPageViewModel ViewModel = (MyPageViewModel) variable;
            updateRegistration(0, ViewModel);
            this.viewModel = ViewModel;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(151);
            requestRebind();
        }
        else if (98 == variableId) {
            // A grade change sets 0x4, which the 0x24 mask turns into new visibility and text.
            this.grade = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(98);
            requestRebind();
        }
        else if (139 == variableId) {
            this.nickname = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(139);
            requestRebind();
        }
        else if (100 == variableId) {
            this.point = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(100);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(Fragment fragment) {
        // Only stores the reference, with no dirty bit and no rebind, since executeBindings does
        // not read the fragment.
        this.fragment = fragment;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((MyPageViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 counts as a change; other field ids return false and set nothing.
     */
    private boolean onChangeViewModel(MyPageViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }

    @Override
    public final void onClick(int flag, View view) {
            MyPageViewModel viewModel = this.viewModel;
            boolean viewModelIsNotNull = (viewModel) != (null);
            String nickname = this.nickname;
        if (viewModelIsNotNull) {

            viewModel.postTrigger(nickname);
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String nicknameOrEmpty = null;
        String grade = this.grade;
        String nickname = this.nickname;
        String point = this.point;
        // Non-zero when grade (0x4) or invalidate-all (0x20) is set.
        long gradeDirty = dirtyFlags & 0x24L;
        int nicknameIsNull = 1;
        int nicknameIsNullResult = 0;
        int gradeVisibility;

        if (gradeDirty != 0) {
            int gradeIsNotEmpty;
            // Null counts as empty. For grade null or "" the length is 0 and gradeIsNotEmpty is 0;
            // for "A" it is 1.
            if ((grade != null ? grade.length() : 0) > 0) {
                gradeIsNotEmpty = 1;
            } else {
                gradeIsNotEmpty = 0;
            }
            if (gradeDirty != 0) {
                // The 0x80 and 0x40 bits only record the branch in the local copy; no later mask
                // tests them.
                dirtyFlags |= gradeIsNotEmpty != 0 ? 0x80L : 0x40L;
            }
            // hidden while a grade is shown
            if (gradeIsNotEmpty != 0) {
                gradeVisibility = 8;
            } else {
                gradeVisibility = 0;
            }
        } else {
            // This value is never written out, since the view writes that use it share the 0x24
            // mask.
            gradeVisibility = 0;
        }
        // nicknameIsNull starts at 1 and is cleared only for a non-null nickname, so the
        // empty-string fallback below applies to null.
        long nicknameDirty = dirtyFlags & 0x28L;
        if (nicknameDirty != 0) {
            if (nickname != null) {
                nicknameIsNull = 0;
            }
            if (nicknameDirty != 0) {
                dirtyFlags |= nicknameIsNull != 0 ? 0x200L : 0x100L;
            }
            nicknameIsNullResult = nicknameIsNull;
        }
        long pointDirty = 0x30L & dirtyFlags;
        long nicknameTextDirty = 0x28L & dirtyFlags;
        // For example, a null nickname is written as "", and "kim" is written unchanged.
        if (nicknameTextDirty != 0) {
            nicknameOrEmpty = nicknameIsNullResult != 0 ? "" : nickname;
        }

        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on invalidate-all, which the constructor triggers once after creating
            // callback0.
            ViewUtils.setThrottledClickListener(this.menuLayout, callback0);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // recyclerView and gradeText share one visibility. Both are GONE (8) when the grade is
            // non-empty and VISIBLE (0) when it is null or empty, while nameText receives the
            // grade text itself.
            this.recyclerView.setVisibility(gradeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, grade);
            this.gradeText.setVisibility(gradeVisibility);
        }
        if (pointDirty != 0) {
            // point goes to gradeText and the nickname text to pointText. Each is rewritten only
            // when its own bit (0x10 or 0x8) or invalidate-all is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gradeText, point);
        }
        if (nicknameTextDirty != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointText, nicknameOrEmpty);
        }
    }
    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 0x20.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 2 (0x4L): grade
        flag 3 (0x8L): nickname
        flag 4 (0x10L): point
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): grade empty
        flag 7 (0x80L): grade not empty
        flag 8 (0x100L): nickname not null
        flag 9 (0x200L): nickname null
    flag mapping end*/

    /** The fragment as the adapter hands it. */
    public Fragment fragment;

    public Fragment getFragment() {
        return fragment;
    }

    /** The section as a whole (the root), which the adapter collapses when its list is empty. */
    public View getClContainer() {
        return getRoot();
    }

    /**
     * The RecyclerView from slot 4, whose visibility follows the grade.
     */
    public androidx.recyclerview.widget.RecyclerView getRvProduct() {
        return recyclerView;
    }

    /** The no-product message (slot 5, where the message variable 98 is written). */
    public TextView getTvNoProduct() {
        return nameText;
    }
}
