/*
 * Binds activity_splash_screen, rooted at a ConstraintLayout, to that root and to one ImageView
 * with id image. inflate loads the layout detached, attaches it on request, then calls bind, which
 * throws NullPointerException naming image if it is absent.
 */
package com.jalrarix.playmedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrarix.playmedia.R;

public final class ActivitySplashScreenBinding implements ViewBinding {

    private final ConstraintLayout rootView;
    /**
     * Same object as rootView; bind passes the root ConstraintLayout for both.
     */
    public final ConstraintLayout container;
    public final ImageView image;

    private ActivitySplashScreenBinding(ConstraintLayout rootView, ConstraintLayout container, ImageView image) {
        this.rootView = rootView;
        this.container = container;
        this.image = image;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySplashScreenBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivitySplashScreenBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_splash_screen, viewGroup, false);
        // Inflated detached so viewGroup only supplies layout params; attaching needs a non-null
        // viewGroup when attachToParent is true.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ActivitySplashScreenBinding bind(View view) {
        // The cast comes before the lookup, so a root of the wrong type fails with
        // ClassCastException even when image exists.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.image);
        if (imageView != null) {
            return new ActivitySplashScreenBinding(constraintLayout, constraintLayout, imageView);
        }
        // Only one child is searched, so image is the only id this message can report.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.image)));
    }
}
