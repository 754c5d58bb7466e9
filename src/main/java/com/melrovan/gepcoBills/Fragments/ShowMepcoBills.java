/*
 * Shows a bill web page for a reference number. onViewCreated requires url and customerID
 * arguments and loads a banner ad. It also starts loading an interstitial ad and configures the
 * WebView, giving it a desktop-style user agent. Then it loads the general or industrial bill page
 * based on the number's first two digits and wires the print button. onDestroyView tears down the
 * WebView and shows the interstitial if it has loaded. The binding field is shared by these
 * methods and by the progress client and print listener, which are given the same binding.
 */
package com.melrovan.gepcoBills.Fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import config.LoadAdError;

import app.listener.PrintClickListener;
import app.listener.ShowMepcoBillsArgs;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import config.AdRequestConfig;

import kotlin.text.StringsKt;

import com.melrovan.gepcoBills.databinding.ShowLescoBillBinding;

public final class ShowMepcoBills extends Fragment {
    /**
     * Assigned in onCreateView and again in onViewCreated, then nulled in onDestroyView after the
     * WebView is destroyed.
     */
    public ShowLescoBillBinding binding;
    /**
     * Written asynchronously by the load callback. It stays null until a load succeeds and becomes
     * null again on failure.
     */
    public InterstitialAd interstitialAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(
                com.melrovan.gepcoBills.R.layout.show_lesco_bill, container, false);
        // bind looks up the layout's child views. Any that are missing make it throw.
        binding = ShowLescoBillBinding.bind(view);
        Intrinsics.checkNotNull(binding);

