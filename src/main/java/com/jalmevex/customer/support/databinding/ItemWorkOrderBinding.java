/*
 * Wraps the item_work_order layout, a CardView root with four TextViews, as final fields. Both
 * inflate overloads inflate the layout and pass its root to bind. bind can also take an
 * already-inflated view; it looks up each child by id and builds the instance.
 */
package com.jalmevex.customer.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevex.customer.support.R;

public final class ItemWorkOrderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvComplaintDate;

  @NonNull
  public final TextView tvHealthFacility;

  @NonNull
  public final TextView tvRequestDate;

  @NonNull
  public final TextView tvWorkOrder;

  private ItemWorkOrderBinding(@NonNull CardView rootView, @NonNull TextView tvComplaintDate,
      @NonNull TextView tvHealthFacility, @NonNull TextView tvRequestDate,
      @NonNull TextView tvWorkOrder) {
    this.rootView = rootView;
    this.tvComplaintDate = tvComplaintDate;
    this.tvHealthFacility = tvHealthFacility;
    this.tvRequestDate = tvRequestDate;
    this.tvWorkOrder = tvWorkOrder;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only supplies layout params and the view is added
    // separately below; attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_work_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkOrderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // Each id is assigned before its lookup, so breaking out leaves id on the first missing view;
    // later lookups are skipped.
    missingId: {
      id = R.id.tvComplaintDate;
      TextView tvComplaintDate = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintDate == null) {
        break missingId;
      }

      id = R.id.tvHealthFacility;
      TextView tvHealthFacility = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthFacility == null) {
        break missingId;
      }

      id = R.id.tvRequestDate;
      TextView tvRequestDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestDate == null) {
        break missingId;
      }

      id = R.id.tvWorkOrder;
      TextView tvWorkOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkOrder == null) {
        break missingId;
      }

      // The bound root must be a CardView, or this cast throws ClassCastException.
      return new ItemWorkOrderBinding((CardView) rootView, tvComplaintDate, tvHealthFacility,
          tvRequestDate, tvWorkOrder);
    }
    // Example: if tvRequestDate is absent, id still holds R.id.tvRequestDate, and its full
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
