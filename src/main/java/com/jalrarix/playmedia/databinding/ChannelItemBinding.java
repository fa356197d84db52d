/*
 * Binds the channel_item layout, rooted at a CardView, to an ImageView with id cardImage and a
 * TextView with id cardName. inflate loads the layout detached and attaches it only on request.
 * bind finds cardImage then cardName and throws NullPointerException for the first missing one.
 */
package com.jalrarix.playmedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrarix.playmedia.R;

public final class ChannelItemBinding implements ViewBinding {

    public final ImageView cardImage;
    public final TextView cardName;
    private final CardView rootView;

    private ChannelItemBinding(CardView rootView, ImageView cardImage, TextView cardName) {
        this.rootView = rootView;
        this.cardImage = cardImage;
        this.cardName = cardName;
    }

    @Override
    public CardView getRoot() {
        return this.rootView;
    }

    public static ChannelItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ChannelItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.channel_item, viewGroup, false);
        // Inflated detached so viewGroup only supplies layout params; attaching needs a non-null
        // viewGroup when attachToParent is true.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ChannelItemBinding bind(View view) {
        ImageView imageView = ViewBindings.findChildViewById(view, R.id.cardImage);
        if (imageView != null) {
            // cardName is searched only once cardImage exists.
            TextView textView = ViewBindings.findChildViewById(view, R.id.cardName);
            if (textView != null) {
                // The CardView cast runs only after both children are found, so a wrong root type
                // surfaces as ClassCastException, not a missing-view error.
                return new ChannelItemBinding((CardView) view, imageView, textView);
            }
        }
        // The reported id depends on whether imageView was found: a null imageView reports
        // cardImage even if cardName is also missing; otherwise cardName is reported.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(imageView != null ? R.id.cardName : R.id.cardImage)));
    }
}
