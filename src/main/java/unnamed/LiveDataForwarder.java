/*
 * Relays values into a MediatorLiveData target and copies selected values into a LiveViewModel
 * along the way. Mode 0 copies a Live value into currentLive, but only while productDetail already
 * holds a value. Mode 1 copies a Boolean into muteState. In both modes the target receives the
 * value whatever its type, null included.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.talverex.simsale.data.model.live.Live;

import app.main.core.data.live.viewmodel.LiveViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

public final class LiveDataForwarder<T> implements Observer<Object> {

    public final int mode;

    public final Object owner;

    public final Object target;

    @Override
    public final void onChanged(Object it) {
        switch (mode) {
            case 0:
                // instanceof is false for null, so a null value never reaches currentLive or
                // muteState but still reaches the target.
                if (it instanceof Live && ((LiveViewModel.ObserverScope) owner).viewModel.productDetail.getValue() != null) {
                    ((MutableLiveData) ((LiveViewModel.ObserverScope) owner).viewModel.currentLive).setValue(it);
                }
                ((MediatorLiveData) target).setValue(it);
                return;
            case 1:
                if (it instanceof Boolean) {
                    ((MutableLiveData) ((LiveViewModel.ObserverScope) owner).viewModel.muteState).setValue(it);
                }
                ((MediatorLiveData) target).setValue(it);
                return;
            default:
                throw null;
        }
    }

    public LiveDataForwarder(int mode, Object target, Object owner) {
        this.mode = mode;
        this.target = target;
        this.owner = owner;
    }
}
