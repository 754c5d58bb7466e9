/*
 * Handles the item popup menu. Copy puts the item's reference number on the clipboard and shows it
 * in a toast. Delete stores the item's title and id in static HomeFragment fields, then opens the
 * delete screen with the same values as arguments.
 */
package app.reference;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.melrovan.gepcoBills.Fragments.HomeFragment;
import com.melrovan.gepcoBills.R;

public final class ItemMenuClickListener implements PopupMenu.OnMenuItemClickListener {

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        boolean handled = true;
        switch (menuItem.getItemId()) {
            case R.id.copy:
                // Copy the customer ID to the clipboard.
                String text = item.referenceNumber;
                ClipData clip = ClipData.newPlainText("text", text);
                clipboard.setPrimaryClip(clip);
                // The toast uses the adapter's context and shows the copied text itself.
                Toast.makeText(adapter.context, text, Toast.LENGTH_SHORT).show();
                break;

            case R.id.delete:
                HomeFragment.ReceivedName = item.referenceTitle;
                HomeFragment.ReceivedId = item.listId;

                NavController controller = Navigation.findNavController(HomeFragment.rootView);
                Bundle bundle = new Bundle();
                // These keys keep their existing spelling, since arguments are read back by these
                // exact strings.
                bundle.putString("getRecievedListName", HomeFragment.ReceivedName);
                bundle.putString("getRecievedListId", HomeFragment.ReceivedId);
                controller.navigate(R.id.action_homeFragment_to_deleteFragment, bundle, null);

                // Opens the delete confirmation screen for the selected item.
                break;

            default:
                // Any other menu id is reported as not consumed.
                handled = false;
        }
        return handled;
    }

    public ItemMenuClickListener(ReferenceAdapter adapter, BillItem item, ClipboardManager clipboard) {
        this.adapter = adapter;
        this.item = item;
        this.clipboard = clipboard;
    }

    public final ReferenceAdapter adapter;
    public final BillItem item;

    public final ClipboardManager clipboard;
}
