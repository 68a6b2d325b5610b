package com.galvetia.adapter

import android.content.Context
import com.galvetia.karjancollege.R
import com.galvetia.model.DataBeanAssignmentSubjectSpinner

/**
 * Shows each item's subject in an item_list_assignment_subject_spinner row,
 * for both the closed spinner and its drop-down.
 */
class DataArrayAdapterSyllabusSubjectSpinner(ctx: Context, moods: List<DataBeanAssignmentSubjectSpinner>) : TextSpinnerAdapter<DataBeanAssignmentSubjectSpinner>(
    ctx, moods, R.layout.item_list_assignment_subject_spinner, R.layout.item_list_assignment_subject_spinner, R.id.txtNamesubject, { it.subject }
)
