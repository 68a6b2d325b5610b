package com.galvetia.model

/**
 * One passing month for the education month spinner.
 */
class DataBeanEduMonthSpinner {
    var pass_month_spiner: String? = null
}
