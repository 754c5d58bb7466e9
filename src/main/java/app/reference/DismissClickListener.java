/*
 * Routes one click to one of four actions chosen by constructor overload: open a saved bill on the
 * bill screen, dismiss a delete dialog, go to the reference number screen, or dismiss that
 * screen's dialog. Each constructor pairs a fixed type code with its target, so the cast in
 * onClick matches the stored object.
 */
package app.reference;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.melrovan.gepcoBills.Fragments.DeleteFragment;
import com.melrovan.gepcoBills.Fragments.HomeFragment;
import com.melrovan.gepcoBills.Fragments.getReferenceNumber;
import com.melrovan.gepcoBills.R;

/**
 * Click listener that opens a saved bill, dismisses a dialog, or navigates to the
 * reference number screen, depending on how it was constructed.
 */
public final class DismissClickListener implements View.OnClickListener{
    /**
     * The code is 0 for BillItem, 1 for DeleteFragment, 2 for View and 3 for getReferenceNumber; 3
     * is handled by the default branch.
     */
    public final int type;
    public final Object target;

    @Override
    public final void onClick(View clickedView) {
        switch (type) {
            case 0: {
                BillItem currentItem = (BillItem) this.target;
                // This uses the static HomeFragment.rootView, so that view must be set and
                // attached to a navigation graph before the click.
                NavController controller = Navigation.findNavController(HomeFragment.rootView);
                Bundle bundle = new Bundle();
                bundle.putString("url", currentItem.url);
                bundle.putString("customerID", currentItem.referenceNumber);
                controller.navigate(R.id.action_homeFragment2_to_showLescoBill, bundle, null);
                return;
            }
            case 1: {
                DialogFragment dialog = (DeleteFragment) this.target;
                dialog.dismiss();
                return;
            }
            case 2: {
                View view = (View) this.target;
                // The navigation controller comes from the stored view, not from the clicked one.
                Navigation.findNavController(view).navigate(R.id.action_electricityFragment_to_getReferenceNumber3, new Bundle(), null);
                return;
            }
            default: {
                DialogFragment dialog = (getReferenceNumber) this.target;
                dialog.dismiss();
                return;
            }
        }
    }

    public DismissClickListener(BillItem target) {
        type = 0;
        this.target = target;
    }

    public DismissClickListener(View target) {
        type = 2;
        this.target = target;
    }

    public DismissClickListener(DeleteFragment target) {
        type = 1;
        this.target = target;
    }

    public DismissClickListener(getReferenceNumber target) {
        type = 3;
        this.target = target;
    }
}
