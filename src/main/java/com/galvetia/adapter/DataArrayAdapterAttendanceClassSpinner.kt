package com.galvetia.adapter

import android.content.Context
import com.galvetia.karjancollege.R
import com.galvetia.model.DataBeanAttendanceClassSpinner

/**
 * Shows each item's classname in an item_list_attendance_class_spinner row,
 * for both the closed spinner and its drop-down.
 */
class DataArrayAdapterAttendanceClassSpinner(ctx: Context, moods: List<DataBeanAttendanceClassSpinner>) : TextSpinnerAdapter<DataBeanAttendanceClassSpinner>(
    ctx, moods, R.layout.item_list_attendance_class_spinner, R.layout.item_list_attendance_class_spinner, R.id.txtNameClass, { it.classname }
)
