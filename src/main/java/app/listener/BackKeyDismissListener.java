package app.listener;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.melrovan.gepcoBills.Fragments.getReferenceNumber;

import kotlin.jvm.internal.Intrinsics;

/**
 * Closes the dialog when the back key is released.
 */
public final class BackKeyDismissListener implements DialogInterface.OnKeyListener {
    public final Dialog dialog;

    public BackKeyDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        Dialog shownDialog = this.dialog;
        int defaultIndex = getReferenceNumber.defaultIndex;
        Intrinsics.checkNotNullParameter(shownDialog, "$dialog");
        // Key code 4 is KEYCODE_BACK and action 1 is ACTION_UP, so the key-down event passes
        // through unhandled.
        if (i != 4 || keyEvent.getAction() != 1) {
            return false;
        }
        shownDialog.dismiss();
        return true;
    }
}
