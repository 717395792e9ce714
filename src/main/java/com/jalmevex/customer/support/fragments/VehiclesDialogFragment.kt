/*
 * Shows a dialog that lets the user pick vehicles from those in chosen cities and hands the picks
 * back to the hosting activity. newInstance packs the vehicle list and city names into the
 * fragment arguments, and onCreate unpacks them before the view exists. onViewCreated keeps only
 * vehicles whose zoneCity is among the cities and adds one checkbox per vehicle. The OK button
 * reads the checked boxes and passes their IDs and labels to AssignWorkOrderDetailActivity, then
 * closes the dialog.
 */
package com.jalmevex.customer.support.fragments

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import com.jalmevex.customer.support.R
import com.jalmevex.customer.support.activities.AssignWorkOrderDetailActivity
import com.jalmevex.customer.support.models.Vehicles

class VehiclesDialogFragment : DialogFragment() {

    private lateinit var vehicles: List<Vehicles>
    private lateinit var selectedCities: List<String>

    companion object {
        private const val VEHICLES_KEY = "vehicles_key" // Key for vehicles argument
        private const val CITIES_KEY = "cities_key"     // Key for selected cities argument

        fun newInstance(vehicles: List<Vehicles>, selectedCities: List<String>): VehiclesDialogFragment {
            val fragment = VehiclesDialogFragment()
            val args = Bundle()
            // The list is copied into an ArrayList so it can be stored as a Serializable in the
            // Bundle.
            args.putSerializable(VEHICLES_KEY, ArrayList(vehicles))
            args.putStringArrayList(CITIES_KEY, ArrayList(selectedCities))  // Store cities as a list
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        vehicles = arguments?.getSerializable(VEHICLES_KEY) as List<Vehicles>
        // A missing city list becomes empty, which leaves the dialog with no checkboxes.
        selectedCities = arguments?.getStringArrayList(CITIES_KEY) ?: emptyList()

        Log.d("VehiclesDialogFragment", "Received Vehicles: $vehicles")
        Log.d("VehiclesDialogFragment", "Selected Cities: $selectedCities")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_extra_task, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val vehiclesContainer = view.findViewById<LinearLayout>(R.id.extraTasksContainer)
        val btnOk = view.findViewById<Button>(R.id.btnOk)
        val heading = view.findViewById<TextView>(R.id.dialogHeading)
        heading.text = "Select Vehicles"

        // For example, with cities ["Pune"], a Pune vehicle is kept and a Delhi vehicle is
        // dropped.
        val filteredVehicles = vehicles.filter { selectedCities.contains(it.zoneCity) }
        Log.d("VehiclesDialogFragment", "Populating Vehicles: ${filteredVehicles.size} items")

        // Populate the container with checkboxes for the filtered vehicles
        for (vehicle in filteredVehicles) {
            val checkBox = CheckBox(requireContext())
            checkBox.text = "${vehicle.vehicleNum} (${vehicle.zoneCity})" // Display both vehicle number and city
            // The tag carries vehId so the OK handler can recover the ID from the view alone.
            checkBox.tag = vehicle.vehId // Store the vehicle ID for later retrieval
            vehiclesContainer.addView(checkBox)
        }

        btnOk.setOnClickListener {
            // Collect vehicle IDs and names on OK click
            val selectedVehicleIds = vehiclesContainer.children
                .filter { (it as CheckBox).isChecked }
                .map { (it as CheckBox).tag.toString() } // Collecting vehicle IDs as String
                .toList()

            // Both passes walk the same children in the same order, so IDs and labels line up by
            // index. Each label is the full "number (city)" text.
            val selectedVehicles = vehiclesContainer.children
                .filter { (it as CheckBox).isChecked }
                .map { (it as CheckBox).text.toString() } // Collecting vehicle names as String
                .toList()

            // If the host is another activity, nothing is reported, but the dialog still closes.
            val activity = activity as? AssignWorkOrderDetailActivity
            activity?.onVehicleSelected(selectedVehicleIds, selectedVehicles) // Pass both IDs and names
            dismiss()
        }
    }
}
