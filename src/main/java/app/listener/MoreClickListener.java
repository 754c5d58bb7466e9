package app.listener;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.melrovan.gepcoBills.Fragments.MoreFragment;
import com.melrovan.gepcoBills.R;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * which picks the item: 0 share, 1 and 3 open the store, 2 privacy policy, anything else shows the
 * about dialog.
 */
public final class MoreClickListener implements View.OnClickListener {
    public final int which;
    public final MoreFragment fragment;

    public MoreClickListener(MoreFragment moreFragment, int i) {
        this.which = i;
        this.fragment = moreFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                Fragment shareFragment = this.fragment;
                int shareIndex = MoreFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(shareFragment, "this$0");
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", "Subject Here");
                intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=com.example.gepcoBills");
                // A chooser is used so the user picks the target app every time.
                shareFragment.startActivity(Intent.createChooser(intent, "Share Via"));
                return;
            case 1:
                MoreFragment moreFragment = this.fragment;
                int rateIndex = MoreFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(moreFragment, "this$0");
                moreFragment.openPlayStore();
                return;
            case 2:
                Fragment policyFragment = this.fragment;
                int policyIndex = MoreFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(policyFragment, "this$0");
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://privacy-policy.example/"));
                policyFragment.startActivity(intent2);
                return;
            case 3:
                MoreFragment moreFragment2 = this.fragment;
                int storeIndex = MoreFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(moreFragment2, "this$0");
                moreFragment2.openPlayStore();
                return;
            default:
                Fragment aboutFragment = this.fragment;
                int aboutIndex = MoreFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(aboutFragment, "this$0");
                // The about dialog's only button just dismisses it.
                AlertDialog.Builder builder = new MaterialAlertDialogBuilder(aboutFragment.requireContext(), R.style.AlertDialogTheme);
                builder.setIcon(R.drawable.company_logo);
                builder.setTitle(aboutFragment.getResources().getString(R.string.companyName));
                builder.setMessage(aboutFragment.getResources().getString(R.string.aboutUS));
                // 17039370 is the platform's android.R.string.ok.
                builder.setPositiveButton(aboutFragment.getResources().getString(17039370), DismissDialogListener.instance);
                builder.show();
                return;
        }
    }
}
