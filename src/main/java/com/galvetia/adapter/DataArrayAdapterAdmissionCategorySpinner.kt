/*
 * Fills a spinner with category names, using one layout for both the closed spinner and its
 * dropdown rows. Both overrides call `createView`, which reuses a recycled row when one is given
 * and sets the category text.
 */
package com.galvetia.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.galvetia.karjancollege.R
import com.galvetia.model.DataBeanCatagorySpinner

/**
 * Passes 0 as the layout resource because `createView` inflates its own layout, so the default
 * ArrayAdapter view is never used.
 */
class DataArrayAdapterAdmissionCategorySpinner(
    ctx: Context,
    moods: List<DataBeanCatagorySpinner>
) : ArrayAdapter<DataBeanCatagorySpinner>(ctx, 0, moods) {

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

    /**
     * The `!!` throws if the list holds a null item at this position; the text view is looked up
     * again on every call, even for recycled rows.
     */
    private fun createView(position: Int, recycledView: View?, parent: ViewGroup): View {
        val item = getItem(position)!!
        val view = recycledView ?: LayoutInflater
            .from(context)
            .inflate(R.layout.item_list_category_spinner, parent, false)
        val txtNameCatagoy: TextView = view.findViewById(R.id.txtNamecategory)

        txtNameCatagoy.text = item.catagory_spiner

        return view
    }
}
