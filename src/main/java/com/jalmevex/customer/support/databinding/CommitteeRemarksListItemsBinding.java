/*
 * Binds the committee_remarks_list_items layout to seven typed views: three EditTexts and four
 * TextViews under a ConstraintLayout root. inflate builds the tree and passes its root to bind,
 * which looks up the views by ID in field order and builds the final holder only when all are
 * found. Otherwise it throws a NullPointerException that names the first missing ID. The binding
 * only locates views; reading the edits and filling the labels is left to the code that holds it.
 */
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

public final class CommitteeRemarksListItemsBinding implements ViewBinding {
    /**
     * Top of the inflated tree; bind casts it to ConstraintLayout only after every lookup
     * succeeds, so any other root type fails with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The binding adds no watcher or filter to any of the three EditTexts, so their text is read
     * only by whoever holds this binding.
     */
    @NonNull
    public final EditText edtAssessmentCategory;

    @NonNull
    public final EditText edtMemberRemarks;

    @NonNull
    public final EditText edtNatureOfProblem;

    @NonNull
    public final TextView tvAssessmentCategory;

    /**
     * The only TextView here with no edt-prefixed counterpart; bind checks it fifth.
     */
    @NonNull
    public final TextView tvCREngineerName;

    @NonNull
    public final TextView tvMemberRemarks;

    @NonNull
    public final TextView tvNatureOfProblem;

    /**
     * Private so instances come only from bind; the argument order must match the fields, since
     * neighbours of the same type would compile if swapped.
     */
    private CommitteeRemarksListItemsBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull EditText edtAssessmentCategory, @NonNull EditText edtMemberRemarks,
                                             @NonNull EditText edtNatureOfProblem, @NonNull TextView tvAssessmentCategory,
                                             @NonNull TextView tvCREngineerName, @NonNull TextView tvMemberRemarks,
                                             @NonNull TextView tvNatureOfProblem) {
        this.rootView = rootView;
        this.edtAssessmentCategory = edtAssessmentCategory;
        this.edtMemberRemarks = edtMemberRemarks;
        this.edtNatureOfProblem = edtNatureOfProblem;
        this.tvAssessmentCategory = tvAssessmentCategory;
        this.tvCREngineerName = tvCREngineerName;
        this.tvMemberRemarks = tvMemberRemarks;
        this.tvNatureOfProblem = tvNatureOfProblem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout parameters are not generated from any parent.
     */
    @NonNull
    public static CommitteeRemarksListItemsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it
     * directly.
     */
    @NonNull
    public static CommitteeRemarksListItemsBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached even when attaching: with attachToRoot true LayoutInflater would
        // return parent rather than the layout's own root, which bind needs; parent is still
        // passed so the root gets layout params that suit it.
        View root = inflater.inflate(R.layout.committee_remarks_list_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * For example, if tvCREngineerName is missing, the four lookups before it pass, id is left at
     * R.id.tvCREngineerName, and the message ends in id/tvCREngineerName.
     */
    @NonNull
    public static CommitteeRemarksListItemsBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its ID.
        int id;
        // Each break skips the return and jumps to the throw, with id still holding the ID whose
        // lookup just failed.
        missingId:
        {
            id = R.id.edtAssessmentCategory;
            EditText edtAssessmentCategory = ViewBindings.findChildViewById(rootView, id);
            if (edtAssessmentCategory == null) {
                break missingId;
            }

            id = R.id.edtMemberRemarks;
            EditText edtMemberRemarks = ViewBindings.findChildViewById(rootView, id);
            if (edtMemberRemarks == null) {
                break missingId;
            }

            id = R.id.edtNatureOfProblem;
            EditText edtNatureOfProblem = ViewBindings.findChildViewById(rootView, id);
            if (edtNatureOfProblem == null) {
                break missingId;
            }

            id = R.id.tvAssessmentCategory;
            TextView tvAssessmentCategory = ViewBindings.findChildViewById(rootView, id);
            if (tvAssessmentCategory == null) {
                break missingId;
            }

            id = R.id.tvCREngineerName;
            TextView tvCREngineerName = ViewBindings.findChildViewById(rootView, id);
            if (tvCREngineerName == null) {
                break missingId;
            }

            id = R.id.tvMemberRemarks;
            TextView tvMemberRemarks = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberRemarks == null) {
                break missingId;
            }

            id = R.id.tvNatureOfProblem;
            TextView tvNatureOfProblem = ViewBindings.findChildViewById(rootView, id);
            if (tvNatureOfProblem == null) {
                break missingId;
            }

            // Reached only when all seven lookups produced non-null views.
            return new CommitteeRemarksListItemsBinding((ConstraintLayout) rootView,
                    edtAssessmentCategory, edtMemberRemarks, edtNatureOfProblem,
                    tvAssessmentCategory, tvCREngineerName, tvMemberRemarks, tvNatureOfProblem);
        }
        // getResourceName returns the package:type/entry form, so the message ends in id/ followed
        // by the missing view's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
