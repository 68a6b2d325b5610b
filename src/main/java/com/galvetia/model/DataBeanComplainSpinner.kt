package com.galvetia.model

/**
 * One complaint title for the complaint spinner.
 */
class DataBeanComplainSpinner {
    var complainTitle: String? = null
}
