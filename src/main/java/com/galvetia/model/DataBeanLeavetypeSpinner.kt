package com.galvetia.model

/**
 * One leave type (component) for the leave spinner.
 */
class DataBeanLeavetypeSpinner {
    var leave_component_id: String? = null
    var leave_component: String? = null
}
