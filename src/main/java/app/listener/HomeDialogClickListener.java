/*
 * Routes a dialog button click to an action on either a home fragment or the main activity, chosen
 * by the action code stored at construction. Every code other than 0 and 1 takes the network-check
 * branch.
 */
package app.listener;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.melrovan.gepcoBills.Fragments.HomeFragment;
import com.melrovan.gepcoBills.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * action chooses what a click does: 0 exits, 1 opens the store search, 2 checks the network; target
 * must be the matching type.
 */
public final class HomeDialogClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final Object target;

    public HomeDialogClickListener(HomeFragment homeFragment, int action) {
        this.action = action;
        this.target = homeFragment;
    }

    public HomeDialogClickListener(MainActivity mainActivity) {
        // The activity constructor always uses action 2, the network-check branch.
        this.action = 2;
        this.target = mainActivity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.action) {
            case 0:
                Fragment exitFragment = (HomeFragment) this.target;
                Intrinsics.checkNotNullParameter(exitFragment, "this$0");
                // Finishes the activity that hosts the fragment; this branch does not dismiss the
                // dialog itself.
                exitFragment.requireActivity().finish();
                return;
            case 1:
                Fragment storeFragment = (HomeFragment) this.target;
                Intrinsics.checkNotNullParameter(storeFragment, "this$0");
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // A market: URI opens the store app's search. startActivity throws
                // ActivityNotFoundException if no installed app handles it.
                intent.setData(Uri.parse("market://search?q=pub:Example Publisher"));
                storeFragment.startActivity(intent);
                dialogInterface.dismiss();
                return;
            default:
                MainActivity mainActivity = (MainActivity) this.target;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                boolean isNetworkAvailable = mainActivity.isNetworkAvailable();
                // The dialog is dismissed before the result is acted on, so when offline the old
                // dialog is gone before showNoInternetDialog runs.
                dialogInterface.dismiss();
                if (!isNetworkAvailable) {
                    mainActivity.showNoInternetDialog();
                    return;
                }
                return;
        }
    }
}
