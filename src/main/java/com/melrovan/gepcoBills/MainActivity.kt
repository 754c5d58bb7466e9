/*
 * Hosts the navigation graph in fragmentContainer together with a bottom navigation bar. On start
 * it holds the splash screen for about one second and warns once if no network is active. Taps on
 * the bar go through NavigationItemListener to the NavController. DestinationChangedListener
 * receives the bar only through a WeakReference, together with the controller.
 */
package com.melrovan.gepcoBills

import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.navigation.fragment.NavHostFragment
import app.listener.HomeDialogClickListener
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import navigation.DestinationChangedListener
import navigation.NavigationItemListener
import java.lang.ref.WeakReference

class MainActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_MODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Keep the splash screen on screen for one second
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            var keepSplash = true
            // The condition is checked while the first frame waits, so the splash stays up until
            // the task posted below sets keepSplash to false after 1000 ms.
            installSplashScreen().setKeepOnScreenCondition { keepSplash }
            Handler(Looper.getMainLooper()).postDelayed({ keepSplash = false }, 1000L)
        } else {
            var keepSplash = true
            installSplashScreen().setKeepOnScreenCondition { keepSplash }
            Handler(Looper.getMainLooper()).postDelayed({ keepSplash = false }, 1000L)
        }

        setContentView(R.layout.activity_main)
        val navView: BottomNavigationView = findViewById(R.id.bottom_navigation_id)

        // The cast requires fragmentContainer in activity_main to hold a NavHostFragment.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
        val navController = navHostFragment.navController
        navView.setOnNavigationItemSelectedListener(NavigationItemListener(navController))
        // The listener holds the bar only weakly, so it does not keep the view alive after the
        // activity is gone.
        val weakReference = WeakReference<View>(navView)
        val destinationListener = DestinationChangedListener(weakReference, navController)
        navController.addOnDestinationChangedListener(destinationListener)
        // Check for internet connectivity
        if (!isNetworkAvailable()) {
            showNoInternetDialog()
        }
    }

    fun showNoInternetDialog() {
        MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme).apply {
            // Not cancelable, so the dialog can be closed only through OK, whose click goes to
            // HomeDialogClickListener.
            setCancelable(false)
            setIcon(R.drawable.internet_error)
            setTitle(R.string.internet_error_title)
            setMessage(R.string.internet_error_message)
            setPositiveButton(android.R.string.ok, HomeDialogClickListener(this@MainActivity))
        }.show()
    }

    fun isNetworkAvailable(): Boolean {
        val connectivityManager =
            getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        // Checks only that a default network exists; its connected state is not read.
        return connectivityManager.activeNetworkInfo != null
    }
}
