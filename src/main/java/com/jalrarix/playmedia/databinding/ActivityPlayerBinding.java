/*
 * Binds activity_player, rooted at a FrameLayout, to a detail Button, an ExoPlayer PlayerView, a
 * ProgressBar and two TextViews. inflate loads the layout detached, optionally attaches it and
 * calls bind. bind finds the five children in order and throws NullPointerException naming the
 * first missing id.
 */
package com.jalrarix.playmedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.jalrarix.playmedia.R;

public final class ActivityPlayerBinding implements ViewBinding {

    public final Button detailBtn;
    public final PlayerView exoPlayerView;
    public final ProgressBar progressBar;
    /**
     * Alias of rootView; bind passes the same FrameLayout for both, so root and getRoot() return
     * one view.
     */
    public final FrameLayout root;
    private final FrameLayout rootView;
    /**
     * Found by resource id testContent, while textView below is found by text_view.
     */
    public final TextView testContent;
    public final TextView textView;

    private ActivityPlayerBinding(FrameLayout rootView, Button detailBtn, PlayerView exoPlayerView, ProgressBar progressBar, FrameLayout root, TextView testContent, TextView textView) {
        this.rootView = rootView;
        this.detailBtn = detailBtn;
        this.exoPlayerView = exoPlayerView;
        this.progressBar = progressBar;
        this.root = root;
        this.testContent = testContent;
        this.textView = textView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityPlayerBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityPlayerBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_player, viewGroup, false);
        // Inflated detached so viewGroup only supplies layout params; attaching needs a non-null
        // viewGroup when attachToParent is true.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order is detail_btn, exoPlayerView, progressBar, testContent, text_view, and each
     * lookup runs only if every earlier one succeeded.
     */
    public static ActivityPlayerBinding bind(View view) {
        // Tracks the id of the view being looked up, so a missing one can be reported
        int missingId = R.id.detail_btn;
        Button button = ViewBindings.findChildViewById(view, R.id.detail_btn);
        if (button != null) {
            missingId = R.id.exoPlayerView;
            PlayerView playerView = ViewBindings.findChildViewById(view, R.id.exoPlayerView);
            if (playerView != null) {
                missingId = R.id.progressBar;
                ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progressBar);
                if (progressBar != null) {
                    // The cast is reached only once the first three children exist, and it does
                    // not change missingId, so a non-FrameLayout root throws ClassCastException
                    // instead.
                    FrameLayout frameLayout = (FrameLayout) view;
                    missingId = R.id.testContent;
                    TextView testContent = ViewBindings.findChildViewById(view, R.id.testContent);
                    if (testContent != null) {
                        missingId = R.id.text_view;
                        TextView textView = ViewBindings.findChildViewById(view, R.id.text_view);
                        if (textView != null) {
                            return new ActivityPlayerBinding(frameLayout, button, playerView, progressBar, frameLayout, testContent, textView);
                        }
                    }
                }
            }
        }
        // For example, if exoPlayerView is missing, missingId is R.id.exoPlayerView and
        // progressBar, testContent and text_view were never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
