/*
 * Finds and holds the views of a confirm dialog card: two buttons, a message, a title and a
 * divider. bind looks up each one by id under the given root and builds the binding only if all
 * five are found. inflate inflates the dialog layout with no parent and passes the result to bind,
 * and getRoot returns the card the views were found in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.card.MaterialCardView;
import com.talverex.simsale.R;

public final class ConfirmDialogBinding2 {
    @NonNull
    public final AppCompatButton cancelButton;

    @NonNull
    public final AppCompatButton confirmButton;

    @NonNull
    public final TextView messageView;

    @NonNull
    public final View dividerView;

    @NonNull
    public final MaterialCardView rootView;

    /**
     * titleView is taken but not kept, so only the root, the two buttons, the message and the
     * divider are exposed.
     */
    public ConfirmDialogBinding2(@NonNull MaterialCardView rootView, @NonNull AppCompatButton cancelButton,
            @NonNull AppCompatButton confirmButton, @NonNull TextView messageView,
            @NonNull TextView titleView, @NonNull View dividerView) {
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.messageView = messageView;
        this.dividerView = dividerView;
        this.rootView = rootView;
    }

    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ConfirmDialogBinding2 bind(@NonNull View rootView) {
        // id always holds the id currently being looked up, so when a lookup fails the error below
        // can name the view that was missing.
        int id;
        // Any null lookup breaks out of this labelled block, skipping the constructor and falling
        // through to the throw; e.g. if btConfirm is absent, id is still R.id.btConfirm when the
        // block is left.
        missingId: {
            id = R.id.btCancel;
            AppCompatButton cancelButton = rootView.findViewById(id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.btConfirm;
            AppCompatButton confirmButton = rootView.findViewById(id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.tvMessage;
            TextView messageView = rootView.findViewById(id);
            if (messageView == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.vVerticalDivider;
            View dividerView = rootView.findViewById(id);
            if (dividerView == null) {
                break missingId;
            }

            // The cast assumes the root passed in is the MaterialCardView of the dialog layout; a
            // root of any other type throws ClassCastException here.
            return new ConfirmDialogBinding2((MaterialCardView) rootView, cancelButton, confirmButton,
                    messageView, titleView, dividerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ConfirmDialogBinding2 inflate(android.view.LayoutInflater inflater) {
        return bind(inflater.inflate(com.talverex.simsale.R.layout.view_confirm_dialog, null, false));
    }
}
