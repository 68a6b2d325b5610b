package com.galvetia.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.galvetia.karjancollege.R
import com.galvetia.model.DataBeanVideoDepartmentSpinner

/**
 * Shows each item's name in an item_list_video_department_spinner row,
 * for both the closed spinner and its drop-down.
 */
class DataArrayAdapterVideoDepartmentSpinner(
    ctx: Context,
    moods: List<DataBeanVideoDepartmentSpinner>
) : ArrayAdapter<DataBeanVideoDepartmentSpinner>(ctx, 0, moods) {

    override fun getView(
        position: Int,
        recycledView: View?,
        parent: ViewGroup,
    ): View = createView(position, recycledView, parent)
    override fun getDropDownView(
        position: Int,
        recycledView: View?,
        parent: ViewGroup,
    ): View = createView(position, recycledView, parent)

    private fun createView(position: Int, recycledView: View?, parent: ViewGroup): View {
        val item = getItem(position)!!
        val view = recycledView ?: LayoutInflater
            .from(context)
            .inflate(R.layout.item_list_video_department_spinner, parent, false)
        val txtNameDepartment: TextView = view.findViewById(R.id.txtNameDepartment)

        txtNameDepartment.text = item.name

        return view
    }
}
