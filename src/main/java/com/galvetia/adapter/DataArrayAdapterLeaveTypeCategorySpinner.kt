package com.galvetia.adapter

import android.content.Context
import com.galvetia.model.DataBeanLeavetypeSpinner

/**
 * Shows each item's leave_component in the platform spinner rows.
 */
class DataArrayAdapterLeaveTypeCategorySpinner(ctx: Context, moods: List<DataBeanLeavetypeSpinner>) : TextSpinnerAdapter<DataBeanLeavetypeSpinner>(
    ctx, moods, android.R.layout.simple_spinner_item, android.R.layout.simple_spinner_dropdown_item, android.R.id.text1, { it.leave_component }
)
