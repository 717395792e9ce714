/*
 * Holds typed references to the 17 views of the work-order detail layout, found once when the
 * binding is made. inflate creates the view tree and hands its root to bind. bind looks up each id
 * in declaration order and throws a NullPointerException naming the first id it cannot find, so a
 * binding only ever exists with every field set. getRoot returns the ScrollView root for the
 * caller to display.
 */
package com.jalmevex.customer.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevex.customer.support.R;

/**
 * Binding for activity_detail_of_all_work_orders: the fields of one work order and, in
 * rlBottomLayout, the zonal-vetting form.
 */
public final class ActivityDetailOfAllWorkOrdersBinding implements ViewBinding {
  /**
   * This field is private and exposed only through getRoot, whose return type narrows
   * ViewBinding's View to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each view field is final and set only by the constructor, so a view added to the tree after
   * bind is never picked up.
   */
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText edtEstimatedRepairCost;

  @NonNull
  public final EditText edtVettingRemarks;

  @NonNull
  public final RelativeLayout rlBottomLayout;

  @NonNull
  public final TextView tvWorkOrder;

  @NonNull
  public final TextView tvVisitDate;

  @NonNull
  public final TextView tvComplaintDate;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvEquipment;

  @NonNull
  public final TextView tvHealthFacility;

  @NonNull
  public final TextView tvRequestor;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvTeamMembers;

  @NonNull
  public final TextView tvTeamLead;

  @NonNull
  public final TextView tvVehicles;

  @NonNull
  public final TextView tvProblem;

  @NonNull
  public final TextView tvAllowedDays;

  /**
   * The constructor is private, so bind is the only way in, and bind calls it only after all 17
   * lookups have succeeded.
   */
  private ActivityDetailOfAllWorkOrdersBinding(@NonNull ScrollView rootView,
      @NonNull Button btnSubmit,
      @NonNull EditText edtEstimatedRepairCost,
      @NonNull EditText edtVettingRemarks,
      @NonNull RelativeLayout rlBottomLayout,
      @NonNull TextView tvWorkOrder,
      @NonNull TextView tvVisitDate,
      @NonNull TextView tvComplaintDate,
      @NonNull TextView tvTag,
      @NonNull TextView tvEquipment,
      @NonNull TextView tvHealthFacility,
      @NonNull TextView tvRequestor,
      @NonNull TextView tvContact,
      @NonNull TextView tvTeamMembers,
      @NonNull TextView tvTeamLead,
      @NonNull TextView tvVehicles,
      @NonNull TextView tvProblem,
      @NonNull TextView tvAllowedDays) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtEstimatedRepairCost = edtEstimatedRepairCost;
    this.edtVettingRemarks = edtVettingRemarks;
    this.rlBottomLayout = rlBottomLayout;
    this.tvWorkOrder = tvWorkOrder;
    this.tvVisitDate = tvVisitDate;
    this.tvComplaintDate = tvComplaintDate;
    this.tvTag = tvTag;
    this.tvEquipment = tvEquipment;
    this.tvHealthFacility = tvHealthFacility;
    this.tvRequestor = tvRequestor;
    this.tvContact = tvContact;
    this.tvTeamMembers = tvTeamMembers;
    this.tvTeamLead = tvTeamLead;
    this.tvVehicles = tvVehicles;
    this.tvProblem = tvProblem;
    this.tvAllowedDays = tvAllowedDays;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailOfAllWorkOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against and are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailOfAllWorkOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself rather than the parent,
    // which is what bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_detail_of_all_work_orders, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    // bind, not inflate, checks that every required view exists, so both entry points fail the
    // same way.
    return bind(root);
  }

  @NonNull
  public static ActivityDetailOfAllWorkOrdersBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break, it names the view that was missing.
    int id;
    // Every failed lookup breaks out of this labelled block, which skips the return and reaches
    // the error below.
    missingId: {
      id = R.id.btnSubmit;
      // findChildViewById searches each child subtree of rootView, never rootView itself, so a
      // root that is not a ViewGroup yields null here.
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtEstimatedRepairCost;
      EditText edtEstimatedRepairCost = ViewBindings.findChildViewById(rootView, id);
      if (edtEstimatedRepairCost == null) {
        break missingId;
      }

      id = R.id.edtVettingRemarks;
      EditText edtVettingRemarks = ViewBindings.findChildViewById(rootView, id);
      if (edtVettingRemarks == null) {
        break missingId;
      }

      id = R.id.rlBottomLayout;
      RelativeLayout rlBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomLayout == null) {
        break missingId;
      }

      id = R.id.tvWorkOrder;
      TextView tvWorkOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkOrder == null) {
        break missingId;
      }

      id = R.id.tvVisitDate;
      TextView tvVisitDate = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitDate == null) {
        break missingId;
      }

      id = R.id.tvComplaintDate;
      TextView tvComplaintDate = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintDate == null) {
        break missingId;
      }

      // Lookups stop at the first gap: if both tvTag and tvAllowedDays were missing, only tvTag
      // would be reported.
      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvEquipment;
      TextView tvEquipment = ViewBindings.findChildViewById(rootView, id);
      if (tvEquipment == null) {
        break missingId;
      }

      id = R.id.tvHealthFacility;
      TextView tvHealthFacility = ViewBindings.findChildViewById(rootView, id);
      if (tvHealthFacility == null) {
        break missingId;
      }

      id = R.id.tvRequestor;
      TextView tvRequestor = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestor == null) {
        break missingId;
      }

      id = R.id.tvContact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tvTeamMembers;
      TextView tvTeamMembers = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamMembers == null) {
        break missingId;
      }

      id = R.id.tvTeamLead;
      TextView tvTeamLead = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamLead == null) {
        break missingId;
      }

      id = R.id.tvVehicles;
      TextView tvVehicles = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicles == null) {
        break missingId;
      }

      id = R.id.tvProblem;
      TextView tvProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvProblem == null) {
        break missingId;
      }

      id = R.id.tvAllowedDays;
      TextView tvAllowedDays = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowedDays == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a ScrollView.
      return new ActivityDetailOfAllWorkOrdersBinding((ScrollView) rootView, btnSubmit, edtEstimatedRepairCost, edtVettingRemarks, rlBottomLayout, tvWorkOrder, tvVisitDate, tvComplaintDate, tvTag, tvEquipment, tvHealthFacility, tvRequestor, tvContact, tvTeamMembers, tvTeamLead, tvVehicles, tvProblem, tvAllowedDays);
    }
    // getResourceName gives the full "package:type/entry" name, for example
    // "com.jalmevex.customer.support:id/tvTag" when tvTag is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
