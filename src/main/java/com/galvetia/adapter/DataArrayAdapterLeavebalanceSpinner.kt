package com.galvetia.adapter

import android.content.Context
import com.galvetia.model.DataBeanLeavebalanceSpinner

/**
 * Shows each item's leave_balance in the platform spinner rows.
 */
class DataArrayAdapterLeavebalanceSpinner(ctx: Context, moods: List<DataBeanLeavebalanceSpinner>) : TextSpinnerAdapter<DataBeanLeavebalanceSpinner>(
    ctx, moods, android.R.layout.simple_spinner_item, android.R.layout.simple_spinner_dropdown_item, android.R.id.text1, { it.leave_balance }
)
