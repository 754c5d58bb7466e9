/*
 * Keeps a bottom navigation bar's checked item in step with the nav controller's current
 * destination. On each destination change it walks every menu item and checks any item whose id
 * matches the destination or a graph above it. The bar is held only through a weak reference, so
 * once the bar has been collected the next change unregisters the listener.
 */
package navigation;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.lang.ref.WeakReference;

/**
 * Checks the bottom-navigation item of the new destination (or of a graph holding it). Once the
 * view is gone, the listener removes itself from the controller.
 */
public final class DestinationChangedListener implements NavController.OnDestinationChangedListener {
    public final WeakReference<View> viewReference;
    public final NavController navController;

    public DestinationChangedListener(WeakReference<View> viewReference, NavController navController) {
        this.viewReference = viewReference;
        this.navController = navController;
    }

    @Override
    public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
        // The cast assumes the referenced view is a BottomNavigationView; get() returns null once
        // that view has been garbage collected.
        BottomNavigationView view = (BottomNavigationView) viewReference.get();
        if (view == null) {
            navController.removeOnDestinationChangedListener(this);
            return;
        }
        Menu menu = view.getMenu();
        for (int index = 0; index < menu.size(); index++) {
            MenuItem item = menu.getItem(index);
            // Walks from the destination up through its parent graphs. For example, with
            // destination D inside graph G and a menu item whose id is G, item G gets checked. The
            // walk does not stop at the first match.
            for (NavDestination node = destination; node != null; node = node.getParent()) {
                if (node.getId() == item.getItemId()) {
                    item.setChecked(true);
                }
            }
        }
    }
}
