/*
 * Binds one live-broadcast row from a Live object. The row shows a thumbnail with a transition
 * name, the duration, the like count, the first product's subject and base price, and a price unit
 * text that is hidden when the live has no goods. setVariable records which input changed as a
 * dirty bit. executeBindings recomputes every displayed value whenever the live or a full rebind
 * is pending. A click on the root is routed through ClickListener to onClick, which forwards the
 * view and the current live to the bound LiveAdapter.
 */
package app.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talverex.simsale.R;
import com.talverex.simsale.data.model.DscnIdct;
import com.talverex.simsale.data.model.Product;
import com.talverex.simsale.data.model.live.Live;
import com.talverex.simsale.extension.DataBinding;
import com.talverex.simsale.ui.adapter.commerce.LiveAdapter;
import com.talverex.simsale.ui.view.RoundedImageView;

import java.util.List;

import app.generated.callback.ClickListener;
import app.util.StringUtils;
import app.utils.ViewUtils;
import app.ui.holder.PriceBindings;

/**
 * Binds one live row. mDirtyFlags bits: 0x1 live, 0x2 adapter, 0x4 full rebind. 0x8 and 0x10
 * record swungDash inside executeBindings(). executeBindings() never tests 0x2, because the adapter is read only when a click
 * happens.
 */
public class LiveItemBinding4 extends LiveItemBinding3 implements ClickListener.ClickHandler {

    /**
     * Listener with source id 1, shared across rebinds. It is attached to the root only on a full
     * rebind.
     */
    public final View.OnClickListener mCallback1;

    public long mDirtyFlags = -1;

    public LiveItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Size 7 with no id table: slots 0 to 6 are all located by mapBindings, and the private
        // constructor passes them to the parent in the order 0, 1, 2, 6, 3, 4, 5.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, null));
    }

    private LiveItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, 0,
                (ConstraintLayout) views[0],
                (RoundedImageView) views[1],
                (TextView) views[2],
                (TextView) views[6],
                (TextView) views[3],
                (TextView) views[4],
                (TextView) views[5]);
        rootLayout.setTag(null);
        thumbnail.setTag(null);
        titleText.setTag(null);
        hostText.setTag(null);
        viewerText.setTag(null);
        statusText.setTag(null);
        timeText.setTag(null);
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Id 89 stores the live and sets 0x1. Id 1 stores the adapter and sets 0x2. Both notify
        // and request a rebind. Any other id returns false.
        if (89 == variableId) {
            live = (Live) value;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(89);
            requestRebind();
        } else if (1 == variableId) {
            adapter = (LiveAdapter) value;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // localize variables for thread safety
        LiveAdapter adapter1 = adapter;
        Live live1 = live;
        // With no adapter bound, the click is dropped. The live, however, is passed even if it is
        // null.
        boolean adapterNotNull = (adapter1 != null);
        if (adapterNotNull) {
            adapter1.onClick(view, live1);
        }
    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        Integer liveLikeCnt = null;
        Integer liveSno = null;
        List<Product> liveGoods = null;
        Integer liveGoodsCount = null;
        String liveDuration = null;
        String liveThumbnail = null;
        String likeCntText = null;
        String transitionName = null;
        Product productInfo = null;
        DscnIdct productInfoDscnIdct = null;
        String productSubject = null;
        String productInfoBasePrice = null;
        String priceUnitText = null;
        boolean swungDash = false;
        boolean hasGoods = false;
        Live live = this.live;
        // Runs when the live changed (0x1) or a full rebind is pending (0x4). A null live leaves
        // every field null, so the texts are cleared rather than keeping the previous row's
        // values.
        if ((dirtyFlags & 0x5L) != 0L) {
            if (live != null) {
                liveLikeCnt = live.getLikeCnt();
                liveSno = live.getSno();
                liveGoods = live.getGoods();
                liveGoodsCount = live.getGoodsCount();
                liveDuration = live.getDuration();
                liveThumbnail = live.getThumbnail();
            }
            // Turns the Integer like count into the text for hostText. A null live gives a null
            // count here.
            likeCntText = DataBinding.toStringValue(liveLikeCnt);
            Resources resources = thumbnail.getResources();
            // The transition name is formatted from the live's sno. A null sno is passed as is to
            // getString.
            transitionName = resources.getString(R.string.live_item_transition_name, liveSno);
            // safeUnbox turns a null goods count into 0, which makes hasGoods false and later
            // hides timeText.
            int goodsCount = ViewDataBinding.safeUnbox(liveGoodsCount);
            if (liveGoods != null) {
                // getFromList returns null for an empty list, so a live with no goods leaves
                // productInfo, subject and price null.
                productInfo = ViewDataBinding.getFromList(liveGoods, 0);
            }
            // Visibility follows the reported goodsCount, not the list size. A count of 3 with an
            // empty goods list still shows timeText, with only the unit text.
            hasGoods = (goodsCount > 0);
            if (productInfo != null) {
                productInfoDscnIdct = productInfo.getDscnIdct();
                swungDash = productInfo.getSwungDash();
                productSubject = productInfo.getSubject();
            }
            if ((dirtyFlags & 0x5L) != 0L) {
                if (swungDash) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            String productInfoDscnIdctBasePrice = (productInfoDscnIdct != null) ? productInfoDscnIdct.getBasePrice() : null;
            String swungDashSuffix = (swungDash) ? "~" : "";
            productInfoBasePrice = DataBinding.toStringValue(productInfoDscnIdctBasePrice);
            // For example, a product with swungDash true gets the msg_krw string followed by "~",
            // and any other case, including no product, gets the msg_krw string alone.
            priceUnitText = timeText.getResources().getString(R.string.msg_krw) + swungDashSuffix;
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            // Attaching only on the full rebind keeps later live changes from re-wrapping the
            // root's click handling.
            ViewUtils.setThrottledClickListener(rootLayout, mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0L) {
            // setTransitionName exists only from API 21, so older devices skip it.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                thumbnail.setTransitionName(transitionName);
            }
            StringUtils.loadWithPlaceholder(thumbnail, R.drawable.noimg_pdl_r, thumbnail, liveThumbnail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(titleText, liveDuration);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(hostText, likeCntText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(viewerText, productSubject);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(statusText, productInfoBasePrice);
            // Visibility is set together with the text in the same pass, so a hidden timeText
            // still receives the current unit text.
            PriceBindings.setVisibleOrGone(timeText, hasGoods);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(timeText, priceUnitText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
