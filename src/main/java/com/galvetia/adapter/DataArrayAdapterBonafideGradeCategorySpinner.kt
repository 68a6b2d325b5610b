package com.galvetia.adapter

import android.content.Context
import com.galvetia.karjancollege.R
import com.galvetia.model.DataBeanBonafidePassedGradeSpinner

/**
 * Shows each item's passedgrade in an item_list_bonafide_grade_category_spinner row,
 * for both the closed spinner and its drop-down.
 */
class DataArrayAdapterBonafideGradeCategorySpinner(ctx: Context, moods: List<DataBeanBonafidePassedGradeSpinner>) : TextSpinnerAdapter<DataBeanBonafidePassedGradeSpinner>(
    ctx, moods, R.layout.item_list_bonafide_grade_category_spinner, R.layout.item_list_bonafide_grade_category_spinner, R.id.txtNameGradebonafide, { it.passedgrade }
)
