package com.galvetia.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.galvetia.model.DataBeanLeavetypeSpinner

/**
 * Shows each item's leave_component in the platform spinner rows.
 */
class DataArrayAdapterLeaveTypeCategorySpinner(
    ctx: Context,
    moods: List<DataBeanLeavetypeSpinner>
) : ArrayAdapter<DataBeanLeavetypeSpinner>(ctx, 0, moods) {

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

        text1.text = item.leave_component

        return view
    }
}
