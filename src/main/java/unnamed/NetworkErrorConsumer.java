package unnamed;

import android.content.Context;

import app.dialog.DialogUtil;

import com.talverex.simsale.R;
import com.talverex.simsale.repository.CommonAPIRepository;

/**
 * Error handler whose mode decides whether an error shows a dialog or clears a value.
 */
public final class NetworkErrorConsumer<T> implements c1.a.l.b {

    public final int mode;

    public final Object repository;

    @Override
    public final void a(Object error) {
        switch (mode) {
            case 0:
                ((Throwable) error).printStackTrace();
                DialogUtil.Companion companion = DialogUtil.Companion;
                // In mode 0 the repository must be a CommonAPIRepository, since its context
                // supplies the message and hosts the dialog.
                Context context = ((CommonAPIRepository) repository).context;
                DialogUtil.Companion.showUpdateDialog$default(companion, context, context.getString(R.string.msg_network_error), null, null, 12);
                return;
            // In mode 1 the repository must be a b1.q.s, and null is posted to it in place of a
            // result.
            case 1:
                ((Throwable) error).printStackTrace();
                ((b1.q.s) repository).j(null);
                return;
            default:
                throw null;
        }
    }

    public NetworkErrorConsumer(int mode, Object repository) {
        this.mode = mode;
        this.repository = repository;
    }
}
