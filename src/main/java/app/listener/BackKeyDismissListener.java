/*
 * Dismisses the held dialog when the back key is released, and consumes that event. Any other key
 * or action is returned unhandled, so the dialog's default key handling still runs.
 */
package app.listener;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import kotlin.jvm.internal.Intrinsics;

public final class BackKeyDismissListener implements DialogInterface.OnKeyListener {
    /**
     * The dialog that gets dismissed; it need not be the dialogInterface passed to onKey.
     */
    public final Dialog dialog;

    public BackKeyDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // Only the back key's ACTION_UP is handled, so the key-down event passes through
        // unhandled.
        if (keyCode != KeyEvent.KEYCODE_BACK || keyEvent.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        dialog.dismiss();
        return true;
    }
}
