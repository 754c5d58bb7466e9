package com.melrovan.gepcoBills.Fragments;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import n.g_2;

/** Shows the bill screen's progress bar while a page is loading. */
public final class ProgressWebViewClient extends WebViewClient {
    /**
     * The progress bar is shown when a page starts loading and hidden when it finishes.
     */
    public final g_2 binding;

    @Override
    public void onPageFinished(WebView view, String url) {
        ((ProgressBar) binding.j).setVisibility(View.GONE);
        super.onPageFinished(view, url);
    }


    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        ((ProgressBar) binding.j).setVisibility(View.VISIBLE);
        super.onPageStarted(view, url, favicon);
    }


    public ProgressWebViewClient(final g_2 binding) {
        super();
        this.binding = binding;
    }
}
