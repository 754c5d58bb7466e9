/*
 * A confirmation dialog for deleting a list. It reads the list name and id from the fragment
 * arguments and shows a prompt that uses the name. The Yes button passes those arguments, this
 * fragment and a BillDatabase to DeleteListClickListener, which does the deletion. The No button
 * dismisses the dialog through DismissClickListener. onStart stretches the dialog window to full
 * width.
 */
package com.melrovan.gepcoBills.Fragments;

import android.app.ActionBar;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import database.BillDatabase;

import kotlin.jvm.internal.Intrinsics;

import app.listener.DeleteFragmentArgs;

public final class DeleteFragment extends DialogFragment {
    public DeleteFragment() {
        super(com.melrovan.gepcoBills.R.layout.fragment_delete);
    }


    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // The window exists once super.onStart has run. Its width fills the screen and its height
        // fits the content.
        window.setLayout(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // A new database helper is made each time the view is created, from the host activity, and
        // goes only to the Yes listener.
        final BillDatabase billDatabase = new BillDatabase(getActivity());

        Bundle arguments = getArguments();
        DeleteFragmentArgs args;
        // With no arguments bundle, args stays null and the Yes listener gets null. A bundle that
        // lacks either key throws IllegalArgumentException instead.
        if (arguments == null) {
            args = null;
        } else {
            arguments.setClassLoader(DeleteFragmentArgs.class.getClassLoader());
            if (!arguments.containsKey("getRecievedListName")) {
                throw new IllegalArgumentException("Required argument \"getRecievedListName\" is missing and does not have an android:defaultValue");
            }
            String receivedListName = arguments.getString("getRecievedListName");
            if (!arguments.containsKey("getRecievedListId")) {
                throw new IllegalArgumentException("Required argument \"getRecievedListId\" is missing and does not have an android:defaultValue");
            }
            String receivedListId = arguments.getString("getRecievedListId");
            args = new DeleteFragmentArgs(receivedListName, receivedListId);
        }
        // For a list named "Home", the text is "Do You Want To Delete This Home". The name is
        // joined with no extra space or trimming.
        String verification = Intrinsics.stringPlus("Do You Want To Delete This ", args == null ? null : args.receivedListName);

        TextView textviewTitle = view.findViewById(com.melrovan.gepcoBills.R.id.textviewTitle);
        Button btnYes = view.findViewById(com.melrovan.gepcoBills.R.id.btnYes);
        Button btnNo = view.findViewById(com.melrovan.gepcoBills.R.id.btnNo);

        textviewTitle.setText(verification);


        btnYes.setOnClickListener(new app.listener.DeleteListClickListener(args, this,billDatabase));
        btnNo.setOnClickListener(new app.reference.DismissClickListener(this));
    }
}
