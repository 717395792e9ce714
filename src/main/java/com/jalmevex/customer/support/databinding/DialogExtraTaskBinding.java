package com.jalmevex.customer.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmevex.customer.support.R;

/**
 * A view binding for the dialog_extra_task.xml layout.
 * It simplifies the process of accessing views within the layout resource.
 */
public final class DialogExtraTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView dialogHeading;

  /**
   * Bound with the LinearLayout type. A view with this id of any other type makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout extraTasksContainer;

  private DialogExtraTaskBinding(@NonNull LinearLayout rootView, @NonNull Button btnOk,
      @NonNull TextView dialogHeading, @NonNull LinearLayout extraTasksContainer) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.dialogHeading = dialogHeading;
    this.extraTasksContainer = extraTasksContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the resource into a new hierarchy of views and returns a new DialogExtraTaskBinding instance bound to it.
   *
   * @param inflater The LayoutInflater instance used to inflate the layout resource.
   * @return A non-null `DialogExtraTaskBinding` instance bound to the inflated layout resource.
   */
  @NonNull
  public static DialogExtraTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no LayoutParams.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the resource into a new hierarchy of views and returns a new DialogExtraTaskBinding instance bound to it.
   *
   * @param inflater The LayoutInflater instance used to inflate the layout resource.
   * @param parent   The parent ViewGroup used for the layout parameters and, when attachToParent is true,
   *                 to which the inflated view is added.
   * @param attachToParent A boolean flag indicating whether the inflated view should be immediately attached to
   *                       the provided parent ViewGroup. If set to true, the inflated view is added to the parent
   *                       ViewGroup. If set to false and a parent ViewGroup is provided, the view is not attached,
   *                       allowing the caller to attach it later.
   * @return A non-null `DialogExtraTaskBinding` instance bound to the inflated layout resource.
   */
  @NonNull
  public static DialogExtraTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind sees the inflated LinearLayout and not the parent, which the
    // inflater would return on attach.
    View root = inflater.inflate(R.layout.dialog_extra_task, parent, false);
    // A null parent with attachToParent true throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the DialogExtraTaskBinding instance to the provided view hierarchy.
   *
   * @param rootView The root view of the inflated layout resource.
   * @return A non-null `DialogExtraTaskBinding` instance bound to the provided view hierarchy.
   * @throws NullPointerException If any required view is missing.
   * */
  @NonNull
  public static DialogExtraTaskBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Checks stop at the first absent view, so only btnOk is reported if btnOk and dialogHeading
    // are both missing.
    missingId: {
      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.dialogHeading;
      TextView dialogHeading = ViewBindings.findChildViewById(rootView, id);
      if (dialogHeading == null) {
        break missingId;
      }

      id = R.id.extraTasksContainer;
      LinearLayout extraTasksContainer = ViewBindings.findChildViewById(rootView, id);
      if (extraTasksContainer == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root throws ClassCastException once all
      // three children are found.
      return new DialogExtraTaskBinding((LinearLayout) rootView, btnOk, dialogHeading,
          extraTasksContainer);
    }
    // Only reachable through a break, so id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
