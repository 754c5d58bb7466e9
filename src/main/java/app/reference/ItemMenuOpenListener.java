/*
 * Opens a popup menu for one list item on each click. The menu is anchored to the holder's item
 * view and wired to an ItemMenuClickListener that carries the same adapter, item and clipboard.
 */
package app.reference;

import android.content.ClipboardManager;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupMenu;

import com.melrovan.gepcoBills.R;

public final class ItemMenuOpenListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        // A new popup is built on every click, anchored to the holder's item view.
        PopupMenu popupMenu = new PopupMenu(adapter.context, holder.itemView);
        popupMenu.setOnMenuItemClickListener(new ItemMenuClickListener(adapter, item, clipboard));
        popupMenu.inflate(R.menu.popup_menu);
        // Gravity.END aligns the menu to the anchor's end edge, which is the left side in RTL
        // layouts.
        popupMenu.setGravity(Gravity.END);
        popupMenu.show();
    }

    public ItemMenuOpenListener(ReferenceAdapter adapter, ReferenceAdapter.ReferenceViewHolder holder
            , BillItem item, ClipboardManager clipboard) {
        this.adapter = adapter;
        this.holder = holder;
        this.item = item;
        this.clipboard = clipboard;
    }

    public final ReferenceAdapter adapter;
    public final ReferenceAdapter.ReferenceViewHolder holder;
    public final BillItem item;

    public final ClipboardManager clipboard;
}
