/*
 * Abstract binding for a keyword row with an icon and two texts; it carries a keyword, a selected
 * flag and an adapter as nullable variables, each changed through its own abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.ui.adapter.PopularKeywordAdapter;

import com.talverex.simsale.data.model.Keyword;

public abstract class KeywordItemBinding extends ViewDataBinding {
    // UI components
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView titleText;
    // variables
    @Nullable
    public Keyword mKeyword;
    @Nullable
    public Boolean mSelected;
    @Nullable
    public PopularKeywordAdapter mViewModel;
    public static final int sVariableId = 0;


    /**
     * The first TextView argument becomes titleText and the second becomes countText, the reverse
     * of the order the fields are declared in, so swapping the arguments swaps what the two texts
     * show.
     */
    public KeywordItemBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView imageView, TextView textView, TextView textView1) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = imageView;
        this.titleText = textView;
        this.countText = textView1;
    }

    public abstract void setViewModel(@Nullable PopularKeywordAdapter viewModel);

    public abstract void setSelected(@Nullable Boolean selected);

    public abstract void setKeyword(@Nullable Keyword keyword);
}
