/*
 * Binds the views of the activity_assign_work_order layout to typed fields. Either inflate
 * overload reads the layout and passes its root to bind. bind looks up five child views by id in a
 * fixed order and constructs the binding only if every one is found. The first missing view stops
 * binding with a NullPointerException naming its resource, so any returned instance has all fields
 * non-null.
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

public final class ActivityAssignWorkOrderBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; typed as ConstraintLayout because bind casts the root to
   * it.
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

  private ActivityAssignWorkOrderBinding(@NonNull ConstraintLayout rootView,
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
   * With a null parent the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityAssignWorkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssignWorkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Adding
    // happens below and only on request, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_assign_work_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssignWorkOrderBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the first missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the constructor and leaving id set to the
    // view not found.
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

      // Reached only after all five lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityAssignWorkOrderBinding((ConstraintLayout) rootView, loaderView,
          overlayView, recyclerView, searchView, watermark);
    }
    // id still holds the lookup that failed. The message therefore names that view, e.g.
    // com.jalmevex.customer.support:id/watermark.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
