/*
 * Binds the activity_work_order_detail layout to forty-one typed view fields plus its root:
 * inflate builds the tree and passes the root to bind, which looks up each view by ID in a fixed
 * order and builds the final holder only once all are found. The views are six buttons, four check
 * boxes, four spinners, twenty-one text views, two grids, a linear layout, a scroll view, a Lottie
 * animation view and a plain overlay view. The class only locates them and never sets text,
 * adapters or listeners. A caller gets either a binding with every field non-null or a
 * NullPointerException naming the first missing ID.
 */
package com.jalmevex.customer.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalmevex.customer.support.R;

public final class ActivityWorkOrderDetailBinding implements ViewBinding {
    /**
     * Top of the inflated tree; bind casts it to ConstraintLayout only after every lookup
     * succeeds, so a different root type fails with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up by R.id.bottom_grid, an ID spelled differently from the field, so search the
     * layout for bottom_grid rather than bottomGrid.
     */
    @NonNull
    public final GridLayout bottomGrid;

    /**
     * First of six buttons; the binding attaches no click handling, so any action must be wired by
     * the caller after bind returns.
     */
    @NonNull
    public final Button btnAssign;

    @NonNull
    public final Button btnExtraTasks;

    @NonNull
    public final Button btnSelectDate;

    @NonNull
    public final Button btnSelectEngineers;

    @NonNull
    public final Button btnSelectTechinicians;

    @NonNull
    public final Button btnSelectVehicles;

    /**
     * Found by its own ID; the check boxes lhr, mtn, sgd and checkboxNightStay are each fetched
     * separately from rootView by their own IDs, so nothing here depends on which of them sit
     * inside this layout.
     */
    @NonNull
    public final LinearLayout checkBoxLayout;

    /**
     * Looked up by R.id.checkbox_night_stay, a snake-case ID unlike the field name.
     */
    @NonNull
    public final CheckBox checkboxNightStay;

    @NonNull
    public final TextView headingtv;

    /**
     * Like mtn and sgd, a CheckBox the binding finds but does not initialise, so its checked state
     * is whatever the layout declares until the caller changes it.
     */
    @NonNull
    public final CheckBox lhr;

    /**
     * The layout must declare a LottieAnimationView, or a subclass, at R.id.loaderView; any other
     * class makes the lookup in bind throw a ClassCastException instead of returning null.
     */
    @NonNull
    public final LottieAnimationView loaderView;

    @NonNull
    public final CheckBox mtn;

    /**
     * One of four Spinner fields; the binding installs no adapter or selection, so each holds only
     * what the layout itself declares.
     */
    @NonNull
    public final Spinner mySpinner;

    /**
     * Typed as plain View, so any view class at R.id.overlayView satisfies bind; only its presence
     * is checked.
     */
    @NonNull
    public final View overlayView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final CheckBox sgd;

    @NonNull
    public final Spinner spinAllowedDays;

    @NonNull
    public final Spinner spinPriority;

    @NonNull
    public final Spinner spinTeamLead;

    /**
     * Looked up by R.id.top_grid_layout, a snake-case ID unlike the field name.
     */
    @NonNull
    public final GridLayout topGridLayout;

    @NonNull
    public final TextView tvAssignmentDetail;

    @NonNull
    public final TextView tvSelectedEngineersList;

    @NonNull
    public final TextView tvSelectedExtraTasksList;

    @NonNull
    public final TextView tvSelectedTechnicinesList;

    /**
     * Last of the five tv-prefixed lists; bind checks these five consecutively before the
     * txt-prefixed group.
     */
    @NonNull
    public final TextView tvSelectedVehicleList;

    /**
     * First of fifteen txt-prefixed TextViews checked at the end of bind, so a layout missing
     * several of them reports the first one in field order.
     */
    @NonNull
    public final TextView txtContactNumber;

    @NonNull
    public final TextView txtEquipmentName;

    @NonNull
    public final TextView txtEquipmentTag;

    @NonNull
    public final TextView txtHealthDepartment;

    @NonNull
    public final TextView txtHealthFacility;

    @NonNull
    public final TextView txtJobType;

    @NonNull
    public final TextView txtLocation;

    @NonNull
    public final TextView txtMake;

    @NonNull
    public final TextView txtModel;

    @NonNull
    public final TextView txtPriority;

    @NonNull
    public final TextView txtProblem;

    @NonNull
    public final TextView txtRequestDate;

    @NonNull
    public final TextView txtRequester;

    @NonNull
    public final TextView txtSerialNumber;

