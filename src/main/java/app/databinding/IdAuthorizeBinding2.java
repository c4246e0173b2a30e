/*
 * Binds an authorization screen to a fragment, a LoginViewModel2 and three strings, recording each
 * change as a bit in mDirtyFlags and applying the marked groups on the next executeBindings pass.
 * Setters and observer callbacks only OR in a bit and request a rebind. executeBindings takes and
 * clears the bits under the lock, then recomputes only the view properties whose mask they hit.
 * The input field is two-way: typed text goes into the view model's errorMessage LiveData, and
 * that value's length enables the submit button. Three click ids each launch one auth coroutine in
 * the view model's scope, and an included toolbar binding is driven and flushed in the same pass.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.talverex.simsale.R;
import com.talverex.simsale.data.livemodel.auth.DoAuthKt;
import com.talverex.simsale.data.livemodel.auth.DoKakaoAuthKt;
import com.talverex.simsale.data.livemodel.auth.DoNaverAuthKt;
import com.talverex.simsale.ui.fragment.auth.myInfo.IdAuthorizeFragment;

import java.util.Objects;

import app.account.viewmodel.LoginViewModel2;
import app.generated.callback.ClickListener;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.utils.ViewUtils;

public class IdAuthorizeBinding2 extends IdAuthorizeBinding implements ClickListener.ClickHandler {

  /**
   * Slot plan for mapBindings: the root view at index 0 includes view_toolbar_home, whose binding
   * lands in slot 9.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Views that carry no binding expression but are still needed by index; only the divider, in
   * slot 10.
   */
  public static final SparseIntArray sViewsWithIds;
  // writes the edited text back into the view model
  public InverseBindingListener textChangeCallback = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Runs on every edit of inputEdit through the watcher installed on the first full pass; with
      // a null view model or a null LiveData the edit is dropped.
      String inputText = TextViewBindingAdapter.getTextString(IdAuthorizeBinding2.this.inputEdit);
      LoginViewModel2 viewModel = IdAuthorizeBinding2.this.viewModel;
      if (viewModel != null) {
        MutableLiveData<String> errorMessage = viewModel.errorMessage;
        if (errorMessage != null) {
          // Setting this LiveData fires observer id 2, which marks bit 0x4 so the next pass pushes
          // the value back into inputEdit and re-checks the submit button.
          errorMessage.setValue(inputText);
        }
      }
    }
  };
  /**
   * Pending-change bits, guarded by synchronized(this): 0x1 viewModel, 0x2 toolbar, 0x4
   * errorMessage, 0x8 fragment, 0x10 setFirstValue, 0x20 secondValue, 0x40 setThirdValue, 0x80
   * full invalidation.
   */
  public long mDirtyFlags;
  public final LinearLayout rootLayout;
  /**
   * The ids 1, 2 and 3 given to ClickListener come back as the id argument of onClick, which picks
   * the auth call by that id.
   */
  public final View.OnClickListener doAuthListener;
  public final View.OnClickListener kakaoAuthListener;
  public final View.OnClickListener naverAuthListener;

  static {
    // Sized for the 11 slots the constructor reads, indices 0 to 10.
    int i = 11;
    sIncludes = new ViewDataBinding.IncludedLayouts(i);
    sIncludes.setIncludes(
        0,
        new String[]{"view_toolbar_home"},
        new int[]{9},
        new int[]{R.layout.view_toolbar_home});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 10);
  }

  public IdAuthorizeBinding2(@Nullable DataBindingComponent component, @NonNull View view) {
    // mapBindings walks the inflated tree once and returns an 11-slot array of views and included
    // bindings, which the private constructor casts by index.
    this(component, view, mapBindings(component, view, 11, sIncludes, sViewsWithIds));
  }

  private IdAuthorizeBinding2(DataBindingComponent component, View view, Object[] bindings) {
    // The 3 is the number of local observer ids (0 viewModel, 1 toolbar, 2 errorMessage), matching
    // the cases in onFieldChange.
    super(
        component, view, 3, (AppCompatButton) bindings[4],
        (ToolbarHomeBinding) bindings[9],
        (View) bindings[10],
        (EditText) bindings[3],
        (ImageView) bindings[6],
        (ImageView) bindings[8],
        (LinearLayout) bindings[5],
        (LinearLayout) bindings[7],
        (LinearLayout) bindings[2],
        (TextView) bindings[1]);
    // Overwritten by invalidateAll at the end of this constructor, which leaves only the
    // full-invalidation bit.
    this.mDirtyFlags = -1L;
    // Clearing the tags removes the markers mapBindings used to locate these views.
    this.submitButton.setTag(null);
    ToolbarHomeBinding toolbarBinding = this.toolbarBinding;
    if (toolbarBinding != null) {
      // Registering the included binding ties its rebind requests to this parent.
      setContainedBinding(toolbarBinding);
    }
    this.inputEdit.setTag(null);
    this.clearIcon.setTag(null);
    this.hideIcon.setTag(null);
    this.firstLayout.setTag(null);
    this.secondLayout.setTag(null);
    this.thirdLayout.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.helpText.setTag(null);
    // Stores this binding on the root so it can be looked up from the view.
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // listeners
    this.doAuthListener = new ClickListener(this, 1);
    this.kakaoAuthListener = new ClickListener(this, 2);
    this.naverAuthListener = new ClickListener(this, 3);
    // Schedules the first complete pass so every view gets its initial state.
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included toolbar gets the same owner, so LiveData it binds follows this screen's
    // lifecycle.
    toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    // Dispatches by variable id: 41 fragment, 151 view model, and 47, 90 and 139 to the string
    // setters; any other id returns false and changes nothing.
    boolean variableSet = true;
    if (41 == variableId) {
      this.fragment = (IdAuthorizeFragment) value;
      synchronized (this) {
        this.mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(41);
      requestRebind();
    } else if (151 == variableId) {
      LoginViewModel2 viewModel = (LoginViewModel2) value;
      // Observes the new view model as local id 0, replacing any earlier registration under that
      // id; its notifications arrive in onChangeViewModel.
      updateRegistration(0, viewModel);
      this.viewModel = viewModel;
      synchronized (this) {
        this.mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(151);
      requestRebind();
    } else if (47 == variableId) {
      setFirstValue((String) value);
    } else if (90 == variableId) {
      setSecondValue((String) value);
    } else if (139 == variableId) {
      setThirdValue((String) value);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFirstValue(@Nullable String FirstValue) {
    // Stores into thirdValue, which executeBindings compares with "withdraw" to choose the help
    // text; bit 0x10 belongs to the 0xb0 description mask.
    this.thirdValue = FirstValue;
    synchronized (this) {
      this.mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(47);
    requestRebind();
  }

  @Override
  public void setSecondValue(@Nullable String SecondValue) {
    // Bit 0x20 feeds both the layout visibility mask 0xa0 and the description mask 0xb0.
    this.secondValue = SecondValue;
    synchronized (this) {
      this.mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(90);
    requestRebind();
  }

  @Override
  public void setThirdValue(@Nullable String ThirdValue) {
    // Stores into firstValue, which executeBindings sends to the toolbar title under mask 0xc0.
    this.firstValue = ThirdValue;
    synchronized (this) {
      this.mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(139);
    requestRebind();
  }

  @Override
  public final void onClick(int id, View view) {
    LoginViewModel2 viewModel;
    // Each case reads the current view model and does nothing when it is null; otherwise it
    // launches the matching suspend auth call in the view model's coroutine scope, so the click
    // returns before the work runs.
    switch (id) {
      case 1: {
        viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
          Objects.requireNonNull(viewModel);
          BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
              CoroutineStart.DEFAULT, (scope, continuation) -> DoAuthKt.doAuth(this.viewModel, continuation));
        }
        return;
      }
      case 2: {
        viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
          Objects.requireNonNull(viewModel);
          BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
              CoroutineStart.DEFAULT, (scope, continuation) -> DoKakaoAuthKt.doKakaoAuth(this.viewModel, continuation));
        }
        return;
      }
      case 3: {
        viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
          Objects.requireNonNull(viewModel);
          BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
              CoroutineStart.DEFAULT, (scope, continuation) -> DoNaverAuthKt.doNaverAuth(this.viewModel, continuation));
        }
        return;
      }
    }
  }

  @Override
  public void executeBindings() {
    // Copying and resetting under the lock keeps any change that arrives during this pass for the
    // next one.
    long dirtyFlags = 0L;
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    IdAuthorizeFragment idAuthorizeFragment = this.fragment;
    LoginViewModel2 viewModel = this.viewModel;
    String thirdValue = this.thirdValue;
    String secondValue = this.secondValue;
    String firstValue = this.firstValue;
    String viewModelErrorMessage;
    boolean validInput;
    // Mask 0x85 is view model, errorMessage or full invalidation. The text length sets validInput:
    // five characters leaves submit disabled, six enables it, and null counts as length 0.
    if ((dirtyFlags & 0x85L) != 0L) {
      LiveData errorMessageData;
      if (viewModel != null) {
        errorMessageData = viewModel.errorMessage;
      } else {
        errorMessageData = null;
      }
      // Moves observer id 2 to the current view model's LiveData, so a replaced view model no
      // longer updates this binding through the old one.
      updateLiveDataRegistration(2, errorMessageData);
      if (errorMessageData != null) {
        viewModelErrorMessage = (String) errorMessageData.getValue();
      } else {
        viewModelErrorMessage = null;
      }
      int valSecLen = viewModelErrorMessage != null ? viewModelErrorMessage.length() : 0;
      validInput = valSecLen >= 6;
    } else {
      viewModelErrorMessage = null;
      validInput = false;
    }
    // secondValue "1", "2" and "99" each show one of the auth layouts
    int kakaoLayoutVisibility;
    int naverLayoutVisibility;
    boolean isSpecialType;
    int specialLayoutVisibility;
    // Mask 0xb0 covers secondValue, thirdValue and full invalidation; the inner 0xa0 test limits
    // the layout visibilities to secondValue or full-invalidation changes.
    if ((dirtyFlags & 0xb0L) != 0L) {
      long typeFlags = dirtyFlags & 0xa0L;
      if (typeFlags != 0L) {
        boolean isTypeOne;
        boolean isTypeTwo;
        if (secondValue != null) {
          isTypeOne = secondValue.equals("1");
          isTypeTwo = secondValue.equals("2");
        } else {
          isTypeOne = false;
          isTypeTwo = false;
        }
        if (typeFlags != 0L) {
          // Bits from 0x100 upward exist only in this local copy and record which branch was
          // taken; 0x400 below gates the withdraw text.
          dirtyFlags |= isTypeOne ? 512L : 256L;
        }
        if ((dirtyFlags & 0xa0L) != 0L) {
          dirtyFlags |= isTypeTwo ? 32768L : 16384L;
        }
        // 0 is View.VISIBLE and 8 is View.GONE: "1" shows secondLayout, "2" shows firstLayout, and
        // any other value, null included, leaves both gone.
        kakaoLayoutVisibility = isTypeOne ? 0 : 8;
        if (!isTypeTwo) {
          naverLayoutVisibility = 8;
        } else {
          naverLayoutVisibility = 0;
        }
      } else {
        kakaoLayoutVisibility = 0;
        naverLayoutVisibility = 0;
      }
      if (secondValue != null) {
        isSpecialType = secondValue.equals("99");
      } else {
        isSpecialType = false;
      }
      if ((dirtyFlags & 0xb0L) != 0L) {
        if (isSpecialType) {
          // 0x800 marks the "99" type and 0x400 every other value, which is the bit the withdraw
          // lookup below tests.
          dirtyFlags |= 0x800L;
        } else {
          dirtyFlags |= 0x400L;
        }
      }
      if ((dirtyFlags & 0xa0L) != 0L) {
        dirtyFlags |= isSpecialType ? 131072L : 65536L;
      }
      // "99" shows thirdLayout; any other secondValue hides it when the 0xa0 mask applies.
      specialLayoutVisibility = (dirtyFlags & 0xa0L) != 0L ? isSpecialType ? 0 : 8 : 0;
    } else {
      isSpecialType = false;
      specialLayoutVisibility = 0;
      kakaoLayoutVisibility = 0;
      naverLayoutVisibility = 0;
    }
    // Nonzero only when the 0xb0 block ran and secondValue is not "99".
    long withdrawFlags = dirtyFlags & 0x400L;
    String authDescription;
    if (withdrawFlags != 0L) {
      boolean isWithdraw;
      if (thirdValue != null) {
        isWithdraw = thirdValue.equals("withdraw");
      } else {
        isWithdraw = false;
      }
      if (withdrawFlags != 0L) {
        dirtyFlags |= isWithdraw ? 8192L : 4096L;
      }
      Resources resources;
      int messageId;
      // thirdValue "withdraw" selects msg_withdraw_one_more_auth; any other value, or null,
      // selects msg_one_more_password_3rd.
      if (isWithdraw) {
        resources = helpText.getResources();
        messageId = R.string.msg_withdraw_one_more_auth;
      } else {
        resources = helpText.getResources();
        messageId = R.string.msg_one_more_password_3rd;
      }
      authDescription = resources.getString(messageId);
    } else {
      authDescription = null;
    }
    long descriptionFlags = dirtyFlags & 0xb0L;
    // For "99" the special message replaces the choice above; secondValue "99" with thirdValue
    // "withdraw" gives msg_one_more_password, since 0x400 was never set.
    if (descriptionFlags != 0L) {
      if (isSpecialType) {
        authDescription = helpText.getResources().getString(R.string.msg_one_more_password);
      }
    } else {
      authDescription = null;
    }
    // Runs only on full invalidation, so the listeners, the fixed toolbar flags and the text
    // watcher are installed once, not on each change.
    if ((dirtyFlags & 128L) != 0) {
      ViewUtils.setThrottledClickListener(this.submitButton, this.doAuthListener);
      this.toolbarBinding.setBack(Boolean.FALSE);
      this.toolbarBinding.setMenu(Boolean.TRUE);
      // Only the after-change callback is set, so each edit of inputEdit reaches
      // textChangeCallback.
      TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, this.textChangeCallback);
      ViewUtils.setThrottledClickListener(this.clearIcon, this.kakaoAuthListener);
      ViewUtils.setThrottledClickListener(this.hideIcon, this.naverAuthListener);
    }
    // 133 is 0x85, the same mask that computed validInput and viewModelErrorMessage, so both
    // values are current here.
    if ((dirtyFlags & 133L) != 0) {
      this.submitButton.setEnabled(validInput);
      TextViewBindingAdapter.setText(this.inputEdit, viewModelErrorMessage);
    }
    // 136 is 0x88: a new fragment or full invalidation.
    if ((dirtyFlags & 136L) != 0) {
      this.toolbarBinding.setFragment(idAuthorizeFragment);
    }
    // 192 is 0xc0: setThirdValue or full invalidation.
    if ((dirtyFlags & 192L) != 0) {
      this.toolbarBinding.setTitle(firstValue);
    }
    if ((dirtyFlags & 0xa0L) != 0) {
      this.firstLayout.setVisibility(naverLayoutVisibility);
      this.secondLayout.setVisibility(kakaoLayoutVisibility);
      this.thirdLayout.setVisibility(specialLayoutVisibility);
    }
    if (descriptionFlags != 0L) {
      TextViewBindingAdapter.setText(this.helpText, authDescription);
    }
    // Applies the toolbar values set above within this same pass.
    executeBindingsOn(this.toolbarBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    // True while this binding or its included toolbar still holds changes not yet applied.
    synchronized (this) {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
    }
    if (this.toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns instead of ORing; bit 0x80 is in every mask in executeBindings, so the next pass
      // recomputes every view whatever else was pending.
      this.mDirtyFlags = 128L;
    }
    this.toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes observer callbacks by local id (0 view model, 1 toolbar, 2 errorMessage) and returns
    // whether a bit was set; unknown ids return false.
    boolean fieldChanged = false;
    switch (localFieldId) {
      case 0: {
        fieldChanged = onChangeViewModel(
            (LoginViewModel2) object, fieldId);
        break;
      }
      case 1: {
        fieldChanged = onChangeToolbarBinding(
            (ToolbarHomeBinding) object, fieldId);
        break;
      }
      case 2: {
        fieldChanged = onChangeViewModelErrorMessage(
            (MutableLiveData<String>) object, fieldId);
        break;
      }
    }
    return fieldChanged;
  }

  private boolean onChangeViewModel(LoginViewModel2 viewModel, int fieldId) {
    // Only field id 0 marks the view model dirty; any other field id returns false and sets
    // nothing.
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 1L;
      }
      return true;
    }
    else {
      return false;
    }
  }

  private boolean onChangeToolbarBinding(ToolbarHomeBinding toolbarBinding, int fieldId) {
    // Bit 0x2 makes hasPendingBindings report the toolbar change.
    if (fieldId == 0) {
      synchronized (this) {
        this.mDirtyFlags |= 2L;
      }
      return true;
    }
    else {
      return false;
    }
  }

  private boolean onChangeViewModelErrorMessage(MutableLiveData<String> viewModelErrorMessage,
      int fieldId) {
    // Bit 0x4 is in mask 0x85, so a new errorMessage value refreshes the input text and the submit
    // button state.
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
}
