/*
 * Wraps activity_tv_main, whose root is a FrameLayout, in a holder where mainFrame and getRoot()
 * both return that root. inflate loads the layout detached, optionally attaches it, and bind
 * builds the holder without searching any child views.
 */
package com.jalrarix.playmedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.jalrarix.playmedia.R;

import java.util.Objects;

public final class ActivityTvMainBinding implements ViewBinding {

    /**
     * Same object as rootView, since bind passes the root twice.
     */
    public final FrameLayout mainFrame;
    private final FrameLayout rootView;

    private ActivityTvMainBinding(FrameLayout rootView, FrameLayout mainFrame) {
        this.rootView = rootView;
        this.mainFrame = mainFrame;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityTvMainBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityTvMainBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_tv_main, viewGroup, false);
        // Inflated detached so viewGroup only supplies layout params; attachToParent true with a
        // null viewGroup fails at addView.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ActivityTvMainBinding bind(View view) {
        // The null check gives a named NullPointerException, and the cast after it rejects any
        // root that is not a FrameLayout.
        Objects.requireNonNull(view, "rootView");
        FrameLayout frameLayout = (FrameLayout) view;
        return new ActivityTvMainBinding(frameLayout, frameLayout);
    }
}
