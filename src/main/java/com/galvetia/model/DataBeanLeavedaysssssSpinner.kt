package com.galvetia.model

/**
 * One leave day choice.
 */
class DataBeanLeavedaysssssSpinner {
    var leave_days_id: String? = null
    var leave_days: String? = null
}
