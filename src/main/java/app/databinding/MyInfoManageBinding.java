/*
 * Binds a personal-info management screen that holds four included bindings (toolbar, product
 * info, auth and item selection) to a fragment, a MyInfoViewModel2 and two strings. Setters and
 * observer callbacks set bits in mDirtyFlags and request a rebind. executeBindings drains those
 * bits, pushes only the affected values into the child bindings, and flushes each child in the
 * same pass. The view model's deliveries LiveData decides which of two included sections is
 * visible. invalidateAll, hasPendingBindings and setLifecycleOwner all fan out to the four
 * children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;

import com.talverex.simsale.R;

import java.util.ArrayList;

import app.account.viewmodel.MyInfoViewModel2;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

public class MyInfoManageBinding extends ContentBinding2 {

  /**
   * Index 0, the root, includes the toolbar at slot 2; index 1, the inner LinearLayout, includes
   * three layouts at slots 3, 4 and 5.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Plain views placed in slots 6 and 7 for the constructor to read by index.
   */
  public static final SparseIntArray sViewsWithIds;
  /**
   * Bits: 0x1 auth, 0x2 toolbar, 0x4 deliveries, 0x8 view model, 0x10 product, 0x20 item, 0x40
   * fragment, 0x80 title, 0x100 subtitle, 0x200 full invalidation.
   */
  public long mDirtyFlags;
  public final LinearLayout rootLayout;
  /**
   * These three fields alias base-class fields (contentLayout, productInfoBinding,
   * selectItemBinding) under the names this class uses.
   */
  public final ConstraintLayout divider;
  public final ProductInfoBinding productBinding;
  public final SelectItemBinding itemBinding;

  static {
    int i = 8;
    sIncludes = new ViewDataBinding.IncludedLayouts(i);
    sIncludes.setIncludes(
        0,
        new String[]{"view_toolbar_home"},
        new int[]{2},
        new int[]{R.layout.view_toolbar_home});
    sIncludes.setIncludes(
        1,
        new String[]{"view_my_info_manage", "view_delivery_info_manage",
            "view_non_delivery_info_manage"},
        new int[]{3, 4, 5},
        new int[]{R.layout.view_my_info_manage, R.layout.view_delivery_info_manage,
            R.layout.view_non_delivery_info_manage});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 6);
    sViewsWithIds.put(com.kakao.sdk.auth.R.id.scrollView, 7);
  }

  public MyInfoManageBinding(@Nullable DataBindingComponent component, @NonNull View view) {
    this(component, view, mapBindings(component, view, 8, sIncludes, sViewsWithIds));
  }

  private MyInfoManageBinding(DataBindingComponent component, View view, Object[] bindings) {
    // 6 is the number of local observer ids, 0 to 5, handled in onFieldChange; slot 4
    // (view_delivery_info_manage) becomes the auth binding, slot 3 the product binding and slot 5
    // the item binding.
    super(
        component, view, 6, (ToolbarHomeBinding) bindings[2],
        (View) bindings[6],
        (AbstractAuthBinding) bindings[4],
        (ProductInfoBinding) bindings[3],
        (SelectItemBinding) bindings[5],
        (ConstraintLayout) bindings[0],
        (ScrollView) bindings[7]);
    // Assigned after super returns, because the base fields are filled in by its constructor.
    this.divider = contentLayout;
    this.productBinding = productInfoBinding;
    this.itemBinding = selectItemBinding;
    // Replaced by invalidateAll at the end of this constructor.
    this.mDirtyFlags = -1L;
    ToolbarHomeBinding toolbarBinding = this.toolbarBinding;
    if (toolbarBinding != null) {
      setContainedBinding(toolbarBinding);
    }
    AbstractAuthBinding authBinding = this.authBinding;
    if (authBinding != null) {
      setContainedBinding(authBinding);
    }
    ProductInfoBinding productBinding = this.productBinding;
    if (productBinding != null) {
      setContainedBinding(productBinding);
    }
    SelectItemBinding itemBinding = this.itemBinding;
    if (itemBinding != null) {
      setContainedBinding(itemBinding);
    }
    // Slot 1 is the container that hosts the three included sections.
    this.rootLayout = (LinearLayout) bindings[1];
    this.rootLayout.setTag(null);
    this.divider.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // Every child receives the same owner, so LiveData each one binds is observed under this
    // screen's lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
    productBinding.setLifecycleOwner(lifecycleOwner);
    authBinding.setLifecycleOwner(lifecycleOwner);
    itemBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    // Ids: 41 fragment, 151 view model, 139 title through setSecondText, 5 subtitle through
    // setFirstText; any other id returns false.
    if (41 == variableId) {
      this.fragment = (Fragment) value;
      synchronized (this) {
        this.mDirtyFlags |= 0x40L;
      }
      notifyPropertyChanged(41);
      requestRebind();
    } else if (151 == variableId) {
      MyInfoViewModel2 viewModel = (MyInfoViewModel2) value;
      // Observer id 3 watches the view model object itself; its deliveries LiveData gets its own
      // id 2 during executeBindings.
      updateRegistration(3, viewModel);
      this.viewModel = viewModel;
      synchronized (this) {
        this.mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(151);
      requestRebind();
    } else if (139 == variableId) {
      setSecondText((String) value);
    } else if (5 != variableId) {
      return false;
    } else {
      setFirstText((String) value);
    }
    return true;
  }

  @Override
  public void setFirstText(@Nullable String FirstText) {
    // Writes subtitle, later passed to productBinding.setProductCode under mask 0x300.
    this.subtitle = FirstText;
    synchronized (this) {
      this.mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(5);
    requestRebind();
  }

  @Override
  public void setSecondText(@Nullable String SecondText) {
    // Writes title, sent to the toolbar under mask 0x280.
    this.title = SecondText;
    synchronized (this) {
      this.mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(139);
    requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0L;
    // Copying and clearing under the lock keeps changes that arrive mid-pass for the next pass.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    Fragment myInfoFragment = this.fragment;
    MyInfoViewModel2 myInfoViewModel2 = this.viewModel;
    String title = this.title;
    String subtitle = this.subtitle;
    // Mask 0x20c: full invalidation, a new view model, or a new deliveries value.
    long deliveriesFlags = dirtyFlags & 0x20cL;
    int itemVisibility;
    int authVisibility;
    if (deliveriesFlags != 0L) {
      ArrayList itemBindingDelivery = null;
      LiveData deliveries;
      if (myInfoViewModel2 != null) {
        deliveries = myInfoViewModel2.deliveries;
      } else {
        deliveries = null;
      }
      // Moves observer id 2 to the current view model's deliveries, or drops it when there is no
      // view model.
      updateLiveDataRegistration(2, deliveries);
      if (deliveries != null) {
        itemBindingDelivery = (ArrayList) deliveries.getValue();
      }
      boolean myInfoEmptyCheck;
      // An empty list shows the item section and hides the auth section; a non-empty list does the
      // reverse. A null list or null view model counts as non-empty. Example: two entries give
      // authVisibility 0 (visible) and itemVisibility 8 (gone).
      if (itemBindingDelivery != null) {
        myInfoEmptyCheck = itemBindingDelivery.isEmpty();
      } else {
        myInfoEmptyCheck = false;
      }
      if (deliveriesFlags != 0L) {
        long markedFlags;
        long extraFlag;
        // Bits 0x400 to 0x2000 only note the chosen branch in this local copy of the flags.
        if (myInfoEmptyCheck) {
          markedFlags = dirtyFlags | 0x800L;
          extraFlag = 8192L;
        } else {
          markedFlags = dirtyFlags | 0x400L;
          extraFlag = 4096L;
        }
        dirtyFlags = markedFlags | extraFlag;
      }
      itemVisibility = myInfoEmptyCheck ? 0 : 8;
      if (myInfoEmptyCheck) {
        authVisibility = 8;
      } else {
        authVisibility = 0;
      }
    } else {
      itemVisibility = 0;
      authVisibility = 0;
    }
    long titleFlags = 0x280L & dirtyFlags;
    long subtitleFlags = dirtyFlags & 0x300L;
    // 0x240: a new fragment or full invalidation.
    if ((dirtyFlags & 0x240L) != 0L) {
      this.toolbarBinding.setFragment(myInfoFragment);
    }
    // Back hidden and menu shown are constants, so they are set only on full invalidation.
    if ((dirtyFlags & 0x200L) != 0L) {
      this.toolbarBinding.setBack(Boolean.FALSE);
      this.toolbarBinding.setMenu(Boolean.TRUE);
    }
    if (titleFlags != 0L) {
      this.toolbarBinding.setTitle(title);
    }
    if ((0x20cL & dirtyFlags) != 0L) {
      this.authBinding.getRoot().setVisibility(authVisibility);
      this.itemBinding.getRoot().setVisibility(itemVisibility);
    }
    // 0x208: a new view model, or full invalidation, hands the same view model to the auth,
    // product and item bindings.
    if ((dirtyFlags & 0x208L) != 0L) {
      this.authBinding.setViewModel(myInfoViewModel2);
      this.productBinding.setProductModel(myInfoViewModel2);
      this.itemBinding.setItem(myInfoViewModel2);
    }
    if (subtitleFlags != 0L) {
      this.productBinding.setProductCode(subtitle);
    }
    // Each child is flushed here so the values set above reach its views within this pass.
    executeBindingsOn(this.toolbarBinding);
    executeBindingsOn(this.productBinding);
    executeBindingsOn(this.authBinding);
    executeBindingsOn(this.itemBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work in this binding or in any of the four children.
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    if (this.toolbarBinding.hasPendingBindings()) {
      return true;
    }
    if (this.productBinding.hasPendingBindings()) {
      return true;
    }
    if (this.authBinding.hasPendingBindings()) {
      return true;
    }
    if (this.itemBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only 0x200 is set; every mask in executeBindings includes it, so one pass refreshes all
      // views.
      this.mDirtyFlags = 0x200L;
    }
    this.toolbarBinding.invalidateAll();
    this.productBinding.invalidateAll();
    this.authBinding.invalidateAll();
    this.itemBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids follow the registrations: 2 is deliveries, 3 the view model, the rest the included
    // bindings; unknown ids return false.
    boolean fieldChanged = false;
    switch (localFieldId) {
      case 0: {
        fieldChanged = onChangeAuthBinding(
            (AbstractAuthBinding) object, fieldId);
        break;
      }
      case 1: {
        fieldChanged = onChangeToolbarBinding(
            (ToolbarHomeBinding) object, fieldId);
        break;
      }
      case 2: {
        fieldChanged = onChangeViewModelDeliveries(
            (MutableLiveData) object, fieldId);
        break;
      }
      case 3: {
        fieldChanged = onChangeViewModel(
            (MyInfoViewModel2) object, fieldId);
        break;
      }
      case 4: {
        fieldChanged = onChangeProductBinding(
            (ProductInfoBinding) object, fieldId);
        break;
      }
      case 5: {
        fieldChanged = onChangeItemBinding(
            (SelectItemBinding) object, fieldId);
        break;
      }
    }
    return fieldChanged;
  }

  private boolean onChangeAuthBinding(AbstractAuthBinding authBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else {
      return false;
    }
  }

  private boolean onChangeToolbarBinding(ToolbarHomeBinding toolbarBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else {
      return false;
    }
  }

  private boolean onChangeViewModelDeliveries(
      MutableLiveData viewModelDeliveries, int fieldId) {
    // Bit 0x4 is in mask 0x20c, so a changed deliveries list re-evaluates which section is
    // visible.
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else {
      return false;
    }
  }

  private boolean onChangeViewModel(MyInfoViewModel2 viewModel, int fieldId) {
    // Uses the same bit as setVariable, so a whole-object notification re-hands the view model to
    // the children.
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else {
      return false;
    }
  }

  private boolean onChangeProductBinding(ProductInfoBinding productBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else {
      return false;
    }
  }

  private boolean onChangeItemBinding(SelectItemBinding itemBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else {
      return false;
    }
  }
}
