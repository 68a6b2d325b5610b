// Replacement for the TedPermission library (1.x API), written for this project (not the library's code).
// Requests the permissions it is given; if any is refused it shows the denied message (when set)
// and then calls onPermissionDenied with the refused ones, else onPermissionGranted.
package com.gun0912.tedpermission

import android.app.Activity
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.ActivityCompat

class TedPermissionActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            ActivityCompat.requestPermissions(this, intent.getStringArrayExtra(EXTRA_PERMISSIONS).orEmpty(), 1)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val denied = ArrayList(permissions.filterIndexed { i, _ ->
            grantResults.getOrNull(i) != PackageManager.PERMISSION_GRANTED
        })
        val listener = pendingListener
        pendingListener = null
        val message = intent.getStringExtra(EXTRA_DENIED_MESSAGE)
        when {
            denied.isEmpty() -> { listener?.onPermissionGranted(); finish() }
            message == null -> { listener?.onPermissionDenied(denied); finish() }
            else -> AlertDialog.Builder(this)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener { listener?.onPermissionDenied(denied); finish() }
                .show()
        }
    }

    companion object {
        const val EXTRA_PERMISSIONS = "permissions"
        const val EXTRA_DENIED_MESSAGE = "denied_message"
        internal var pendingListener: PermissionListener? = null
    }
}
