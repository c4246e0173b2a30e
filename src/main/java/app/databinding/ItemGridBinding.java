/*
 * Binding base for a grid item layout that keeps five of its views as fields: a card view and the
 * first, second, third and fourth views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGridBinding extends ViewDataBinding {
    public final View firstView;
    public final View cardView2;
    public final View secondView;
    public final View thirdView;
    public final View fourthView;

    /**
     * The parameters arrive in layout order. The constructor keeps view2 as firstView, view3 as
     * cardView2 and the last three views as second to fourth. The layouts, images and text views
     * are not stored.
     */
    public ItemGridBinding(Object obj, View view, int i, View view2, ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, ImageView imageView, ImageView imageView2, ImageView imageView3, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6, LinearLayout linearLayout7, TextView textView, View view3, ConstraintLayout constraintLayout4, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, View view4, View view5, View view6) {
        super(obj, view, i);
        firstView = view2;
        cardView2 = view3;
        secondView = view4;
        thirdView = view5;
        fourthView = view6;
    }
}
