package com.galvetia.adapter

import android.content.Context
import com.galvetia.karjancollege.R
import com.galvetia.model.DataBeanBonafideAtampSpinner

/**
 * Shows each item's atemp in an item_list_bonafide_attemp_category_spinner row,
 * for both the closed spinner and its drop-down.
 */
class DataArrayAdapterBonafideAttempCategorySpinner(ctx: Context, moods: List<DataBeanBonafideAtampSpinner>) : TextSpinnerAdapter<DataBeanBonafideAtampSpinner>(
    ctx, moods, R.layout.item_list_bonafide_attemp_category_spinner, R.layout.item_list_bonafide_attemp_category_spinner, R.id.txtNameAttempbonafide, { it.atemp }
)
