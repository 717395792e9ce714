/*
 * Gives typed access to the image viewer layout's rotate button and ViewPager2 over a FrameLayout
 * root. inflate builds the tree and passes its root to bind. bind looks up both ids in turn and
 * throws a NullPointerException naming the first one missing, so a binding never exists with a
 * null field.
 */
package com.jalmevex.customer.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalmevex.customer.support.R;

/**
 * Binding for activity_image_viewer: the picture pager and its rotate button.
 */
public final class ActivityImageViewerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnRotate;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityImageViewerBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnRotate,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnRotate = btnRotate;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_image_viewer, parent, false);
    // Setting attachToParent to true with a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageViewerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnRotate;
      Button btnRotate = ViewBindings.findChildViewById(rootView, id);
      if (btnRotate == null) {
        break missingId;
      }

      // This lookup is reached only once btnRotate was found, so a layout lacking both views is
      // reported as missing btnRotate.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is a FrameLayout.
      return new ActivityImageViewerBinding((FrameLayout) rootView, btnRotate, viewPager);
    }
    // This yields a name such as "com.jalmevex.customer.support:id/viewPager" for the message
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
