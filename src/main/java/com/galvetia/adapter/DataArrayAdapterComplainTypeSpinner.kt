package com.galvetia.adapter

import android.content.Context
import com.galvetia.model.DataBeanComplainSpinner

/**
 * Shows each item's complainTitle in the platform spinner rows.
 */
class DataArrayAdapterComplainTypeSpinner(ctx: Context, moods: List<DataBeanComplainSpinner>) : TextSpinnerAdapter<DataBeanComplainSpinner>(
    ctx, moods, android.R.layout.simple_spinner_item, android.R.layout.simple_spinner_dropdown_item, android.R.id.text1, { it.complainTitle }
)
