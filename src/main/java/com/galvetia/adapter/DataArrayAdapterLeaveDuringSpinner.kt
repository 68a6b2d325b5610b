package com.galvetia.adapter

import android.content.Context
import com.galvetia.model.DataBeanLeaveduringSpinner

/**
 * Shows each item's name in the platform spinner rows.
 */
class DataArrayAdapterLeaveDuringSpinner(ctx: Context, moods: List<DataBeanLeaveduringSpinner>) : TextSpinnerAdapter<DataBeanLeaveduringSpinner>(
    ctx, moods, android.R.layout.simple_spinner_item, android.R.layout.simple_spinner_dropdown_item, android.R.id.text1, { it.name }
)
