/*
 * Validates the reference form on submit and opens the bill screen for that reference, optionally
 * saving the entry first. The reference must be exactly 14 characters long. When the save box is
 * ticked, a non-empty title is also required. A row with the title, a fixed company name, the bill
 * link and the reference is then inserted into user_Reference_Number before navigating. Both paths
 * navigate with a bundle holding the bill url and the reference as customerID.
 */
package app.listener;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.navigation.NavController;

import com.melrovan.gepcoBills.Fragments.getReferenceNumber;
import com.melrovan.gepcoBills.R;

import database.BillDatabase;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ReferenceSubmitListener implements View.OnClickListener {
    public final AppCompatCheckBox checkBox;
    public final BillDatabase database;
    public final getReferenceNumber fragment;
    public final EditText referenceInput;
    public final EditText titleInput;

    public ReferenceSubmitListener(AppCompatCheckBox saveCheckBox, EditText titleField, EditText referenceField, BillDatabase billDatabase, getReferenceNumber fragment) {
        this.checkBox = saveCheckBox;
        this.titleInput = titleField;
        this.referenceInput = referenceField;
        this.database = billDatabase;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(checkBox, "$checkBox");
        Intrinsics.checkNotNullParameter(titleInput, "$getTitle");
        Intrinsics.checkNotNullParameter(referenceInput, "$getReferenceNumber");
        Intrinsics.checkNotNullParameter(database, "$db");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (!checkBox.isChecked()) {
            // With save off the title is cleared, and that path neither checks nor saves it.
            titleInput.setText("");
        }
        String errorMessage = "enter reference number";
        // This code counts characters only: "1234" gets the 14-digit error, while any 14
        // characters pass.
        if (referenceInput.getText().toString().length() == 0) {
            referenceInput.setError(errorMessage);
        } else if (referenceInput.getText().toString().length() == 14) {
            // The condition passes when save is off, or when save is on and a title is given; only
            // save on with an empty title falls through to the error.
            if (!checkBox.isChecked() || titleInput.getText().toString().length() != 0) {
                if (checkBox.isChecked()) {
                    String title = titleInput.getText().toString();
                    String referenceNumber = referenceInput.getText().toString();
                    SQLiteDatabase writableDatabase = database.getWritableDatabase();
                    Intrinsics.checkNotNullExpressionValue(writableDatabase, "this.writableDatabase");
                    // The writable handle is set on BillDatabase because the insert goes through
                    // getDatabase().
                    database.setDatabase(writableDatabase);
                    ContentValues contentValues = new ContentValues();
                    contentValues.put("reference_Title", title);
                    contentValues.put("Company_Name", "GEPCO");
                    contentValues.put("Web_Link_Of_Bill", "https://bill.pitc.com.pk/gepcobill/");
                    contentValues.put("ReferenceNumber", referenceNumber);
                    // Navigation follows whatever insert returns; SQLiteDatabase.insert reports a
                    // failure as -1 rather than throwing.
                    database.getDatabase().insert("user_Reference_Number", null, contentValues);
                    String customerId = referenceInput.getText().toString();
                    NavController navController = NavHostFragment.findNavController(fragment);
                    Bundle bundle = new Bundle();
                    bundle.putString("url", "https://bill.pitc.com.pk/gepcobill/");
                    bundle.putString("customerID", customerId);
                    // The keys url and customerID match the names that ShowMepcoBillsArgs reads
                    // from a bundle.
                    navController.navigate(R.id.action_getReferenceNumber3_to_showLescoBill, bundle, null);
                } else {
                    // This is the search-only path: the same navigation, with no database write.
                    String searchCustomerId = referenceInput.getText().toString();
                    NavController searchNavController = NavHostFragment.findNavController(fragment);
                    Bundle searchBundle = new Bundle();
                    searchBundle.putString("url", "https://bill.pitc.com.pk/gepcobill/");
                    searchBundle.putString("customerID", searchCustomerId);
                    searchNavController.navigate(R.id.action_getReferenceNumber3_to_showLescoBill, searchBundle, null);
                }
            } else {
                titleInput.setError("enter any name");
            }
        } else {
            errorMessage = "Enter 14 digit Reference Number";
            referenceInput.setError(errorMessage);
        }
    }
}
