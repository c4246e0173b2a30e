/*
 * Binds a theme chip to a SelectThemeAdapter.SelectItem listener and a selected flag. The
 * listener's title becomes the chip text and its isChecked LiveData sets the checked state;
 * together with selected, isChecked picks the stroke width, while selected alone picks the
 * background color list. That LiveData is observed through local fields, so value changes arrive
 * through onFieldChange, set a bit and lead to another executeBindings. executeBindings takes and
 * clears mDirtyFlags under a lock and updates only the chip properties whose masks match.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.chip.Chip;
import com.talverex.simsale.R;
import com.talverex.simsale.ui.adapter.SelectThemeAdapter;

public class ThemeChipBinding2 extends ThemeChipBinding {
  /**
   * Bits: 0x1 local field 0, 0x2 local field 1, 0x4 listener, 0x8 selected, 0x10 full rebind.
   */
  public long mDirtyFlags = -1L;
  // views
  public final RelativeLayout container;

  public ThemeChipBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private ThemeChipBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields are reserved for the LiveData registrations made in executeBindings.
    super(bindingComponent, root, 2, (Chip) bindings[1]);
    this.chip.setTag(null);
    this.container = (RelativeLayout) bindings[0];
    this.container.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x10L;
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
    if (83 == variableId) {
      // A new listener marks 0x4, which lies inside the stroke, text and checked masks, so every
      // listener-driven chip property is refreshed.
      mListener = (SelectThemeAdapter.SelectItem) variable;
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(83);
      requestRebind();
    } else if (64 == variableId) {
      mSelected = (Boolean) variable;
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      notifyPropertyChanged(64);
      requestRebind();
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeListenerIsChecked((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 1 :
        return onChangeListenerTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeListenerIsChecked(androidx.lifecycle.MutableLiveData listenerIsChecked, int fieldId) {
    // Only field id 0 counts as a change; the bit set here is part of the stroke mask 0x1d.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeListenerTitle(androidx.lifecycle.MutableLiveData listenerTitle, int fieldId) {
    // Marks 0x2, which only the checked mask 0x16 contains, so this field refreshes the checked
    // state alone.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    SelectThemeAdapter.SelectItem listener = mListener;
    Boolean selected = mSelected;
    boolean listenerNotChecked;
    String listenerTitle;
    boolean listenerIsCheckedValue;

    // 0x1f covers every input bit; when none is set, the listener-derived values default to false
    // and null.
    if ((dirtyFlags & 0x1fL) != 0) {
        long checkedFlags = dirtyFlags & 0x1dL;
        if (checkedFlags != 0) {
            LiveData listenerIsChecked;
            if (listener != null) {
                listenerIsChecked = listener.isChecked();
            } else {
                listenerIsChecked = null;
            }
            // Registers local field 0 again on each pass, so the binding follows the current
            // listener's LiveData; a null listener passes null.
            updateLiveDataRegistration(0, listenerIsChecked);
            // safeUnbox maps a null listener, null LiveData or null value to false, which makes
            // listenerNotChecked true.
            listenerNotChecked = !ViewDataBinding.safeUnbox(
                    listenerIsChecked != null ? (Boolean) listenerIsChecked.getValue() : null);
            if (checkedFlags != 0) {
                // 0x100 records that the chip is not checked; the block after the background step
                // uses it to reload selected.
                if (listenerNotChecked) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        } else {
            listenerNotChecked = false;
        }
        listenerTitle = (dirtyFlags & 0x14L) != 0 && listener != null ? listener.getTitle() : null;
        if ((dirtyFlags & 0x16L) != 0) {
            LiveData listenerIsChecked;
            if (listener != null) {
                listenerIsChecked = listener.isChecked();
            } else {
                listenerIsChecked = null;
            }
            updateLiveDataRegistration(1, listenerIsChecked);
            listenerIsCheckedValue = ViewDataBinding.safeUnbox(
                    listenerIsChecked != null ? (Boolean) listenerIsChecked.getValue() : null);
        } else {
            listenerIsCheckedValue = false;
        }
    } else {
        listenerIsCheckedValue = false;
        listenerTitle = null;
        listenerNotChecked = false;
    }
    long selectedFlags = dirtyFlags & 0x18L;
    ColorStateList chipBackgroundColor;
    boolean selectedValue;
    if (selectedFlags != 0) {
        selectedValue = ViewDataBinding.safeUnbox(selected);
        if (selectedFlags != 0) {
            if (selectedValue) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        // Computed before the stroke step reuses selectedValue, so the background follows selected
        // alone: true gives the expand background, false or null gives the normal one.
        chipBackgroundColor = AppCompatResources.getColorStateList(chip.getContext(),
                selectedValue ? R.color.color_category_chip_expand_bg : R.color.color_category_chip_bg);
    } else {
        selectedValue = false;
        chipBackgroundColor = null;
    }
    // When only the checked state or the listener changed, selectedValue is still false from the
    // branch above; if the chip is not checked, this reloads selected so the stroke step sees its
    // real value. Example: isChecked turns false while selected is true, so dirty is 0x1, then
    // 0x100 is set, selectedValue becomes true and the stroke is the expanded width.
    if ((dirtyFlags & 0x100L) != 0) {
        selectedValue = ViewDataBinding.safeUnbox(selected);
        if ((dirtyFlags & 0x18L) != 0) {
            if (selectedValue) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
    }
    long strokeFlags = dirtyFlags & 0x1dL;
    float chipStrokeWidth;
    if (strokeFlags != 0) {
        // expanded stroke only while selected and not checked
        if (!listenerNotChecked) {
            selectedValue = false;
        }
        if (strokeFlags != 0) {
            dirtyFlags |= selectedValue ? 0x40L : 0x20L;
        }
        // Example: selected true and checked true resets selectedValue to false, which gives
        // category_chip_stroke_width.
        chipStrokeWidth = chip.getResources().getDimension(
                selectedValue ? R.dimen.category_chip_expanded_stroke_width : R.dimen.category_chip_stroke_width);
    } else {
        chipStrokeWidth = 0.0F;
    }

    // Each property is written only when its mask matches, so a selected change updates the stroke
    // and background but leaves the text and checked state alone.
    if ((dirtyFlags & 0x1dL) != 0) {
        this.chip.setChipStrokeWidth(chipStrokeWidth);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        this.chip.setChipBackgroundColor(chipBackgroundColor);
    }
    if ((dirtyFlags & 0x14L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chip, listenerTitle);
    }
    if ((dirtyFlags & 0x16L) != 0) {
        // The checked value comes from the LiveData read under local field 1 and defaults to
        // false.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chip, listenerIsCheckedValue);
    }
  }
}
