/*
 * Binds the views of the custom_controls layout to typed fields so callers can reach them without
 * their own lookups. Either inflate overload builds the layout and hands the new top view to bind.
 * bind finds eleven required children by id, casts the top view to ConstraintLayout and passes
 * them all to the private constructor. A binding exists only when every lookup succeeded, so each
 * public field is non-null once construction returns. A missing child ends in an exception naming
 * its id instead.
 */
package com.jalrarix.playmedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jalrarix.playmedia.R;

public final class CustomControlsBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind stores the same object in the public root
   * field as well.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView exoBack;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final ImageView exoPause;

  @NonNull
  public final ImageView exoPlay;

  @NonNull
  public final TextView exoPosition;

  @NonNull
  public final LinearProgressIndicator exoProgressPlaceholder;

  @NonNull
  public final ImageView exoTrackSelectionView;

  @NonNull
  public final ImageView fullscreen;

  @NonNull
  public final ImageView fwd;

  @NonNull
  public final ImageView rew;

  /**
   * Filled from the cast of the view passed to bind, so it is the same ConstraintLayout that
   * getRoot returns, not a separate child.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView textView;

  private CustomControlsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView exoBack,
      @NonNull TextView exoDuration, @NonNull ImageView exoPause, @NonNull ImageView exoPlay,
      @NonNull TextView exoPosition, @NonNull LinearProgressIndicator exoProgressPlaceholder,
      @NonNull ImageView exoTrackSelectionView, @NonNull ImageView fullscreen, @NonNull ImageView fwd,
      @NonNull ImageView rew, @NonNull ConstraintLayout root, @NonNull TextView textView) {
    this.rootView = rootView;
    this.exoBack = exoBack;
    this.exoDuration = exoDuration;
    this.exoPause = exoPause;
    this.exoPlay = exoPlay;
    this.exoPosition = exoPosition;
    this.exoProgressPlaceholder = exoProgressPlaceholder;
    this.exoTrackSelectionView = exoTrackSelectionView;
    this.fullscreen = fullscreen;
    this.fwd = fwd;
    this.rew = rew;
    this.root = root;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomControlsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there is nothing to attach to, so the tree comes back detached and the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomControlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching with addView below keeps the returned view as the layout's
    // own top view rather than the parent. Giving the parent still lets the inflater build
    // matching layout parameters.
    View root = inflater.inflate(R.layout.custom_controls, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomControlsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    // Lookups run in a fixed order, and the first one that returns null skips the rest, so only
    // one missing id is reported even if several are absent. For example, if exo_back and
    // exo_duration are found but exo_pause is not, id holds R.id.exo_pause at the break and the
    // message names exo_pause.
    missingId: {
      id = R.id.exo_back;
      ImageView exoBack = ViewBindings.findChildViewById(rootView, id);
      if (exoBack == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageView exoPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageView exoPlay = ViewBindings.findChildViewById(rootView, id);
      if (exoPlay == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress_placeholder;
      LinearProgressIndicator exoProgressPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (exoProgressPlaceholder == null) {
        break missingId;
      }

      id = R.id.exo_track_selection_view;
      ImageView exoTrackSelectionView = ViewBindings.findChildViewById(rootView, id);
      if (exoTrackSelectionView == null) {
        break missingId;
      }

      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.fwd;
      ImageView fwd = ViewBindings.findChildViewById(rootView, id);
      if (fwd == null) {
        break missingId;
      }

      id = R.id.rew;
      ImageView rew = ViewBindings.findChildViewById(rootView, id);
      if (rew == null) {
        break missingId;
      }

      // The top view is cast rather than looked up. A top view of another class throws
      // ClassCastException here, and only after the ten earlier lookups have all succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned views.
      return new CustomControlsBinding((ConstraintLayout) rootView, exoBack, exoDuration, exoPause,
          exoPlay, exoPosition, exoProgressPlaceholder, exoTrackSelectionView, fullscreen, fwd, rew,
          root, textView);
    }
    // getResourceName gives package:type/entry, e.g. com.jalrarix.playmedia:id/exo_back. An id
    // unknown to these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, never left
    // as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
