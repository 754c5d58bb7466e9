/*
 * A screen of five buttons: share, rate, privacy policy, update and about. onCreateView inflates
 * the layout and checks each button in a fixed order, keeping the binding only when all five are
 * present. onViewCreated gives each button a MoreClickListener that holds this fragment and an
 * index saying which button it is. openPlayStore is public so such listeners can open the store
 * listing. The binding lives from onCreateView until onDestroyView clears it.
 */
package com.melrovan.gepcoBills.Fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.melrovan.gepcoBills.databinding.MoreLayoutBinding;

import kotlin.jvm.internal.Intrinsics;

import views.ChildViewFinder;



public final class MoreFragment extends Fragment {
    /**
     * Null before onCreateView succeeds and after onDestroyView. Readers must check for null.
     */
    public MoreLayoutBinding binding;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                     Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(
                com.melrovan.gepcoBills.R.layout.more_layout, container, false);
        // id moves to each button before it is looked up. If share is the first one missing, the
        // thrown message names R.id.share.
        int id = com.melrovan.gepcoBills.R.id.Rateus;
        Button Rateus = (Button) ChildViewFinder.find(view, com.melrovan.gepcoBills.R.id.Rateus);
        if (Rateus != null) {
            id = com.melrovan.gepcoBills.R.id.aboutUs;
            Button aboutUs = (Button) ChildViewFinder.find(view, com.melrovan.gepcoBills.R.id.aboutUs);
            if (aboutUs != null) {
                id = com.melrovan.gepcoBills.R.id.privacypolicy;
                Button privacypolicy = (Button) ChildViewFinder.find(view, com.melrovan.gepcoBills.R.id.privacypolicy);
                if (privacypolicy != null) {
                    id = com.melrovan.gepcoBills.R.id.share;
                    Button share = (Button) ChildViewFinder.find(view, com.melrovan.gepcoBills.R.id.share);
                    if (share != null) {
                        id = com.melrovan.gepcoBills.R.id.update;
                        Button update = (Button) ChildViewFinder.find(view, com.melrovan.gepcoBills.R.id.update);
                        if (update != null) {
                            // The layout root must be a ConstraintLayout, or this cast throws
                            // ClassCastException.
                            ConstraintLayout root = (ConstraintLayout) view;
                            binding = new MoreLayoutBinding(root, Rateus, aboutUs, privacypolicy, share, update);
                            // The root checked here is the same object that the binding holds.
                            Intrinsics
                                    .checkNotNullExpressionValue(root, "binding!!.root");
                            return root;
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so that its views are not kept after the view is destroyed.
        binding = null;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        // Skips wiring when the binding is null, so no listeners are attached.
        if (binding != null) {
            // The index tells MoreClickListener which action to run: 0 share, 1 rate, 2 privacy
            // policy, 3 update, 4 about.
            binding.share.setOnClickListener(new app.listener.MoreClickListener(this, 0));
            binding.Rateus.setOnClickListener(new app.listener.MoreClickListener(this, 1));
            binding.privacypolicy.setOnClickListener(new app.listener.MoreClickListener(this, 2));
            binding.update.setOnClickListener(new app.listener.MoreClickListener(this, 3));
            binding.aboutUs.setOnClickListener(new app.listener.MoreClickListener(this, 4));
        }
    }


    /**
     * Opens the store app URI; only when no store app takes it, the web page with the same id.
     */
    public final void openPlayStore(){
        // The market: scheme is only handled when a store app is installed.
        Intent intent = new Intent
                (Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.example.gepcoBills"));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The fallback start is not in a try block, so a device with no app for the web link
            // still throws ActivityNotFoundException.
            intent = new Intent
                    (Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details" +
                                    "?id=com.example.gepcoBills"));
            startActivity(intent);
        }
    }
}
