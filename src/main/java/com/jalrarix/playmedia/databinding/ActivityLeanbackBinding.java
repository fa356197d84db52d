/*
 * Holds typed references to the activity_leanback layout: a FrameLayout root, a PlayerView with id
 * player and a TextView with id testContentLeanback. inflate loads the layout detached, optionally
 * adds it to a parent and passes the root to bind. bind finds both children and throws
 * NullPointerException naming the first one it could not find.
 */
package com.jalrarix.playmedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.jalrarix.playmedia.R;

public final class ActivityLeanbackBinding implements ViewBinding {

    public final PlayerView player;
    private final FrameLayout rootView;
    public final TextView testContentLeanback;

    private ActivityLeanbackBinding(FrameLayout rootView, PlayerView player, TextView testContentLeanback) {
        this.rootView = rootView;
        this.player = player;
        this.testContentLeanback = testContentLeanback;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityLeanbackBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityLeanbackBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_leanback, viewGroup, false);
        // Inflated detached so viewGroup only supplies layout params; it is attached only when
        // attachToParent is true, and then viewGroup must not be null.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ActivityLeanbackBinding bind(View view) {
        // Lookups run in a fixed order, player first, and testContentLeanback is searched only
        // after player is found.
        PlayerView playerView = ViewBindings.findChildViewById(view, R.id.player);
        if (playerView != null) {
            TextView textView = ViewBindings.findChildViewById(view, R.id.testContentLeanback);
            if (textView != null) {
                return new ActivityLeanbackBinding((FrameLayout) view, playerView, textView);
            }
        }
        // Reaching here means one lookup failed. If playerView was found, testContentLeanback is
        // reported as missing, otherwise player is. For example, a layout lacking both reports
        // only player.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(playerView != null ? R.id.testContentLeanback : R.id.player)));
    }
}
