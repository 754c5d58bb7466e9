package com.melrovan.gepcoBills.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.n_2;

import com.google.android.gms.ads.AdView;

import ads.core.v90;

import m.a_2;

/**
 * Screen with a banner ad and a layout that reacts to taps.
 */
public final class ElectricityFragment extends n_2 {
    public q.c_2 binding;

    @Override
    public View L(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        v90.f(inflater, "inflater");

        View view = inflater.inflate(com.melrovan.gepcoBills.R.layout.fragment_electricity, container, false);
        int id = com.melrovan.gepcoBills.R.id.adView;
        AdView adView = (AdView) a_2.a(view, com.melrovan.gepcoBills.R.id.adView);
        if (adView != null) {
            id = com.melrovan.gepcoBills.R.id.mepcoImage;
            ImageView mepcoImage = (ImageView) a_2.a(view, com.melrovan.gepcoBills.R.id.mepcoImage);
            if (mepcoImage != null) {
                id = com.melrovan.gepcoBills.R.id.mepcoLayout;
                ConstraintLayout mepcoLayout = (ConstraintLayout) a_2.a(view, com.melrovan.gepcoBills.R.id.mepcoLayout);
                if (mepcoLayout != null) {
                    q.c_2 newBinding = new q.c_2((RelativeLayout) view, adView, mepcoImage, mepcoLayout);
                    binding = newBinding;
                    v90.c(newBinding);
                    RelativeLayout root = (RelativeLayout) newBinding.a;
                    v90.e(root, "binding!!.root");
                    return root;
                }
            }
        }
        // Reached only when one of the three views was not found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));

    }

    @Override
    public void W(View view, Bundle savedInstanceState) {
        v90.f(view, "view");
        q.c_2 currentBinding = binding;
        v90.c(currentBinding);
        c2.e_2 adRequest = new c2.e_2(new c2.e_2.a_2());
        q.c_2 adBinding = binding;
        if (adBinding != null) {
            AdView adView = (AdView) adBinding.b;
            if (adView != null) {
                adView.a(adRequest);
            }
        }
        ((ConstraintLayout) currentBinding.d).setOnClickListener(new app.reference.DismissClickListener(view));
    }

}
