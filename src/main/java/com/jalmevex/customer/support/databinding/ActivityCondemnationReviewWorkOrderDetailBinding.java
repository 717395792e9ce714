/*
 * Holds typed references to the views of the work-order detail screen layout, one per id the class
 * declares, so callers need no findViewById calls of their own. A caller gets an instance through
 * one of the two inflate methods, which build the tree from
 * R.layout.activity_condemnation_review_work_order_detail and pass it to bind, or by calling bind
 * directly on a tree it already has. bind looks up each id in a fixed order, stops at the first
 * one absent and throws. Only when every id is found does it call the private constructor, which
 * stores the root and each view in final fields. An instance shares no state with others and does
 * not change after construction.
 */
package com.jalmevex.customer.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalmevex.customer.support.R;

/**
 * Implements ViewBinding, whose only required method is getRoot; everything else is public final
 * fields a caller reads directly, for example binding.btnAssign.setOnClickListener(...). Instances
 * come only from bind, because the constructor is private.
 */
public final class ActivityCondemnationReviewWorkOrderDetailBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot. It is the same object that bind received, cast to
   * ConstraintLayout, not a descendant found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like the other public fields, holds the view found under its id when bind ran. The reference
   * stays fixed for this object's life, even if that view is later removed from the tree.
   */
  @NonNull
  public final GridLayout bottomGrid;

  @NonNull
  public final Button btnAssign;

  @NonNull
  public final Button btnSelectDateAndTime;

  @NonNull
  public final Button btnSignaturePad;

  @NonNull
  public final Button btnSubmitCondemnationRequest;

  @NonNull
  public final CheckBox checkboxRepresentativeAvailable;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText edtActionSteps;

  @NonNull
  public final EditText edtDirectorSectionRemarks;

  @NonNull
  public final EditText edtFieldEngRemarks;

  @NonNull
  public final EditText edtProblemNature;

  @NonNull
  public final EditText edtRemarks;

  @NonNull
  public final EditText edtRepresentativeDesignation;

  @NonNull
  public final EditText edtRepresentativeName;

  @NonNull
  public final LinearLayout extraTaskContainer;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final HorizontalScrollView imgScrollView;

  @NonNull
  public final ImageView imgSignatureImage;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llTabulerData;

  /**
   * Its type comes from the Lottie library rather than the platform, so the layout entry under
   * R.id.loaderView has to inflate to a LottieAnimationView or a subclass, else the assignment in
   * bind fails with a ClassCastException.
   */
  @NonNull
  public final LottieAnimationView loaderView;

  /**
   * mySpinner, spinStatus and spinSubStatus are three independent Spinner references; the binding
   * links none of their selections.
   */
  @NonNull
  public final Spinner mySpinner;

  /**
   * Declared as plain View, so bind accepts any view class under R.id.overlayView; callers that
   * need a subclass method must cast it themselves.
   */
  @NonNull
  public final View overlayView;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Bound by its own id rather than reached through radioGroup, so it is found wherever it sits in
   * the tree; the binding does not check which parent it has.
   */
  @NonNull
  public final RadioButton rbReAccessByCommittee;

  @NonNull
  public final RadioButton rbServiceReport;

  @NonNull
  public final RelativeLayout rlAssessmentForCondemnation;

  @NonNull
  public final RelativeLayout rlCompleteView;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RelativeLayout rlServiceReport;

  /**
   * The binding stores only the RecyclerView; it sets no adapter or layout manager on it or on
   * rvConvenerRemarks.
   */
  @NonNull
  public final RecyclerView rvCommitteeRemarks;

  @NonNull
  public final RecyclerView rvConvenerRemarks;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Spinner spinStatus;

  @NonNull
  public final Spinner spinSubStatus;

  @NonNull
  public final TableLayout tableLayout;

  /**
   * timeInPicker and timeOutPicker are separate TimePicker views with distinct ids; the binding
   * sets no values on either, so any link between the two times is left to the caller.
   */
  @NonNull
  public final TimePicker timeInPicker;

  @NonNull
  public final TimePicker timeOutPicker;

  @NonNull
  public final GridLayout topGridLayout;

  @NonNull
  public final TextView tvApprovalStatus;

  @NonNull
  public final TextView tvAssessmentForCondemnation;

  @NonNull
  public final TextView tvCommitteeRemarksHeading;

  @NonNull
  public final TextView tvConvenerRemarksHeading;

  @NonNull
  public final TextView tvDirectorSection;

  @NonNull
  public final TextView tvDirectorSectionRemarks;

  @NonNull
  public final TextView tvEngineerName;

  @NonNull
  public final TextView tvFieldEngineerHeading;

  @NonNull
  public final TextView tvHeathCareHeading;

  @NonNull
  public final TextView tvProblemNature;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvServiceReportHeading;

  @NonNull
  public final TextView tvUsefulSparePartsHeading;

  @NonNull
  public final TextView tvWorkOrderHeading;

  @NonNull
  public final TextView txtComplaintDate;

  @NonNull
  public final TextView txtDateOfProcurement;

  @NonNull
  public final TextView txtEquipmentName;

  @NonNull
  public final TextView txtEquipmentTag;

  @NonNull
  public final TextView txtFieldAssessmentReport;

  @NonNull
  public final TextView txtHealthFacility;

  @NonNull
  public final TextView txtMake;

  @NonNull
  public final TextView txtModel;

  @NonNull
  public final TextView txtSerialNumber;

  @NonNull
  public final TextView txtViewDate;

  @NonNull
  public final TextView txtWorkOrderNumber;

  private ActivityCondemnationReviewWorkOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridLayout bottomGrid, @NonNull Button btnAssign, @NonNull Button btnSelectDateAndTime,
      @NonNull Button btnSignaturePad, @NonNull Button btnSubmitCondemnationRequest,
      @NonNull CheckBox checkboxRepresentativeAvailable, @NonNull LinearLayout container,
      @NonNull EditText edtActionSteps, @NonNull EditText edtDirectorSectionRemarks,
      @NonNull EditText edtFieldEngRemarks, @NonNull EditText edtProblemNature,
      @NonNull EditText edtRemarks, @NonNull EditText edtRepresentativeDesignation,
      @NonNull EditText edtRepresentativeName, @NonNull LinearLayout extraTaskContainer,
      @NonNull LinearLayout imageContainer, @NonNull HorizontalScrollView imgScrollView,
      @NonNull ImageView imgSignatureImage, @NonNull LinearLayout ll,
      @NonNull LinearLayout llTabulerData, @NonNull LottieAnimationView loaderView,
      @NonNull Spinner mySpinner, @NonNull View overlayView, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbReAccessByCommittee, @NonNull RadioButton rbServiceReport,
      @NonNull RelativeLayout rlAssessmentForCondemnation,
      @NonNull RelativeLayout rlCompleteView, @NonNull RelativeLayout rlLayout,
      @NonNull RelativeLayout rlServiceReport, @NonNull RecyclerView rvCommitteeRemarks,
      @NonNull RecyclerView rvConvenerRemarks, @NonNull ScrollView scrollView,
      @NonNull Spinner spinStatus, @NonNull Spinner spinSubStatus,
      @NonNull TableLayout tableLayout, @NonNull TimePicker timeInPicker,
      @NonNull TimePicker timeOutPicker, @NonNull GridLayout topGridLayout,
      @NonNull TextView tvApprovalStatus, @NonNull TextView tvAssessmentForCondemnation,
      @NonNull TextView tvCommitteeRemarksHeading, @NonNull TextView tvConvenerRemarksHeading,
      @NonNull TextView tvDirectorSection, @NonNull TextView tvDirectorSectionRemarks,
      @NonNull TextView tvEngineerName, @NonNull TextView tvFieldEngineerHeading,
      @NonNull TextView tvHeathCareHeading, @NonNull TextView tvProblemNature,
      @NonNull TextView tvRemarks, @NonNull TextView tvServiceReportHeading,
      @NonNull TextView tvUsefulSparePartsHeading, @NonNull TextView tvWorkOrderHeading,
      @NonNull TextView txtComplaintDate, @NonNull TextView txtDateOfProcurement,
      @NonNull TextView txtEquipmentName, @NonNull TextView txtEquipmentTag,
      @NonNull TextView txtFieldAssessmentReport, @NonNull TextView txtHealthFacility,
      @NonNull TextView txtMake, @NonNull TextView txtModel, @NonNull TextView txtSerialNumber,
      @NonNull TextView txtViewDate, @NonNull TextView txtWorkOrderNumber) {
    // Plain assignments with no checks or side effects; since all fields are final, this is the
    // only place each one is set.
    this.rootView = rootView;
    this.bottomGrid = bottomGrid;
    this.btnAssign = btnAssign;
    this.btnSelectDateAndTime = btnSelectDateAndTime;
    this.btnSignaturePad = btnSignaturePad;
    this.btnSubmitCondemnationRequest = btnSubmitCondemnationRequest;
    this.checkboxRepresentativeAvailable = checkboxRepresentativeAvailable;
    this.container = container;
    this.edtActionSteps = edtActionSteps;
    this.edtDirectorSectionRemarks = edtDirectorSectionRemarks;
    this.edtFieldEngRemarks = edtFieldEngRemarks;
    this.edtProblemNature = edtProblemNature;
    this.edtRemarks = edtRemarks;
    this.edtRepresentativeDesignation = edtRepresentativeDesignation;
    this.edtRepresentativeName = edtRepresentativeName;
    this.extraTaskContainer = extraTaskContainer;
    this.imageContainer = imageContainer;
    this.imgScrollView = imgScrollView;
    this.imgSignatureImage = imgSignatureImage;
    this.ll = ll;
    this.llTabulerData = llTabulerData;
    this.loaderView = loaderView;
    this.mySpinner = mySpinner;
    this.overlayView = overlayView;
    this.radioGroup = radioGroup;
    this.rbReAccessByCommittee = rbReAccessByCommittee;
    this.rbServiceReport = rbServiceReport;
    this.rlAssessmentForCondemnation = rlAssessmentForCondemnation;
    this.rlCompleteView = rlCompleteView;
    this.rlLayout = rlLayout;
    this.rlServiceReport = rlServiceReport;
    this.rvCommitteeRemarks = rvCommitteeRemarks;
    this.rvConvenerRemarks = rvConvenerRemarks;
    this.scrollView = scrollView;
    this.spinStatus = spinStatus;
    this.spinSubStatus = spinSubStatus;
    this.tableLayout = tableLayout;
    this.timeInPicker = timeInPicker;
    this.timeOutPicker = timeOutPicker;
    this.topGridLayout = topGridLayout;
    this.tvApprovalStatus = tvApprovalStatus;
    this.tvAssessmentForCondemnation = tvAssessmentForCondemnation;
    this.tvCommitteeRemarksHeading = tvCommitteeRemarksHeading;
    this.tvConvenerRemarksHeading = tvConvenerRemarksHeading;
    this.tvDirectorSection = tvDirectorSection;
    this.tvDirectorSectionRemarks = tvDirectorSectionRemarks;
    this.tvEngineerName = tvEngineerName;
    this.tvFieldEngineerHeading = tvFieldEngineerHeading;
    this.tvHeathCareHeading = tvHeathCareHeading;
    this.tvProblemNature = tvProblemNature;
    this.tvRemarks = tvRemarks;
    this.tvServiceReportHeading = tvServiceReportHeading;
    this.tvUsefulSparePartsHeading = tvUsefulSparePartsHeading;
    this.tvWorkOrderHeading = tvWorkOrderHeading;
    this.txtComplaintDate = txtComplaintDate;
    this.txtDateOfProcurement = txtDateOfProcurement;
    this.txtEquipmentName = txtEquipmentName;
    this.txtEquipmentTag = txtEquipmentTag;
    this.txtFieldAssessmentReport = txtFieldAssessmentReport;
    this.txtHealthFacility = txtHealthFacility;
    this.txtMake = txtMake;
    this.txtModel = txtModel;
    this.txtSerialNumber = txtSerialNumber;
    this.txtViewDate = txtViewDate;
    this.txtWorkOrderNumber = txtWorkOrderNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params from the layout file are not resolved against any
   * container, and nothing is attached; the caller places the returned root itself.
   */
  @NonNull
  public static ActivityCondemnationReviewWorkOrderDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false); the false keeps the three-argument method from
    // calling addView on the null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is dereferenced
   * without a check. When parent is given, the inflater uses it only to build layout params for
   * the root, and attaching is done by hand afterwards.
   */
  @NonNull
  public static ActivityCondemnationReviewWorkOrderDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater would return the parent rather
    // than the inflated view, and bind would then search and cast the wrong root.
    View root = inflater.inflate(R.layout.activity_condemnation_review_work_order_detail, parent, false);
    // Adding after inflation gives the same tree as attaching during inflation, while root still
    // refers to the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing id surfaces here as the NullPointerException from bind, after root may already
    // have been added to parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree that holds this layout. Each lookup assigns through a cast,
   * so a view whose class does not match its field's type throws ClassCastException, and a root
   * that is not a ConstraintLayout fails the cast on the return statement; only an absent view
   * reaches the NullPointerException below.
   */
  @NonNull
  public static ActivityCondemnationReviewWorkOrderDetailBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id kept for the error message.
    int id;
    // A labeled block rather than a loop: break missingId jumps to the code after the block, and
    // the only normal exit is the return inside it. The label and the String local declared later
    // share a name without conflict because Java keeps labels in their own namespace.
    missingId: {
      // id is set before each lookup so that, when a break happens, it still holds the id that was
      // not found.
      id = R.id.bottom_grid;
      // findChildViewById searches the descendants of rootView and returns null if none has the
      // id; rootView itself is not matched.
      GridLayout bottomGrid = ViewBindings.findChildViewById(rootView, id);
      // This null check and break repeat for every view, so the first missing id in this order
      // wins. For example, with both bottom_grid and btnAssign absent, only bottom_grid is named
      // in the exception.
      if (bottomGrid == null) {
        break missingId;
      }

      id = R.id.btnAssign;
      Button btnAssign = ViewBindings.findChildViewById(rootView, id);
      if (btnAssign == null) {
        break missingId;
      }

      id = R.id.btnSelectDateAndTime;
      Button btnSelectDateAndTime = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectDateAndTime == null) {
        break missingId;
      }

      id = R.id.btnSignaturePad;
      Button btnSignaturePad = ViewBindings.findChildViewById(rootView, id);
      if (btnSignaturePad == null) {
        break missingId;
      }

      id = R.id.btnSubmitCondemnationRequest;
      Button btnSubmitCondemnationRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitCondemnationRequest == null) {
        break missingId;
      }

      id = R.id.checkbox_representative_available;
      CheckBox checkboxRepresentativeAvailable = ViewBindings.findChildViewById(rootView, id);
      if (checkboxRepresentativeAvailable == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.edtActionSteps;
      EditText edtActionSteps = ViewBindings.findChildViewById(rootView, id);
      if (edtActionSteps == null) {
        break missingId;
      }

      id = R.id.edtDirectorSectionRemarks;
      EditText edtDirectorSectionRemarks = ViewBindings.findChildViewById(rootView, id);
      if (edtDirectorSectionRemarks == null) {
        break missingId;
      }

      id = R.id.edtFieldEngRemarks;
      EditText edtFieldEngRemarks = ViewBindings.findChildViewById(rootView, id);
      if (edtFieldEngRemarks == null) {
        break missingId;
      }

      id = R.id.edtProblemNature;
      EditText edtProblemNature = ViewBindings.findChildViewById(rootView, id);
      if (edtProblemNature == null) {
        break missingId;
      }

      id = R.id.edtRemarks;
      EditText edtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (edtRemarks == null) {
        break missingId;
      }

      id = R.id.edtRepresentativeDesignation;
      EditText edtRepresentativeDesignation = ViewBindings.findChildViewById(rootView, id);
      if (edtRepresentativeDesignation == null) {
        break missingId;
      }

      id = R.id.edtRepresentativeName;
      EditText edtRepresentativeName = ViewBindings.findChildViewById(rootView, id);
      if (edtRepresentativeName == null) {
        break missingId;
      }

      id = R.id.extraTaskContainer;
      LinearLayout extraTaskContainer = ViewBindings.findChildViewById(rootView, id);
      if (extraTaskContainer == null) {
        break missingId;
      }

      id = R.id.image_container;
      LinearLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.imgScrollView;
      HorizontalScrollView imgScrollView = ViewBindings.findChildViewById(rootView, id);
      if (imgScrollView == null) {
        break missingId;
      }

      id = R.id.imgSignatureImage;
      ImageView imgSignatureImage = ViewBindings.findChildViewById(rootView, id);
      if (imgSignatureImage == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.llTabulerData;
      LinearLayout llTabulerData = ViewBindings.findChildViewById(rootView, id);
      if (llTabulerData == null) {
        break missingId;
      }

      id = R.id.loaderView;
      LottieAnimationView loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }

      id = R.id.mySpinner;
      Spinner mySpinner = ViewBindings.findChildViewById(rootView, id);
      if (mySpinner == null) {
        break missingId;
      }

      // Target type View means this lookup cannot fail a cast; only an absent view breaks out.
      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbReAccessByCommittee;
      RadioButton rbReAccessByCommittee = ViewBindings.findChildViewById(rootView, id);
      if (rbReAccessByCommittee == null) {
        break missingId;
      }

      id = R.id.rbServiceReport;
      RadioButton rbServiceReport = ViewBindings.findChildViewById(rootView, id);
      if (rbServiceReport == null) {
        break missingId;
      }

      id = R.id.rlAssessmentForCondemnation;
      RelativeLayout rlAssessmentForCondemnation = ViewBindings.findChildViewById(rootView, id);
      if (rlAssessmentForCondemnation == null) {
        break missingId;
      }

      id = R.id.rlCompleteView;
      RelativeLayout rlCompleteView = ViewBindings.findChildViewById(rootView, id);
      if (rlCompleteView == null) {
        break missingId;
      }

      id = R.id.rlLayout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.rlServiceReport;
      RelativeLayout rlServiceReport = ViewBindings.findChildViewById(rootView, id);
      if (rlServiceReport == null) {
        break missingId;
      }

      // Resource names with underscores, such as rv_committee_remarks, map to camelCase fields,
      // here rvCommitteeRemarks; the error message shows the resource form, not the field name.
      id = R.id.rv_committee_remarks;
      RecyclerView rvCommitteeRemarks = ViewBindings.findChildViewById(rootView, id);
      if (rvCommitteeRemarks == null) {
        break missingId;
      }

      id = R.id.rv_convener_remarks;
      RecyclerView rvConvenerRemarks = ViewBindings.findChildViewById(rootView, id);
      if (rvConvenerRemarks == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spinStatus;
      Spinner spinStatus = ViewBindings.findChildViewById(rootView, id);
      if (spinStatus == null) {
        break missingId;
      }

      id = R.id.spinSubStatus;
      Spinner spinSubStatus = ViewBindings.findChildViewById(rootView, id);
      if (spinSubStatus == null) {
        break missingId;
      }

      id = R.id.tableLayout;
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.timeInPicker;
      TimePicker timeInPicker = ViewBindings.findChildViewById(rootView, id);
      if (timeInPicker == null) {
        break missingId;
      }

      id = R.id.timeOutPicker;
      TimePicker timeOutPicker = ViewBindings.findChildViewById(rootView, id);
      if (timeOutPicker == null) {
        break missingId;
      }

      id = R.id.top_grid_layout;
      GridLayout topGridLayout = ViewBindings.findChildViewById(rootView, id);
      if (topGridLayout == null) {
        break missingId;
      }

      id = R.id.tvApprovalStatus;
      TextView tvApprovalStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalStatus == null) {
        break missingId;
      }

      id = R.id.tvAssessmentForCondemnation;
      TextView tvAssessmentForCondemnation = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessmentForCondemnation == null) {
        break missingId;
      }

      id = R.id.tvCommitteeRemarksHeading;
      TextView tvCommitteeRemarksHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitteeRemarksHeading == null) {
        break missingId;
      }

      id = R.id.tvConvenerRemarksHeading;
      TextView tvConvenerRemarksHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvConvenerRemarksHeading == null) {
        break missingId;
      }

      id = R.id.tvDirectorSection;
      TextView tvDirectorSection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectorSection == null) {
        break missingId;
      }

      id = R.id.tvDirectorSectionRemarks;
      TextView tvDirectorSectionRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectorSectionRemarks == null) {
        break missingId;
      }

      id = R.id.tvEngineerName;
      TextView tvEngineerName = ViewBindings.findChildViewById(rootView, id);
      if (tvEngineerName == null) {
        break missingId;
      }

      id = R.id.tvFieldEngineerHeading;
      TextView tvFieldEngineerHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvFieldEngineerHeading == null) {
        break missingId;
      }

      id = R.id.tvHeathCareHeading;
      TextView tvHeathCareHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeathCareHeading == null) {
        break missingId;
      }

      id = R.id.tvProblemNature;
      TextView tvProblemNature = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemNature == null) {
        break missingId;
      }

      id = R.id.tvRemarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tvServiceReportHeading;
      TextView tvServiceReportHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceReportHeading == null) {
        break missingId;
      }

      id = R.id.tvUsefulSparePartsHeading;
      TextView tvUsefulSparePartsHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvUsefulSparePartsHeading == null) {
        break missingId;
      }

      id = R.id.tvWorkOrderHeading;
      TextView tvWorkOrderHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkOrderHeading == null) {
        break missingId;
      }

      id = R.id.txtComplaintDate;
      TextView txtComplaintDate = ViewBindings.findChildViewById(rootView, id);
      if (txtComplaintDate == null) {
        break missingId;
      }

      id = R.id.txtDateOfProcurement;
      TextView txtDateOfProcurement = ViewBindings.findChildViewById(rootView, id);
      if (txtDateOfProcurement == null) {
        break missingId;
      }

      id = R.id.txtEquipmentName;
      TextView txtEquipmentName = ViewBindings.findChildViewById(rootView, id);
      if (txtEquipmentName == null) {
        break missingId;
      }

      id = R.id.txtEquipmentTag;
      TextView txtEquipmentTag = ViewBindings.findChildViewById(rootView, id);
      if (txtEquipmentTag == null) {
        break missingId;
      }

      id = R.id.txtFieldAssessmentReport;
      TextView txtFieldAssessmentReport = ViewBindings.findChildViewById(rootView, id);
      if (txtFieldAssessmentReport == null) {
        break missingId;
      }

      id = R.id.txtHealthFacility;
      TextView txtHealthFacility = ViewBindings.findChildViewById(rootView, id);
      if (txtHealthFacility == null) {
        break missingId;
      }

      id = R.id.txtMake;
      TextView txtMake = ViewBindings.findChildViewById(rootView, id);
      if (txtMake == null) {
        break missingId;
      }

      id = R.id.txtModel;
      TextView txtModel = ViewBindings.findChildViewById(rootView, id);
      if (txtModel == null) {
        break missingId;
      }

      id = R.id.txtSerialNumber;
      TextView txtSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtSerialNumber == null) {
        break missingId;
      }

      id = R.id.txtViewDate;
      TextView txtViewDate = ViewBindings.findChildViewById(rootView, id);
      if (txtViewDate == null) {
        break missingId;
      }

      // The last lookup; getting past it means every view was found, so execution reaches the
      // return below and never the throw.
      id = R.id.txtWorkOrderNumber;
      TextView txtWorkOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkOrderNumber == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed to bind is another layout type,
      // even though every child was found. Argument order must match the constructor's parameter
      // list exactly.
      return new ActivityCondemnationReviewWorkOrderDetailBinding((ConstraintLayout) rootView,
          bottomGrid, btnAssign, btnSelectDateAndTime, btnSignaturePad, btnSubmitCondemnationRequest,
          checkboxRepresentativeAvailable, container, edtActionSteps, edtDirectorSectionRemarks,
          edtFieldEngRemarks, edtProblemNature, edtRemarks, edtRepresentativeDesignation,
          edtRepresentativeName, extraTaskContainer, imageContainer, imgScrollView,
          imgSignatureImage, ll, llTabulerData, loaderView, mySpinner, overlayView, radioGroup,
          rbReAccessByCommittee, rbServiceReport, rlAssessmentForCondemnation, rlCompleteView,
          rlLayout, rlServiceReport, rvCommitteeRemarks, rvConvenerRemarks, scrollView, spinStatus,
          spinSubStatus, tableLayout, timeInPicker, timeOutPicker, topGridLayout, tvApprovalStatus,
          tvAssessmentForCondemnation, tvCommitteeRemarksHeading, tvConvenerRemarksHeading,
          tvDirectorSection, tvDirectorSectionRemarks, tvEngineerName, tvFieldEngineerHeading,
          tvHeathCareHeading, tvProblemNature, tvRemarks, tvServiceReportHeading,
          tvUsefulSparePartsHeading, tvWorkOrderHeading, txtComplaintDate, txtDateOfProcurement,
          txtEquipmentName, txtEquipmentTag, txtFieldAssessmentReport, txtHealthFacility, txtMake,
          txtModel, txtSerialNumber, txtViewDate, txtWorkOrderNumber);
    }
    // Reached only through a break, so id names a view that was absent; when every lookup succeeds
    // the method has already returned.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full "package:type/entry" form. For example, a missing btnAssign
    // is reported as "Missing required view with ID: com.jalmevex.customer.support:id/btnAssign".
    // The exception type is NullPointerException, so a caller that catches IllegalStateException
    // will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
