package com.galvetia.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.galvetia.model.DataBeanLeaveRequestSpinner

/**
 * Shows each item's first_name in the platform spinner rows.
 */
class DataArrayAdapterLeaveRequestSpinner(
    ctx: Context,
    moods: List<DataBeanLeaveRequestSpinner>
) : ArrayAdapter<DataBeanLeaveRequestSpinner>(ctx, 0, moods) {

    override fun getView(
        position: Int,
        recycledView: View?,
        parent: ViewGroup,
    ): View = createView(position, recycledView, parent, android.R.layout.simple_spinner_item)
    override fun getDropDownView(
        position: Int,
        recycledView: View?,
        parent: ViewGroup,
    ): View = createView(position, recycledView, parent, android.R.layout.simple_spinner_dropdown_item)

    private fun createView(position: Int, recycledView: View?, parent: ViewGroup, layout: Int): View {
        val item = getItem(position)!!
        val view = recycledView ?: LayoutInflater
            .from(context)
            .inflate(layout, parent, false)
        val text1: TextView = view.findViewById(android.R.id.text1)

        text1.text = item.first_name

        return view
    }
}
