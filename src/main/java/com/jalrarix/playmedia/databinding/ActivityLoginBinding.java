/*
 * Binds the activity_login layout, rooted at a RelativeLayout, to typed fields for its username
 * and password inputs, their wrapping TextInputLayouts, a login Button and a ConstraintLayout with
 * id progressBarLayout. inflate loads the layout without attaching it, adds it to the parent only
 * on request, and calls bind. bind looks the six children up one at a time in a fixed order and
 * stops at the first absent one, throwing NullPointerException with that id's resource name.
 */
package com.jalrarix.playmedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalrarix.playmedia.R;

public final class ActivityLoginBinding implements ViewBinding {

    public final TextInputLayout password;
    public final TextInputEditText passwordInput;
    public final ConstraintLayout progressBarLayout;
    private final RelativeLayout rootView;
    /**
     * Public alias of rootView; bind passes the same RelativeLayout for both, so root and
     * getRoot() return the same view.
     */
    public final RelativeLayout root;
    public final TextInputLayout user;
    public final TextInputEditText userInput;
    public final Button userLogin;

    private ActivityLoginBinding(RelativeLayout rootView, TextInputLayout password, TextInputEditText passwordInput, ConstraintLayout progressBarLayout, RelativeLayout root, TextInputLayout user, TextInputEditText userInput, Button userLogin) {
        this.rootView = rootView;
        this.password = password;
        this.passwordInput = passwordInput;
        this.progressBarLayout = progressBarLayout;
        this.root = root;
        this.user = user;
        this.userInput = userInput;
        this.userLogin = userLogin;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivityLoginBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ActivityLoginBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_login, viewGroup, false);
        // Inflated detached so viewGroup only supplies layout params; attaching needs a non-null
        // viewGroup when attachToParent is true.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is nested inside the success of the previous one, so later ids are never
     * searched once one is missing; a layout missing both user and userLogin reports only user.
     */
    public static ActivityLoginBinding bind(View view) {
        // Tracks the id of the view being looked up, so a missing one can be reported
        int missingId = R.id.password;
        TextInputLayout password = ViewBindings.findChildViewById(view, R.id.password);
        if (password != null) {
            missingId = R.id.passwordInput;
            TextInputEditText passwordInput = ViewBindings.findChildViewById(view, R.id.passwordInput);
            if (passwordInput != null) {
                missingId = R.id.progressBarLayout;
                ConstraintLayout constraintLayout = ViewBindings.findChildViewById(view, R.id.progressBarLayout);
                if (constraintLayout != null) {
                    // The root cast is not a lookup, so missingId is not updated for it; a root
                    // that is not a RelativeLayout throws ClassCastException instead of the
                    // missing-view error.
                    RelativeLayout relativeLayout = (RelativeLayout) view;
                    missingId = R.id.user;
                    TextInputLayout user = ViewBindings.findChildViewById(view, R.id.user);
                    if (user != null) {
                        // The resource id is user_input while the field is userInput; the error
                        // message uses the resource name.
                        missingId = R.id.user_input;
                        TextInputEditText userInput = ViewBindings.findChildViewById(view, R.id.user_input);
                        if (userInput != null) {
                            missingId = R.id.userLogin;
                            Button button = ViewBindings.findChildViewById(view, R.id.userLogin);
                            if (button != null) {
                                return new ActivityLoginBinding(relativeLayout, password, passwordInput, constraintLayout, relativeLayout, user, userInput, button);
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the id assigned just before the failing lookup. For example, if password
        // is found but passwordInput is missing, it is left at R.id.passwordInput.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
