/*
 * Drives the home screen through the AppDriver helpers and checks five things: tab switching, the
 * saved-reference list, opening a bill from a row, the row menu's copy and delete actions, and the
 * exit dialog on back. Tests that need rows call save first and then launch, so the list is built
 * from those rows. After each click, idle runs the posted navigation and dialog work before
 * anything is asserted.
 */
package com.melrovan.gepcoBills;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import navigation.DestinationChangedListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.lang.ref.WeakReference;
import java.util.Collection;

/** Tabs, the saved list, opening a bill, the row menu, delete and exit. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppDriver {
    /**
     * Reads the text of the TextView with this id inside one row; a view of any other type there
     * throws ClassCastException.
     */
    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void tabsNavigateAndFollowDestinations() throws Exception {
        launch();
        BottomNavigationView tabs = activity.findViewById(R.id.bottom_navigation_id);
        // Each tab tap must move the NavController and also select the same item in the bottom
        // bar; homeFragment2 comes last, so the loop ends back on home.
        for (int tab : new int[]{R.id.electricityFragment, R.id.moreFragment, R.id.homeFragment2}) {
            tap(tab);
            assertEquals(tab, nav().getCurrentDestination().getId());
            assertEquals(tab, tabs.getSelectedItemId());
        }
        tap(R.id.moreFragment);
        // Navigating in code rather than tapping checks that the bar follows the controller, not
        // only the reverse.
        nav().navigate(R.id.homeFragment2);
        idle();
        assertEquals(R.id.homeFragment2, tabs.getSelectedItemId());
        Bundle args = new Bundle();
        args.putString("url", "u");
        args.putString("customerID", "12345678901234");
        // The bill screen is not a tab, so the bar keeps home selected while it is shown.
        nav().navigate(R.id.action_homeFragment2_to_showLescoBill, args);
        idle();
        assertEquals(R.id.showLescoBill, nav().getCurrentDestination().getId());
        assertEquals(R.id.homeFragment2, tabs.getSelectedItemId());

        // Clearing this reference later makes the bar look collected; the test then expects the
        // listener to drop out of the controller on the next destination change.
        WeakReference<View> gone = new WeakReference<>(tabs);
        DestinationChangedListener listener = new DestinationChangedListener(gone, nav());
        nav().addOnDestinationChangedListener(listener);
        // The listener collection is a private NavController field read by reflection; if the
        // field is renamed, getDeclaredField throws NoSuchFieldException.
        java.lang.reflect.Field field = NavController.class.getDeclaredField("mOnDestinationChangedListeners");
        field.setAccessible(true);
        assertTrue(((Collection<?>) field.get(nav())).contains(listener));
        gone.clear();
        // Popping back from the bill screen fires a destination change, which is when the listener
        // finds its view gone.
        nav().popBackStack();
        idle();
        assertFalse(((Collection<?>) field.get(nav())).contains(listener));
    }

    @Test
    public void listShowsSavedRowsAndNothingWhenEmpty() {
        launch();
        assertEquals(0, list().getAdapter().getItemCount());
        save("Home", "12345678901234");
        save("Shop", "25345678901234");
        // Launching again after saving shows both rows in save order: Home at position 0, Shop at
        // 1.
        launch();
        RecyclerView list = list();
        assertEquals(2, list.getChildCount());
        View shop = list.getChildAt(1);
        assertEquals("Shop", text(shop, R.id.referenceTitle));
        // The company label is the same fixed text for every row, not a saved value.
        assertEquals("GEPCO", text(shop, R.id.companyName));
        assertEquals("25345678901234", text(shop, R.id.referenceNumber));
        assertEquals("Home", text(list.getChildAt(0), R.id.referenceTitle));
    }

    @Test
    public void tappingRowOpensItsBill() {
        save("Home", "12345678901234");
        launch();
        // The click goes to the row's rowLayout child, not to the row view itself.
        list().getChildAt(0).findViewById(R.id.rowLayout).performClick();
        idle();
        assertEquals(R.id.showLescoBill, nav().getCurrentDestination().getId());
        // The back-stack entry's arguments show the row passed the fixed bill page URL and its own
        // reference number as customerID.
        Bundle args = nav().getBackStackEntry(R.id.showLescoBill).getArguments();
        assertEquals("https://bill.pitc.com.pk/gepcobill/", args.getString("url"));
        assertEquals("12345678901234", args.getString("customerID"));
    }

    /**
     * Taps the row's menu button, takes the newest popup from the shadow and calls its item
     * listener directly with the chosen item, then idles; the popup is returned.
     */
    private PopupMenu openMenu(int row, int item) {
        list().getChildAt(row).findViewById(R.id.menu).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
        idle();
        return menu;
    }

    @Test
    public void rowMenuCopiesAndOpensDelete() {
        save("Home", "12345678901234");
        launch();
        openMenu(0, R.id.copy);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts the reference number in the first clip item and also shows it in a toast.
        assertEquals("12345678901234", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("12345678901234", ShadowToast.getTextOfLatestToast());
        openMenu(0, R.id.delete);
        // Delete moves to the delete destination, whose dialog title includes the row's title.
        assertEquals(R.id.deleteFragment, nav().getCurrentDestination().getId());
        assertEquals("Do You Want To Delete This Home", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textviewTitle)).getText().toString());
    }

    @Test
    public void deleteYesAfterABillRemovesOnlyThatRowAndNoKeepsIt() {
        save("Home", "12345678901234");
        save("Shop", "25345678901234");
        launch();
        openMenu(0, R.id.delete);
        // No closes the dialog and both rows stay.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnNo).performClick();
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, list().getChildCount());
        // Opening the Shop bill and going back first means the delete below is tested after a trip
        // to the bill screen.
        list().getChildAt(1).findViewById(R.id.rowLayout).performClick();
        idle();
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(R.id.homeFragment2, nav().getCurrentDestination().getId());

        openMenu(0, R.id.delete);
        // Yes removes only Home; Shop then moves to position 0 and the app stays on home.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Home has Deleted", ShadowToast.getTextOfLatestToast());
        RecyclerView list = list();
        assertEquals(1, list.getChildCount());
        assertEquals("Shop", text(list.getChildAt(0), R.id.referenceTitle));
        assertEquals(R.id.homeFragment2, nav().getCurrentDestination().getId());
    }

    /**
     * Presses back through the dispatcher and returns the newest dialog as an AlertDialog; a
     * ClassCastException here means back showed some other dialog.
     */
    private AlertDialog pressBack() {
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void backOnHomeAsksToExit() {
        launch();
        AlertDialog dialog = pressBack();
        // The negative button closes the dialog and leaves the activity running.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // The neutral button starts an ACTION_VIEW intent with a market search URI.
        pressBack().getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        idle();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://search?q=pub:Example Publisher", store.getDataString());

        // The positive button finishes the activity.
        pressBack().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }
}
