/*
 * Binds one category entry. The listener's CateMyPageContent supplies a title resource id and an
 * icon id for the name text, and a click on the root layout reports the title id to a
 * StandardCategoryViewModel. Clicks go through a ClickListener built with this binding and id 1,
 * which calls back into onClick. Bit 1 marks a view model set or changed, 2 a listener set and 4 a
 * full invalidate. Text and icon use mask 6 and the click listener uses bit 4, so a view model
 * change alone redraws nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.generated.callback.ClickListener;
import com.talverex.simsale.R;
import com.talverex.simsale.data.livemodel.category.StandardCategoryViewModel;
import com.talverex.simsale.ui.adapter.category.MyStandardCategoryAdapter;

public class StandardCategoryItemBinding extends CategoryItemBinding8 implements ClickListener.ClickHandler {

    /**
     * Gives the new-badge view slot 2 so mapBindings places it there; the parent binding receives
     * it as its image view.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivNewBadge, 2);
    }

    public long dirtyFlags;

    public final ConstraintLayout rootLayout;

    public final View.OnClickListener clickCallback;

    public StandardCategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private StandardCategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // A local field count of 1 matches the single observable slot 0 that setVariable and
        // onFieldChange use for the view model.
        super(bindingComponent, view, 1, (ImageView) bindings[2], (TextView) bindings[1]);
        // All bits set so the first pass of executeBindings() treats every input as changed.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (151 == variableId) {
            StandardCategoryViewModel newViewModel = (StandardCategoryViewModel) variable;
            // Registers the view model as observable slot 0 so its property changes reach
            // onFieldChange; registering a new object replaces the previous one.
            updateRegistration(0, newViewModel);
            this.viewModel = newViewModel;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(151);
            requestRebind();
            return true;
        } else if (83 == variableId) {
            MyStandardCategoryAdapter.CateMyPageContent newListener = (MyStandardCategoryAdapter.CateMyPageContent) variable;
            this.listener = newListener;
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            notifyPropertyChanged(83);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int position, View view) {
        // 该方法由视图回调，而非数据绑定框架触发
        boolean viewModelIsNotNull = viewModel != null;
        boolean listenerIsNotNull = listener != null;
        // A click before both variables are set is ignored. Otherwise the view model receives the
        // listener's title id as read at click time, not at bind time.
        if (viewModelIsNotNull && listenerIsNotNull) {
            viewModel.emitViewId(listener.getTitleId());
        }
    }

    @Override
    public void executeBindings() {
        long longDirtyFlags;

        synchronized (this) {
            longDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        // 获取数据
        MyStandardCategoryAdapter.CateMyPageContent listenerNotNull = listener;
        // Both ids stay 0 when the listener is null or only bit 1 is pending; in the latter case
        // mask 6 also skips the writes below.
        int listenerTitleId = 0;
        int listenerIconId = 0;
        if ((6L & longDirtyFlags) != 0L && listener != null) {
            listenerTitleId = listenerNotNull.getTitleId();
            listenerIconId = listenerNotNull.getIconId();
        }

        // 设置监听
        if ((longDirtyFlags & 4L) != 0L) {
            // Bit 4 is set only by invalidateAll(), so the click listener is attached once and not on every
            // rebind.
            app.utils.ViewUtils.setThrottledClickListener(rootLayout, clickCallback);
        }
        // 绑定数据
        if ((longDirtyFlags & 6L) != 0L) {
            // 绑定图标
            app.utils.ViewUtils.setDrawableStart(nameText, listenerIconId);
            // 绑定标题
            nameText.setText(listenerTitleId);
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
            // Bit 4 alone is enough for a full refresh: it lies in mask 6 and also triggers
            // attaching the click listener.
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // 局部变量绑定
                StandardCategoryViewModel changedViewModel = (StandardCategoryViewModel) object;
                // Any other fieldId reported by the view model is ignored and causes no rebind.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            default:
                return false;
        }
    }

    /**
     * Returns the binding already attached to the view, or creates one for the view's layout if
     * none exists.
     */
    public static StandardCategoryItemBinding bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
