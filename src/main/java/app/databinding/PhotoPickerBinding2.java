/*
 * Base binding for a photo picker dialog with a list and two texts. It holds four bound values, a
 * count, the dialog, a flag and a media selection view model, whose setters subclasses implement;
 * the constructor only stores the three views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.MediaSelectionViewModel;
import com.talverex.simsale.ui.view.dialog.PhotoPickerDialog;

public abstract class PhotoPickerBinding2 extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    /**
     * The base class never reads these fields; it only declares the abstract setters below for
     * them.
     */
    public Integer mCount;
    public PhotoPickerDialog mDialog;
    public Boolean mFlag;
    public MediaSelectionViewModel mPresenter;

    public PhotoPickerBinding2(Object obj, View view, int i, RecyclerView recyclerView,
                               AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
        subtitleText = appCompatTextView;
        titleText = appCompatTextView2;
    }

    public abstract void setCount(Integer num);

    public abstract void setDialog(PhotoPickerDialog photoPickerDialog);

    public abstract void setFlag(Boolean bool);

    public abstract void setPresenter(MediaSelectionViewModel mediaSelectionViewModel);
}
