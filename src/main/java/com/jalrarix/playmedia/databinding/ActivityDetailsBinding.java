/*
 * Wraps the activity_details layout, whose root is a FrameLayout, in a typed holder. inflate loads
 * the layout, optionally attaches it and hands the root to bind, which builds the holder without
 * searching for any child view.
 */
package com.jalrarix.playmedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.jalrarix.playmedia.R;

import java.util.Objects;

public final class ActivityDetailsBinding implements ViewBinding {

    /**
     * Same object as rootView, because bind passes the root for both constructor arguments.
     */
    public final FrameLayout detailsFragment;
    private final FrameLayout rootView;

    private ActivityDetailsBinding(FrameLayout rootView, FrameLayout detailsFragment) {
        this.rootView = rootView;
        this.detailsFragment = detailsFragment;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityDetailsBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityDetailsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_details, viewGroup, false);
        // Inflated detached so viewGroup only supplies layout params; attaching happens here, and
        // attachToParent true with a null viewGroup fails at addView.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ActivityDetailsBinding bind(View view) {
        // A null check is the only guard here because there are no child lookups; a root that is
        // not a FrameLayout fails at the cast with ClassCastException.
        Objects.requireNonNull(view, "rootView");
        FrameLayout frameLayout = (FrameLayout) view;
        return new ActivityDetailsBinding(frameLayout, frameLayout);
    }
}