    @NonNull
    public final TextView txtType;

    /**
     * Takes the root and all forty-one views in field order; bind is the only caller and passes
     * each value straight from a null-checked lookup. Keep the positional order exact when adding
     * or removing a view, since many neighbours share a type and a swap between two Buttons or two
     * TextViews would still compile.
     */
    private ActivityWorkOrderDetailBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull GridLayout bottomGrid, @NonNull Button btnAssign, @NonNull Button btnExtraTasks,
                                           @NonNull Button btnSelectDate, @NonNull Button btnSelectEngineers,
                                           @NonNull Button btnSelectTechinicians, @NonNull Button btnSelectVehicles,
                                           @NonNull LinearLayout checkBoxLayout, @NonNull CheckBox checkboxNightStay,
                                           @NonNull TextView headingtv, @NonNull CheckBox lhr,
                                           @NonNull LottieAnimationView loaderView, @NonNull CheckBox mtn,
                                           @NonNull Spinner mySpinner, @NonNull View overlayView,
                                           @NonNull ScrollView scrollView, @NonNull CheckBox sgd,
                                           @NonNull Spinner spinAllowedDays, @NonNull Spinner spinPriority,
                                           @NonNull Spinner spinTeamLead, @NonNull GridLayout topGridLayout,
                                           @NonNull TextView tvAssignmentDetail,
                                           @NonNull TextView tvSelectedEngineersList,
                                           @NonNull TextView tvSelectedExtraTasksList,
                                           @NonNull TextView tvSelectedTechnicinesList,
                                           @NonNull TextView tvSelectedVehicleList,
                                           @NonNull TextView txtContactNumber, @NonNull TextView txtEquipmentName,
                                           @NonNull TextView txtEquipmentTag, @NonNull TextView txtHealthDepartment,
                                           @NonNull TextView txtHealthFacility, @NonNull TextView txtJobType,
                                           @NonNull TextView txtLocation, @NonNull TextView txtMake,
                                           @NonNull TextView txtModel, @NonNull TextView txtPriority,
                                           @NonNull TextView txtProblem, @NonNull TextView txtRequestDate,
                                           @NonNull TextView txtRequester, @NonNull TextView txtSerialNumber,
                                           @NonNull TextView txtType) {
        this.rootView = rootView;
        this.bottomGrid = bottomGrid;
        this.btnAssign = btnAssign;
        this.btnExtraTasks = btnExtraTasks;
        this.btnSelectDate = btnSelectDate;
        this.btnSelectEngineers = btnSelectEngineers;
        this.btnSelectTechinicians = btnSelectTechinicians;
        this.btnSelectVehicles = btnSelectVehicles;
        this.checkBoxLayout = checkBoxLayout;
        this.checkboxNightStay = checkboxNightStay;
        this.headingtv = headingtv;
        this.lhr = lhr;
        this.loaderView = loaderView;
        this.mtn = mtn;
        this.mySpinner = mySpinner;
        this.overlayView = overlayView;
        this.scrollView = scrollView;
        this.sgd = sgd;
        this.spinAllowedDays = spinAllowedDays;
        this.spinPriority = spinPriority;
        this.spinTeamLead = spinTeamLead;
        this.topGridLayout = topGridLayout;
        this.tvAssignmentDetail = tvAssignmentDetail;
        this.tvSelectedEngineersList = tvSelectedEngineersList;
        this.tvSelectedExtraTasksList = tvSelectedExtraTasksList;
        this.tvSelectedTechnicinesList = tvSelectedTechnicinesList;
        this.tvSelectedVehicleList = tvSelectedVehicleList;
        this.txtContactNumber = txtContactNumber;
        this.txtEquipmentName = txtEquipmentName;
        this.txtEquipmentTag = txtEquipmentTag;
        this.txtHealthDepartment = txtHealthDepartment;
        this.txtHealthFacility = txtHealthFacility;
        this.txtJobType = txtJobType;
        this.txtLocation = txtLocation;
        this.txtMake = txtMake;
        this.txtModel = txtModel;
        this.txtPriority = txtPriority;
        this.txtProblem = txtProblem;
        this.txtRequestDate = txtRequestDate;
        this.txtRequester = txtRequester;
        this.txtSerialNumber = txtSerialNumber;
        this.txtType = txtType;
    }

    /**
     * Returns the same view that was passed to bind.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout parameters are not generated from any parent.
     */
    @NonNull
    public static ActivityWorkOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null because addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityWorkOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached even when attaching: with attachToRoot true LayoutInflater would
        // return parent rather than the layout's own root, which bind needs; parent is still
        // passed so the root gets layout params that suit it.
        View root = inflater.inflate(R.layout.activity_work_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs up to forty-one lookups before constructing anything; the first null ends the scan, so
     * views after a missing one are never searched.
     */
    @NonNull
    public static ActivityWorkOrderDetailBinding bind(@NonNull View rootView) {
        // Look up each required view; the first missing one is reported by its ID.
        int id;
        // Each break skips the return and jumps to the throw below, with id still holding the ID
        // whose lookup just failed.
        missingId:
        {
            // The target type comes from the variable, so this returns a GridLayout; a different
            // class at bottom_grid throws ClassCastException here rather than yielding null.
            id = R.id.bottom_grid;
            GridLayout bottomGrid = ViewBindings.findChildViewById(rootView, id);
            if (bottomGrid == null) {
                break missingId;
            }

            id = R.id.btnAssign;
            Button btnAssign = ViewBindings.findChildViewById(rootView, id);
            if (btnAssign == null) {
                break missingId;
            }

            id = R.id.btnExtraTasks;
            Button btnExtraTasks = ViewBindings.findChildViewById(rootView, id);
            if (btnExtraTasks == null) {
                break missingId;
            }

            id = R.id.btnSelectDate;
            Button btnSelectDate = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectDate == null) {
                break missingId;
            }

            id = R.id.btnSelectEngineers;
            Button btnSelectEngineers = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectEngineers == null) {
                break missingId;
            }

            id = R.id.btnSelectTechinicians;
            Button btnSelectTechinicians = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectTechinicians == null) {
                break missingId;
            }

            id = R.id.btnSelectVehicles;
            Button btnSelectVehicles = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectVehicles == null) {
                break missingId;
            }

            id = R.id.checkBoxLayout;
            LinearLayout checkBoxLayout = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxLayout == null) {
                break missingId;
            }

            // The ID is snake-case here although the field is camel-case, so a rename in the
            // layout must change this reference too.
            id = R.id.checkbox_night_stay;
            CheckBox checkboxNightStay = ViewBindings.findChildViewById(rootView, id);
            if (checkboxNightStay == null) {
                break missingId;
            }

            id = R.id.headingtv;
            TextView headingtv = ViewBindings.findChildViewById(rootView, id);
            if (headingtv == null) {
                break missingId;
            }

            id = R.id.lhr;
            CheckBox lhr = ViewBindings.findChildViewById(rootView, id);
            if (lhr == null) {
                break missingId;
            }

            // Besides failing on absence, this lookup throws ClassCastException if R.id.loaderView
            // is not a LottieAnimationView.
            id = R.id.loaderView;
            LottieAnimationView loaderView = ViewBindings.findChildViewById(rootView, id);
            if (loaderView == null) {
                break missingId;
            }

            id = R.id.mtn;
            CheckBox mtn = ViewBindings.findChildViewById(rootView, id);
            if (mtn == null) {
                break missingId;
            }

            id = R.id.mySpinner;
            Spinner mySpinner = ViewBindings.findChildViewById(rootView, id);
            if (mySpinner == null) {
                break missingId;
            }

            // Assigned to a plain View, so this lookup can fail only when the ID is absent, never
            // because of the view's type.
            id = R.id.overlayView;
            View overlayView = ViewBindings.findChildViewById(rootView, id);
            if (overlayView == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.sgd;
            CheckBox sgd = ViewBindings.findChildViewById(rootView, id);
            if (sgd == null) {
                break missingId;
            }

            id = R.id.spinAllowedDays;
            Spinner spinAllowedDays = ViewBindings.findChildViewById(rootView, id);
            if (spinAllowedDays == null) {
                break missingId;
            }

            id = R.id.spinPriority;
            Spinner spinPriority = ViewBindings.findChildViewById(rootView, id);
            if (spinPriority == null) {
                break missingId;
            }

            id = R.id.spinTeamLead;
            Spinner spinTeamLead = ViewBindings.findChildViewById(rootView, id);
            if (spinTeamLead == null) {
                break missingId;
            }

            // The ID is top_grid_layout, not the field name topGridLayout.
            id = R.id.top_grid_layout;
            GridLayout topGridLayout = ViewBindings.findChildViewById(rootView, id);
            if (topGridLayout == null) {
                break missingId;
            }

            id = R.id.tvAssignmentDetail;
            TextView tvAssignmentDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvAssignmentDetail == null) {
                break missingId;
            }

            id = R.id.tvSelectedEngineersList;
            TextView tvSelectedEngineersList = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedEngineersList == null) {
                break missingId;
            }

            id = R.id.tvSelectedExtraTasksList;
            TextView tvSelectedExtraTasksList = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedExtraTasksList == null) {
                break missingId;
            }

            id = R.id.tvSelectedTechnicinesList;
            TextView tvSelectedTechnicinesList = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedTechnicinesList == null) {
                break missingId;
            }

            id = R.id.tvSelectedVehicleList;
            TextView tvSelectedVehicleList = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedVehicleList == null) {
                break missingId;
            }

            id = R.id.txtContactNumber;
            TextView txtContactNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtContactNumber == null) {
                break missingId;
            }

            id = R.id.txtEquipmentName;
            TextView txtEquipmentName = ViewBindings.findChildViewById(rootView, id);
            if (txtEquipmentName == null) {
                break missingId;
            }

            id = R.id.txtEquipmentTag;
            TextView txtEquipmentTag = ViewBindings.findChildViewById(rootView, id);
            if (txtEquipmentTag == null) {
                break missingId;
            }

            id = R.id.txtHealthDepartment;
            TextView txtHealthDepartment = ViewBindings.findChildViewById(rootView, id);
            if (txtHealthDepartment == null) {
                break missingId;
            }

            id = R.id.txtHealthFacility;
            TextView txtHealthFacility = ViewBindings.findChildViewById(rootView, id);
            if (txtHealthFacility == null) {
                break missingId;
            }

            id = R.id.txtJobType;
            TextView txtJobType = ViewBindings.findChildViewById(rootView, id);
            if (txtJobType == null) {
                break missingId;
            }

            id = R.id.txtLocation;
            TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
            if (txtLocation == null) {
                break missingId;
            }

            id = R.id.txtMake;
            TextView txtMake = ViewBindings.findChildViewById(rootView, id);
            if (txtMake == null) {
                break missingId;
            }

            id = R.id.txtModel;
            TextView txtModel = ViewBindings.findChildViewById(rootView, id);
            if (txtModel == null) {
                break missingId;
            }

            id = R.id.txtPriority;
            TextView txtPriority = ViewBindings.findChildViewById(rootView, id);
            if (txtPriority == null) {
                break missingId;
            }

            id = R.id.txtProblem;
            TextView txtProblem = ViewBindings.findChildViewById(rootView, id);
            if (txtProblem == null) {
                break missingId;
            }

            id = R.id.txtRequestDate;
            TextView txtRequestDate = ViewBindings.findChildViewById(rootView, id);
            if (txtRequestDate == null) {
                break missingId;
            }

            id = R.id.txtRequester;
            TextView txtRequester = ViewBindings.findChildViewById(rootView, id);
            if (txtRequester == null) {
                break missingId;
            }

            id = R.id.txtSerialNumber;
            TextView txtSerialNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtSerialNumber == null) {
                break missingId;
            }

            // Final check; reaching the return below means all forty-one lookups produced non-null
            // views.
            id = R.id.txtType;
            TextView txtType = ViewBindings.findChildViewById(rootView, id);
            if (txtType == null) {
                break missingId;
            }

            // The ConstraintLayout cast happens only after every lookup passes, so a wrong root
            // type surfaces as a ClassCastException rather than the missing-view message.
            return new ActivityWorkOrderDetailBinding((ConstraintLayout) rootView, bottomGrid,
                    btnAssign, btnExtraTasks, btnSelectDate, btnSelectEngineers,
                    btnSelectTechinicians, btnSelectVehicles, checkBoxLayout, checkboxNightStay,
                    headingtv, lhr, loaderView, mtn, mySpinner, overlayView, scrollView, sgd,
                    spinAllowedDays, spinPriority, spinTeamLead, topGridLayout, tvAssignmentDetail,
                    tvSelectedEngineersList, tvSelectedExtraTasksList, tvSelectedTechnicinesList,
                    tvSelectedVehicleList, txtContactNumber, txtEquipmentName, txtEquipmentTag,
                    txtHealthDepartment, txtHealthFacility, txtJobType, txtLocation, txtMake,
                    txtModel, txtPriority, txtProblem, txtRequestDate, txtRequester,
                    txtSerialNumber, txtType);
        }
        // For example, if only txtMake is missing, the thirty-three lookups before it pass, id is
        // left at R.id.txtMake, and the message ends in id/txtMake.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, so a caller that wants to recover from a mismatched
        // layout must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
