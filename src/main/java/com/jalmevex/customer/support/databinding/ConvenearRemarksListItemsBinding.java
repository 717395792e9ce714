/*
 * Binds the convenear_remarks_list_items layout: a ConstraintLayout root holding four EditText
 * fields, four matching TextView fields and an engineer-name TextView. Both inflate overloads lead
 * into bind, which looks up all nine children in declaration order and hands them to the private
 * constructor, so every instance has all fields non-null. If any child is absent, bind throws a
 * NullPointerException naming the first missing id, and the lookups after it are skipped.
 */
package com.jalmevex.customer.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevex.customer.support.R;

/**
 * Holds no state beyond the view references captured at bind time. The fields are final, so
 * binding to another root means creating a new instance.
 */
public final class ConvenearRemarksListItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtConvenerRemarkAssessmentCategory;

  @NonNull
  public final EditText edtConvenerRemarkMemberRemarks;

  @NonNull
  public final EditText edtConvenerRemarkNatureOfProblem;

  @NonNull
  public final EditText edtConvenerRemarkStatus;

  @NonNull
  public final TextView tvConvenerRemarkAssessmentCategory;

  @NonNull
  public final TextView tvConvenerRemarkMemberRemarks;

  @NonNull
  public final TextView tvConvenerRemarkNatureOfProblem;

  @NonNull
  public final TextView tvConvenerRemarkStatus;

  /**
   * This is the only view without an edt/tv pair, and it is looked up last. A layout missing
   * several views therefore reports an earlier one, not this.
   */
  @NonNull
  public final TextView tvEngineerName;

  /**
   * Parameter order matches the order in which bind finds the views, and every argument is already
   * checked non-null before this runs.
   */
  private ConvenearRemarksListItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtConvenerRemarkAssessmentCategory,
      @NonNull EditText edtConvenerRemarkMemberRemarks,
      @NonNull EditText edtConvenerRemarkNatureOfProblem,
      @NonNull EditText edtConvenerRemarkStatus,
      @NonNull TextView tvConvenerRemarkAssessmentCategory,
      @NonNull TextView tvConvenerRemarkMemberRemarks,
      @NonNull TextView tvConvenerRemarkNatureOfProblem,
      @NonNull TextView tvConvenerRemarkStatus,
      @NonNull TextView tvEngineerName) {
    this.rootView = rootView;
    this.edtConvenerRemarkAssessmentCategory = edtConvenerRemarkAssessmentCategory;
    this.edtConvenerRemarkMemberRemarks = edtConvenerRemarkMemberRemarks;
    this.edtConvenerRemarkNatureOfProblem = edtConvenerRemarkNatureOfProblem;
    this.edtConvenerRemarkStatus = edtConvenerRemarkStatus;
    this.tvConvenerRemarkAssessmentCategory = tvConvenerRemarkAssessmentCategory;
    this.tvConvenerRemarkMemberRemarks = tvConvenerRemarkMemberRemarks;
    this.tvConvenerRemarkNatureOfProblem = tvConvenerRemarkNatureOfProblem;
    this.tvConvenerRemarkStatus = tvConvenerRemarkStatus;
    this.tvEngineerName = tvEngineerName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConvenearRemarksListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no parent layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConvenearRemarksListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the inflated root rather than parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.convenear_remarks_list_items, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConvenearRemarksListItemsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in a fixed sequence, and the first null jumps to the throw. For example, if
    // edtConvenerRemarkStatus is missing, the five TextView lookups after it never run and that id
    // is the one reported.
    missingId: {
      id = R.id.edtConvenerRemarkAssessmentCategory;
      EditText edtConvenerRemarkAssessmentCategory = ViewBindings.findChildViewById(rootView, id);
      if (edtConvenerRemarkAssessmentCategory == null) {
        break missingId;
      }

      id = R.id.edtConvenerRemarkMemberRemarks;
      EditText edtConvenerRemarkMemberRemarks = ViewBindings.findChildViewById(rootView, id);
      if (edtConvenerRemarkMemberRemarks == null) {
        break missingId;
      }

      id = R.id.edtConvenerRemarkNatureOfProblem;
      EditText edtConvenerRemarkNatureOfProblem = ViewBindings.findChildViewById(rootView, id);
      if (edtConvenerRemarkNatureOfProblem == null) {
        break missingId;
      }

      id = R.id.edtConvenerRemarkStatus;
      EditText edtConvenerRemarkStatus = ViewBindings.findChildViewById(rootView, id);
      if (edtConvenerRemarkStatus == null) {
        break missingId;
      }

      id = R.id.tvConvenerRemarkAssessmentCategory;
      TextView tvConvenerRemarkAssessmentCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvConvenerRemarkAssessmentCategory == null) {
        break missingId;
      }

      id = R.id.tvConvenerRemarkMemberRemarks;
      TextView tvConvenerRemarkMemberRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvConvenerRemarkMemberRemarks == null) {
        break missingId;
      }

      id = R.id.tvConvenerRemarkNatureOfProblem;
      TextView tvConvenerRemarkNatureOfProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvConvenerRemarkNatureOfProblem == null) {
        break missingId;
      }

      id = R.id.tvConvenerRemarkStatus;
      TextView tvConvenerRemarkStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConvenerRemarkStatus == null) {
        break missingId;
      }

      id = R.id.tvEngineerName;
      TextView tvEngineerName = ViewBindings.findChildViewById(rootView, id);
      if (tvEngineerName == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new ConvenearRemarksListItemsBinding((ConstraintLayout) rootView,
          edtConvenerRemarkAssessmentCategory, edtConvenerRemarkMemberRemarks,
          edtConvenerRemarkNatureOfProblem, edtConvenerRemarkStatus,
          tvConvenerRemarkAssessmentCategory, tvConvenerRemarkMemberRemarks,
          tvConvenerRemarkNatureOfProblem, tvConvenerRemarkStatus, tvEngineerName);
    }
    // getResourceName turns the int id into its full package:type/name form for the message, so
    // the error shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
