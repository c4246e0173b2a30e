/*
 * Holds the views of one time-sale product row, made up of three images, a benefit layout and
 * twelve text views, and exposes them through getters named for their roles. Four public fields
 * keep the product, a title, the adapter and a context. The get and set pairs at the end read and
 * write those same fields, so a write through either path is seen by the other. The adapter goes
 * through setAdapter into an abstract setter that a subclass implements.
 */
package app.databinding;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.data.model.Product;
import com.talverex.simsale.ui.adapter.commerce.TimesaleAdapter;

public abstract class TimesaleItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView1;
  @NonNull
  public final ImageView imageView2;
  @NonNull
  public final ImageView imageView3;
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  public Product mProduct;

  public String mTitle;

  public TimesaleAdapter mAdapter;

  public Context mContext;

  /**
   * Parameters follow the layout's view order. Of the six LinearLayouts, only linearLayout4 is
   * stored, as linearLayout, and getLlBenefit reads it, so callers must keep that position if the
   * layout changes.
   */
  public TimesaleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView1, ImageView imageView2, ImageView imageView3, LinearLayout linearLayout1,
      LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5,
      LinearLayout linearLayout6, TextView textView1, TextView textView2, TextView textView3, TextView extraTextView,
      TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8,
      TextView textView9, TextView textView10, TextView textView11, TextView textView12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.linearLayout = linearLayout4;
    this.textView1 = textView1;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  /**
   * Forwards to the abstract setter, so code that calls setAdapter gets the subclass's handling of
   * the adapter.
   */
  public void setAdapter(@Nullable TimesaleAdapter adapter) { setTimesaleAdapter(adapter); }

  /** The adapter as the generated subclass keeps it (variable 1). */
  @Nullable
  public TimesaleAdapter timesaleAdapter;

  /**
   * Implemented by the subclass; setAdapter is a second way in, so both names reach the same
   * handling.
   */
  public abstract void setTimesaleAdapter(@Nullable TimesaleAdapter timesaleAdapter);

  // The names the generated subclass uses for the variables and views kept above.
  public String getLabel() { return mTitle; }
  /**
   * setLabel and getLabel read and write mTitle, so a label set here is the same value that the
   * title field holds.
   */
  public void setLabel(String label) { mTitle = label; }
  public Product getProduct() { return mProduct; }
  public void setProduct(Product product) { mProduct = product; }
  public Context getContext() { return mContext; }
  public void setContext(Context context) { mContext = context; }
  /**
   * Each image getter returns the image view with the matching number: imageView1 for like,
   * imageView2 for the product image and imageView3 for Xprice.
   */
  public ImageView getIvLike() { return imageView1; }
  public ImageView getIvProductImage() { return imageView2; }
  public ImageView getIvXprice() { return imageView3; }
  public LinearLayout getLlBenefit() { return linearLayout; }
  /**
   * Text views 1 to 11 map in order to the getters from here down, so a getter added in the middle
   * must keep this numbering.
   */
  public TextView getTvBadge() { return textView1; }
  public TextView getTvCouponLabel() { return textView2; }
  public TextView getTvCouponValue() { return textView3; }
  public TextView getTvCouponValueWon() { return textView4; }
  public TextView getTvCouponValueWon2() { return textView5; }
  public TextView getTvFreeDeliveryInfo() { return textView6; }
  public TextView getTvPoint() { return textView7; }
  public TextView getTvPrice() { return textView8; }
  public TextView getTvPriceWon() { return textView9; }
  public TextView getTvPriceWon2() { return textView10; }
  public TextView getTvProductTitle() { return textView11; }
}
