package com.galvetia.adapter

import android.content.Context
import com.galvetia.karjancollege.R
import com.galvetia.model.DataBeanBonaifideClassSpinner

/**
 * Shows each item's stud_class in an item_list_bonafide_class_category_spinner row,
 * for both the closed spinner and its drop-down.
 */
class DataArrayAdapterBonafideClassCategorySpinner(ctx: Context, moods: List<DataBeanBonaifideClassSpinner>) : TextSpinnerAdapter<DataBeanBonaifideClassSpinner>(
    ctx, moods, R.layout.item_list_bonafide_class_category_spinner, R.layout.item_list_bonafide_class_category_spinner, R.id.txtNameClassbonafide, { it.stud_class }
)
