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
 * A ViewBinding class for the 'field_engineer_list_items.xml' layout file.
 * This class is responsible for inflating and binding the UI elements defined in the layout XML.
 * It provides a convenient way to access the views without using findViewById calls.
 */
public final class FieldEngineerListItemsBinding implements ViewBinding {
  /**
   * Private root, exposed only through getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edtFieldEngRemarks;

  @NonNull
  public final EditText edtProblemNature;

  @NonNull
  public final TextView tvEngineerName;

  @NonNull
  public final TextView tvProblemNature;

  @NonNull
  public final TextView tvRemarks;

  /**
   * Only bind calls this, after every view passed its null check.
   */
  private FieldEngineerListItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edtFieldEngRemarks, @NonNull EditText edtProblemNature,
      @NonNull TextView tvEngineerName, @NonNull TextView tvProblemNature,
      @NonNull TextView tvRemarks) {
    this.rootView = rootView;
    this.edtFieldEngRemarks = edtFieldEngRemarks;
    this.edtProblemNature = edtProblemNature;
    this.tvEngineerName = tvEngineerName;
    this.tvProblemNature = tvProblemNature;
    this.tvRemarks = tvRemarks;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the resource into a new hierarchy of views and returns a new FieldEngineerListItemsBinding instance bound to it.
   *
   * @param inflater The LayoutInflater instance used to inflate the layout resource.
   * @return A non-null `FieldEngineerListItemsBinding` instance bound to the inflated layout resource.
   */
  @NonNull
  public static FieldEngineerListItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams; list items need the
    // three-argument form.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the resource into a new hierarchy of views and returns a new FieldEngineerListItemsBinding instance bound to it.
   *
   * @param inflater The LayoutInflater instance used to inflate the layout resource.
   * @param parent   The parent ViewGroup used for the layout parameters and, when attachToParent is true,
   *                 to which the inflated view is added.
   * @param attachToParent A boolean flag indicating whether the inflated view should be immediately attached to
   *                       the provided parent ViewGroup. If set to true, the inflated view is added to the parent
   *                       ViewGroup. If set to false and a parent ViewGroup is provided, the view is not attached,
   *                       allowing the caller to attach it later.
   * @return A non-null `FieldEngineerListItemsBinding` instance bound to the inflated layout resource.
   */
  @NonNull
  public static FieldEngineerListItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that bind receives the inflated root, not the parent the inflater
    // would return on attach.
    View root = inflater.inflate(R.layout.field_engineer_list_items, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the FieldEngineerListItemsBinding instance to the provided view hierarchy.
   *
   * @param rootView The root view of the inflated layout resource.
   * @return A non-null `FieldEngineerListItemsBinding` instance bound to the provided view hierarchy.
   * @throws NullPointerException If any required view is missing.
   * */
  @NonNull
  public static FieldEngineerListItemsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Five lookups run in this order and stop at the first null, so only that one id is reported.
    missingId: {
      id = R.id.edtFieldEngRemarks;
      // A view with this id of another type fails with ClassCastException at this assignment
      // rather than at the null check.
      EditText edtFieldEngRemarks = ViewBindings.findChildViewById(rootView, id);
      if (edtFieldEngRemarks == null) {
        break missingId;
      }

      id = R.id.edtProblemNature;
      EditText edtProblemNature = ViewBindings.findChildViewById(rootView, id);
      if (edtProblemNature == null) {
        break missingId;
      }

      id = R.id.tvEngineerName;
      TextView tvEngineerName = ViewBindings.findChildViewById(rootView, id);
      if (tvEngineerName == null) {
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

      // A root that is not a ConstraintLayout throws ClassCastException here, after all five
      // children were found.
      return new FieldEngineerListItemsBinding((ConstraintLayout) rootView, edtFieldEngRemarks,
          edtProblemNature, tvEngineerName, tvProblemNature, tvRemarks);
    }
    // Only reached via break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
