package com.galvetia.model

/**
 * One admission category for the category spinner.
 */
class DataBeanCatagorySpinner {
    var catagory_spiner: String? = null
}
