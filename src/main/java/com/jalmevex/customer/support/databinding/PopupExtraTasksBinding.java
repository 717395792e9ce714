/*
 * Holds the popup_extra_tasks layout: a ConstraintLayout root with an OK button and a LinearLayout
 * container for extra tasks. inflate builds the view tree and defers to bind. bind looks up both
 * children by id and throws if either is absent.
 */
package com.jalmevex.customer.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevex.customer.support.R;

public final class PopupExtraTasksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final LinearLayout extraTasksContainer;

  private PopupExtraTasksBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
      @NonNull LinearLayout extraTasksContainer) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.extraTasksContainer = extraTasksContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupExtraTasksBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupExtraTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument stays false so the parent only contributes layout params; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_extra_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupExtraTasksBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // btnOk is looked up first, then extraTasksContainer; id tracks whichever lookup broke out.
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.extraTasksContainer;
      LinearLayout extraTasksContainer = ViewBindings.findChildViewById(rootView, id);
      if (extraTasksContainer == null) {
        break missingId;
      }

      // The cast requires the root of the bound view to be a ConstraintLayout.
      return new PopupExtraTasksBinding((ConstraintLayout) rootView, btnOk, extraTasksContainer);
    }
    // Example: when only extraTasksContainer is absent, id holds R.id.extraTasksContainer, so that
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
