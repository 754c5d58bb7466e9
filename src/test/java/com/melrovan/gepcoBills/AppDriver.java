/*
 * Base for the app-level Robolectric tests. launch builds and sets up MainActivity, drains the
 * main looper and stores the activity, which the other instance helpers use, so launch must run
 * first. The helpers reach the nav controller, click views, insert a saved reference straight into
 * the database, and lay out the home list.
 */
package com.melrovan.gepcoBills;

import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.os.Looper;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import database.BillDatabase;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app and drives it as its user does. */
abstract class AppDriver {
    MainActivity activity;

    MainActivity launch() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Draining the looper lets work posted during setup finish before the tests look at the
        // screen.
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    NavController nav() {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer)).getNavController();
    }

    void tap(int id) {
        // performClick runs the click handler at once, and idle then runs anything the handler
        // posted.
        activity.findViewById(id).performClick();
        idle();
    }

    /** Saves a reference row as the reference dialog does, before the app starts. */
    static void save(String title, String number) {
        ContentValues values = new ContentValues();
        values.put("reference_Title", title);
        values.put("Company_Name", "GEPCO");
        values.put("Web_Link_Of_Bill", "https://bill.pitc.com.pk/gepcobill/");
        values.put("ReferenceNumber", number);
        // Writes through a new helper on the application context, so the row lands in the same
        // database file the app reads; SQLite fills in list_id.
        new BillDatabase(RuntimeEnvironment.getApplication()).getWritableDatabase().insert("user_Reference_Number", null, values);
    }

    /** The home list's row views, laid out. */
    RecyclerView list() {
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // RecyclerView creates row views only during layout, so it is measured at 480 by 800 and
        // laid out before getChildCount can see any rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }
}
