/*
 * Holds typed, final references to 82 widgets of the service report layout, so callers can reach
 * each one without repeated id lookups. An instance comes from inflate, which inflates
 * R.layout.activity_service_report and passes the new tree to bind, or from bind called directly
 * on a tree that is already inflated. bind looks up each widget by id in a fixed order and throws
 * on the first id it cannot find. If every lookup succeeds, bind hands all the views to the
 * private constructor, which only stores them. Because the fields are final and set once, views
 * added or replaced in the tree later are not reflected here.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalmevex.customer.support.R;

/**
 * ViewBinding requires only getRoot. The constructor is private, so bind and the two inflate
 * overloads are the only ways to get an instance.
 */
public final class ActivityServiceReportBinding implements ViewBinding {
  /**
   * Top of the tree the fields belong to. It is typed ConstraintLayout because bind casts the view
   * it receives to that class before constructing, and it is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor to a view that bind found under
   * rootView. None is null after bind returns, because a missing view makes bind throw before the
   * constructor runs.
   */
  @NonNull
  public final GridLayout bottomGrid;

  /**
   * This field and the next four are Buttons. The binding registers no click listeners on any of
   * them, so none reacts to taps until a caller attaches a listener.
   */
  @NonNull
  public final Button btnAssign;

  @NonNull
  public final Button btnSelectDateAndTime;

  @NonNull
  public final Button btnSignaturePad;

  @NonNull
  public final Button btnSubmitCondemnationRequest;

  @NonNull
  public final Button buttonUploadPictures;

  @NonNull
  public final CheckBox checkboxRepresentativeAvailable;

  @NonNull
  public final LinearLayout container;

  /**
   * The ten EditText fields from here through edtSparePartsCost are stored exactly as found. The
   * binding never reads, validates or clears their text, so all input handling is left to the
   * caller.
   */
  @NonNull
  public final EditText edtActionSteps;

  @NonNull
  public final EditText edtDateOfProcurement;

  @NonNull
  public final EditText edtEngineerRemarks;

  @NonNull
  public final EditText edtNatureOfProblem;

  @NonNull
  public final EditText edtNonFunctionalDate;

  @NonNull
  public final EditText edtRemarks;

  @NonNull
  public final EditText edtRepresentativeDesignation;

  @NonNull
  public final EditText edtRepresentativeName;

  /**
   * edtSerialNumber, tvSerialNumberHeading and txtSerialNumber are three separate views, each
   * found through its own id. Changing one of them in the layout does not affect the other two.
   */
  @NonNull
  public final EditText edtSerialNumber;

  @NonNull
  public final EditText edtSparePartsCost;

  @NonNull
  public final LinearLayout extraTaskContainer;

  @NonNull
  public final LinearLayout imageContainer;

  /**
   * imgFirstSingnature, imgSecondSingnature, imgThirdSingnature and imgSignatureImage are four
   * independent ImageView lookups. Each field is filled from the id of the same spelling in bind,
   * so the id decides which view a field holds, not the field name.
   */
  @NonNull
  public final ImageView imgFirstSingnature;

  @NonNull
  public final HorizontalScrollView imgScrollView;

  @NonNull
  public final ImageView imgSecondSingnature;

  @NonNull
  public final ImageView imgSignatureImage;

  @NonNull
  public final ImageView imgThirdSingnature;

  @NonNull
  public final LinearLayout llFirstSignature;

  @NonNull
  public final LinearLayout llSecondSignature;

  @NonNull
  public final LinearLayout llSignatureMainLayout;

  @NonNull
  public final LinearLayout llTabulerData;

  @NonNull
  public final LinearLayout llThirdSignature;

  /**
   * LottieAnimationView is a class from the Lottie library. bind finds it like any platform
   * widget, so the layout element with id loaderView must be that class or a subclass.
   */
  @NonNull
  public final LottieAnimationView loaderView;

