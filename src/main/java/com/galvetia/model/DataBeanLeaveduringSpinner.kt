package com.galvetia.model

/**
 * One staff member who takes over during the leave.
 */
class DataBeanLeaveduringSpinner {
    var id: String? = null
    var name: String? = null
}
