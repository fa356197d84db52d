/*
 * Wraps the layout_group layout, whose top view is itself a TextView. The root and the one named
 * field are therefore the same object, and bind performs no child lookup.
 */
package com.jalrarix.playmedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalrarix.playmedia.R;

public final class LayoutGroupBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTitle;

  private LayoutGroupBinding(@NonNull TextView rootView, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupBinding bind(@NonNull View rootView) {
    // Without this check a null view would pass through the casts below, since casting null never
    // throws, and would yield a binding whose fields are both null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A top view that is not a TextView throws ClassCastException here.
    TextView tvTitle = (TextView) rootView;

    return new LayoutGroupBinding((TextView) rootView, tvTitle);
  }
}
