/*
 * Renders a top header item from one MainTopInfo, where a management code chooses between an image
 * form and a text form. setVariable stores the model and sets flag 0x1, and invalidateAll sets
 * 0x2. Either flag makes the next executeBindings read the model's image, subtitle, code and
 * title, then apply visibility, image and text to the views. Views held by the superclass
 * (imageView, titleText) and views held here are updated together in one block.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.model.MainTopInfo;

import app.ui.holder.PriceBindings;

public class MainTopItemBinding extends MainTopInfoBinding {

    public long dirtyFlags = -1L;

    public final ConstraintLayout rootLayout;
    public final ImageView thumbnailView;
    public final TextView subtitleView;

    public MainTopItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Five slots: 0 is the root, 1 the thumbnail, 2 the title, 3 the image and 4 the subtitle;
        // indices 2 and 3 go to the superclass.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, null));
    }

    private MainTopItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(
                bindingComponent,
                view,
                0,
                (ImageView) bindings[3],
                (TextView) bindings[2]
        );

        // Each mapped view's tag from the layout is cleared once the view has been found.
        imageView.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        thumbnailView = (ImageView) bindings[1];
        thumbnailView.setTag(null);
        subtitleView = (TextView) bindings[4];
        subtitleView.setTag(null);
        titleText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object data) {
        boolean executed = true;
        switch (variableId) {
            // Only variable id 92 is handled; it sets the model and flag 0x1, and any other id
            // returns false without changing anything.
            case 92:
                topInfo = (MainTopInfo) data;
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(92);
                requestRebind();
                break;
            default:
                executed = false;
        }
        return executed;
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        boolean modelCode02On = false;
        String thumbnailValue = null;
        String subtitleValue = null;
        // The field is read once, so the whole pass works from a single model even if setVariable
        // replaces it in the meantime.
        MainTopInfo topInfo = this.topInfo;
        String modelCode = null;
        boolean modelCode01On = false;
        String titleValue = null;

        if ((dirty & 0x3L) != 0) {
            // With a null model every value stays null, so both code checks are false and every
            // view with conditional visibility is hidden.
            if (topInfo != null) {
                thumbnailValue = topInfo.getImg();
                subtitleValue = topInfo.getSttl();
                modelCode = topInfo.getMngmCd();
                titleValue = topInfo.getTitl();
            }
            // Code "02" shows the image, code "01" the texts
            modelCode02On = "02".equals(modelCode);
            modelCode01On = "01".equals(modelCode);
        }

        if ((dirty & 0x3L) != 0) {
            // Example: code "01" shows imageView, the subtitle and the title and hides the
            // thumbnail, while "02" shows only the thumbnail. Any other code, or no code at all,
            // hides all four.
            PriceBindings.setVisibleOrGone(imageView, modelCode01On);
            PriceBindings.setVisibleOrGone(thumbnailView, modelCode02On);
            // The thumbnail is loaded whatever the code is, and no placeholder drawable is passed.
            PriceBindings.loadImage(thumbnailView, thumbnailValue, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(subtitleView, subtitleValue);
            PriceBindings.setVisibleOrGone(subtitleView, modelCode01On);
            PriceBindings.setVisibleOrGone(titleText, modelCode01On);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, titleValue);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Both 0x2 and 0x1 fall inside the 0x3 mask, so a full invalidate and a new model
            // trigger the same work.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static MainTopItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, com.talverex.simsale.R.layout.view_header_main_top_info, root, attachToRoot);
    }
}
