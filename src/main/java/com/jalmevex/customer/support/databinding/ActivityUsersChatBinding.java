/*
 * Ties the activity_users_chat layout to typed fields: inflate builds the view tree and hands its
 * root to bind, which looks up six descendants by ID and stores them in a final holder. Callers
 * either get an object whose view fields are all non-null or a NullPointerException naming the
 * first ID that could not be found. The class only locates views and never reads or sets their
 * content, so listeners and text handling belong to the caller using getRoot() and these fields.
 */
package com.jalmevex.customer.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.jalmevex.customer.support.R;

public final class ActivityUsersChatBinding implements ViewBinding {
    /**
     * Top of the inflated tree; bind casts it to ConstraintLayout, so a layout with any other root
     * type fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextInputEditText inputPassword;

    @NonNull
    public final TextInputEditText inputUsername;

    @NonNull
    public final Button loginBtn;

    @NonNull
    public final TextView textView7;

    @NonNull
    public final TextInputLayout txtPassword;

    @NonNull
    public final TextInputLayout txtUsername;

    /**
     * Private so instances come only from bind, which has already checked that every argument is
     * non-null.
     */
    private ActivityUsersChatBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull TextInputEditText inputPassword, @NonNull TextInputEditText inputUsername,
                                     @NonNull Button loginBtn, @NonNull TextView textView7,
                                     @NonNull TextInputLayout txtPassword, @NonNull TextInputLayout txtUsername) {
        this.rootView = rootView;
        this.inputPassword = inputPassword;
        this.inputUsername = inputUsername;
        this.loginBtn = loginBtn;
        this.textView7 = textView7;
        this.txtPassword = txtPassword;
        this.txtUsername = txtUsername;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout parameters are not generated from any parent.
     */
    @NonNull
    public static ActivityUsersChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityUsersChatBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached even when attaching: with attachToRoot true LayoutInflater would
        // return parent rather than the layout's own root, which bind needs; parent is still
        // passed so the root gets layout params that suit it.
        View root = inflater.inflate(R.layout.activity_users_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in field order, so if both inputPassword and loginBtn are missing the error
     * names inputPassword.
     */
    @NonNull
    public static ActivityUsersChatBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its ID.
        int id;
        // Each break skips the return and falls to the throw, with id still holding the ID whose
        // lookup just failed.
        missingId:
        {
            id = R.id.inputPassword;
            TextInputEditText inputPassword = ViewBindings.findChildViewById(rootView, id);
            if (inputPassword == null) {
                break missingId;
            }

            id = R.id.inputUsername;
            TextInputEditText inputUsername = ViewBindings.findChildViewById(rootView, id);
            if (inputUsername == null) {
                break missingId;
            }

            id = R.id.loginBtn;
            Button loginBtn = ViewBindings.findChildViewById(rootView, id);
            if (loginBtn == null) {
                break missingId;
            }

            id = R.id.textView7;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missingId;
            }

            id = R.id.txtPassword;
            TextInputLayout txtPassword = ViewBindings.findChildViewById(rootView, id);
            if (txtPassword == null) {
                break missingId;
            }

            id = R.id.txtUsername;
            TextInputLayout txtUsername = ViewBindings.findChildViewById(rootView, id);
            if (txtUsername == null) {
                break missingId;
            }

            return new ActivityUsersChatBinding((ConstraintLayout) rootView, inputPassword,
                    inputUsername, loginBtn, textView7, txtPassword, txtUsername);
        }
        // getResourceName returns the package:type/entry form, so the message ends in id/ followed
        // by the missing view's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
