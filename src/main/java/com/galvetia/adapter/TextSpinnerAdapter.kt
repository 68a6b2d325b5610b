package com.galvetia.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

/**
 * Spinner adapter that shows one text of each item. The DataArrayAdapter*Spinner classes differ
 * only in their row layouts, the row's TextView and the item's text. Passes resource 0 because
 * createView inflates its own layout.
 */
open class TextSpinnerAdapter<T>(
    ctx: Context,
    moods: List<T>,
    private val layout: Int,
    private val dropDownLayout: Int,
    private val textId: Int,
    private val text: (T) -> String?
) : ArrayAdapter<T>(ctx, 0, moods) {

    override fun getView(position: Int, recycledView: View?, parent: ViewGroup): View =
        createView(position, recycledView, parent, layout)

    override fun getDropDownView(position: Int, recycledView: View?, parent: ViewGroup): View =
        createView(position, recycledView, parent, dropDownLayout)

    private fun createView(position: Int, recycledView: View?, parent: ViewGroup, layout: Int): View {
        val view = recycledView ?: LayoutInflater.from(context).inflate(layout, parent, false)
        view.findViewById<TextView>(textId).text = text(getItem(position)!!)
        return view
    }
}
