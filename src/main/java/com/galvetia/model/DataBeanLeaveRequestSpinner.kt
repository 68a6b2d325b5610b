package com.galvetia.model

/**
 * One person the leave request goes to.
 */
class DataBeanLeaveRequestSpinner {
    var emp_id: String? = null
    var first_name: String? = null
}