  /**
   * One of three Spinner fields, together with spinStatus and spinSubStatus. The binding sets no
   * adapter or selection listener on any of them.
   */
  @NonNull
  public final Spinner mySpinner;

  /**
   * Typed as plain View, so whatever widget class the layout places at overlayView passes bind's
   * lookup; only a missing id fails.
   */
  @NonNull
  public final View overlayView;

  /**
   * The RadioGroup and the two RadioButtons that follow are stored as unrelated references. The
   * binding does not tie them together, so which button is checked must be read from the widgets
   * themselves.
   */
  @NonNull
  public final RadioGroup radioGroupReportType;

  @NonNull
  public final RadioButton rbAssessmentForCondemnation;

  @NonNull
  public final RadioButton rbServiceReport;

  @NonNull
  public final RelativeLayout rlAssessmentForCondemnationLayout;

  @NonNull
  public final RelativeLayout rlCompleteView;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final RelativeLayout rlSelectReportTypeRadioSelection;

  @NonNull
  public final RelativeLayout rlServiceReportLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Spinner spinStatus;

  @NonNull
  public final Spinner spinSubStatus;

  /**
   * Held as found. The binding adds no rows, so the rows it contains come from the layout or from
   * callers.
   */
  @NonNull
  public final TableLayout tableLayout;

  /**
   * Two TimePicker fields. The binding neither reads nor sets their hours and minutes.
   */
  @NonNull
  public final TimePicker timeInPicker;

  @NonNull
  public final TimePicker timeOutPicker;

  /**
   * The underscore id top_grid_layout becomes the field topGridLayout, just as bottom_grid becomes
   * bottomGrid, image_container becomes imageContainer and button_upload_pictures becomes
   * buttonUploadPictures. Search the layout by the underscore id, not by the field name.
   */
  @NonNull
  public final GridLayout topGridLayout;

  /**
   * The 18 tv-prefixed TextViews from here through tvWorkOrderHeading, and the 15 txt-prefixed
   * ones after them, are display targets whose text the binding leaves as inflated. Any values
   * shown in them must be set by the caller.
   */
  @NonNull
  public final TextView tvAssessmentForCondemnation;

  @NonNull
  public final TextView tvCannibalizedHeading;

  @NonNull
  public final TextView tvEngineerRemarks;

  @NonNull
  public final TextView tvHeadingIsRepresentative;

  @NonNull
  public final TextView tvHeathCareHeading;

  @NonNull
  public final TextView tvImageSectionHeading;

  @NonNull
  public final TextView tvInfoHeading;

  @NonNull
  public final TextView tvNatureOfProblem;

  @NonNull
  public final TextView tvNonFunctionalSince;

  @NonNull
  public final TextView tvProcurementDate;

  @NonNull
  public final TextView tvSelectReportTypeHeading;

  @NonNull
  public final TextView tvSerialNumberHeading;

  @NonNull
  public final TextView tvServiceReportHeading;

  @NonNull
  public final TextView tvSignatureMainHeading;

  @NonNull
  public final TextView tvSignatureSubHeading;

  @NonNull
  public final TextView tvSparePartsDynamicHeading;

  @NonNull
  public final TextView tvUsefulSparePartsHeading;

  @NonNull
  public final TextView tvWorkOrderHeading;

  @NonNull
  public final TextView txtContactNumber;

  @NonNull
  public final TextView txtEquipmentName;

  @NonNull
  public final TextView txtEquipmentTag;

  @NonNull
  public final TextView txtHealthDepartment;

  @NonNull
  public final TextView txtHealthFacility;

  @NonNull
  public final TextView txtJobType;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtMake;

  @NonNull
  public final TextView txtModel;

  @NonNull
  public final TextView txtPriority;

  @NonNull
  public final TextView txtProblem;

  @NonNull
  public final TextView txtRequestDate;

  @NonNull
  public final TextView txtRequester;

  @NonNull
  public final TextView txtSerialNumber;

