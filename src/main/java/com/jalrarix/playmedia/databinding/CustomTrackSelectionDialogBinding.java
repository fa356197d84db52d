/*
 * Binds the custom_track_selection_dialog layout. inflate builds the view tree, and bind finds its
 * two required children, a LinearLayout and a TextView, by id before the private constructor
 * stores them with the root. Both public fields are non-null on any binding this class returns.
 */
package com.jalrarix.playmedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrarix.playmedia.R;

public final class CustomTrackSelectionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout popupElement;

  @NonNull
  public final TextView titleTxt;

  private CustomTrackSelectionDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout popupElement, @NonNull TextView titleTxt) {
    this.rootView = rootView;
    this.popupElement = popupElement;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTrackSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTrackSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView call below, so the layout's own top view is what gets
    // bound. A null parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.custom_track_selection_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTrackSelectionDialogBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, reporting its id.
    int id;
    // popup_element is checked before title_txt, so when both are absent the error names
    // popup_element. When only title_txt is absent, id holds R.id.title_txt at the break.
    missingId: {
      id = R.id.popup_element;
      LinearLayout popupElement = ViewBindings.findChildViewById(rootView, id);
      if (popupElement == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // The top view must be a LinearLayout, or this cast throws ClassCastException.
      return new CustomTrackSelectionDialogBinding((LinearLayout) rootView, popupElement, titleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix with the package:id/name form of whichever id was checked
    // last.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
