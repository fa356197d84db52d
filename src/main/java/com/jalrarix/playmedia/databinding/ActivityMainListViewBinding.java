/*
 * Binds activity_main_list_view, rooted at a LinearLayout, to eight typed children: two
 * ConstraintLayouts (anim and progressBar), a Lottie animation view, a logout Button, a GridView,
 * an ExpandableListView, a SwipeRefreshLayout and a TextView. inflate loads the layout detached,
 * attaches it only when asked, then delegates to bind. bind finds the children in declaration
 * order and throws NullPointerException naming the first id it cannot find, so a binding that
 * returns normally has every public field non-null.
 */
package com.jalrarix.playmedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalrarix.playmedia.R;

public final class ActivityMainListViewBinding implements ViewBinding {

    /**
     * Found by id anim, and distinct from animation, which is the LottieAnimationView.
     */
    public final ConstraintLayout anim;
    public final LottieAnimationView animation;
    public final Button btnLogOut;
    public final GridView mainGrid;
    public final ExpandableListView mainList;
    /**
     * A ConstraintLayout found by id progressBar, not an Android ProgressBar, so ProgressBar
     * methods do not apply to it.
     */
    public final ConstraintLayout progressBar;
    private final LinearLayout rootView;
    public final SwipeRefreshLayout swipeLayout;
    public final TextView tvBounce;

    private ActivityMainListViewBinding(LinearLayout rootView, ConstraintLayout anim, LottieAnimationView animation, Button btnLogOut, GridView mainGrid, ExpandableListView mainList, ConstraintLayout progressBar, SwipeRefreshLayout swipeLayout, TextView tvBounce) {
        this.rootView = rootView;
        this.anim = anim;
        this.animation = animation;
        this.btnLogOut = btnLogOut;
        this.mainGrid = mainGrid;
        this.mainList = mainList;
        this.progressBar = progressBar;
        this.swipeLayout = swipeLayout;
        this.tvBounce = tvBounce;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMainListViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityMainListViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_main_list_view, viewGroup, false);
        // Inflated detached so viewGroup only supplies layout params; attaching needs a non-null
        // viewGroup when attachToParent is true.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * The eight lookups are nested, and each runs only when the previous one succeeded. Adding a
     * child means a new nesting level, a missingId assignment before its lookup, and a new
     * constructor argument.
     */
    public static ActivityMainListViewBinding bind(View view) {
        // Tracks the id of the view being looked up, so a missing one can be reported
        int missingId = R.id.anim;
        ConstraintLayout anim = ViewBindings.findChildViewById(view, R.id.anim);
        if (anim != null) {
            missingId = R.id.animation;
            LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(view, R.id.animation);
            if (lottieAnimationView != null) {
                missingId = R.id.btnLogOut;
                Button button = ViewBindings.findChildViewById(view, R.id.btnLogOut);
                if (button != null) {
                    missingId = R.id.mainGrid;
                    GridView gridView = ViewBindings.findChildViewById(view, R.id.mainGrid);
                    if (gridView != null) {
                        missingId = R.id.mainList;
                        ExpandableListView expandableListView = ViewBindings.findChildViewById(view, R.id.mainList);
                        if (expandableListView != null) {
                            missingId = R.id.progressBar;
                            ConstraintLayout progressBar = ViewBindings.findChildViewById(view, R.id.progressBar);
                            if (progressBar != null) {
                                missingId = R.id.swipeLayout;
                                SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, R.id.swipeLayout);
                                if (swipeRefreshLayout != null) {
                                    // The resource id is tv_bounce while the field is tvBounce, so
                                    // error messages report tv_bounce.
                                    missingId = R.id.tv_bounce;
                                    TextView textView = ViewBindings.findChildViewById(view, R.id.tv_bounce);
                                    if (textView != null) {
                                        // The cast to LinearLayout happens only after all eight
                                        // children are found, so a wrong root type throws
                                        // ClassCastException rather than the missing-view error.
                                        return new ActivityMainListViewBinding((LinearLayout) view, anim, lottieAnimationView, button, gridView, expandableListView, progressBar, swipeRefreshLayout, textView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if mainGrid is missing, missingId was set to R.id.mainGrid just before its
        // lookup, and mainList and the later ids were never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
