package com.galvetia.adapter

import android.content.Context
import com.galvetia.karjancollege.R
import com.galvetia.model.DataBeanBonafideYearSpinner

/**
 * Shows each item's years in an item_list_bonafide_year_category_spinner row,
 * for both the closed spinner and its drop-down.
 */
class DataArrayAdapterBonafideYearCategorySpinner(ctx: Context, moods: List<DataBeanBonafideYearSpinner>) : TextSpinnerAdapter<DataBeanBonafideYearSpinner>(
    ctx, moods, R.layout.item_list_bonafide_year_category_spinner, R.layout.item_list_bonafide_year_category_spinner, R.id.txtNameYearbonafide, { it.years }
)
