/*
 * When the watched dialog is dismissed, shows the given dialog again unless the shared flag, read
 * at that moment, is true.
 */
package app.dialog

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import kotlin.jvm.internal.Ref

class DialogReshowListener(
        private val reshowFlag: Ref.BooleanRef,
        private val dialog: AlertDialog?
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dismissedDialog: DialogInterface?) {
        if (reshowFlag.element.not()) {
            dialog?.show()
        }
    }
}
