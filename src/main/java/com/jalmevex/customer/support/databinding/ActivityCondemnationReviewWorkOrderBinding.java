/*
 * Gives typed access to the views of the activity_condemnation_review_work_order layout. A caller
 * inflates through one of the inflate overloads or wraps an existing root with bind, and both
 * paths end in bind. bind finds the loader, overlay, recycler, search and watermark views in that
 * order. Construction happens only once all five are present; otherwise binding fails, naming the
 * first absent id.
 */
package com.jalmevex.customer.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalmevex.customer.support.R;

public final class ActivityCondemnationReviewWorkOrderBinding implements ViewBinding {
  /**
   * Root of the inflated tree; the five child fields are all descendants of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView loaderView;

  @NonNull
  public final View overlayView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final ImageView watermark;

  /**
   * Private, and bind is its only caller, so a binding never exists with a null view.
   */
  private ActivityCondemnationReviewWorkOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView loaderView, @NonNull View overlayView,
      @NonNull RecyclerView recyclerView, @NonNull SearchView searchView,
      @NonNull ImageView watermark) {
    this.rootView = rootView;
    this.loaderView = loaderView;
    this.overlayView = overlayView;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.watermark = watermark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, so nothing is attached and addView is never
   * reached.
   */
  @NonNull
  public static ActivityCondemnationReviewWorkOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCondemnationReviewWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached. When attachToParent is true the root is added to
    // parent afterwards, which throws if parent is null.
    View root = inflater.inflate(R.layout.activity_condemnation_review_work_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCondemnationReviewWorkOrderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported by name.
    int id;
    // Lookup order sets which id is reported: if both recycler_view and watermark are absent, the
    // block is left at recycler_view and that name appears in the message.
    missingId: {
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_view;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.watermark;
      ImageView watermark = ViewBindings.findChildViewById(rootView, id);
      if (watermark == null) {
        break missingId;
      }

      // Only reached when none of the five checks broke out; the root must really be a
      // ConstraintLayout or the cast fails.
      return new ActivityCondemnationReviewWorkOrderBinding((ConstraintLayout) rootView, loaderView,
          overlayView, recyclerView, searchView, watermark);
    }
    // getResourceName turns the failed id into a full name such as
    // com.jalmevex.customer.support:id/search_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
