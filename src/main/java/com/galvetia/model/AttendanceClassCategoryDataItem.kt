package com.galvetia.model

/**
 * One class for the attendance class spinner.
 */
class AttendanceClassCategoryDataItem {
    var classname: String? = null
}
