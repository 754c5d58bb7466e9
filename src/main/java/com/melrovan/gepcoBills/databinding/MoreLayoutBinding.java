/*
 * Holds the views of more_layout: a constraint-layout root and the five buttons Rateus, aboutUs,
 * privacypolicy, share and update. The constructor assigns each button once, and the binding keeps
 * only references to views inflated elsewhere.
 */
package com.melrovan.gepcoBills.databinding;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

/** View binding of more_layout: the root and its five buttons. */
public final class MoreLayoutBinding {
    public final ConstraintLayout root;
    public final Button Rateus;
    public final Button aboutUs;
    public final Button privacypolicy;
    public final Button share;
    public final Button update;

    public MoreLayoutBinding(ConstraintLayout root, Button Rateus, Button aboutUs, Button privacypolicy, Button share, Button update) {
        this.root = root;
        this.Rateus = Rateus;
        this.aboutUs = aboutUs;
        this.privacypolicy = privacypolicy;
        this.share = share;
        this.update = update;
    }
}
