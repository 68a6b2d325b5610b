// Replacement for the TedPermission library (1.x API), written for this project (not the library's code).
package com.gun0912.tedpermission

interface PermissionListener {
    fun onPermissionGranted()

    fun onPermissionDenied(deniedPermissions: ArrayList<String>)
}
