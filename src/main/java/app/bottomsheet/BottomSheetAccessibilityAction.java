/*
 * Turns an accessibility action into a bottom sheet state change: performing it moves the given
 * behavior to the state fixed at construction.
 */
package app.bottomsheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public class BottomSheetAccessibilityAction implements AccessibilityViewCommand {

    public final BottomSheetBehavior behavior;
    /**
     * The target state, passed unchanged to setState each time the action runs.
     */
    public final int state;

    public BottomSheetAccessibilityAction(BottomSheetBehavior behavior,  int state){
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public boolean perform(
            View view,
            AccessibilityViewCommand.CommandArguments args) {
        // Always reports the action as handled, whatever state setState produces.
        behavior.setState(state);
        return true;
    }
}
