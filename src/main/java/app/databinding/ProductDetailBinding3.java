/*
 * Abstract data binding for a product detail popup. It keeps the root layout, close button,
 * ExoPlayer PlayerView, buy button and three texts, and takes the detail fragment and a
 * ProductViewModel through abstract setters. The getters at the end hand these views to the
 * fragment under its own names, and two of them look up views inside the PlayerView by ExoPlayer's
 * ids.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.data.viewmodel.ProductViewModel;

import com.google.android.exoplayer2.ui.PlayerView;
import com.talverex.simsale.ui.fragment.commerce.ProductDetailFragment;

public abstract class ProductDetailBinding3 extends ViewDataBinding {

    // 뷰 필드들
    public final ConstraintLayout rootLayout;
    public final ImageButton closeButton;
    public final PlayerView playerView;
    public final AppCompatButton buyButton;
    public final TextView titleText;
    public final TextView priceText;
    public final TextView descriptionText;

    // 데이터 바인딩용 필드
    public ProductDetailFragment fragment;          // 상품 상세 Fragment
    public ProductViewModel productViewModel;       // 상품 ViewModel

    public ProductDetailBinding3(Object componentBinding, View rootView, int localFieldId,
                                 ConstraintLayout rootLayout,
                                 ImageButton closeButton,
                                 PlayerView playerView,
                                 AppCompatButton buyButton,
                                 TextView titleText,
                                 TextView priceText,
                                 TextView saleText,
                                 TextView descriptionText) {
        // Passes the component, root view and local field count to ViewDataBinding before the
        // views are stored.
        super(componentBinding, rootView, localFieldId);

        // 레이아웃 및 위젯 바인딩
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.playerView = playerView;
        this.buyButton = buyButton;
        this.titleText = titleText;
        this.priceText = priceText;
        this.descriptionText = descriptionText;
    }

    // 프래그먼트 설정
    public abstract void setFragment(ProductDetailFragment fragment);

    // ViewModel 설정
    public abstract void setProductViewModel(ProductViewModel productViewModel);
    // The names the product detail fragment reads the player popup's views by.
    public ImageButton getIbClose() { return closeButton; }
    /**
     * The popup content and rootLayout are the same view, so changes made through either getter
     * apply to both.
     */
    public ConstraintLayout getClPopupContent() { return rootLayout; }
    // The player's artwork and play control, which PlayingObserver and EndedObserver hide and show.
    public View getExoArtwork() { return playerView.findViewById(com.google.android.exoplayer2.ui.R.id.exo_artwork); }
    /**
     * Like getExoArtwork, this searches the PlayerView hierarchy on each call instead of caching
     * the view, and returns null if the player's layout has no view with that id.
     */
    public View getIbPlay() { return playerView.findViewById(com.google.android.exoplayer2.ui.R.id.exo_play); }
}
