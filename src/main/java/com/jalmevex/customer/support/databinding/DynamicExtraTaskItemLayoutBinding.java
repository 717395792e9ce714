package com.jalmevex.customer.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevex.customer.support.R;

/**
 * A ViewBinding class for the 'dynamic_extra_task_item_layout.xml' layout file.
 * This class is responsible for inflating and binding the UI elements defined in the layout XML.
 * It provides a convenient way to access the views without using findViewById calls.
 */
public final class DynamicExtraTaskItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both fields are found among rootView's descendants by id and are non-null once bind returns.
   */
  @NonNull
  public final EditText taskEditTextField;

  @NonNull
  public final TextView taskHeadingTextView;

  private DynamicExtraTaskItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText taskEditTextField, @NonNull TextView taskHeadingTextView) {
    this.rootView = rootView;
    this.taskEditTextField = taskEditTextField;
    this.taskHeadingTextView = taskHeadingTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the resource into a new hierarchy of views and returns a new DynamicExtraTaskItemLayoutBinding instance bound to it.
   *
   * @param inflater The LayoutInflater instance used to inflate the layout resource.
   * @return A non-null `DynamicExtraTaskItemLayoutBinding` instance bound to the inflated layout resource.
   */
  @NonNull
  public static DynamicExtraTaskItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are dropped; pass the parent when adding the
    // item to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the resource into a new hierarchy of views and returns a new DynamicExtraTaskItemLayoutBinding instance bound to it.
   *
   * @param inflater The LayoutInflater instance used to inflate the layout resource.
   * @param parent   The parent ViewGroup used for the layout parameters and, when attachToParent is true,
   *                 to which the inflated view is added.
   * @param attachToParent A boolean flag indicating whether the inflated view should be immediately attached to
   *                       the provided parent ViewGroup. If set to true, the inflated view is added to the parent
   *                       ViewGroup. If set to false and a parent ViewGroup is provided, the view is not attached,
   *                       allowing the caller to attach it later.
   * @return A non-null `DynamicExtraTaskItemLayoutBinding` instance bound to the inflated layout resource.
   */
  @NonNull
  public static DynamicExtraTaskItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not told to attach, because it would then return the parent and bind would
    // look for children in the wrong view.
    View root = inflater.inflate(R.layout.dynamic_extra_task_item_layout, parent, false);
    // parent must not be null when attachToParent is true; addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the DynamicExtraTaskItemLayoutBinding instance to the provided view hierarchy.
   *
   * @param rootView The root view of the inflated layout resource.
   * @return A non-null `DynamicExtraTaskItemLayoutBinding` instance bound to the provided view hierarchy.
   * @throws NullPointerException If any required view is missing.
   * */
  @NonNull
  public static DynamicExtraTaskItemLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The two lookups run in order; if both views are absent, only taskEditTextField is named in
    // the exception.
    missingId: {
      id = R.id.taskEditTextField;
      // A view with this id that is not an EditText fails with ClassCastException at this
      // assignment.
      EditText taskEditTextField = ViewBindings.findChildViewById(rootView, id);
      if (taskEditTextField == null) {
        break missingId;
      }

      id = R.id.taskHeadingTextView;
      TextView taskHeadingTextView = ViewBindings.findChildViewById(rootView, id);
      if (taskHeadingTextView == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException here.
      return new DynamicExtraTaskItemLayoutBinding((LinearLayout) rootView, taskEditTextField,
          taskHeadingTextView);
    }
    // Only reached via break, so id holds the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