  @NonNull
  public final TextView txtType;

  /**
   * This is the last view bind checks. A layout that lacks only this id therefore fails after all
   * 81 earlier lookups have succeeded.
   */
  @NonNull
  public final ImageView watermark;

  /**
   * Only bind calls this, and only after every lookup has returned non-null. Each argument is
   * assigned to the field of the same name with no checks. The call in bind must list the
   * arguments in exactly this order: neighbouring parameters often share a type, such as the many
   * TextViews, so swapping two of them would still compile but bind the wrong views.
   */
  private ActivityServiceReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull GridLayout bottomGrid, @NonNull Button btnAssign,
      @NonNull Button btnSelectDateAndTime, @NonNull Button btnSignaturePad,
      @NonNull Button btnSubmitCondemnationRequest, @NonNull Button buttonUploadPictures,
      @NonNull CheckBox checkboxRepresentativeAvailable, @NonNull LinearLayout container,
      @NonNull EditText edtActionSteps, @NonNull EditText edtDateOfProcurement,
      @NonNull EditText edtEngineerRemarks, @NonNull EditText edtNatureOfProblem,
      @NonNull EditText edtNonFunctionalDate, @NonNull EditText edtRemarks,
      @NonNull EditText edtRepresentativeDesignation, @NonNull EditText edtRepresentativeName,
      @NonNull EditText edtSerialNumber, @NonNull EditText edtSparePartsCost,
      @NonNull LinearLayout extraTaskContainer, @NonNull LinearLayout imageContainer,
      @NonNull ImageView imgFirstSingnature, @NonNull HorizontalScrollView imgScrollView,
      @NonNull ImageView imgSecondSingnature, @NonNull ImageView imgSignatureImage,
      @NonNull ImageView imgThirdSingnature, @NonNull LinearLayout llFirstSignature,
      @NonNull LinearLayout llSecondSignature, @NonNull LinearLayout llSignatureMainLayout,
      @NonNull LinearLayout llTabulerData, @NonNull LinearLayout llThirdSignature,
      @NonNull LottieAnimationView loaderView, @NonNull Spinner mySpinner,
      @NonNull View overlayView, @NonNull RadioGroup radioGroupReportType,
      @NonNull RadioButton rbAssessmentForCondemnation, @NonNull RadioButton rbServiceReport,
      @NonNull RelativeLayout rlAssessmentForCondemnationLayout,
      @NonNull RelativeLayout rlCompleteView, @NonNull RelativeLayout rlLayout,
      @NonNull RelativeLayout rlSelectReportTypeRadioSelection,
      @NonNull RelativeLayout rlServiceReportLayout, @NonNull ScrollView scrollView,
      @NonNull Spinner spinStatus, @NonNull Spinner spinSubStatus,
      @NonNull TableLayout tableLayout, @NonNull TimePicker timeInPicker,
      @NonNull TimePicker timeOutPicker, @NonNull GridLayout topGridLayout,
      @NonNull TextView tvAssessmentForCondemnation, @NonNull TextView tvCannibalizedHeading,
      @NonNull TextView tvEngineerRemarks, @NonNull TextView tvHeadingIsRepresentative,
      @NonNull TextView tvHeathCareHeading, @NonNull TextView tvImageSectionHeading,
      @NonNull TextView tvInfoHeading, @NonNull TextView tvNatureOfProblem,
      @NonNull TextView tvNonFunctionalSince, @NonNull TextView tvProcurementDate,
      @NonNull TextView tvSelectReportTypeHeading, @NonNull TextView tvSerialNumberHeading,
      @NonNull TextView tvServiceReportHeading, @NonNull TextView tvSignatureMainHeading,
      @NonNull TextView tvSignatureSubHeading, @NonNull TextView tvSparePartsDynamicHeading,
      @NonNull TextView tvUsefulSparePartsHeading, @NonNull TextView tvWorkOrderHeading,
      @NonNull TextView txtContactNumber, @NonNull TextView txtEquipmentName,
      @NonNull TextView txtEquipmentTag, @NonNull TextView txtHealthDepartment,
      @NonNull TextView txtHealthFacility, @NonNull TextView txtJobType,
      @NonNull TextView txtLocation, @NonNull TextView txtMake, @NonNull TextView txtModel,
      @NonNull TextView txtPriority, @NonNull TextView txtProblem, @NonNull TextView txtRequestDate,
      @NonNull TextView txtRequester, @NonNull TextView txtSerialNumber, @NonNull TextView txtType,
      @NonNull ImageView watermark) {
    // These are plain reference copies. The views still belong to the tree under rootView, and the
    // binding keeps them reachable for as long as the binding itself is referenced.
    this.rootView = rootView;
    this.bottomGrid = bottomGrid;
    this.btnAssign = btnAssign;
    this.btnSelectDateAndTime = btnSelectDateAndTime;
    this.btnSignaturePad = btnSignaturePad;
    this.btnSubmitCondemnationRequest = btnSubmitCondemnationRequest;
    this.buttonUploadPictures = buttonUploadPictures;
    this.checkboxRepresentativeAvailable = checkboxRepresentativeAvailable;
    this.container = container;
    this.edtActionSteps = edtActionSteps;
    this.edtDateOfProcurement = edtDateOfProcurement;
    this.edtEngineerRemarks = edtEngineerRemarks;
    this.edtNatureOfProblem = edtNatureOfProblem;
    this.edtNonFunctionalDate = edtNonFunctionalDate;
    this.edtRemarks = edtRemarks;
    this.edtRepresentativeDesignation = edtRepresentativeDesignation;
    this.edtRepresentativeName = edtRepresentativeName;
    this.edtSerialNumber = edtSerialNumber;
    this.edtSparePartsCost = edtSparePartsCost;
    this.extraTaskContainer = extraTaskContainer;
    this.imageContainer = imageContainer;
    this.imgFirstSingnature = imgFirstSingnature;
    this.imgScrollView = imgScrollView;
    this.imgSecondSingnature = imgSecondSingnature;
    this.imgSignatureImage = imgSignatureImage;
    this.imgThirdSingnature = imgThirdSingnature;
    this.llFirstSignature = llFirstSignature;
    this.llSecondSignature = llSecondSignature;
    this.llSignatureMainLayout = llSignatureMainLayout;
    this.llTabulerData = llTabulerData;
    this.llThirdSignature = llThirdSignature;
    this.loaderView = loaderView;
    this.mySpinner = mySpinner;
    this.overlayView = overlayView;
    this.radioGroupReportType = radioGroupReportType;
    this.rbAssessmentForCondemnation = rbAssessmentForCondemnation;
    this.rbServiceReport = rbServiceReport;
    this.rlAssessmentForCondemnationLayout = rlAssessmentForCondemnationLayout;
    this.rlCompleteView = rlCompleteView;
    this.rlLayout = rlLayout;
    this.rlSelectReportTypeRadioSelection = rlSelectReportTypeRadioSelection;
    this.rlServiceReportLayout = rlServiceReportLayout;
    this.scrollView = scrollView;
    this.spinStatus = spinStatus;
    this.spinSubStatus = spinSubStatus;
    this.tableLayout = tableLayout;
    this.timeInPicker = timeInPicker;
    this.timeOutPicker = timeOutPicker;
    this.topGridLayout = topGridLayout;
    this.tvAssessmentForCondemnation = tvAssessmentForCondemnation;
    this.tvCannibalizedHeading = tvCannibalizedHeading;
    this.tvEngineerRemarks = tvEngineerRemarks;
    this.tvHeadingIsRepresentative = tvHeadingIsRepresentative;
    this.tvHeathCareHeading = tvHeathCareHeading;
    this.tvImageSectionHeading = tvImageSectionHeading;
    this.tvInfoHeading = tvInfoHeading;
    this.tvNatureOfProblem = tvNatureOfProblem;
    this.tvNonFunctionalSince = tvNonFunctionalSince;
    this.tvProcurementDate = tvProcurementDate;
    this.tvSelectReportTypeHeading = tvSelectReportTypeHeading;
    this.tvSerialNumberHeading = tvSerialNumberHeading;
    this.tvServiceReportHeading = tvServiceReportHeading;
    this.tvSignatureMainHeading = tvSignatureMainHeading;
    this.tvSignatureSubHeading = tvSignatureSubHeading;
    this.tvSparePartsDynamicHeading = tvSparePartsDynamicHeading;
    this.tvUsefulSparePartsHeading = tvUsefulSparePartsHeading;
    this.tvWorkOrderHeading = tvWorkOrderHeading;
    this.txtContactNumber = txtContactNumber;
    this.txtEquipmentName = txtEquipmentName;
    this.txtEquipmentTag = txtEquipmentTag;
    this.txtHealthDepartment = txtHealthDepartment;
    this.txtHealthFacility = txtHealthFacility;
    this.txtJobType = txtJobType;
    this.txtLocation = txtLocation;
    this.txtMake = txtMake;
    this.txtModel = txtModel;
    this.txtPriority = txtPriority;
    this.txtProblem = txtProblem;
    this.txtRequestDate = txtRequestDate;
    this.txtRequester = txtRequester;
    this.txtSerialNumber = txtSerialNumber;
    this.txtType = txtType;
    this.watermark = watermark;
  }

  /**
   * Returns the same ConstraintLayout on every call. After inflate it is the newly inflated
   * layout; after a direct call to bind it is the very view the caller passed in.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the layout with no parent and does not attach it, so the caller decides where
   * getRoot() goes.
   */
  @NonNull
  public static ActivityServiceReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView.
   */
  @NonNull
  public static ActivityServiceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from parent. It also makes inflate return the layout's own root instead of parent, which is
    // the view bind needs.
    View root = inflater.inflate(R.layout.activity_service_report, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated layout whether or not
    // it joins parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the view is added to parent before bind runs. If bind then
    // throws because of a missing id, the inflated view stays attached to parent.
    return bind(root);
  }

  /**
   * Accepts any inflated tree whose root is a ConstraintLayout and that contains all 82 ids below.
   * A root of another class passes every lookup and then fails with ClassCastException at the cast
   * in the constructor call.
   */
  @NonNull
  public static ActivityServiceReportBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts with its id.
    int id;
    // The label lets any failed lookup break straight past the return at the end of the block to
    // the throw after it. The shared local id holds the id of the lookup that failed.
    missingId: {
      // id is assigned before each lookup, not after, so at a break it still holds the id whose
      // lookup returned null.
      id = R.id.bottom_grid;
      // findChildViewById infers its return type from the local it is assigned to. A view that has
      // this id but is not a GridLayout therefore fails here with ClassCastException, not with the
      // missing-view exception.
      GridLayout bottomGrid = ViewBindings.findChildViewById(rootView, id);
      if (bottomGrid == null) {
        break missingId;
      }

      // Lookup order decides which id is reported. If both btnAssign and watermark are absent, the
      // exception names btnAssign, because the lookups run top to bottom and stop at the first
      // null.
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

      // This id has underscores while its field is camelCase. The error message uses the id form,
      // so a failure here reads as button_upload_pictures, not buttonUploadPictures.
      id = R.id.button_upload_pictures;
      Button buttonUploadPictures = ViewBindings.findChildViewById(rootView, id);
      if (buttonUploadPictures == null) {
        break missingId;
      }

      id = R.id.checkboxRepresentativeAvailable;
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

      id = R.id.edtDateOfProcurement;
      EditText edtDateOfProcurement = ViewBindings.findChildViewById(rootView, id);
      if (edtDateOfProcurement == null) {
        break missingId;
      }

      id = R.id.edtEngineerRemarks;
      EditText edtEngineerRemarks = ViewBindings.findChildViewById(rootView, id);
      if (edtEngineerRemarks == null) {
        break missingId;
      }

      id = R.id.edtNatureOfProblem;
      EditText edtNatureOfProblem = ViewBindings.findChildViewById(rootView, id);
      if (edtNatureOfProblem == null) {
        break missingId;
      }

      id = R.id.edtNonFunctionalDate;
      EditText edtNonFunctionalDate = ViewBindings.findChildViewById(rootView, id);
      if (edtNonFunctionalDate == null) {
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

      id = R.id.edtSerialNumber;
      EditText edtSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtSerialNumber == null) {
        break missingId;
      }

      id = R.id.edtSparePartsCost;
      EditText edtSparePartsCost = ViewBindings.findChildViewById(rootView, id);
      if (edtSparePartsCost == null) {
        break missingId;
      }

      id = R.id.extraTaskContainer;
      LinearLayout extraTaskContainer = ViewBindings.findChildViewById(rootView, id);
      if (extraTaskContainer == null) {
        break missingId;
      }

      // Another underscore id; its field is imageContainer.
      id = R.id.image_container;
      LinearLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.imgFirstSingnature;
      ImageView imgFirstSingnature = ViewBindings.findChildViewById(rootView, id);
      if (imgFirstSingnature == null) {
        break missingId;
      }

      id = R.id.imgScrollView;
      HorizontalScrollView imgScrollView = ViewBindings.findChildViewById(rootView, id);
      if (imgScrollView == null) {
        break missingId;
      }

      id = R.id.imgSecondSingnature;
      ImageView imgSecondSingnature = ViewBindings.findChildViewById(rootView, id);
      if (imgSecondSingnature == null) {
        break missingId;
      }

      id = R.id.imgSignatureImage;
      ImageView imgSignatureImage = ViewBindings.findChildViewById(rootView, id);
      if (imgSignatureImage == null) {
        break missingId;
      }

      id = R.id.imgThirdSingnature;
      ImageView imgThirdSingnature = ViewBindings.findChildViewById(rootView, id);
      if (imgThirdSingnature == null) {
        break missingId;
      }

      id = R.id.llFirstSignature;
      LinearLayout llFirstSignature = ViewBindings.findChildViewById(rootView, id);
      if (llFirstSignature == null) {
        break missingId;
      }

      id = R.id.llSecondSignature;
      LinearLayout llSecondSignature = ViewBindings.findChildViewById(rootView, id);
      if (llSecondSignature == null) {
        break missingId;
      }

      id = R.id.llSignatureMainLayout;
      LinearLayout llSignatureMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSignatureMainLayout == null) {
        break missingId;
      }

      id = R.id.llTabulerData;
      LinearLayout llTabulerData = ViewBindings.findChildViewById(rootView, id);
      if (llTabulerData == null) {
        break missingId;
      }

      id = R.id.llThirdSignature;
      LinearLayout llThirdSignature = ViewBindings.findChildViewById(rootView, id);
      if (llThirdSignature == null) {
        break missingId;
      }

      // The implicit cast to LottieAnimationView happens here. The layout element must be that
      // class or a subclass, or the lookup throws ClassCastException instead of reaching the
      // break.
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

      // Because the local is declared as View, the cast cannot fail, so only an absent id stops
      // bind at this step.
      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.radioGroupReportType;
      RadioGroup radioGroupReportType = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupReportType == null) {
        break missingId;
      }

      id = R.id.rbAssessmentForCondemnation;
      RadioButton rbAssessmentForCondemnation = ViewBindings.findChildViewById(rootView, id);
      if (rbAssessmentForCondemnation == null) {
        break missingId;
      }

      id = R.id.rbServiceReport;
      RadioButton rbServiceReport = ViewBindings.findChildViewById(rootView, id);
      if (rbServiceReport == null) {
        break missingId;
      }

      // Every lookup starts from rootView, so each RelativeLayout is found on its own, even when
      // the layout nests one inside another.
      id = R.id.rlAssessmentForCondemnationLayout;
      RelativeLayout rlAssessmentForCondemnationLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlAssessmentForCondemnationLayout == null) {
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

      id = R.id.rlSelectReportTypeRadioSelection;
      RelativeLayout rlSelectReportTypeRadioSelection = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectReportTypeRadioSelection == null) {
        break missingId;
      }

      id = R.id.rlServiceReportLayout;
      RelativeLayout rlServiceReportLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlServiceReportLayout == null) {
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

      // The id top_grid_layout feeds the field topGridLayout.
      id = R.id.top_grid_layout;
      GridLayout topGridLayout = ViewBindings.findChildViewById(rootView, id);
      if (topGridLayout == null) {
        break missingId;
      }

      id = R.id.tvAssessmentForCondemnation;
      TextView tvAssessmentForCondemnation = ViewBindings.findChildViewById(rootView, id);
      if (tvAssessmentForCondemnation == null) {
        break missingId;
      }

      id = R.id.tvCannibalizedHeading;
      TextView tvCannibalizedHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvCannibalizedHeading == null) {
        break missingId;
      }

      id = R.id.tvEngineerRemarks;
      TextView tvEngineerRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvEngineerRemarks == null) {
        break missingId;
      }

      id = R.id.tvHeadingIsRepresentative;
      TextView tvHeadingIsRepresentative = ViewBindings.findChildViewById(rootView, id);
      if (tvHeadingIsRepresentative == null) {
        break missingId;
      }

      id = R.id.tvHeathCareHeading;
      TextView tvHeathCareHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeathCareHeading == null) {
        break missingId;
      }

      id = R.id.tvImageSectionHeading;
      TextView tvImageSectionHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvImageSectionHeading == null) {
        break missingId;
      }

      id = R.id.tvInfoHeading;
      TextView tvInfoHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoHeading == null) {
        break missingId;
      }

      id = R.id.tvNatureOfProblem;
      TextView tvNatureOfProblem = ViewBindings.findChildViewById(rootView, id);
      if (tvNatureOfProblem == null) {
        break missingId;
      }

      id = R.id.tvNonFunctionalSince;
      TextView tvNonFunctionalSince = ViewBindings.findChildViewById(rootView, id);
      if (tvNonFunctionalSince == null) {
        break missingId;
      }

      id = R.id.tvProcurementDate;
      TextView tvProcurementDate = ViewBindings.findChildViewById(rootView, id);
      if (tvProcurementDate == null) {
        break missingId;
      }

      id = R.id.tvSelectReportTypeHeading;
      TextView tvSelectReportTypeHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectReportTypeHeading == null) {
        break missingId;
      }

      id = R.id.tvSerialNumberHeading;
      TextView tvSerialNumberHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNumberHeading == null) {
        break missingId;
      }

      id = R.id.tvServiceReportHeading;
      TextView tvServiceReportHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceReportHeading == null) {
        break missingId;
      }

      id = R.id.tvSignatureMainHeading;
      TextView tvSignatureMainHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSignatureMainHeading == null) {
        break missingId;
      }

      id = R.id.tvSignatureSubHeading;
      TextView tvSignatureSubHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSignatureSubHeading == null) {
        break missingId;
      }

      id = R.id.tvSparePartsDynamicHeading;
      TextView tvSparePartsDynamicHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvSparePartsDynamicHeading == null) {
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

      id = R.id.txtContactNumber;
      TextView txtContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtContactNumber == null) {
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

      id = R.id.txtHealthDepartment;
      TextView txtHealthDepartment = ViewBindings.findChildViewById(rootView, id);
      if (txtHealthDepartment == null) {
        break missingId;
      }

      id = R.id.txtHealthFacility;
      TextView txtHealthFacility = ViewBindings.findChildViewById(rootView, id);
      if (txtHealthFacility == null) {
        break missingId;
      }

      id = R.id.txtJobType;
      TextView txtJobType = ViewBindings.findChildViewById(rootView, id);
      if (txtJobType == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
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

      id = R.id.txtPriority;
      TextView txtPriority = ViewBindings.findChildViewById(rootView, id);
      if (txtPriority == null) {
        break missingId;
      }

      id = R.id.txtProblem;
      TextView txtProblem = ViewBindings.findChildViewById(rootView, id);
      if (txtProblem == null) {
        break missingId;
      }

      id = R.id.txtRequestDate;
      TextView txtRequestDate = ViewBindings.findChildViewById(rootView, id);
      if (txtRequestDate == null) {
        break missingId;
      }

      id = R.id.txtRequester;
      TextView txtRequester = ViewBindings.findChildViewById(rootView, id);
      if (txtRequester == null) {
        break missingId;
      }

      id = R.id.txtSerialNumber;
      TextView txtSerialNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtSerialNumber == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // This is the final lookup. Reaching the return below means all 82 lookups found a view of
      // the expected type.
      id = R.id.watermark;
      ImageView watermark = ViewBindings.findChildViewById(rootView, id);
      if (watermark == null) {
        break missingId;
      }

      // The root cast is checked only at run time, so a root that is not a ConstraintLayout throws
      // ClassCastException here. The argument list must stay in the constructor's parameter order.
      return new ActivityServiceReportBinding((ConstraintLayout) rootView, bottomGrid, btnAssign,
          btnSelectDateAndTime, btnSignaturePad, btnSubmitCondemnationRequest, buttonUploadPictures,
          checkboxRepresentativeAvailable, container, edtActionSteps, edtDateOfProcurement,
          edtEngineerRemarks, edtNatureOfProblem, edtNonFunctionalDate, edtRemarks,
          edtRepresentativeDesignation, edtRepresentativeName, edtSerialNumber, edtSparePartsCost,
          extraTaskContainer, imageContainer, imgFirstSingnature, imgScrollView, imgSecondSingnature,
          imgSignatureImage, imgThirdSingnature, llFirstSignature, llSecondSignature,
          llSignatureMainLayout, llTabulerData, llThirdSignature, loaderView, mySpinner, overlayView,
          radioGroupReportType, rbAssessmentForCondemnation, rbServiceReport,
          rlAssessmentForCondemnationLayout, rlCompleteView, rlLayout, rlSelectReportTypeRadioSelection,
          rlServiceReportLayout, scrollView, spinStatus, spinSubStatus, tableLayout, timeInPicker,
          timeOutPicker, topGridLayout, tvAssessmentForCondemnation, tvCannibalizedHeading,
          tvEngineerRemarks, tvHeadingIsRepresentative, tvHeathCareHeading, tvImageSectionHeading,
          tvInfoHeading, tvNatureOfProblem, tvNonFunctionalSince, tvProcurementDate,
          tvSelectReportTypeHeading, tvSerialNumberHeading, tvServiceReportHeading,
          tvSignatureMainHeading, tvSignatureSubHeading, tvSparePartsDynamicHeading,
          tvUsefulSparePartsHeading, tvWorkOrderHeading, txtContactNumber, txtEquipmentName,
          txtEquipmentTag, txtHealthDepartment, txtHealthFacility, txtJobType, txtLocation, txtMake,
          txtModel, txtPriority, txtProblem, txtRequestDate, txtRequester, txtSerialNumber, txtType,
          watermark);
    }
    // Reached only through a break, with id set to the failed lookup's id. getResourceName turns
    // that id into the package:type/entry form, for example <package>:id/btnAssign, so the message
    // names the id as it is written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view surfaces as this same NullPointerException with the resource name
    // appended. bind therefore never returns a binding that has a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
