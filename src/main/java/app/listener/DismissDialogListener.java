package app.listener;

import android.content.DialogInterface;

import com.melrovan.gepcoBills.Fragments.MoreFragment;

/**
 * Stateless, so a single shared instance serves every dialog.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener instance = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int defaultIndex = MoreFragment.defaultIndex;
        dialogInterface.dismiss();
    }
}
