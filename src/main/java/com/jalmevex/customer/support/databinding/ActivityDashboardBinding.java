/*
 * Exposes the views of the activity_dashboard layout as typed fields: twenty Buttons plus a
 * LinearLayout, a Lottie loader, an overlay, a ProgressBar, a ScrollView, a heading TextView and a
 * watermark image. The inflate overloads read the layout and hand its root to bind, the only code
 * that calls the private constructor. bind looks each of the twenty-seven children up by id, one
 * after another in the order the fields are declared, and builds the binding once the last lookup
 * succeeds. If any id is absent, the remaining lookups are skipped and a NullPointerException
 * names that id, so a returned binding never holds a null field.
 */
package com.jalmevex.customer.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalmevex.customer.support.R;

public final class ActivityDashboardBinding implements ViewBinding {
  /**
   * Returned by getRoot; every public field below refers to a view somewhere beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First of twenty Button fields. Each is bound from the id spelled the same as the field, and
   * all must exist in the layout for bind to succeed.
   */
  @NonNull
  public final Button btnAssignWorkOrdersMWO;

  @NonNull
  public final Button btnCompleted;

  @NonNull
  public final Button btnCompletedMWO;

  @NonNull
  public final Button btnCondemnationReview;

  @NonNull
  public final Button btnHoldOnNeedSpareMWO;

  @NonNull
  public final Button btnInProcess;

  @NonNull
  public final Button btnInProgressMWO;

  @NonNull
  public final Button btnInProgressPendingData;

  @NonNull
  public final Button btnInReview;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final Button btnOnHoldCondemnation;

  @NonNull
  public final Button btnOnHoldForDecision;

  @NonNull
  public final Button btnOnHoldForRevision;

  @NonNull
  public final Button btnOnHoldNeedSpares;

  @NonNull
  public final Button btnOpen;

  @NonNull
  public final Button btnPendingServiceReport;

  @NonNull
  public final Button btnReOpen;

  @NonNull
  public final Button btnSavedServiceReport;

  @NonNull
  public final Button btnSubmitServiceReport;

  @NonNull
  public final Button btnSyncWorkOrdersMWO;

  /**
   * Bound from R.id.llWorkOrderOfAllZones; because it is required, removing this container from
   * the layout makes every call to bind throw.
   */
  @NonNull
  public final LinearLayout llWorkOrderOfAllZones;

  @NonNull
  public final LottieAnimationView loaderView;

  /**
   * Typed as plain View, so bind accepts whatever view class carries the overlayView id, unlike
   * the more specific fields.
   */
  @NonNull
  public final View overlayView;

  /**
   * Bound from progress_loader, so an error for this view shows that resource name rather than the
   * field name.
   */
  @NonNull
  public final ProgressBar progressLoader;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvWorkOrderOfAllZonesHeading;

  @NonNull
  public final ImageView watermark;

