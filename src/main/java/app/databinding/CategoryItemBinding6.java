/*
 * Binds a category row made of a name text, an icon image and a selection indicator, plus two
 * click listeners. setVariable routes three ids to the category, selected and viewModel fields,
 * and each one sets its own dirty bit. The viewModel is also registered as observed slot 0, so
 * onFieldChange can mark it dirty. executeBindings snapshots and clears the flags, derives the
 * text, image URL and indicator visibility from the bits that changed, and installs the listeners
 * only on the initial-bind pass. A click on the icon or on the name hands the current category to
 * the view model.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.generated.callback.ClickListener;
import app.ui.holder.PriceBindings;
import com.talverex.simsale.R;
import com.talverex.simsale.data.livemodel.category.StandardCategoryViewModel;
import com.talverex.simsale.data.model.entity.Category;
import app.utils.ViewUtils;

public class CategoryItemBinding6 extends CategoryItemBinding5 implements ClickListener.ClickHandler {

    // dirty bits: 1 viewModel, 2 category, 4 selected, 8 initial bind
    public long dirtyFlags = -1L;

    // views
    public final ConstraintLayout rootLayout;

    public final View.OnClickListener imageClickListener;
    public final View.OnClickListener nameClickListener;

    public CategoryItemBinding6(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills four slots: the root at 0, the icon at 1, the name at 2 and the
        // indicator at 3; the private constructor hands slots 1 to 3 to the superclass.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, null));
    }

    private CategoryItemBinding6(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1,
                (View) bindings[3],
                (ImageView) bindings[1],
                (TextView) bindings[2]);
        this.indicator.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.imageClickListener = new ClickListener(this, 1);
        this.nameClickListener = new ClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the initial-bind bit; every view mask in executeBindings includes it, so a
            // full pass follows.
            dirtyFlags = 0b1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (83 == variableId) {
            this.category = (Category) variable;
            synchronized (this) {
                dirtyFlags |= 0b10L;
            }
            notifyPropertyChanged(83);
            requestRebind();
        }
        else if (59 == variableId) {
            setSelected((Boolean) variable);
        }
        else if (151 == variableId) {
            // Registering slot 0 makes later change events from this view model arrive in
            // onFieldChange with index 0.
            updateRegistration(0, (StandardCategoryViewModel) variable);
            this.viewModel = (StandardCategoryViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 0b1L;
            }
            notifyPropertyChanged(151);
            requestRebind();
        }
        else {
            // False tells the caller that this id belongs to no variable of this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelected(Boolean selected) {
        this.selected = selected;
        synchronized (this) {
            dirtyFlags |= 0b100L;
        }
        notifyPropertyChanged(59);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object object, int id) {
        switch (index) {
            case 0:
                return onChangeViewModel((StandardCategoryViewModel) object, id);
        }
        return false;
    }

    private boolean onChangeViewModel(StandardCategoryViewModel viewModel, int id) {
        // 0 means that every property of the view model changed
        if (id == 0) {
            synchronized (this) {
                dirtyFlags |= 0b1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        Category category = this.category;
        Boolean selected = this.selected;
        String CateNm = null;
        String ImgUrl;

        // Runs when the category bit or the initial-bind bit is set; a null category leaves both
        // the name and the URL null.
        if ((dirty & 0b1010L) != 0L && category != null) {
            CateNm = category.getCateNm();
            ImgUrl = category.getImgUrl();
        } else {
            ImgUrl = null;
        }
        long selectedDirty = dirty & 0b1100L;
        // Starts at 0, which is View.VISIBLE, and becomes INVISIBLE only when selected unboxes to
        // false; a null selected also unboxes to false.
        int vCategorySelectedIndicatorShowHide = 0;
        if (selectedDirty != 0L) {
            boolean selected1 = ViewDataBinding.safeUnbox(selected);
            if (selectedDirty != 0L) {
                dirty |= selected1 ? 0b100000L : 0b10000L;
            }
            // selected ? View.VISIBLE : View.INVISIBLE
            if (!selected1) {
                vCategorySelectedIndicatorShowHide = View.INVISIBLE;
            }
        }

        if ((dirty & 0b1100L) != 0L) {
            this.indicator.setVisibility(vCategorySelectedIndicatorShowHide);
        }
        // The listeners go through setThrottledClickListener only on the initial-bind pass,
        // because the listener fields are final and never change afterwards.
        if ((dirty & 0b1000L) != 0L) {
            ViewUtils.setThrottledClickListener(this.iconView, this.imageClickListener);
            ViewUtils.setThrottledClickListener(this.nameText, this.nameClickListener);
        }
        if ((dirty & 0b1010L) != 0L) {
            ImageView iconView = this.iconView;
            // Passes the svg_ic_noimg_com drawable to loadImage together with the URL, which is
            // null whenever the category is null.
            PriceBindings.loadImage(iconView, ImgUrl, androidx.appcompat.content.res.AppCompatResources.getDrawable(iconView.getContext(), R.drawable.svg_ic_noimg_com));
            ViewUtils.setEllipsizedText(this.nameText, CateNm);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                StandardCategoryViewModel viewModel = this.viewModel;
                Category category = this.category;
                // With no view model the click is dropped; the category is passed as it is, even
                // when it is null.
                if (viewModel != null) {
                    viewModel.emitViewId(category);
                }
                break;
            }
            case 2: {
                StandardCategoryViewModel viewModel1 = this.viewModel;
                Category category1 = this.category;
                if (viewModel1 != null) {
                    viewModel1.emitViewId(category1);
                }
                break;
            }
        }
    }
}
