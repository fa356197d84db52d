/*
 * Binds the player_activity_unused layout. inflate builds the tree, and bind looks up a
 * LinearLayout, a TextView, a StyledPlayerView from the ExoPlayer UI library and a Button by id,
 * taking the top view itself as a FrameLayout. Either all four lookups succeed and every field is
 * filled, or bind throws an exception naming the first id not found.
 */
package com.jalrarix.playmedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.jalrarix.playmedia.R;

public final class PlayerActivityUnusedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout controlsRoot;

  @NonNull
  public final TextView debugTextView;

  @NonNull
  public final StyledPlayerView playerView;

  /**
   * Same object as rootView, filled by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final Button selectTracksButton;

  private PlayerActivityUnusedBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout controlsRoot, @NonNull TextView debugTextView,
      @NonNull StyledPlayerView playerView, @NonNull FrameLayout root,
      @NonNull Button selectTracksButton) {
    this.rootView = rootView;
    this.controlsRoot = controlsRoot;
    this.debugTextView = debugTextView;
    this.playerView = playerView;
    this.root = root;
    this.selectTracksButton = selectTracksButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerActivityUnusedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerActivityUnusedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's top view. The parent,
    // when given, only shapes its layout parameters until addView runs below.
    View root = inflater.inflate(R.layout.player_activity_unused, parent, false);
    // A null parent combined with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerActivityUnusedBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    // Checks run in the order controls_root, debug_text_view, player_view, select_tracks_button.
    // If only select_tracks_button is missing, the first three pass and id holds
    // R.id.select_tracks_button when the block is left.
    missingId: {
      id = R.id.controls_root;
      LinearLayout controlsRoot = ViewBindings.findChildViewById(rootView, id);
      if (controlsRoot == null) {
        break missingId;
      }

      id = R.id.debug_text_view;
      TextView debugTextView = ViewBindings.findChildViewById(rootView, id);
      if (debugTextView == null) {
        break missingId;
      }

      id = R.id.player_view;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The cast sits between lookups. A top view that is not a FrameLayout throws
      // ClassCastException here once the first three views are found, even if select_tracks_button
      // is also missing.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.select_tracks_button;
      Button selectTracksButton = ViewBindings.findChildViewById(rootView, id);
      if (selectTracksButton == null) {
        break missingId;
      }

      return new PlayerActivityUnusedBinding((FrameLayout) rootView, controlsRoot, debugTextView,
          playerView, root, selectTracksButton);
    }
    // Reports the id as package:id/name, e.g. com.jalrarix.playmedia:id/player_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
