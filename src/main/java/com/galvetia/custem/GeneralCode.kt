package com.galvetia.custem

import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.widget.Button
import com.galvetia.karjancollege.R

object GeneralCode {
    // Set once by KarjanApplication.onCreate.
    lateinit var appContext: Context

    fun getApplicationContext(): Context = appContext

    fun isConnectingToInternet(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return connectivityManager.activeNetworkInfo?.isConnected == true
    }

    /**
     * The offline notice. Retry only closes it; the caller's check runs again on the next action.
     */
    fun showDialog(context: Context) {
        val dialog = Dialog(context)
        dialog.setContentView(R.layout.internet_layout)
        dialog.findViewById<Button>(R.id.btnRetryInternet).setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    // Blank (spaces only) counts as empty.
    fun isEmptyString(s: String?): Boolean = s.isNullOrBlank()

    // True means the password is missing: LoginActivity shows its error when this is true.
    fun isPasswordValid(s: String?): Boolean = isEmptyString(s)
}
