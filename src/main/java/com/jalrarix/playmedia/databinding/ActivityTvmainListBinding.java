/*
 * Binds activity_tvmain_list, rooted at a RelativeLayout, to one RecyclerView with id
 * gridRecyclerView. inflate loads the layout detached, adds it to the parent only when
 * attachToParent is true, and passes the root to bind. bind looks the RecyclerView up and throws
 * NullPointerException naming gridRecyclerView when it is absent.
 */
package com.jalrarix.playmedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalrarix.playmedia.R;

public final class ActivityTvmainListBinding implements ViewBinding {

    public final RecyclerView gridRecyclerView;
    private final RelativeLayout rootView;

    private ActivityTvmainListBinding(RelativeLayout rootView, RecyclerView gridRecyclerView) {
        this.rootView = rootView;
        this.gridRecyclerView = gridRecyclerView;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityTvmainListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityTvmainListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_tvmain_list, viewGroup, false);
        // Inflated detached so viewGroup only supplies layout params; attaching needs a non-null
        // viewGroup when attachToParent is true.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ActivityTvmainListBinding bind(View view) {
        // The lookup runs before the cast, so a missing child is reported first, and the
        // RelativeLayout cast is reached only once the RecyclerView is found.
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.gridRecyclerView);
        if (recyclerView != null) {
            return new ActivityTvmainListBinding((RelativeLayout) view, recyclerView);
        }
        // With a single lookup there is no tracking variable; the reported id is always
        // gridRecyclerView.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.gridRecyclerView)));
    }
}
