/*
 * Looks up the confirm button, message and title views inside a card-shaped root and keeps the
 * button and message for callers to use. bind checks each id in a fixed order and stops at the
 * first view it cannot find, throwing with that view's resource name. inflate inflates the dialog
 * layout and then runs the same checks.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;

import com.google.android.material.card.MaterialCardView;
import com.talverex.simsale.R;

public final class ConfirmDialogBinding {

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final TextView messageView;

  public ConfirmDialogBinding(
    @NonNull MaterialCardView rootView,
    @NonNull AppCompatButton confirmButton,
    @NonNull TextView messageView,
    @NonNull TextView titleView) {

    // Only the button and message are kept as fields; the root and title are checked by bind but
    // not retained.
    this.confirmButton = confirmButton;
    this.messageView = messageView;
  }

  @NonNull
  public static ConfirmDialogBinding bind(@NonNull View root) {
    // id is updated before each lookup, so when the labelled block is left early it still holds
    // the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.btConfirm;
      AppCompatButton confirmButton = root.findViewById(R.id.btConfirm);
      if (confirmButton != null) {
        id = R.id.tvMessage;
        TextView messageView = root.findViewById(R.id.tvMessage);
        if (messageView != null) {
          id = R.id.tvTitle;
          TextView titleView = root.findViewById(R.id.tvTitle);
          if (titleView != null) {
            // The root is cast to MaterialCardView, so a layout whose root is another view type
            // fails here with a ClassCastException.
            return new ConfirmDialogBinding((MaterialCardView) root, confirmButton, messageView,
              titleView);
          }
          else {
            break missingId;
          }
        }
        else {
          break missingId;
        }
      }
      else {
        break missingId;
      }
    }
    // Turns the numeric id into its resource name so the exception says which view is missing.
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    public static ConfirmDialogBinding inflate(android.view.LayoutInflater inflater) {
        // With no parent passed, the returned view is the layout's own root, which bind then
        // checks and casts.
        return bind(inflater.inflate(com.talverex.simsale.R.layout.view_confirm_dialog, null, false));
    }
}
