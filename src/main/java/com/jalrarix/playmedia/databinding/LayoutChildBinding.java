/*
 * Binds the layout_child layout. inflate creates it, and bind looks up an ImageView and a TextView
 * by id under the top view, which must be a LinearLayout. bind either returns a complete binding
 * or throws an exception naming the first missing id.
 */
package com.jalrarix.playmedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrarix.playmedia.R;

public final class LayoutChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView tvTitleChild;

  private LayoutChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull TextView tvTitleChild) {
    this.rootView = rootView;
    this.img = img;
    this.tvTitleChild = tvTitleChild;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. The view joins the parent through addView
    // below, and only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChildBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    // With img present but tv_title_child absent, the first check passes, id becomes
    // R.id.tv_title_child, and the second check breaks out, so the message names tv_title_child.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.tv_title_child;
      TextView tvTitleChild = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleChild == null) {
        break missingId;
      }

      // A top view that is not a LinearLayout throws ClassCastException here instead of the
      // missing-id error.
      return new LayoutChildBinding((LinearLayout) rootView, img, tvTitleChild);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only when one of the two lookups found nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
