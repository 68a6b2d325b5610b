// Replacement for the TedPermission library (1.x API), written for this project (not the library's code).
// check() reports at once when every permission is already granted; otherwise
// TedPermissionActivity asks for them and reports the outcome.
package com.gun0912.tedpermission

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

class TedPermission(private val context: Context) {
    private var listener: PermissionListener? = null
    private var deniedMessage: String? = null
    private var permissions = arrayOf<String>()

    fun setPermissionListener(listener: PermissionListener): TedPermission = apply { this.listener = listener }

    fun setDeniedMessage(message: String): TedPermission = apply { deniedMessage = message }

    fun setPermissions(vararg permissions: String): TedPermission = apply { this.permissions = arrayOf(*permissions) }

    fun check() {
        val missing = permissions.filter {
            ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED
        }
        if (missing.isEmpty()) {
            listener?.onPermissionGranted()
            return
        }
        TedPermissionActivity.pendingListener = listener
        context.startActivity(
            Intent(context, TedPermissionActivity::class.java)
                .putExtra(TedPermissionActivity.EXTRA_PERMISSIONS, missing.toTypedArray())
                .putExtra(TedPermissionActivity.EXTRA_DENIED_MESSAGE, deniedMessage)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
