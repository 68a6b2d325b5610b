package com.galvetia.model

/**
 * One department for the video lecture spinner.
 */
class DataBeanVideoDepartmentSpinner {
    var id: String? = null
    var name: String? = null
}
