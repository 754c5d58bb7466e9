/*
 * Hosts a banner ad and a tappable image layout. onCreateView inflates the layout and finds three
 * required child views in a fixed order: the ad view, the image and the layout. It builds the
 * binding from them, and onViewCreated later reads that binding. onViewCreated loads a banner ad
 * and makes a tap on the layout run DismissClickListener with the fragment's view.
 */
package com.melrovan.gepcoBills.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdView;
import com.melrovan.gepcoBills.databinding.FragmentElectricityBinding;

import kotlin.jvm.internal.Intrinsics;

import views.ChildViewFinder;

import config.AdRequestConfig;

public final class ElectricityFragment extends Fragment {
    /**
     * Set only when all three views are found. onViewCreated relies on it being non-null.
     */
    public FragmentElectricityBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View view = inflater.inflate(com.melrovan.gepcoBills.R.layout.fragment_electricity, container, false);
        // id always holds the view being looked up, so the exception below names the first one
        // missing. If the image is absent, id is the image's id when the message is built.
        int id = com.melrovan.gepcoBills.R.id.adView;
        AdView adView = (AdView) ChildViewFinder.find(view, com.melrovan.gepcoBills.R.id.adView);
        if (adView != null) {
            id = com.melrovan.gepcoBills.R.id.mepcoImage;
            ImageView mepcoImage = (ImageView) ChildViewFinder.find(view, com.melrovan.gepcoBills.R.id.mepcoImage);
            if (mepcoImage != null) {
                id = com.melrovan.gepcoBills.R.id.mepcoLayout;
                ConstraintLayout mepcoLayout = (ConstraintLayout) ChildViewFinder.find(view, com.melrovan.gepcoBills.R.id.mepcoLayout);
                if (mepcoLayout != null) {
                    // The inflated root must be a RelativeLayout, or this cast throws
                    // ClassCastException.
                    binding = new FragmentElectricityBinding((RelativeLayout) view, adView, mepcoImage, mepcoLayout);
                    Intrinsics.checkNotNull(binding);
                    RelativeLayout root = binding.root;
                    Intrinsics.checkNotNullExpressionValue(root, "binding!!.root");
                    return root;
                }
            }
        }
        // For example, a missing layout gives a message ending in that view's full resource name,
        // of the form package:id/name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNull(binding);
        // The ad request is built with default builder settings.
        AdRequestConfig adRequest = new AdRequestConfig(new AdRequestConfig.Builder());
        binding.adView.loadAd(adRequest);
        binding.mepcoLayout.setOnClickListener(new app.reference.DismissClickListener(view));
    }

}
