package com.galvetia.adapter

import android.content.Context
import com.galvetia.model.DataBeanBonafideYearRangeSpinner

/**
 * Shows each item's year_ranges in the platform spinner rows.
 */
class DataArrayAdapterBonafideYearRangesCategorySpinner(ctx: Context, moods: List<DataBeanBonafideYearRangeSpinner>) : TextSpinnerAdapter<DataBeanBonafideYearRangeSpinner>(
    ctx, moods, android.R.layout.simple_spinner_item, android.R.layout.simple_spinner_dropdown_item, android.R.id.text1, { it.year_ranges }
)
