package com.jalmevex.customer.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevex.customer.support.R;

/**
 * A class representing the binding for the dynamic_item_layout.xml layout.
 * This class contains references to UI elements defined in the corresponding XML layout.
 */
public final class DynamicItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton addButton;

  @NonNull
  public final EditText editTextField;

  @NonNull
  public final TextView headingTextView;

  /**
   * Same object as the root, not a separate child: changes made through it also change the view
   * returned by getRoot.
   */
  @NonNull
  public final RelativeLayout llDynamicViews;

  @NonNull
  public final ImageButton removeButton;

  private DynamicItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton addButton, @NonNull EditText editTextField,
      @NonNull TextView headingTextView, @NonNull RelativeLayout llDynamicViews,
      @NonNull ImageButton removeButton) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.editTextField = editTextField;
    this.headingTextView = headingTextView;
    this.llDynamicViews = llDynamicViews;
    this.removeButton = removeButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the resource into a new hierarchy of views and returns a new DynamicItemLayoutBinding instance bound to it.
   *
   * @param inflater The LayoutInflater instance used to inflate the layout resource.
   * @return A non-null `DynamicItemLayoutBinding` instance bound to the inflated layout resource.
   */
  @NonNull
  public static DynamicItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the resource into a new hierarchy of views and returns a new DynamicItemLayoutBinding instance bound to it.
   *
   * @param inflater The LayoutInflater instance used to inflate the layout resource.
   * @param parent   The parent ViewGroup used for the layout parameters and, when attachToParent is true,
   *                 to which the inflated view is added.
   * @param attachToParent A boolean flag indicating whether the inflated view should be immediately attached to
   *                       the provided parent ViewGroup. If set to true, the inflated view is added to the parent
   *                       ViewGroup. If set to false and a parent ViewGroup is provided, the view is not attached,
   *                       allowing the caller to attach it later.
   * @return A non-null `DynamicItemLayoutBinding` instance bound to the inflated layout resource.
   */
  @NonNull
  public static DynamicItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the inflated RelativeLayout; the parent only provides
    // LayoutParams.
    View root = inflater.inflate(R.layout.dynamic_item_layout, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the DynamicItemLayoutBinding instance to the provided view hierarchy.
   *
   * @param rootView The root view of the inflated layout resource.
   * @return A non-null `DynamicItemLayoutBinding` instance bound to the provided view hierarchy.
   * @throws NullPointerException If any required view is missing.
   * */
  @NonNull
  public static DynamicItemLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups stop at the first missing view, so only that id appears in the exception.
    missingId: {
      id = R.id.addButton;
      ImageButton addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.editTextField;
      EditText editTextField = ViewBindings.findChildViewById(rootView, id);
      if (editTextField == null) {
        break missingId;
      }

      id = R.id.headingTextView;
      TextView headingTextView = ViewBindings.findChildViewById(rootView, id);
      if (headingTextView == null) {
        break missingId;
      }

      // Not looked up and not null-checked: the root itself is used, so id is left unchanged. A
      // root that is not a RelativeLayout throws ClassCastException here, before removeButton is
      // checked.
      RelativeLayout llDynamicViews = (RelativeLayout) rootView;

      id = R.id.removeButton;
      ImageButton removeButton = ViewBindings.findChildViewById(rootView, id);
      if (removeButton == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as llDynamicViews, so both fields refer to one
      // view.
      return new DynamicItemLayoutBinding((RelativeLayout) rootView, addButton, editTextField,
          headingTextView, llDynamicViews, removeButton);
    }
    // Only reached via break; id names the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
