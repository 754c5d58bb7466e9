/*
 * Toggles the progress bar held in a ShowLescoBillBinding from WebView callbacks. The bar is shown
 * on each page start and hidden on each page finish, and the event is then passed on to
 * WebViewClient.
 */
package com.melrovan.gepcoBills.Fragments;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melrovan.gepcoBills.databinding.ShowLescoBillBinding;

/** Shows the bill screen's progress bar while a page is loading. */
public final class ProgressWebViewClient extends WebViewClient {
    /**
     * Set once by the constructor. Both callbacks read progressBar from it.
     */
    public final ShowLescoBillBinding binding;

    @Override
    public void onPageFinished(WebView view, String url) {
        binding.progressBar.setVisibility(View.GONE);
        super.onPageFinished(view, url);
    }


    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        binding.progressBar.setVisibility(View.VISIBLE);
        super.onPageStarted(view, url, favicon);
    }


    public ProgressWebViewClient(final ShowLescoBillBinding binding) {
        super();
        this.binding = binding;
    }
}
