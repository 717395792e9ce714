/*
 * Binds the items_assign_work_order layout, a LinearLayout root holding cost-center, job-type and
 * number TextViews, to final fields. Inflation and direct binding both end in bind. bind finds the
 * three children under the root by id, fails on the first one missing, and otherwise returns a
 * binding over the root.
 */
package com.jalmevex.customer.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevex.customer.support.R;

public final class ItemsAssignWorkOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView costCenter;

  @NonNull
  public final TextView jobType;

  @NonNull
  public final TextView woNumber;

  private ItemsAssignWorkOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView costCenter, @NonNull TextView jobType, @NonNull TextView woNumber) {
    this.rootView = rootView;
    this.costCenter = costCenter;
    this.jobType = jobType;
    this.woNumber = woNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsAssignWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root keeps no container-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsAssignWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so the parent only shapes layout params; when
    // attachToParent is true, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.items_assign_work_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsAssignWorkOrderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    // Lookups run cost_center, job_type, wo_number; id always names the lookup in progress, so a
    // break reports exactly the absent one.
    missingId: {
      id = R.id.cost_center;
      TextView costCenter = ViewBindings.findChildViewById(rootView, id);
      if (costCenter == null) {
        break missingId;
      }

      id = R.id.job_type;
      TextView jobType = ViewBindings.findChildViewById(rootView, id);
      if (jobType == null) {
        break missingId;
      }

      id = R.id.wo_number;
      TextView woNumber = ViewBindings.findChildViewById(rootView, id);
      if (woNumber == null) {
        break missingId;
      }

      // The root passed to bind has to be a LinearLayout for this cast to succeed.
      return new ItemsAssignWorkOrderBinding((LinearLayout) rootView, costCenter, jobType,
          woNumber);
    }
    // Example: with wo_number missing, id equals R.id.wo_number, and the message names it by full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
