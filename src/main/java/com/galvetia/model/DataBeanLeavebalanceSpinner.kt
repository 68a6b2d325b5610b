package com.galvetia.model

/**
 * One leave balance for the balance spinner.
 */
class DataBeanLeavebalanceSpinner {
    var leave_balance: String? = null
}
