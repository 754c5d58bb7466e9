/*
 * Handles taps on the more screen's entries, choosing by the which code given at construction.
 * Code 0 shares a store link as plain text through a chooser. Codes 1 and 3 both call the
 * fragment's openPlayStore. Code 2 opens a privacy policy page in a viewer, and any other code
 * shows an about dialog. Each case uses the fragment for its context and to start activities.
 */
package app.listener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.melrovan.gepcoBills.Fragments.MoreFragment;
import com.melrovan.gepcoBills.R;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class MoreClickListener implements View.OnClickListener {
    public final int which;
    public final MoreFragment fragment;

    public MoreClickListener(MoreFragment moreFragment, int which) {
        this.which = which;
        this.fragment = moreFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // ACTION_SEND with text/plain lets any app that accepts shared text receive the
                // subject and link. createChooser makes the system ask every time instead of using
                // a default app.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
                intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.example.gepcoBills");
                fragment.startActivity(Intent.createChooser(intent, "Share Via"));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.openPlayStore();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://privacy-policy.example/"));
                fragment.startActivity(intent2);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.openPlayStore();
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The themed builder takes the fragment's context; requireContext throws if the
                // fragment is not attached.
                AlertDialog.Builder builder = new MaterialAlertDialogBuilder(fragment.requireContext(), R.style.AlertDialogTheme);
                builder.setIcon(R.drawable.company_logo);
                builder.setTitle(fragment.getResources().getString(R.string.companyName));
                builder.setMessage(fragment.getResources().getString(R.string.aboutUS));
                // The OK button uses the shared dismiss listener, so tapping it only closes the
                // dialog.
                builder.setPositiveButton(fragment.getResources().getString(android.R.string.ok), DismissDialogListener.instance);
                builder.show();
                return;
        }
    }
}
