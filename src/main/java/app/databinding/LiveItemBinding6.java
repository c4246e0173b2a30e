/*
 * Binds one calendar cell from five values: a day name, a date, a count text, a label text, and
 * the adapter that holds the currently selected date. setVariable stores each value and marks its
 * own dirty bit. executeBindings then sets the two texts and chooses the text colors and the
 * background color by comparing the cell's date and day name with the adapter's selectedDate. No
 * variable is observed, so updates arrive only through setVariable or invalidateAll.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talverex.simsale.R;
import com.talverex.simsale.ui.adapter.commerce.LiveAdapter;

public class LiveItemBinding6 extends LiveItemBinding5 {

    /**
     * Maps the id cvDay to binding index 4, so mapBindings also collects that view even though no
     * expression uses it.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvDay, 4);
    }

    public final ConstraintLayout contentLayout;
    public final ConstraintLayout backgroundLayout;
    /**
     * Bits: 0x1 dayName, 0x2 dateText, 0x4 countText, 0x8 labelText, 0x10 calendarItem and 0x20 a
     * full rebind. All bits stay set until the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public LiveItemBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the layout's views, mapped once, from the public constructor
    private LiveItemBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the card and the two text views. Bindings 0 and 1 are the layouts
        // kept in this class.
        super(bindingComponent, root, 0, (CardView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        this.contentLayout = (ConstraintLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.backgroundLayout = (ConstraintLayout) bindings[1];
        this.backgroundLayout.setTag(null);
        this.titleView.setTag(null);
        this.timeView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets only 0x20, so the first pass applies every expression.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        boolean androidxDatabindingVariableStoreMGeneratedLocalTrue = true;
        // Each known id stores its value, sets one bit and requests a rebind. The value is cast
        // without a check, so a value of the wrong type throws ClassCastException here.
        if (140 == variableId) {
            this.dayName = (String) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(140);
            requestRebind();
        } else if (27 == variableId) {
            this.dateText = (String) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(27);
            requestRebind();
        } else if (153 == variableId) {
            this.countText = (String) variable;
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(153);
            requestRebind();
        } else if (28 == variableId) {
            this.labelText = (String) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(28);
            requestRebind();
        } else if (1 == variableId) {
            this.calendarItem = (LiveAdapter.CalendarAdapter) variable;
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            androidxDatabindingVariableStoreMGeneratedLocalTrue = false;
        }
        return androidxDatabindingVariableStoreMGeneratedLocalTrue;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String selectedDate = null;
        String dayName = this.dayName;
        String dateText = this.dateText;
        String countText = this.countText;
        String labelText = this.labelText;
        LiveAdapter.CalendarAdapter calendarItem = this.calendarItem;
        boolean isSelected;
        int countColor;
        int labelColor;

        // 0x33 covers dayName, dateText, calendarItem and a full rebind. isSelected calls equals
        // on dateText, so a null dateText is never selected, even when selectedDate is also null.
        if ((dirtyFlags & 0x33L) != 0) {
            if (calendarItem != null) {
                selectedDate = calendarItem.selectedDate;
            }
            if (dateText != null) {
                isSelected = dateText.equals(selectedDate);
            } else {
                isSelected = false;
            }
            if ((dirtyFlags & 0x33L) != 0) {
                if (isSelected) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }

            // Text colors ignore dayName, so only dateText, calendarItem or a full rebind (0x32)
            // recompute them.
            if ((dirtyFlags & 0x32L) != 0) {
                // compares the text, not the references
                boolean sameDate = dateText == null ? selectedDate == null : dateText.equals(selectedDate);
                if ((dirtyFlags & 0x32L) != 0) {
                    if (sameDate) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                }
                // Example: dateText and selectedDate both "A" give white text, and any mismatch
                // gives main_black_color. Unlike isSelected, a null dateText with a null
                // selectedDate counts as a match here, so that cell gets white text over a
                // transparent background.
                countColor = sameDate ? getColorFromResource(timeView, R.color.white) : getColorFromResource(timeView, R.color.main_black_color);
                labelColor = sameDate ? getColorFromResource(titleView, R.color.white) : getColorFromResource(titleView, R.color.main_black_color);
            } else {
                labelColor = 0;
                countColor = 0;
            }
        } else {
            isSelected = false;
            labelColor = 0;
            countColor = 0;
        }

        int selectedBackgroundColor;
        // Within this pass, 0x800 is set only when isSelected is true, so this branch computes the
        // selected background. Example: selectedDate "A", dateText "A" and dayName "A" give
        // gray_2, while dayName "B" gives gray_e2.
        if ((dirtyFlags & 0x800L) != 0) {
            boolean isDaySelected;
            if (dayName != null) {
                isDaySelected = dayName.equals(selectedDate);
            } else {
                isDaySelected = false;
            }
            if ((dirtyFlags & 0x800L) != 0) {
                dirtyFlags |= isDaySelected ? 0x2000L : 0x1000L;
            }
            if (isDaySelected) {
                selectedBackgroundColor = getColorFromResource(backgroundLayout, R.color.gray_2);
            } else {
                selectedBackgroundColor = getColorFromResource(backgroundLayout, R.color.gray_e2);
            }
        } else {
            selectedBackgroundColor = 0;
        }

        // An unselected cell gets transparent_100, and a selected one gets the color chosen above.
        int backgroundColor = (dirtyFlags & 0x33L) != 0
                ? (!isSelected ? getColorFromResource(backgroundLayout, R.color.transparent_100) : selectedBackgroundColor)
                : 0;

        if ((dirtyFlags & 0x33L) != 0) {
            // A new ColorDrawable is created each time the background is rebound.
            backgroundLayout.setBackground(new ColorDrawable(backgroundColor));
        }
        // 0x28 covers labelText or a full rebind, and labelText is shown in titleView.
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(titleView, labelText);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            titleView.setTextColor(labelColor);
            timeView.setTextColor(countColor);
        }
        // 0x24 covers countText or a full rebind, and countText is shown in timeView.
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(timeView, countText);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no field of this binding is registered for observation.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

}
