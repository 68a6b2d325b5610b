/*
 * Checks the storage and media runtime permissions that apply to the running Android version, and
 * opens this app's system settings page, for example after a permission was denied.
 * allPermissionsGranted picks one of three arrays by SDK level: below 33, exactly 33, or above 33.
 * It returns true only when every permission in that array is granted. Both helpers are companion
 * members, so callers use them without an instance.
 */
package com.galvetia.retrofit

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.ContextCompat

class UtilsPDfUpload {

    companion object {



        fun allPermissionsGranted(context: Context) : Boolean {
            // Below API 33 (TIRAMISU), only the two legacy external-storage permissions are
            // checked. The loop stops at the first one not granted.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                for (permission in REQUIRED_PERMISSIONS) {
                    if (ContextCompat.checkSelfPermission(context,permission) != PackageManager.PERMISSION_GRANTED) {
                        return false
                    }
                }
                return true
            }
            else { // Build.VERSION.SDK_INT >= 33
                // On exactly API 33, the three READ_MEDIA permissions and the two legacy storage
                // permissions must all be granted.
                if(Build.VERSION.SDK_INT == Build.VERSION_CODES.TIRAMISU) {
                    for (permission in REQUIRED_PERMISSIONS33) {

                        if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                            return false
                        }
                    }
                    return true

                }
              else {
                    // On API 34 and above, the check goes back to the same two legacy storage
                    // permissions used below 33.
                    for (permission in REQUIRED_PERMISSIONS34) {

                        if (ContextCompat.checkSelfPermission(
                                context,
                                permission
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            return false
                        }
                    }
                    return true

                }

            }
        }
        /**
         * These arrays are declared after the function but are set up when the companion object is
         * initialised, so they are filled before any call.
         */
        private val REQUIRED_PERMISSIONS =
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )

        private val REQUIRED_PERMISSIONS33 =
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES ,
                Manifest.permission.READ_MEDIA_AUDIO ,
                Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        private val REQUIRED_PERMISSIONS34 =
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )




        /**
         * The package: URI names this app, so the system opens its app details screen, where the
         * user can grant permissions by hand.
         */
        fun openSettings(context: Context) {
            context.startActivity(Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + context.packageName)
            ))
        }


    }

}
