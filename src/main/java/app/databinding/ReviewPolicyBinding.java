/*
 * Binds a fixed-text policy dialog layout made of four TextItemBinding tabs held by the superclass
 * and six StringPairBinding2 items from included layouts. Only a full invalidation (bit 0x20)
 * writes the Korean text into those children and attaches the close listener. Setting the dialog
 * through setTabsViewModel sets bit 0x10, which no block tests; the dialog is read only when the
 * close button is clicked, to dismiss it. Invalidation, pending checks, lifecycle owner and
 * execution are all passed on to the ten child bindings, so the children run whenever the parent
 * executes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;

import com.talverex.simsale.R;

import app.generated.callback.ClickListener;
import app.ui.dialog.ReviewOperationPolicyDialog;
import app.utils.ViewUtils;

public class ReviewPolicyBinding extends TabsBinding implements  ClickListener.ClickHandler {
        /**
         * Gives 16 array slots. Layouts included under slot 1 fill slots 4, 5, 12 and 13, and
         * those under slot 3 fill slots 6 to 11. The constructor reads the children from these
         * slots.
         */
        public static final ViewDataBinding.IncludedLayouts includedLayouts;
        public static final SparseIntArray viewIdMap;
    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        includedLayouts.setIncludes(
            1,
            new String[]{"view_review_operation_policy_content_type_1", "view_review_operation_policy_content_type_1", "view_review_operation_policy_content_type_1", "view_review_operation_policy_content_type_1"},
            new int[]{4, 5, 12, 13},
            new int[]{R.layout.view_review_operation_policy_content_type_1, R.layout.view_review_operation_policy_content_type_1, R.layout.view_review_operation_policy_content_type_1, R.layout.view_review_operation_policy_content_type_1});
        includedLayouts.setIncludes(
            3,
            new String[]{"view_review_operation_policy_content_type_2", "view_review_operation_policy_content_type_2", "view_review_operation_policy_content_type_2", "view_review_operation_policy_content_type_2", "view_review_operation_policy_content_type_2", "view_review_operation_policy_content_type_2"},
            new int[]{6, 7, 8, 9, 10, 11},
            new int[]{R.layout.view_review_operation_policy_content_type_2, R.layout.view_review_operation_policy_content_type_2, R.layout.view_review_operation_policy_content_type_2, R.layout.view_review_operation_policy_content_type_2, R.layout.view_review_operation_policy_content_type_2, R.layout.view_review_operation_policy_content_type_2});
        // tvTitle and tvSubTitle have no binding tag, so they are placed directly at slots 14 and
        // 15.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tvTitle, 14);
        viewIdMap.put(R.id.tvSubTitle, 15);
    }
    // views
    public final AppCompatImageButton closeButton;

    public final ConstraintLayout contentLayout;

    public final StringPairBinding2 policyContentItem1;

    public final StringPairBinding2 policyContentItem2;

    public final StringPairBinding2 policyContentItem3;

    public final StringPairBinding2 policyContentItem4;

    public final StringPairBinding2 policyContentItem5;

    public final StringPairBinding2 policyContentItem6;

    public final LinearLayout rootLayout;
    // listeners
    public final View.OnClickListener closeClickListener;

    public ReviewPolicyBinding(DataBindingComponent component, View root) {
         this(component, root, ViewDataBinding.mapBindings(component, root, 16, includedLayouts, viewIdMap));
    }
     private ReviewPolicyBinding(DataBindingComponent component, View root, Object[] bindings) {
         // The 4 is the count of observable local fields. It matches the four tab bindings, which
         // onFieldChange handles as ids 0 to 3. The tabs come from slots 4, 5, 12 and 13.
         super(component, root, 4
            , (LinearLayout) bindings[3]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[14]
            , (TextItemBinding) bindings[4]
            , (TextItemBinding) bindings[5]
            , (TextItemBinding) bindings[12]
            , (TextItemBinding) bindings[13]
            );
        this.tabContainer.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.closeButton = (AppCompatImageButton) bindings[2];
        this.closeButton.setTag(null);
        // The policy items come from the include group under slot 3. setContainedBinding links
        // each child to this parent so that the child's rebind requests go through the parent.
        this.policyContentItem1 = (StringPairBinding2) bindings[6];
        if (this.policyContentItem1 != null) {
                setContainedBinding(this.policyContentItem1);
            }
        this.policyContentItem2 = (StringPairBinding2) bindings[7];
        if (this.policyContentItem2 != null) {
                setContainedBinding(this.policyContentItem2);
            }
        this.policyContentItem3 = (StringPairBinding2) bindings[8];
        if (this.policyContentItem3 != null) {
                setContainedBinding(this.policyContentItem3);
            }
        this.policyContentItem4 = (StringPairBinding2) bindings[9];
        if (this.policyContentItem4 != null) {
                setContainedBinding(this.policyContentItem4);
            }
        this.policyContentItem5 = (StringPairBinding2) bindings[10];
        if (this.policyContentItem5 != null) {
                setContainedBinding(this.policyContentItem5);
            }
        this.policyContentItem6 = (StringPairBinding2) bindings[11];
        if (this.policyContentItem6 != null) {
                setContainedBinding(this.policyContentItem6);
            }
        // The tabs are created in the superclass but linked to this parent here, in the same way
        // as the items.
        if (this.tabOne != null) {
                setContainedBinding(this.tabOne);
            }
        if (this.tabTwo != null) {
                setContainedBinding(this.tabTwo);
            }
        if (this.tabThree != null) {
                setContainedBinding(this.tabThree);
            }
        if (this.tabFour != null) {
                setContainedBinding(this.tabFour);
            }
        // Stores this binding on the root so it can be looked up from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
         // Callback id 1 is the only one this binding creates; onClick does not check the id.
         this.closeClickListener = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x20, then invalidates every child so the
                // children redraw too.
                dirtyFlags = 0x20L;
        }
                this.tabOne.invalidateAll();
                this.tabTwo.invalidateAll();
                this.policyContentItem1.invalidateAll();
                this.policyContentItem2.invalidateAll();
                this.policyContentItem3.invalidateAll();
                this.policyContentItem4.invalidateAll();
                this.policyContentItem5.invalidateAll();
                this.policyContentItem6.invalidateAll();
                this.tabThree.invalidateAll();
                this.tabFour.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The parent counts as pending if its own bits are set or if any child reports pending
            // work. The first child that does ends the check.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (tabOne.hasPendingBindings()) {
            return true;
        }
        if (tabTwo.hasPendingBindings()) {
            return true;
        }
        if (policyContentItem1.hasPendingBindings()) {
            return true;
        }
        if (policyContentItem2.hasPendingBindings()) {
            return true;
        }
        if (policyContentItem3.hasPendingBindings()) {
            return true;
        }
        if (policyContentItem4.hasPendingBindings()) {
            return true;
        }
        if (policyContentItem5.hasPendingBindings()) {
            return true;
        }
        if (policyContentItem6.hasPendingBindings()) {
            return true;
        }
        if (tabThree.hasPendingBindings()) {
            return true;
        }
        if (tabFour.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only id 32 is accepted. It is passed to setTabsViewModel, which casts it to the
            // dialog type.
            if (32 == variableId) {
                setTabsViewModel((ReviewOperationPolicyDialog) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }

        @Override
        public void setTabsViewModel(ReviewOperationPolicyDialog TabsViewModel) {
            this.tabsViewModel = TabsViewModel;
            synchronized(this) {
                // executeBindings tests only 0x20, so this bit starts a pass that runs the
                // children without writing the text again.
                dirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(32);
            requestRebind();
        }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner as the parent.
        super.setLifecycleOwner(lifecycleOwner);
                this.tabOne.setLifecycleOwner(lifecycleOwner);
                this.tabTwo.setLifecycleOwner(lifecycleOwner);
                this.policyContentItem1.setLifecycleOwner(lifecycleOwner);
                this.policyContentItem2.setLifecycleOwner(lifecycleOwner);
                this.policyContentItem3.setLifecycleOwner(lifecycleOwner);
                this.policyContentItem4.setLifecycleOwner(lifecycleOwner);
                this.policyContentItem5.setLifecycleOwner(lifecycleOwner);
                this.policyContentItem6.setLifecycleOwner(lifecycleOwner);
                this.tabThree.setLifecycleOwner(lifecycleOwner);
                this.tabFour.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 are the four tabs, in the order tabOne, tabTwo, tabThree, tabFour; any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTabOne((TextItemBinding) object, fieldId);
            case 1 :
                return onChangeTabTwo((TextItemBinding) object, fieldId);
            case 2 :
                return onChangeTabThree((TextItemBinding) object, fieldId);
            case 3 :
                return onChangeTabFour((TextItemBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means every property of the included binding changed
    private boolean onChangeTabOne(TextItemBinding TabOne, int fieldId) {
        // Records bit 0x1. Returning true makes the framework request a rebind, although no block
        // reads this bit.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabTwo(TextItemBinding TabTwo, int fieldId) {
        // Same pattern as tabOne, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabThree(TextItemBinding TabThree, int fieldId) {
        // Same pattern as tabOne, using bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTabFour(TextItemBinding TabFour, int fieldId) {
        // Same pattern as tabOne, using bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so changes made during the pass schedule a
        // new one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Runs only on a full invalidation. A pass started by setTabsViewModel alone (0x10) or by
        // a tab change (0x1 to 0x8) skips it.
        if ((dirtyFlags & 0x20L) != 0) {
                ViewUtils.setThrottledClickListener(this.closeButton, this.closeClickListener);
                // The six items are labelled A. to F. by subtitle, each with a fixed Korean
                // sentence as its title.
                this.policyContentItem1.setSubtitle("A.");
                this.policyContentItem1.setTitle("주관적인 의견으로 인해 상품의 기능 및 효과에 대하여 오해의 소지가 있는 내용");
                this.policyContentItem2.setSubtitle("B.");
                this.policyContentItem2.setTitle("식품/건강기능식품과 관련하여 질병의 예방 및 치료, 체중감량 (다이어트)에 효능\u00b7효과가 있다는 내용");
                this.policyContentItem3.setSubtitle("C.");
                this.policyContentItem3.setTitle("비방, 욕설, 도배 등의 게시물 또는 반복되는 동일 단어나 문장");
                this.policyContentItem4.setSubtitle("D.");
                this.policyContentItem4.setTitle("타인 또는 기타 기관이 작성, 공개한 정보를 복사하여 기재한 부분");
                this.policyContentItem5.setSubtitle("E.");
                this.policyContentItem5.setTitle("상업적 목적의 광고성 내용");
                this.policyContentItem6.setSubtitle("F.");
                this.policyContentItem6.setTitle("그 밖에 상품후기 운영원칙에 위배되거나 판단되는 내용");
                // Each of the four tabs receives one fixed Korean paragraph.
                this.tabOne.setText("작성된 글과 첨부된 멀티미디어 파일 등으로 이루어진 각 상품후기는 개인의 의견을 반영하므로, 게시된 내용에 대한 모든 책임은 작성자에게 있습니다.");
                this.tabTwo.setText("다음과 같은 내용은 상품후기에 허용되지 않은 정책으로, 상품후기 작성 시 주의하시기 바랍니다.");
                this.tabThree.setText("개인정보 보호와 관련된 피해를 방지하기 위해 주민번호, 전화번호, 이메일, 연락처 등의 내용 작성은 주의해주시기 바랍니다.");
                this.tabFour.setText("이 외 상품후기의 성격에 맞지 않는 내용은 별도의 사전통보 없이 관리자에 의해 비공개 전환, 삭제 처리 등이 될 수 있습니다.");
        }
        // The children run after the parent has pushed its values into them, so the new text
        // appears in the same pass.
        executeBindingsOn(this.tabOne);
        executeBindingsOn(this.tabTwo);
        executeBindingsOn(this.policyContentItem1);
        executeBindingsOn(this.policyContentItem2);
        executeBindingsOn(this.policyContentItem3);
        executeBindingsOn(this.policyContentItem4);
        executeBindingsOn(this.policyContentItem5);
        executeBindingsOn(this.policyContentItem6);
        executeBindingsOn(this.tabThree);
        executeBindingsOn(this.tabFour);
    }
    // Listener Stub Implementations
    @Override
    public final void onClick(int localFieldId, android.view.View callbackArg) {
                // The dialog is read at click time; if none is set, the click does nothing.
                DialogFragment tabsViewModel = this.tabsViewModel;
                // localize variables for thread safety
            boolean tabsViewModelIsNotNull = (tabsViewModel != (null));
                if (tabsViewModelIsNotNull) {
                    tabsViewModel.dismiss();
                }
    }
    // dirty flag
    public long dirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): tabOne
        flag 1 (0x2L): tabTwo
        flag 2 (0x4L): tabThree
        flag 3 (0x8L): tabFour
        flag 4 (0x10L): tabsViewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