  /**
   * Arguments arrive by position in the same order bind lists them. Because twenty are Buttons,
   * swapping two of them still compiles but binds each field to the other's view.
   */
  private ActivityDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAssignWorkOrdersMWO, @NonNull Button btnCompleted,
      @NonNull Button btnCompletedMWO, @NonNull Button btnCondemnationReview,
      @NonNull Button btnHoldOnNeedSpareMWO, @NonNull Button btnInProcess,
      @NonNull Button btnInProgressMWO, @NonNull Button btnInProgressPendingData,
      @NonNull Button btnInReview, @NonNull Button btnLogout,
      @NonNull Button btnOnHoldCondemnation, @NonNull Button btnOnHoldForDecision,
      @NonNull Button btnOnHoldForRevision, @NonNull Button btnOnHoldNeedSpares,
      @NonNull Button btnOpen, @NonNull Button btnPendingServiceReport,
      @NonNull Button btnReOpen, @NonNull Button btnSavedServiceReport,
      @NonNull Button btnSubmitServiceReport, @NonNull Button btnSyncWorkOrdersMWO,
      @NonNull LinearLayout llWorkOrderOfAllZones, @NonNull LottieAnimationView loaderView,
      @NonNull View overlayView, @NonNull ProgressBar progressLoader,
      @NonNull ScrollView scrollView, @NonNull TextView tvWorkOrderOfAllZonesHeading,
      @NonNull ImageView watermark) {
    this.rootView = rootView;
    this.btnAssignWorkOrdersMWO = btnAssignWorkOrdersMWO;
    this.btnCompleted = btnCompleted;
    this.btnCompletedMWO = btnCompletedMWO;
    this.btnCondemnationReview = btnCondemnationReview;
    this.btnHoldOnNeedSpareMWO = btnHoldOnNeedSpareMWO;
    this.btnInProcess = btnInProcess;
    this.btnInProgressMWO = btnInProgressMWO;
    this.btnInProgressPendingData = btnInProgressPendingData;
    this.btnInReview = btnInReview;
    this.btnLogout = btnLogout;
    this.btnOnHoldCondemnation = btnOnHoldCondemnation;
    this.btnOnHoldForDecision = btnOnHoldForDecision;
    this.btnOnHoldForRevision = btnOnHoldForRevision;
    this.btnOnHoldNeedSpares = btnOnHoldNeedSpares;
    this.btnOpen = btnOpen;
    this.btnPendingServiceReport = btnPendingServiceReport;
    this.btnReOpen = btnReOpen;
    this.btnSavedServiceReport = btnSavedServiceReport;
    this.btnSubmitServiceReport = btnSubmitServiceReport;
    this.btnSyncWorkOrdersMWO = btnSyncWorkOrdersMWO;
    this.llWorkOrderOfAllZones = llWorkOrderOfAllZones;
    this.loaderView = loaderView;
    this.overlayView = overlayView;
    this.progressLoader = progressLoader;
    this.scrollView = scrollView;
    this.tvWorkOrderOfAllZonesHeading = tvWorkOrderOfAllZonesHeading;
    this.watermark = watermark;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower ConstraintLayout return type, which Java
   * allows for an overriding method.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent; the root is not attached, and no container supplies its layout
   * params.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root itself for bind
    // rather than the parent. The optional addView below then attaches it, and parent must be
    // non-null in that case.
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere, as long as all twenty-seven ids are found beneath it.
   */
  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported by name.
    int id;
    // Labelled block used as a forward jump: any failed check exits it with break, and the code
    // after the block handles the failure.
    missingId: {
      // The order of these assignments fixes which id gets reported: with both btnLogout and
      // watermark missing, the jump happens at btnLogout and the later lookups never run.
      id = R.id.btnAssignWorkOrdersMWO;
      // If the view carrying this id is not a Button, the assignment throws ClassCastException
      // instead of breaking out with the missing-view message.
      Button btnAssignWorkOrdersMWO = ViewBindings.findChildViewById(rootView, id);
      if (btnAssignWorkOrdersMWO == null) {
        break missingId;
      }

      id = R.id.btnCompleted;
      Button btnCompleted = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleted == null) {
        break missingId;
      }

      id = R.id.btnCompletedMWO;
      Button btnCompletedMWO = ViewBindings.findChildViewById(rootView, id);
      if (btnCompletedMWO == null) {
        break missingId;
      }

      id = R.id.btnCondemnationReview;
      Button btnCondemnationReview = ViewBindings.findChildViewById(rootView, id);
      if (btnCondemnationReview == null) {
        break missingId;
      }

      id = R.id.btnHoldOnNeedSpareMWO;
      Button btnHoldOnNeedSpareMWO = ViewBindings.findChildViewById(rootView, id);
      if (btnHoldOnNeedSpareMWO == null) {
        break missingId;
      }

      id = R.id.btnInProcess;
      Button btnInProcess = ViewBindings.findChildViewById(rootView, id);
      if (btnInProcess == null) {
        break missingId;
      }

      id = R.id.btnInProgressMWO;
      Button btnInProgressMWO = ViewBindings.findChildViewById(rootView, id);
      if (btnInProgressMWO == null) {
        break missingId;
      }

      id = R.id.btnInProgressPendingData;
      Button btnInProgressPendingData = ViewBindings.findChildViewById(rootView, id);
      if (btnInProgressPendingData == null) {
        break missingId;
      }

      id = R.id.btnInReview;
      Button btnInReview = ViewBindings.findChildViewById(rootView, id);
      if (btnInReview == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnOnHoldCondemnation;
      Button btnOnHoldCondemnation = ViewBindings.findChildViewById(rootView, id);
      if (btnOnHoldCondemnation == null) {
        break missingId;
      }

      id = R.id.btnOnHoldForDecision;
      Button btnOnHoldForDecision = ViewBindings.findChildViewById(rootView, id);
      if (btnOnHoldForDecision == null) {
        break missingId;
      }

      id = R.id.btnOnHoldForRevision;
      Button btnOnHoldForRevision = ViewBindings.findChildViewById(rootView, id);
      if (btnOnHoldForRevision == null) {
        break missingId;
      }

      id = R.id.btnOnHoldNeedSpares;
      Button btnOnHoldNeedSpares = ViewBindings.findChildViewById(rootView, id);
      if (btnOnHoldNeedSpares == null) {
        break missingId;
      }

      id = R.id.btnOpen;
      Button btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.btnPendingServiceReport;
      Button btnPendingServiceReport = ViewBindings.findChildViewById(rootView, id);
      if (btnPendingServiceReport == null) {
        break missingId;
      }

      id = R.id.btnReOpen;
      Button btnReOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnReOpen == null) {
        break missingId;
      }

      id = R.id.btnSavedServiceReport;
      Button btnSavedServiceReport = ViewBindings.findChildViewById(rootView, id);
      if (btnSavedServiceReport == null) {
        break missingId;
      }

      id = R.id.btnSubmitServiceReport;
      Button btnSubmitServiceReport = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitServiceReport == null) {
        break missingId;
      }

      id = R.id.btnSyncWorkOrdersMWO;
      Button btnSyncWorkOrdersMWO = ViewBindings.findChildViewById(rootView, id);
      if (btnSyncWorkOrdersMWO == null) {
        break missingId;
      }

      id = R.id.llWorkOrderOfAllZones;
      LinearLayout llWorkOrderOfAllZones = ViewBindings.findChildViewById(rootView, id);
      if (llWorkOrderOfAllZones == null) {
        break missingId;
      }

      id = R.id.loaderView;
      LottieAnimationView loaderView = ViewBindings.findChildViewById(rootView, id);
      if (loaderView == null) {
        break missingId;
      }

      id = R.id.overlayView;
      View overlayView = ViewBindings.findChildViewById(rootView, id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.progress_loader;
      ProgressBar progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      // Each lookup searches rootView's descendants again from the top, so bind walks the tree
      // once per field, twenty-seven times in all.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvWorkOrderOfAllZonesHeading;
      TextView tvWorkOrderOfAllZonesHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkOrderOfAllZonesHeading == null) {
        break missingId;
      }

      // Last lookup; once it succeeds, control falls through to the return instead of reaching the
      // error path.
      id = R.id.watermark;
      ImageView watermark = ViewBindings.findChildViewById(rootView, id);
      if (watermark == null) {
        break missingId;
      }

      // Reached only with all twenty-seven locals non-null; the ConstraintLayout cast throws
      // ClassCastException if the layout root is another type.
      return new ActivityDashboardBinding((ConstraintLayout) rootView, btnAssignWorkOrdersMWO,
          btnCompleted, btnCompletedMWO, btnCondemnationReview, btnHoldOnNeedSpareMWO,
          btnInProcess, btnInProgressMWO, btnInProgressPendingData, btnInReview, btnLogout,
          btnOnHoldCondemnation, btnOnHoldForDecision, btnOnHoldForRevision, btnOnHoldNeedSpares,
          btnOpen, btnPendingServiceReport, btnReOpen, btnSavedServiceReport,
          btnSubmitServiceReport, btnSyncWorkOrdersMWO, llWorkOrderOfAllZones, loaderView,
          overlayView, progressLoader, scrollView, tvWorkOrderOfAllZonesHeading, watermark);
    }
    // id still holds the resource of the failed lookup; getResourceName turns it into
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Message example: "Missing required view with ID: com.jalmevex.customer.support:id/btnLogout".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
