/*
 * A non-cancelable dialog for entering a reference number, with an optional title for saving it.
 * onCreateDialog attaches a back-key listener, and onStart widens the window to full width.
 * onViewCreated blocks normal cancelling and finds the six required views. Checking the checkbox
 * triggers SaveCheckedChangeListener, which is given the title field, the example text and the
 * search button. Search passes the checkbox, both fields, a BillDatabase and this fragment to
 * ReferenceSubmitListener. Cancel dismisses through DismissClickListener.
 */
package com.melrovan.gepcoBills.Fragments;

import android.app.ActionBar;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.DialogFragment;

import database.BillDatabase;

import app.listener.BackKeyDismissListener;
import app.listener.ReferenceSubmitListener;
import app.listener.SaveCheckedChangeListener;

import kotlin.jvm.internal.Intrinsics;

public final class getReferenceNumber extends DialogFragment {
    public getReferenceNumber() {
        // The dialog's content view is inflated from this layout.
        super(com.melrovan.gepcoBills.R.layout.fragment_get_reference_number);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog built by DialogFragment gets its key listener before it is returned and
        // shown.
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // Back-key handling goes through this listener because onViewCreated makes the dialog non-cancelable.
        dialog.setOnKeyListener(new BackKeyDismissListener(dialog));

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // This runs after super.onStart, when the dialog window exists. The width is set to match
        // the parent and the height to wrap the content.
        window.setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Dialog dialog = getDialog();
        // getDialog can be null, hence the guard. With cancelable false, neither back nor an
        // outside touch dismisses the dialog on its own.
        if (dialog != null) {
            dialog.setCancelable(false);
        }

        // Made from the host activity and handed only to the submit listener.
        BillDatabase billDatabase = new BillDatabase(getActivity());
        final AppCompatCheckBox checkBox = view.findViewById(com.melrovan.gepcoBills.R.id.checkbox);
        // Each lookup is checked at once, so a missing view fails here with its id named, not
        // later inside a listener.
        Intrinsics.checkNotNullExpressionValue(checkBox, "view.findViewById(R.id.checkbox)");
        final EditText titleField = view.findViewById(com.melrovan.gepcoBills.R.id.getTitle);
        Intrinsics.checkNotNullExpressionValue(titleField, "view.findViewById(R.id.getTitle)");
        final EditText referenceField = view.findViewById(com.melrovan.gepcoBills.R.id.getReferenceNumber);
        Intrinsics.checkNotNullExpressionValue(referenceField, "view.findViewById(R.id.getReferenceNumber)");
        Button searchButton = view.findViewById(com.melrovan.gepcoBills.R.id.btnSearch);
        Intrinsics.checkNotNullExpressionValue(searchButton, "view.findViewById(R.id.btnSearch)");
        Button cancelButton = view.findViewById(com.melrovan.gepcoBills.R.id.cancel_button);
        Intrinsics.checkNotNullExpressionValue(cancelButton, "view.findViewById(R.id.cancel_button)");
        TextView exampleText = view.findViewById(com.melrovan.gepcoBills.R.id.showExample);
        Intrinsics.checkNotNullExpressionValue(exampleText, "view.findViewById(R.id.showExample)");

        // The checkbox listener receives the title field, the example text and the search button,
        // and so can change them when the box is toggled.
        checkBox.setOnCheckedChangeListener(new SaveCheckedChangeListener(titleField, exampleText, searchButton));

        // The submit listener receives the checkbox state, both inputs, the database and this
        // fragment.
        searchButton.setOnClickListener(new ReferenceSubmitListener(checkBox, titleField, referenceField, billDatabase, this));

        cancelButton.setOnClickListener(new app.reference.DismissClickListener(this));
    }


}
