/*
 * Binds the bill screen's layout. bind looks up the banner, print button, progress bar and web
 * view among the root's direct children, then wraps them with the root cast to a constraint
 * layout. The lookups run in a fixed order and stop at the first missing view, and that view's id
 * names the failure.
 */
package com.melrovan.gepcoBills.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.AdView;

import views.ChildViewFinder;

/** View binding of show_lesco_bill: root, banner, print button, progress bar and web view. */
public final class ShowLescoBillBinding {
    public final ConstraintLayout root;
    public final AdView adView;
    public final AppCompatButton print;
    public final ProgressBar progressBar;
    public final WebView showBillWebView;

    public ShowLescoBillBinding(ConstraintLayout root, AdView adView, AppCompatButton print, ProgressBar progressBar, WebView showBillWebView) {
        this.root = root;
        this.adView = adView;
        this.print = print;
        this.progressBar = progressBar;
        this.showBillWebView = showBillWebView;
    }

    /**
     * The lookup only searches direct children of view, through ChildViewFinder, so a view nested
     * any deeper counts as missing. id is reassigned before each lookup so that on failure it
     * still holds the id of the first view not found.
     */
    public static ShowLescoBillBinding bind(View view) {
        int id = com.melrovan.gepcoBills.R.id.adView;
        AdView adView = (AdView) ChildViewFinder.find(view, id);
        if (adView != null) {
            id = com.melrovan.gepcoBills.R.id.print;
            AppCompatButton print = (AppCompatButton) ChildViewFinder.find(view, id);
            if (print != null) {
                id = com.melrovan.gepcoBills.R.id.progressBar;
                ProgressBar progressBar = (ProgressBar) ChildViewFinder.find(view, id);
                if (progressBar != null) {
                    id = com.melrovan.gepcoBills.R.id.showBillWebView;
                    WebView webView = (WebView) ChildViewFinder.find(view, id);
                    if (webView != null) {
                        // The cast assumes the root passed in is a ConstraintLayout; any other
                        // root type throws ClassCastException here, and only after all four
                        // children have been found.
                        return new ShowLescoBillBinding((ConstraintLayout) view, adView, print, progressBar, webView);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if print is missing, id still
        // holds R.id.print and the message ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
