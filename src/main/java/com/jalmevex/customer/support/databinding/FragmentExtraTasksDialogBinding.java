/*
 * Binding for fragment_extra_tasks_dialog, which holds only its FrameLayout root because no child
 * views are looked up by id. Both inflate overloads end in bind, which rejects a null root and
 * wraps it, so bind cannot fail on a missing child view.
 */
package com.jalmevex.customer.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jalmevex.customer.support.R;

public final class FragmentExtraTasksDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentExtraTasksDialogBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExtraTasksDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExtraTasksDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root is returned, not parent. A true attachToParent with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_extra_tasks_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtraTasksDialogBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the root to be a FrameLayout.
    return new FragmentExtraTasksDialogBinding((FrameLayout) rootView);
  }
}
