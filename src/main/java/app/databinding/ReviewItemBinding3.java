/*
 * Abstract binding for one review row that keeps name, date and content texts, a divider view and
 * the CMList it shows; setReview is left to a concrete subclass. Arguments are stored by position:
 * username as nameText, date as dateText, content as contentText and commentDivider as divider.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.model.review.CMList;

public abstract class ReviewItemBinding3 extends ViewDataBinding {
    public final AppCompatTextView nameText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView contentText;
    public final View divider;

    public ReviewItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatTextView username, AppCompatTextView date, AppCompatTextView content,
                                 View commentDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = username;
        this.dateText = date;
        this.contentText = content;
        this.divider = commentDivider;
    }
    public CMList review;

    public abstract void setReview(CMList value);
}
