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

/**
 * Dialog that asks for a reference number and an optional title to save.
 */
public final class getReferenceNumber extends DialogFragment {
    public static final int defaultIndex = 0;

    public getReferenceNumber() {
        super(com.melrovan.gepcoBills.R.layout.fragment_get_reference_number);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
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
        window.setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onViewCreated(View editTextView, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(editTextView, "view");
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Taps outside the dialog and the back key do not close it; only the buttons do.
            dialog.setCancelable(false);
        }

        BillDatabase billDatabase = new BillDatabase(getActivity());
        View find = editTextView.findViewById(com.melrovan.gepcoBills.R.id.checkbox);
        Intrinsics.checkNotNullExpressionValue(find, "view.findViewById(R.id.checkbox)");
        final AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) find;
        View find2 = editTextView.findViewById(com.melrovan.gepcoBills.R.id.getTitle);
        Intrinsics.checkNotNullExpressionValue(find2, "view.findViewById(R.id.getTitle)");
        final EditText editText = (EditText) find2;
        View find3 = editTextView.findViewById(com.melrovan.gepcoBills.R.id.getReferenceNumber);
        Intrinsics.checkNotNullExpressionValue(find3, "view.findViewById(R.id.getReferenceNumber)");
        final EditText editText2 = (EditText) find3;
        View find4 = editTextView.findViewById(com.melrovan.gepcoBills.R.id.btnSearch);
        Intrinsics.checkNotNullExpressionValue(find4, "view.findViewById(R.id.btnSearch)");
        Button button = (Button) find4;
        View find5 = editTextView.findViewById(com.melrovan.gepcoBills.R.id.cancel_button);
        Intrinsics.checkNotNullExpressionValue(find5, "view.findViewById(R.id.cancel_button)");
        Button button2 = (Button) find5;
        View find6 = editTextView.findViewById(com.melrovan.gepcoBills.R.id.showExample);
        Intrinsics.checkNotNullExpressionValue(find6, "view.findViewById(R.id.showExample)");
        TextView textView = (TextView) find6;

        // Ticking the checkbox updates the title field, the example text and the search button.
        appCompatCheckBox.setOnCheckedChangeListener(new SaveCheckedChangeListener(editText, textView, button));

        button.setOnClickListener(new ReferenceSubmitListener(appCompatCheckBox, editText, editText2, billDatabase, this));

        button2.setOnClickListener(new app.reference.DismissClickListener(this));
    }


}
