package com.galvetia.adapter

import android.content.Context
import com.galvetia.karjancollege.R
import com.galvetia.model.DataBeanVideoDepartmentSpinner

/**
 * Shows each item's name in an item_list_video_department_spinner row,
 * for both the closed spinner and its drop-down.
 */
class DataArrayAdapterVideoDepartmentSpinner(ctx: Context, moods: List<DataBeanVideoDepartmentSpinner>) : TextSpinnerAdapter<DataBeanVideoDepartmentSpinner>(
    ctx, moods, R.layout.item_list_video_department_spinner, R.layout.item_list_video_department_spinner, R.id.txtNameDepartment, { it.name }
)
