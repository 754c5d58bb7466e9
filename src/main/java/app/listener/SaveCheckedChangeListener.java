/*
 * Keeps the reference form in step with the save checkbox. Ticking it shows the title field and
 * the example text and relabels the button as save-and-search. Unticking it hides both and
 * restores the plain search label. Only visibility and the label change, and any text already
 * typed into the title is left as it is.
 */
package app.listener;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.melrovan.gepcoBills.R;

import kotlin.jvm.internal.Intrinsics;

public final class SaveCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final Button searchButton;
    public final TextView exampleText;
    public final EditText titleInput;

    public SaveCheckedChangeListener(EditText titleField, TextView exampleView, Button button) {
        this.titleInput = titleField;
        this.exampleText = exampleView;
        this.searchButton = button;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // These checks throw if a view passed at construction was null, before any view is
        // changed.
        Intrinsics.checkNotNullParameter(titleInput, "$getTitle");
        Intrinsics.checkNotNullParameter(exampleText, "$showExample");
        Intrinsics.checkNotNullParameter(searchButton, "$btnSearch");
        if (isChecked) {
            // With save on, the button reads save-and-search.
            titleInput.setVisibility(View.VISIBLE);
            exampleText.setVisibility(View.VISIBLE);
            searchButton.setText(R.string.saveAndSearch);
            return;
        }
        // GONE, so the hidden fields also take no layout space.
        titleInput.setVisibility(View.GONE);
        exampleText.setVisibility(View.GONE);
        searchButton.setText(R.string.search);
    }
}
