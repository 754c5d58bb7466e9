/*
 * End-to-end Robolectric tests of the bill flow. The Electricity tab opens a reference-number
 * dialog; search checks the input and opens the bill screen, saving the reference for the home
 * list when asked. The bill screen loads the bill page, tidies its web view on leaving, and
 * prints. Two shadows swap WebView's print adapter for a known one and record what
 * PrintManager.print receives, so printing can be checked without a print service. Each test
 * launches its own activity through AppDriver.
 */
package com.melrovan.gepcoBills;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.database.Cursor;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintJob;
import android.print.PrintManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.gms.ads.AdView;
import com.melrovan.gepcoBills.Fragments.ShowMepcoBills;

import database.BillDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/** The Electricity tab, the reference-number dialog, the bill screen and print. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {BillTest.PrintingWebView.class, BillTest.RecordingPrintManager.class})
public class BillTest extends AppDriver {
    /** A WebView whose print adapter the test can recognise. */
    @Implements(WebView.class)
    public static class PrintingWebView extends ShadowWebView {
        /**
         * Empty adapter; only its identity matters, and the print test compares it by reference.
         */
        static final PrintDocumentAdapter ADAPTER = new PrintDocumentAdapter() {
            @Override
            public void onLayout(PrintAttributes a, PrintAttributes b, CancellationSignal c, LayoutResultCallback d, Bundle e) {
            }

            @Override
            public void onWrite(PageRange[] a, ParcelFileDescriptor b, CancellationSignal c, WriteResultCallback d) {
            }
        };

        @Implementation
        protected PrintDocumentAdapter createPrintDocumentAdapter() {
            return ADAPTER;
        }
    }

    /** Records the print job that the app hands over. */
    @Implements(PrintManager.class)
    public static class RecordingPrintManager {
        static String jobName;
        static PrintDocumentAdapter adapter;

        @Implementation
        protected PrintJob print(String name, PrintDocumentAdapter documentAdapter, PrintAttributes attributes) {
            // Stores the job name and adapter in static fields so the test can read them after the
            // click; print returns null instead of a job.
            jobName = name;
            adapter = documentAdapter;
            return null;
        }
    }

    // Taps the Electricity tab, then the layout that opens the dialog; after idle, the latest
    // dialog shown is the reference-number dialog.
    private Dialog openReferenceDialog() {
        tap(R.id.electricityFragment);
        activity.findViewById(R.id.mepcoLayout).performClick();
        idle();
        return ShadowDialog.getLatestDialog();
    }

    private ShowMepcoBills billScreen() {
        // The bill fragment on screen is the nav host's primary navigation fragment; the cast
        // fails if some other screen is on top.
        Fragment shown = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer))
                .getChildFragmentManager().getPrimaryNavigationFragment();
        return (ShowMepcoBills) shown;
    }

    private ShowMepcoBills openBill(String number) {
        launch();
        Bundle args = new Bundle();
        // Passes the arguments as the dialog does: the base bill URL under "url" and the 14-digit
        // number under "customerID".
        args.putString("url", "https://bill.pitc.com.pk/gepcobill/");
        args.putString("customerID", number);
        nav().navigate(R.id.action_homeFragment2_to_showLescoBill, args);
        idle();
        return billScreen();
    }

    @Test
    public void electricityTabLoadsBannerAndOpensDialog() {
        launch();
        Dialog dialog = openReferenceDialog();
        // By the time the dialog opens, the Electricity tab has requested a banner ad.
        assertNotNull(((AdView) activity.findViewById(R.id.adView)).request);
        // Opening the dialog is itself a navigation, so the current destination is the dialog's
        // id.
        assertEquals(R.id.getReferenceNumber3, nav().getCurrentDestination().getId());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void saveCheckboxTogglesTitleAndButton() {
        launch();
        Dialog dialog = openReferenceDialog();
        Button search = dialog.findViewById(R.id.btnSearch);
        dialog.findViewById(R.id.checkbox).performClick();
        // Ticking the checkbox shows the title field and the example and relabels the button;
        // ticking it again reverses all three.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.getTitle).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.showExample).getVisibility());
        assertEquals(activity.getString(R.string.saveAndSearch), search.getText().toString());
        dialog.findViewById(R.id.checkbox).performClick();
        assertEquals(View.GONE, dialog.findViewById(R.id.getTitle).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.showExample).getVisibility());
        assertEquals(activity.getString(R.string.search), search.getText().toString());
    }

    @Test
    public void searchRejectsBadInput() {
        launch();
        Dialog dialog = openReferenceDialog();
        EditText number = dialog.findViewById(R.id.getReferenceNumber);
        EditText title = dialog.findViewById(R.id.getTitle);
        dialog.findViewById(R.id.btnSearch).performClick();
        // The checks run in order: first an empty number, then a 13-digit number that fails the
        // 14-digit rule, then, with saving on, an empty title. Each failure sets an error and
        // stays on the dialog.
        assertEquals("enter reference number", number.getError().toString());
        number.setText("1234567890123");
        dialog.findViewById(R.id.btnSearch).performClick();
        assertEquals("Enter 14 digit Reference Number", number.getError().toString());
        number.setText("12345678901234");
        dialog.findViewById(R.id.checkbox).performClick();
        dialog.findViewById(R.id.btnSearch).performClick();
        assertEquals("enter any name", title.getError().toString());
        idle();
        assertEquals(R.id.getReferenceNumber3, nav().getCurrentDestination().getId());
    }

    @Test
    public void searchOpensBillAndSavesWhenAsked() {
        launch();
        Dialog dialog = openReferenceDialog();
        ((EditText) dialog.findViewById(R.id.getReferenceNumber)).setText("12345678901234");
        dialog.findViewById(R.id.btnSearch).performClick();
        idle();
        // Without the checkbox the search still opens the bill screen, passing the number as
        // customerID.
        assertEquals("12345678901234", billScreen().getArguments().getString("customerID"));

        dialog = openReferenceDialog();
        ((EditText) dialog.findViewById(R.id.getReferenceNumber)).setText("25345678901234");
        dialog.findViewById(R.id.checkbox).performClick();
        ((EditText) dialog.findViewById(R.id.getTitle)).setText("Shop");
        dialog.findViewById(R.id.btnSearch).performClick();
        idle();
        assertEquals("25345678901234", billScreen().getArguments().getString("customerID"));
        // After the saving search, the home tab's list holds exactly one row, because the first
        // search saved nothing. The row shows title Shop, the number and company GEPCO, and the
        // stored row keeps the base URL in column 3.
        tap(R.id.homeFragment2);
        assertEquals(1, list().getChildCount());
        View row = list().getChildAt(0);
        assertEquals("Shop", ((TextView) row.findViewById(R.id.referenceTitle)).getText().toString());
        assertEquals("25345678901234", ((TextView) row.findViewById(R.id.referenceNumber)).getText().toString());
        assertEquals("GEPCO", ((TextView) row.findViewById(R.id.companyName)).getText().toString());
        Cursor saved = new BillDatabase(activity).getAllReferences();
        assertTrue(saved.moveToNext());
        assertEquals("https://bill.pitc.com.pk/gepcobill/", saved.getString(3));
    }

    @Test
    public void dialogClosesOnCancelAndBackButNotOnOutsideTouch() {
        launch();
        Dialog dialog = openReferenceDialog();
        // A touch outside the dialog does not close it, and back closes it only on key up, not on
        // key down.
        dialog.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, -100, -100, 0));
        idle();
        assertTrue(dialog.isShowing());
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(dialog.isShowing());
        dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(dialog.isShowing());

        dialog = openReferenceDialog();
        dialog.findViewById(R.id.cancel_button).performClick();
        idle();
        assertFalse(dialog.isShowing());
        // Cancel closes the dialog and returns to the Electricity screen.
        assertEquals(R.id.electricityFragment, nav().getCurrentDestination().getId());
    }

    @Test
    public void billScreenLoadsPageAndCleansUpOnLeaving() {
        ShowMepcoBills bill = openBill("12345678901234");
        WebView web = activity.findViewById(R.id.showBillWebView);
        // The number is appended after ?refno= to the base URL with the general path; the second
        // number, 25345678901234, gets the industrial path instead.
        assertEquals("https://bill.pitc.com.pk/gepcobill/general?refno=12345678901234", shadowOf(web).getLastLoadedUrl());
        String agent = web.getSettings().getUserAgentString();
        // The user agent contains a Linux X11 token, and that token holds its first and only
        // opening parenthesis.
        assertTrue(agent, agent.contains(" (X11; Linux x86_64) ") && agent.indexOf('(') == agent.lastIndexOf("(X11"));
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // The page runs with JavaScript on, mixed content never allowed and file access off.
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, web.getSettings().getMixedContentMode());
        assertFalse(web.getSettings().getAllowFileAccess());
        assertNotNull(((AdView) activity.findViewById(R.id.adView)).request);
        View progress = activity.findViewById(R.id.progressBar);
        // Page start shows the progress bar and page finish hides it again.
        shadowOf(web).getWebViewClient().onPageStarted(web, "u", null);
        assertEquals(View.VISIBLE, progress.getVisibility());
        shadowOf(web).getWebViewClient().onPageFinished(web, "u");
        assertEquals(View.GONE, progress.getVisibility());

        assertNotNull(bill.interstitialAd);
        // Leaving the bill screen clears the web view's cache and history, destroys the web view,
        // and shows the interstitial ad the fragment held.
        nav().popBackStack();
        idle();
        assertTrue(shadowOf(web).wasClearCacheCalled() && shadowOf(web).wasClearHistoryCalled());
        assertTrue(shadowOf(web).wasDestroyCalled());
        assertTrue(bill.interstitialAd.shown);

        openBill("25345678901234");
        assertEquals("https://bill.pitc.com.pk/gepcobill/industrial?refno=25345678901234",
                shadowOf((WebView) activity.findViewById(R.id.showBillWebView)).getLastLoadedUrl());
    }

    @Test
    public void billScreenThrowsOnMissingArgument() {
        launch();
        for (String key : new String[]{"url", "customerID"}) {
            Bundle args = new Bundle();
            // Each pass supplies only the other argument, so the error names the missing one. The
            // exception surfaces when idle runs the navigation, and launch starts a new activity
            // for the next pass.
            args.putString(key.equals("url") ? "customerID" : "url", "12345678901234");
            nav().navigate(R.id.action_homeFragment2_to_showLescoBill, args);
            IllegalArgumentException thrown = assertThrows(IllegalArgumentException.class, AppDriver::idle);
            assertEquals("Required argument \"" + key + "\" is missing and does not have an android:defaultValue", thrown.getMessage());
            launch();
        }
    }

    @Test
    public void printHandsTheWebViewToPrintManager() {
        openBill("12345678901234");
        tap(R.id.print);
        // Tapping print hands PrintManager a fixed job name and the web view's own adapter from
        // the shadow, compared by identity.
        assertEquals("GEPCO Bills Print Test", RecordingPrintManager.jobName);
        assertSame(PrintingWebView.ADAPTER, RecordingPrintManager.adapter);
    }
}
