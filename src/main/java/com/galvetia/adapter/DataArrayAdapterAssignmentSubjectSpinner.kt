package com.galvetia.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.galvetia.karjancollege.R
import com.galvetia.model.DataBeanAssignmentSubjectSpinner

/**
 * Shows each item's subject in an item_list_assignment_subject_spinner row,
 * for both the closed spinner and its drop-down.
 */
class DataArrayAdapterAssignmentSubjectSpinner(
    ctx: Context,
    moods: List<DataBeanAssignmentSubjectSpinner>
) : ArrayAdapter<DataBeanAssignmentSubjectSpinner>(ctx, 0, moods) {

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
            .inflate(R.layout.item_list_assignment_subject_spinner, parent, false)
        val txtNamesubject: TextView = view.findViewById(R.id.txtNamesubject)

        txtNamesubject.text = item.subject

        return view
    }
}
