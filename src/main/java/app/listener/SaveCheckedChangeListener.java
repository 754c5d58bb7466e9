package app.listener;

import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.melrovan.gepcoBills.Fragments.getReferenceNumber;
import com.melrovan.gepcoBills.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the title field and example text and relabels the button to match the save checkbox.
 */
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
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        EditText editText = this.titleInput;
        TextView textView = this.exampleText;
        Button button = this.searchButton;
        int defaultIndex = getReferenceNumber.defaultIndex;
        Intrinsics.checkNotNullParameter(editText, "$getTitle");
        Intrinsics.checkNotNullParameter(textView, "$showExample");
        Intrinsics.checkNotNullParameter(button, "$btnSearch");
        if (z) {
            // 0 is View.VISIBLE; with save on, the button reads save-and-search.
            editText.setVisibility(0);
            textView.setVisibility(0);
            button.setText(R.string.saveAndSearch);
            return;
        }
        // 8 is View.GONE, so the hidden fields also take no layout space.
        editText.setVisibility(8);
        textView.setVisibility(8);
        button.setText(R.string.search);
    }
}
