/*
 * Checks the More tab's buttons and the navigation argument classes. After each tap, the next
 * started intent is read from the activity shadow, which removes it, so a following null read
 * proves only one intent was started. The argument tests build Bundles by hand, check fromBundle's
 * errors for missing keys, and check equals, hashCode and toString.
 */
package com.melrovan.gepcoBills;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.listener.DeleteFragmentArgs;
import app.listener.ShowMepcoBillsArgs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The More tab and the navigation argument classes. */
@RunWith(RobolectricTestRunner.class)
public class MoreTest extends AppDriver {
    /**
     * Returns and removes the oldest intent the activity started, or null when none is left.
     */
    private Intent started() {
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void moreButtonsOpenStorePolicyShareAndAbout() {
        launch();
        tap(R.id.moreFragment);
        // Rate us and update send the same store intent.
        for (int button : new int[]{R.id.Rateus, R.id.update}) {
            tap(button);
            Intent store = started();
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("market://details?id=com.example.gepcoBills", store.getDataString());
            assertNull(started()); // the store app took it: no web page too
        }
        tap(R.id.privacypolicy);
        Intent policy = started();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https://privacy-policy.example/", policy.getDataString());

        tap(R.id.share);
        // Share wraps an ACTION_SEND text intent in a chooser; the inner intent is read back from
        // EXTRA_INTENT.
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.gepcoBills", send.getStringExtra(Intent.EXTRA_TEXT));

        tap(R.id.aboutUs);
        AlertDialog about = (AlertDialog) ShadowDialog.getLatestDialog();
        // The title and message come from string resources, so they are compared with those
        // resources rather than fixed text.
        assertEquals(activity.getString(R.string.companyName), ((TextView) about.findViewById(R.id.alertTitle)).getText().toString());
        assertEquals(activity.getString(R.string.aboutUS), ((TextView) about.findViewById(android.R.id.message)).getText().toString());
        about.getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(about.isShowing());

        // No store app: only a browser takes the web page.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.example.gepcoBills"));
        // With checkActivities on, a start fails for any intent that nothing resolves; only the
        // web URL gets a resolver, so the market intent fails and the web page is the only started
        // intent.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, new ResolveInfo());
        shadowOf(activity.getApplication()).checkActivities(true);
        tap(R.id.Rateus);
        assertEquals(web.getDataString(), started().getDataString());
        assertNull(started());
    }

    @Test
    public void argumentsParseCompareAndPrint() {
        Bundle bundle = new Bundle();
        bundle.putString("getRecievedListName", "Home");
        // Only the list name is present, so fromBundle fails and the message names the missing id
        // key.
        IllegalArgumentException missing = assertThrows(IllegalArgumentException.class, () -> DeleteFragmentArgs.fromBundle(bundle));
        assertEquals("Required argument \"getRecievedListId\" is missing and does not have an android:defaultValue", missing.getMessage());
        bundle.putString("getRecievedListId", "7");
        DeleteFragmentArgs delete = DeleteFragmentArgs.fromBundle(bundle);
        assertEquals(new DeleteFragmentArgs("Home", "7"), delete);
        assertNotEquals(new DeleteFragmentArgs("Home", "8"), delete);
        // The hash is name.hashCode() * 31 + id.hashCode(); when both are null it is 0.
        assertEquals("Home".hashCode() * 31 + "7".hashCode(), delete.hashCode());
        assertEquals(0, new DeleteFragmentArgs(null, null).hashCode());
        assertEquals("DeleteFragmentArgs(getRecievedListName=Home, getRecievedListId=7)", delete.toString());
        // An empty bundle also throws.
        assertThrows(IllegalArgumentException.class, () -> DeleteFragmentArgs.fromBundle(new Bundle()));

        Bundle bill = new Bundle();
        bill.putString("url", "u");
        missing = assertThrows(IllegalArgumentException.class, () -> ShowMepcoBillsArgs.fromBundle(bill));
        assertEquals("Required argument \"customerID\" is missing and does not have an android:defaultValue", missing.getMessage());
        bill.putString("customerID", "12");
        ShowMepcoBillsArgs args = ShowMepcoBillsArgs.fromBundle(bill);
        assertEquals(new ShowMepcoBillsArgs("u", "12"), args);
        assertNotEquals(new ShowMepcoBillsArgs("v", "12"), args);
        // Example: "u".hashCode() is 117 and "12".hashCode() is 49*31+50 = 1569, so the result is
        // 117*31+1569 = 5196.
        assertEquals("u".hashCode() * 31 + "12".hashCode(), args.hashCode());
        assertEquals("ShowMepcoBillsArgs(url=u, customerID=12)", args.toString());
        Bundle noUrl = new Bundle();
        noUrl.putString("customerID", "12");
        // With url missing and customerID present, the message names url, so each required key is
        // checked on its own.
        missing = assertThrows(IllegalArgumentException.class, () -> ShowMepcoBillsArgs.fromBundle(noUrl));
        assertEquals("Required argument \"url\" is missing and does not have an android:defaultValue", missing.getMessage());
    }
}
