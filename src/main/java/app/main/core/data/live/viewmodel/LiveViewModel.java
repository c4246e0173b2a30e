/*
 * Holds three LiveData values for a product screen's live state. A nested holder gives observers a
 * reference to the view model.
 */
package app.main.core.data.live.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.talverex.simsale.data.model.ProductDetail;
import com.talverex.simsale.data.model.live.Live;

/**
 * The live state of a product screen: the product shown, the live that sells it and whether its
 * player is muted.
 */
public class LiveViewModel extends ViewModel {

    /**
     * These are declared as read-only LiveData over MutableLiveData instances, so code holding
     * this type can observe them but cannot set them.
     */
    public final LiveData<ProductDetail> productDetail = new MutableLiveData<>();

    public final LiveData<Live> currentLive = new MutableLiveData<>();

    public final LiveData<Boolean> muteState = new MutableLiveData<>();

    /**
     * The view model seen from the observers it registers (unnamed.LiveDataForwarder).
     */
    public static final class ObserverScope {

        public final LiveViewModel viewModel;

        public ObserverScope(LiveViewModel viewModel) {
            this.viewModel = viewModel;
        }
    }
}
