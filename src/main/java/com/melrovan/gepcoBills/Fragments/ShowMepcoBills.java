package com.melrovan.gepcoBills.Fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import config.i_2;

import app.listener.PrintClickListener;
import app.listener.ShowMepcoBillsArgs;

import com.google.android.gms.ads.AdView;

import kotlin.jvm.internal.Intrinsics;

import l2.a_2;

import config.AdRequestConfig;

import kotlin.text.StringsKt;

import n.g_2;

/**
 * Shows a bill in a WebView, with a banner ad and an interstitial that is shown when the view is
 * destroyed.
 */
public final class ShowMepcoBills extends Fragment {
    public g_2 binding;
    public a_2 interstitialAd;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(
                com.melrovan.gepcoBills.R.layout.show_lesco_bill, container, false);
        binding = g_2.e(root);
        Intrinsics.checkNotNull(binding);

        ConstraintLayout root2 = (ConstraintLayout) binding.g;
        Intrinsics
                .checkNotNullExpressionValue(root2, "binding!!.root");
        return root2;
    }


    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        Bundle arguments = getArguments();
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
        AdView adView;
        if (binding != null && (adView = (AdView) binding.h) != null) {
            adView.loadAd(adRequest);
        }

        AdRequestConfig adRequestTwo = new AdRequestConfig(new AdRequestConfig.Builder());
        // The interstitial field is set on success and cleared on failure, so onDestroyView shows it only if
        // a load has finished.
        a_2.b(requireContext(), getResources().getString(com.melrovan.gepcoBills.R.string.Interstitial_ads), adRequestTwo, new l2.b_2() {

            @Override
            public void a(i_2 loadAdError) {
                interstitialAd = null;
            }


            @Override
            public void b(Object ad) {
                interstitialAd = (a_2) ad;

            }
        });


        // Rebinds from the view passed in, replacing the binding made in onCreateView.
        binding = g_2.e(view);
        Intrinsics.checkNotNull(binding);
        ((WebView) binding.k).getSettings().setJavaScriptEnabled(true);
        ((WebView) binding.k).getSettings().setLoadWithOverviewMode(true);
        ((WebView) binding.k).getSettings().setUseWideViewPort(true);
        ((WebView) binding.k).getSettings().setLoadsImagesAutomatically(true);
        ((WebView) binding.k).getSettings().setDomStorageEnabled(true);
        ((WebView) binding.k).getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        ((WebView) binding.k).getSettings().setBuiltInZoomControls(true);
        ((WebView) binding.k).getSettings().setDisplayZoomControls(true);
        ((WebView) binding.k).getSettings().setAllowFileAccess(false);
        // Replaces the platform part of the user agent, the text from "(" to ")", with a desktop
        // Linux one; if that fails, the unchanged agent from above is kept.
        WebView webView = (WebView) binding.k;
        Intrinsics
                .checkNotNullExpressionValue(webView, "showBillWebView");

        Intrinsics.checkNotNullParameter(webView, "webView");
        // Falls back to the unchanged user agent if the rewrite below fails.
        String agent = webView.getSettings().getUserAgentString();
        try {
            String userAgent = webView.getSettings().getUserAgentString();
            Intrinsics.checkNotNullExpressionValue(userAgent, "webView.settings.userAgentString");
            String userAgent2 = webView.getSettings().getUserAgentString();
            Intrinsics.checkNotNullExpressionValue(userAgent2, "webView.settings.userAgentString");

            // Platform part of the user agent, from "(" to ")".
            String substring = userAgent2.substring(
                    StringsKt.indexOf(userAgent, "(", 0, false),
                    StringsKt.indexOf(userAgent, ")", 0, false) + 1);

            Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            String userAgent3 = webView.getSettings().getUserAgentString();
            Intrinsics.checkNotNullExpressionValue(userAgent3, "webView.settings.userAgentString");
            agent = StringsKt.replace(userAgent3, substring, "(X11; Linux x86_64)", false);

        } catch (Exception e) {

            e.printStackTrace();
        }
        WebSettings settings = webView.getSettings();
        settings.setUserAgentString(agent);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.reload();

        ((WebView) binding.k).setWebViewClient(new ProgressWebViewClient(binding));


        // The first two characters of customerID choose the page; a shorter ID uses all of it, and
        // a non-numeric prefix makes parseInt throw.
        String substring = args.customerId;
        Intrinsics.checkNotNull(substring);

        Intrinsics.checkNotNullParameter(substring, "<this>");
        int length = substring.length();
        int i = 2;
        if (i > length) {
            i = length;
        }
        String substring2 = substring.substring(0, i);
        Intrinsics.checkNotNullExpressionValue(substring2, "this as java.lang.String\u2026ing(startIndex, endIndex)");
        // The first two digits of the reference number select the general or industrial bill page.
        if (Integer.parseInt(substring2) <= 20) {
            WebView webView2 = (WebView) binding.k;
            webView2.loadUrl(
                    Intrinsics.stringPlus("https://bill.pitc.com.pk/gepcobill/general?refno=",args.customerId)
            );

        } else {
            WebView webView3 = (WebView) binding.k;
            webView3.loadUrl(
                    Intrinsics.stringPlus("https://bill.pitc.com.pk/gepcobill/industrial?refno=", args.customerId));

        }

        ((AppCompatButton) binding.i).setOnClickListener(new PrintClickListener(this, binding));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        g_2 showBillBinding = binding;

        if (showBillBinding != null) {
            WebView wv = (WebView) showBillBinding.k;
            wv.clearCache(true);
            wv.clearHistory();
            ViewParent parent = wv.getParent();
            ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
            if (viewGroup != null) {
                viewGroup.removeView(wv);
            }
            wv.destroy();
            binding = null;

        }

        if (interstitialAd != null) {
            a_2 interstitialAd2 = interstitialAd;
            if (interstitialAd2 != null) {
                Activity requireActivity = requireActivity();
                interstitialAd2.e(requireActivity);
            }
        }
        super.onDestroyView();
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
    }
}
