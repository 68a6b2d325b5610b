package com.galvetia.adapter

import android.content.Context
import com.galvetia.model.DataBeanLeaveRequestSpinner

/**
 * Shows each item's first_name in the platform spinner rows.
 */
class DataArrayAdapterLeaveRequestSpinner(ctx: Context, moods: List<DataBeanLeaveRequestSpinner>) : TextSpinnerAdapter<DataBeanLeaveRequestSpinner>(
    ctx, moods, android.R.layout.simple_spinner_item, android.R.layout.simple_spinner_dropdown_item, android.R.id.text1, { it.first_name }
)
