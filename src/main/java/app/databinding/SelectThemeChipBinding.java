/*
 * Binds one theme chip to a SelectThemeAdapter.SelectItem. The item's title becomes the chip text,
 * and its isChecked LiveData drives both the chip's checked state and its stroke width. The item
 * arrives through setVariable, which marks bit 4, and invalidateAll marks bit 8. LiveData changes
 * come back through onFieldChange as bit 1 for the stroke or bit 2 for the checked state.
 * executeBindings evaluates only the parts whose masks match the pending bits, then writes them to
 * the chip in the order stroke, text, checked.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.google.android.material.chip.Chip;
import com.talverex.simsale.R;
import com.talverex.simsale.ui.adapter.SelectThemeAdapter;

public class SelectThemeChipBinding extends ThemeChipBinding3 {

    /**
     * Bit 1 means the stroke source changed, 2 the checked source changed, 4 a new listener and 8
     * a full invalidate. The masks 13 = 1|4|8, 12 = 4|8 and 14 = 2|4|8 select the stroke, title
     * and checked work.
     */
    public long dirtyFlags;
    public final RelativeLayout rootLayout;

    public SelectThemeChipBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private SelectThemeChipBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 2, (Chip) bindings[1]);
        // All bits set so the first executeBindings() pass binds every property.
        this.dirtyFlags = -1L;
        // 绑定视图
        this.chip.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // 绑定标签
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        if (83 == variableId) {
            handled = true;
            SelectThemeAdapter.SelectItem newListener = (SelectThemeAdapter.SelectItem) variable;
            // 更新实体绑定
            listener = newListener;
            synchronized (this) {
                // Bit 4 lies in masks 13, 12 and 14, so a new listener refreshes the stroke, title
                // and checked state together.
                dirtyFlags |= 4L;
            }
            // 触发界面更新
            notifyPropertyChanged(83);
            requestRebind();
        }
        return handled;
    }

    @Override
    public void executeBindings() {
        long longDirtyFlags;

        synchronized (this) {
            longDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // 获取实体数据
        SelectThemeAdapter.SelectItem newListener = listener;
        float stokeWidth = 0.0F;
        boolean selectMax = false;
        String listenerTitle = null;

        // 绑定数据
        if ((15L & longDirtyFlags) != 0L) {
            // 绑定描边宽度
            if ((13L & longDirtyFlags) != 0L) {
                LiveData<Boolean> mSelected = null;
                // With a null listener mSelected stays null, slot 0 is unregistered and the value
                // unboxes to false, which gives the normal stroke width.
                if (newListener != null) {
                    mSelected = newListener.isChecked();
                }
                boolean value = false;
                // 观察已选数据的变化
                updateLiveDataRegistration(0, mSelected);
                // 解析数据
                value = ViewDataBinding.safeUnbox(mSelected != null ? mSelected.getValue() : null);
                // 处理数据
                if ((longDirtyFlags & 13L) != 0L) {
                    longDirtyFlags |= value ? 32L : 16L;
                }
                // 处理宽度
                stokeWidth = value ? chip.getResources().getDimension(R.dimen.category_chip_expanded_stroke_width)
                        : chip.getResources().getDimension(R.dimen.category_chip_stroke_width);
            }
            // 获取标题
            if ((longDirtyFlags & 12L) != 0L && newListener != null) {
                // Read only on bit 4 or 8. After a LiveData change alone listenerTitle stays null,
                // but mask 12 then also skips setText, so the chip keeps its text.
                listenerTitle = newListener.getTitle();
            }
            // 处理选中状态
            if ((longDirtyFlags & 14L) != 0L) {
                // isChecked() is read again and registered in slot 1, separately from slot 0. If
                // it returns the same LiveData, one change reaches onFieldChange twice, as field 0
                // and as field 1.
                LiveData<Boolean> mSelected = null;
                // 获取数据
                if (newListener != null) {
                    mSelected = newListener.isChecked();
                }
                // 观察已选数据的变化
                updateLiveDataRegistration(1, mSelected);
                // 解析数据
                selectMax = ViewDataBinding.safeUnbox(mSelected != null ? mSelected.getValue() : null);
            }
        }
        // Example: a change reported for slot 1 leaves only bit 2 pending. Since 2 & 13 and 2 & 12
        // are 0, stroke and text are left untouched and only setChecked runs.
        if ((13L & longDirtyFlags) != 0L) {
            this.chip.setChipStrokeWidth(stokeWidth);
        }
        if ((12L & longDirtyFlags) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.chip, listenerTitle);
        }
        if ((14L & longDirtyFlags) != 0L) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chip, selectMax);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is in every mask, so the next pass recomputes everything.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                androidx.lifecycle.MutableLiveData strokeSource = (androidx.lifecycle.MutableLiveData) object;
                // Only fieldId 0 counts as a change of the observed LiveData; any other id is
                // reported as not handled.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            case 1:
                androidx.lifecycle.MutableLiveData checkedSource = (androidx.lifecycle.MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2L;
                    }
                    return true;
                }
                return false;
            default: return false;
        }
    }
}
