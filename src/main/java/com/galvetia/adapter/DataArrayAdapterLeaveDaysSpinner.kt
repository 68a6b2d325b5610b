package com.galvetia.adapter

import android.content.Context
import com.galvetia.model.DataBeanLeavedaysssssSpinner

/**
 * Shows each item's leave_days in the platform spinner rows.
 */
class DataArrayAdapterLeaveDaysSpinner(ctx: Context, moods: List<DataBeanLeavedaysssssSpinner>) : TextSpinnerAdapter<DataBeanLeavedaysssssSpinner>(
    ctx, moods, android.R.layout.simple_spinner_item, android.R.layout.simple_spinner_dropdown_item, android.R.id.text1, { it.leave_days }
)
