package navigation;

import android.view.MenuItem;

import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/** Sends a bottom-navigation tap to the nav controller: the item id names the destination. */
public final class NavigationItemListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final NavController navController;

    public NavigationItemListener(NavController navController) {
        this.navController = navController;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Returns true when navigation happened. A false result leaves the tapped item unselected
        // in the bottom bar.
        return NavigationUI.onNavDestinationSelected(item, navController);
    }
}
