package com.galvetia.adapter

import android.content.Context
import com.galvetia.karjancollege.R
import com.galvetia.model.DataBeanBonafideMonthSpinner

/**
 * Shows each item's month in an item_list_bonafide_month_category_spinner row,
 * for both the closed spinner and its drop-down.
 */
class DataArrayAdapterBonafideMonthCategorySpinner(ctx: Context, moods: List<DataBeanBonafideMonthSpinner>) : TextSpinnerAdapter<DataBeanBonafideMonthSpinner>(
    ctx, moods, R.layout.item_list_bonafide_month_category_spinner, R.layout.item_list_bonafide_month_category_spinner, R.id.txtNameMonthbonafide, { it.month }
)
