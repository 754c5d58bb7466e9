/*
 * Starts MainActivity with no active network. It checks that the app opens on the home destination
 * with the home tab selected and HomeFragment as the primary fragment. It also checks that a
 * non-cancelable no-internet dialog appears, and that a new one appears after OK while still
 * offline.
 */
package com.melrovan.gepcoBills;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melrovan.gepcoBills.Fragments.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The start screen, and the no-internet dialog while offline. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startShowsHomeAndOfflineDialogRepeats() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        // The activity object exists before setup, so its context can reach the connectivity
        // service first.
        Context context = controller.get();
        // The network is cleared before setup, so the activity's start-up code already sees the
        // offline state.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity activity = controller.setup().get();

        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        assertEquals(R.id.homeFragment2, host.getNavController().getCurrentDestination().getId());
        // The host's primary navigation fragment is the live HomeFragment.
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof HomeFragment);
        BottomNavigationView nav = activity.findViewById(R.id.bottom_navigation_id);
        assertEquals(R.id.homeFragment2, nav.getSelectedItemId());

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        // OK is pressed while still offline; idling the main looper runs the posted work, after
        // which a different dialog instance is showing and the first is closed.
        dialog.getButton(Dialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog again = ShadowDialog.getLatestDialog();
        assertNotSame(dialog, again);
        assertFalse(dialog.isShowing());
        assertTrue(again.isShowing());
    }
}
