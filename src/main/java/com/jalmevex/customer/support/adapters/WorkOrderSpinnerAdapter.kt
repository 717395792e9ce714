/*
 * Fills a spinner with work-order numbers. Position 0 is always shown as the "Select WO Number"
 * prompt, both in the closed spinner and in the drop-down, whatever string the list holds there.
 * Every other position shows its own string.
 */
package com.jalmevex.customer.support.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

class WorkOrderSpinnerAdapter(context: Context, private val workOrders: List<String>) : ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, workOrders) {

    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        (view as TextView).text = if (position == 0) "Select WO Number" else getItem(position)
        return view
    }

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent)
        (view as TextView).text = if (position == 0) "Select WO Number" else getItem(position)
        return view
    }
}
