package com.jalmevex.customer.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.jalmevex.customer.support.R;

/**
 * A class representing the binding for the item_image.xml layout.
 * This class contains references to UI elements defined in the corresponding XML layout.
 */
public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound as SubsamplingScaleImageView. A view with this id of another type makes bind throw
   * ClassCastException instead of reporting a missing id.
   */
  @NonNull
  public final SubsamplingScaleImageView imageView;

  private ItemImageBinding(@NonNull FrameLayout rootView,
      @NonNull SubsamplingScaleImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the resource into a new hierarchy of views and returns a new ItemImageBinding instance bound to it.
   *
   * @param inflater The LayoutInflater instance used to inflate the layout resource.
   * @return A non-null `ItemImageBinding` instance bound to the inflated layout resource.
   */
  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the resource into a new hierarchy of views and returns a new ItemImageBinding instance bound to it.
   *
   * @param inflater The LayoutInflater instance used to inflate the layout resource.
   * @param parent   The parent ViewGroup used for the layout parameters and, when attachToParent is true,
   *                 to which the inflated view is added.
   * @param attachToParent A boolean flag indicating whether the inflated view should be immediately attached to
   *                       the provided parent ViewGroup. If set to true, the inflated view is added to the parent
   *                       ViewGroup. If set to false and a parent ViewGroup is provided, the view is not attached,
   *                       allowing the caller to attach it later.
   * @return A non-null `ItemImageBinding` instance bound to the inflated layout resource.
   */
  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives the inflated FrameLayout rather than the parent.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the ItemImageBinding instance to the provided view hierarchy.
   *
   * @param rootView The root view of the inflated layout resource.
   * @return A non-null `ItemImageBinding` instance bound to the provided view hierarchy.
   * @throws NullPointerException If any required view is missing.
   * */
  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // imageView is the only lookup, so any failure reports imageView.
    missingId: {
      id = R.id.imageView;
      SubsamplingScaleImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Requires a FrameLayout root; any other root throws ClassCastException once imageView is
      // found.
      return new ItemImageBinding((FrameLayout) rootView, imageView);
    }
    // Only reached via break when imageView was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