        ConstraintLayout root = binding.root;
        Intrinsics
                .checkNotNullExpressionValue(root, "binding!!.root");
        return root;
    }


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        Bundle arguments = getArguments();
        // A missing bundle throws IllegalStateException. A bundle without either key throws
        // IllegalArgumentException.
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        }
        Intrinsics.checkNotNullParameter(arguments, "bundle");
        arguments.setClassLoader(ShowMepcoBillsArgs.class.getClassLoader());
        if (!arguments.containsKey("url")) {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        String url = arguments.getString("url");
        if (!arguments.containsKey("customerID")) {
            throw new IllegalArgumentException("Required argument \"customerID\" is missing and does not have an android:defaultValue");
        }
        String customerId = arguments.getString("customerID");
        ShowMepcoBillsArgs args = new ShowMepcoBillsArgs(url, customerId);


        AdRequestConfig adRequest = new AdRequestConfig(new AdRequestConfig.Builder());
        // The banner loads only when a binding exists.
        if (binding != null) {
            binding.adView.loadAd(adRequest);
        }

        AdRequestConfig interstitialRequest = new AdRequestConfig(new AdRequestConfig.Builder());
        // The interstitial field is set on success and cleared on failure, so onDestroyView shows it only if
        // a load has finished.
        InterstitialAd.load(requireContext(), getResources().getString(com.melrovan.gepcoBills.R.string.Interstitial_ads), interstitialRequest, new InterstitialAdLoadCallback() {

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                interstitialAd = null;
            }


            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;

            }
        });


        // Rebinds from the view passed in, replacing the binding made in onCreateView.
        binding = ShowLescoBillBinding.bind(view);
        Intrinsics.checkNotNull(binding);
        // JavaScript and DOM storage are enabled, so pages that build their content with scripts
        // can render.
        binding.showBillWebView.getSettings().setJavaScriptEnabled(true);
        binding.showBillWebView.getSettings().setLoadWithOverviewMode(true);
        binding.showBillWebView.getSettings().setUseWideViewPort(true);
        binding.showBillWebView.getSettings().setLoadsImagesAutomatically(true);
        binding.showBillWebView.getSettings().setDomStorageEnabled(true);
        // An HTTPS page loaded here cannot pull in plain-HTTP subresources.
        binding.showBillWebView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        binding.showBillWebView.getSettings().setBuiltInZoomControls(true);
        binding.showBillWebView.getSettings().setDisplayZoomControls(true);
        // Pages cannot read local files through file: URLs.
        binding.showBillWebView.getSettings().setAllowFileAccess(false);
        WebView webView = binding.showBillWebView;
        Intrinsics
                .checkNotNullExpressionValue(webView, "showBillWebView");

        Intrinsics.checkNotNullParameter(webView, "webView");
        // Falls back to the unchanged user agent if the rewrite below fails.
        String agent = webView.getSettings().getUserAgentString();
        // If the agent has no "(" or ")" in order, substring throws. The catch then keeps agent as
        // the unchanged string read above.
        try {
            String userAgent = webView.getSettings().getUserAgentString();
            Intrinsics.checkNotNullExpressionValue(userAgent, "webView.settings.userAgentString");

            // Platform part of the user agent, from "(" to ")".
            String platform = userAgent.substring(
                    StringsKt.indexOf(userAgent, "(", 0, false),
                    StringsKt.indexOf(userAgent, ")", 0, false) + 1);

            Intrinsics.checkNotNullExpressionValue(platform, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            // For example, "Mozilla/5.0 (Linux; Android 13; Pixel) AppleWebKit" becomes
            // "Mozilla/5.0 (X11; Linux x86_64) AppleWebKit". Every occurrence of the platform text
            // is replaced, and the rest is kept.
            agent = StringsKt.replace(userAgent, platform, "(X11; Linux x86_64)", false);

        } catch (Exception e) {

            e.printStackTrace();
        }
        WebSettings settings = webView.getSettings();
        // The rewritten agent applies only to requests made after this point, which is why the
        // page is reloaded next.
        settings.setUserAgentString(agent);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.reload();

        // The progress client is installed before loadUrl, so the bill page's own start and finish
        // toggle the progress bar.
        webView.setWebViewClient(new ProgressWebViewClient(binding));


        Intrinsics.checkNotNull(customerId);

        Intrinsics.checkNotNullParameter(customerId, "<this>");
        int length = customerId.length();
        // The prefix is capped at the id's length. "1234" gives "12", while "7" gives "7". An
        // empty or non-numeric prefix makes parseInt throw NumberFormatException.
        int prefixLength = 2;
        if (prefixLength > length) {
            prefixLength = length;
        }
        String prefix = customerId.substring(0, prefixLength);
        Intrinsics.checkNotNullExpressionValue(prefix, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        // The first two digits of the reference number select the general or industrial bill page.
        if (Integer.parseInt(prefix) <= 20) {
            // A prefix such as "12" or "20" leads here, and "21" or higher goes to the industrial
            // page. args.customerId is the same value read from the bundle.
            webView.loadUrl(
                    Intrinsics.stringPlus("https://bill.pitc.com.pk/gepcobill/general?refno=",args.customerId)
            );

        } else {
            webView.loadUrl(
                    Intrinsics.stringPlus("https://bill.pitc.com.pk/gepcobill/industrial?refno=", args.customerId));

        }

        // The print listener gets the current binding, so it prints this WebView's page.
        binding.print.setOnClickListener(new PrintClickListener(this, binding));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // The WebView's cache, disk files included, and its history are cleared, and it is
        // detached from its parent before destroy. The binding is nulled afterwards so that
        // nothing reuses the destroyed view.
        if (binding != null) {
            WebView webView = binding.showBillWebView;
            webView.clearCache(true);
            webView.clearHistory();
            ViewParent parent = webView.getParent();
            ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (viewGroup != null) {
                viewGroup.removeView(webView);
            }
            webView.destroy();
            binding = null;

        }

        if (interstitialAd != null) {
            // requireActivity throws if the fragment is no longer attached. The ad is shown over
            // the activity as this screen's view goes away.
            interstitialAd.show(requireActivity());
        }
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
    }
}
